/*
 * Exposes BannerView to React Native as RNBannerView, passing the adUnitID prop to the view and
 * wiring each view to the event dispatcher for its tag. It exports the four ad event names as
 * direct events, so each one reaches the JS prop of the same name. Dropping a view destroys its
 * ad.
 */
package com.att.myWireless.util.ads.rnBannerView

import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.annotations.ReactProp

class RNBannerManager : SimpleViewManager<BannerView>() {

    companion object {
        const val EVENT_AD_LOADED = "onAdLoaded"
        const val EVENT_AD_CLOSED = "onAdClosed"
        const val EVENT_AD_OPENED = "onAdOpened"
        const val EVENT_AD_FAILED_TO_LOAD = "onAdFailedToLoad"
        private const val PROP_AD_UNIT_ID = "adUnitID"
        private const val REACT_CLASS = "RNBannerView"
    }

    override fun getName() = REACT_CLASS

    override fun addEventEmitters(reactContext: ThemedReactContext, view: BannerView) {
        // When no dispatcher is found for the tag, the view keeps none and its ad events are
        // dropped.
        UIManagerHelper.getEventDispatcherForReactTag(reactContext, view.id)?.apply {
            view.setEventDispatcher(this)
        }
    }

    override fun createViewInstance(context: ThemedReactContext): BannerView {
        return BannerView(context.applicationContext)
    }

    @ReactProp(name = PROP_AD_UNIT_ID)
    fun setAdUnitId(bannerView: BannerView, adUnitId: String?) {
        bannerView.setAdUnitId(adUnitId)
    }

    override fun onDropViewInstance(view: BannerView) {
        // The ad view is destroyed before the base class finishes dropping the view.
        view.destroy()
        super.onDropViewInstance(view)
    }

    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Map<String, Any>> =
        buildMap<String, Map<String, Any>> {
            // Each entry maps the event name to itself as registrationName, so onAdLoaded emitted
            // by BannerEvent arrives at the component's onAdLoaded prop.
            put(EVENT_AD_LOADED, createEventRegistrationEntry(EVENT_AD_LOADED))
            put(EVENT_AD_CLOSED, createEventRegistrationEntry(EVENT_AD_CLOSED))
            put(EVENT_AD_OPENED, createEventRegistrationEntry(EVENT_AD_OPENED))
            put(EVENT_AD_FAILED_TO_LOAD, createEventRegistrationEntry(EVENT_AD_FAILED_TO_LOAD))
        }

    private fun createEventRegistrationEntry(eventName: String): Map<String, Any> =
        mapOf("registrationName" to eventName)
}
