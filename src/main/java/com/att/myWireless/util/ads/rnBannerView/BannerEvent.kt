/*
 * Wraps one native banner ad event for React Native, sending only the event name, with no payload,
 * to the view identified by its tag.
 */
package com.att.myWireless.util.ads.rnBannerView

import com.facebook.react.uimanager.events.Event
import com.facebook.react.uimanager.events.RCTEventEmitter

class BannerEvent(
    id: Int,
    private val eventName: String
) : Event<BannerEvent>(id) {

    override fun getEventName(): String = eventName

    override fun getCoalescingKey(): Short = 0

    override fun dispatch(rctEventEmitter: RCTEventEmitter) {
        rctEventEmitter.receiveEvent(viewTag, eventName, null)
    }
}
