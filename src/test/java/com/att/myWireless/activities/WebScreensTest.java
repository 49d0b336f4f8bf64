package com.att.myWireless.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.att.myWireless.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The WebView generation's screens (activities/*) open with their layouts and route as coded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebScreensTest {

    @Test
    public void barcodeCaptureOpensOnTheCameraPreviewAndCloseCancels() {
        BarcodeCaptureActivity capture = Robolectric.setupActivity(BarcodeCaptureActivity.class);
        TextView close = capture.findViewById(R.id.closeButton);
        assertEquals("Close", close.getText().toString());

        close.performClick();
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }
}
