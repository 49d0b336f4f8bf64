/*
 * Function object forwarding each provider to getValueFromProvider on the held ComposeStateAccess.
 */
package com.lanvotro.instrument.internal

internal class ValueFromProviderRef(val receiver: ComposeStateAccess) : (Any?) -> Any? {
    override fun invoke(`object`: Any?): Any? {
        return receiver.getValueFromProvider(`object`)
    }
}
