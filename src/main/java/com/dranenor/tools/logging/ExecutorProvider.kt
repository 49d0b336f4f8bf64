package com.dranenor.tools.logging

import java.util.concurrent.Executor

/**
 * Hands out the executor some work runs on.
 */
interface ExecutorProvider {
    fun executor(): Executor
}
