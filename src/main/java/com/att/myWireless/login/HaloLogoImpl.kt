/*
 * Implements AnalyticsTag by returning d.v from the imported library.
 */
package com.att.myWireless.login

import com.att.astb.lib.d
import com.att.myWireless.analytics.AnalyticsTag

class HaloLogoImpl : AnalyticsTag {
    override fun get(): Int {
        return d.v
    }
}
