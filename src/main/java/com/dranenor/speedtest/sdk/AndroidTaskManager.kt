/*
 * Wraps a TaskManager and forwards each call to it on the calling thread, except cancel, which the
 * executor runs.
 */
package com.dranenor.speedtest.sdk

import java.util.concurrent.Executor

class AndroidTaskManager internal constructor(
    private val executor: Executor,
    private val proxy: TaskManager
) : TaskManager() {
    override fun applicationWillBeBackgrounded() {
        proxy.applicationWillBeBackgrounded()
    }

    override fun cancel() {
        // cancel can return before the wrapped task manager's cancel runs, and may run on another
        // thread.
        executor.execute { proxy.cancel() }
    }

    override fun isStarted(): Boolean {
        return proxy.isStarted()
    }

    override fun setSupplementalData(data: ByteArray): Boolean {
        return proxy.setSupplementalData(data)
    }

    override fun start(): TaskStatus {
        return proxy.start()
    }

    override fun startNextStage() {
        proxy.startNextStage()
    }
}
