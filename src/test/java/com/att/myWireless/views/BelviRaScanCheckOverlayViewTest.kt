package com.att.myWireless.views

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import belvira.LeadRect
import belvira.LeadSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelviRaScanCheckOverlayViewTest {

    private fun laidOut(width: Int, height: Int): BelviRaScanCheckOverlayView {
        val view = BelviRaScanCheckOverlayView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        return view
    }

    @Test
    fun mapsTheCheckRowForTwoScreens() {
        // 1080x1920 screen, 1280x720 preview over 640x360 frames: the bottom fifth of the guide,
        // halved into frame pixels.
        val phone = laidOut(1080, 1920)
        val rect = phone.mapCheckRect(LeadSize(phone.width, phone.height), LeadSize(1280, 720), LeadSize(640, 360))
        assertEquals(LeadRect.fromLTRB(90, 672, 450, 800), rect)

        // 720x1280 screen, preview and frames alike: the row in screen pixels.
        val small = laidOut(720, 1280)
        val row = small.mapCheckRect(LeadSize(small.width, small.height), LeadSize(1280, 720), LeadSize(1280, 720))
        assertEquals(LeadRect.fromLTRB(120, 896, 600, 1066), row)

        // The guide is drawn round the mapped area, white and then green once a line is found.
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        small.draw(Canvas(bitmap))
        assertEquals(Color.WHITE, bitmap.getPixel(120, 640))
        small.setHighlightGreen()
        small.draw(Canvas(bitmap))
        assertEquals(Color.GREEN, bitmap.getPixel(120, 640))
    }
}
