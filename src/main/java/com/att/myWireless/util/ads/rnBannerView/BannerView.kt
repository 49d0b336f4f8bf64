/*
 * Hosts a Google Ad Manager banner inside a FrameLayout used as a React Native view. Construction
 * initializes the Mobile Ads SDK, builds the ad view with the current unit id, starts a load and
 * attaches a listener. The listener records the loaded ad height for the manual layout in
 * requestLayout, and turns ad lifecycle callbacks into BannerEvents. Those events go through the
 * dispatcher set by RNBannerManager; until then they are dropped.
 */
package com.att.myWireless.util.ads.rnBannerView

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.att.myWireless.logs.LogFacade
import com.facebook.react.uimanager.events.EventDispatcher
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

class BannerView(context: Context) : FrameLayout(context) {

    companion object

    private var dispatcher: EventDispatcher? = null

    /**
     * Replaced only by non-null values passed to setAdUnitId; createAdView reads it when building
     * the ad view.
     */
    private var adUnitId = "/00000000000/example_ad_unit"
    /**
     * Pixel height of the loaded ad, used by requestLayout; stays 0 until onAdLoaded reads a size.
     */
    private var adHeight = 0
    private var adView: AdManagerAdView? = null

    init {
        LogFacade.debug("======> RNBannerView init")
        initializeAds(context)
        // Creating the ad view also stores it in adView, which attachAdListener and requestLayout
        // read afterwards.
        createAdView(context).also {
            addView(it)
            it.loadAd(AdManagerAdRequest.Builder().build())
        }
        attachAdListener()
    }

    override fun requestLayout() {
        super.requestLayout()
        // Measure and lay out the ad view with the banner's width and the loaded ad height
        post {
            adView?.apply {
                measure(
                    View.MeasureSpec.makeMeasureSpec(this@BannerView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(adHeight, View.MeasureSpec.EXACTLY)
                )
                layout(0, 0, this@BannerView.width, adHeight)
            }
        }
    }

    fun destroy() {
        adView?.destroy()
    }

    fun setAdUnitId(adUnitId: String?) {
        LogFacade.debug("got AdUnitId from RN: $adUnitId")
        // A null value keeps the current id.
        adUnitId?.let { this.adUnitId = it }
    }

    fun setEventDispatcher(dispatcher: EventDispatcher?) {
        this.dispatcher = dispatcher
    }

    private fun createAdView(context: Context) = AdManagerAdView(context).apply {
        setAdSize(AdSize.BANNER)
        setAdUnitId(this@BannerView.adUnitId)

        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }.also {
        adView = it
    }

    private fun initializeAds(context: Context) {
        MobileAds.initialize(context)
    }

    private fun sendEvent(eventName: String) {
        // The view's own id is used as the React tag, so the event targets this view; with no
        // dispatcher set the event is silently lost.
        LogFacade.debug("sendEvent:: $eventName, getId=$id")
        dispatcher?.dispatchEvent(BannerEvent(id, eventName))
    }

    private fun attachAdListener() {
        adView?.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                LogFacade.debug("onAdLoaded() called")

                // For AdSize.BANNER, which is 50dp tall, a screen density of 2.0 gives 100 pixels
                // here.
                val adHeight =
                    adView?.adSize?.getHeightInPixels(this@BannerView.context)

                if (adHeight != null) {
                    this@BannerView.adHeight = adHeight
                } else {
                    LogFacade.logWarning("Ad size is null, cannot set height")
                }

                sendEvent(RNBannerManager.EVENT_AD_LOADED)
            }

            override fun onAdClosed() {
                LogFacade.debug("onAdClosed() called")
                sendEvent(RNBannerManager.EVENT_AD_CLOSED)
            }

            override fun onAdOpened() {
                LogFacade.debug("onAdOpened() called")
                sendEvent(RNBannerManager.EVENT_AD_OPENED)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // The error details are not forwarded; React receives only the event name.
                sendEvent(RNBannerManager.EVENT_AD_FAILED_TO_LOAD)
            }
        })
    }
}
