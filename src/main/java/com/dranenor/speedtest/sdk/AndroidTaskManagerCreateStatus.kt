/*
 * Forwards create-status queries to the wrapped status and wraps any returned task manager in an
 * AndroidTaskManager sharing this executor.
 */
package com.dranenor.speedtest.sdk

import java.util.concurrent.Executor

class AndroidTaskManagerCreateStatus internal constructor(
    private val executor: Executor,
    private val proxy: TaskManagerCreateStatus
) : TaskManagerCreateStatus() {
    override fun didExist(): Boolean {
        return proxy.didExist()
    }

    override fun getTaskManager(): AndroidTaskManager? {
        val taskManager = proxy.taskManager
        // A null task manager stays null.
        return if (taskManager != null)
            AndroidTaskManager(executor, taskManager)
        else
            null
    }
}
