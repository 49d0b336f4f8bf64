package com.dranenor.speedtest.sdk.internal

import app.telemetry.PoolThreadFactory
import java.util.concurrent.ThreadFactory

/**
 * Makes the threads the engine runs its work on.
 */
class NativeThreadFactoryPooled : ThreadFactory by PoolThreadFactory()
