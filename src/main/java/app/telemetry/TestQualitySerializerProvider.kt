/*
 * Supplier that returns the TestQualitySerializer object each time it is invoked.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.video.TestQualitySerializer

internal object TestQualitySerializerProvider : Function0<Any> {
    override fun invoke(): Any = TestQualitySerializer
}
