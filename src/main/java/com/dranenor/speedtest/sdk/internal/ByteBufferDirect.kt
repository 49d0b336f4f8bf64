/*
 * Copies a byte array into a newly allocated direct ByteBuffer whose capacity equals the array
 * length.
 */
package com.dranenor.speedtest.sdk.internal

import app.telemetry.ByteBufferUtil
import java.nio.ByteBuffer

internal fun ByteArray.toDirectByteBuffer(): ByteBuffer {
    ByteBuffer.wrap(this).run {
        val buf = ByteBuffer.allocateDirect(this.limit())

        ByteBufferUtil.copyBytes(this, buf, this.array(), 0)

        return buf
    }
}
