package com.att.myWireless.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.att.myWireless.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The barcode screens that the web pages' scan (request 9001) opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BarcodeScreensTest {

    @Test
    public void previewOpensTheScannerWithTheCameraAndHandsItsValueBack() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BarcodeScanningPreviewActivity preview = Robolectric.setupActivity(BarcodeScanningPreviewActivity.class);
        TextView scan = preview.findViewById(R.id.scanButton);
        assertEquals("Scan", scan.getText().toString());
        scan.performClick();

        Intent capture = shadowOf(preview).getNextStartedActivity();
        assertEquals(BarcodeCaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(preview).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "0123456789"));
        assertTrue(preview.isFinishing());
        assertEquals("0123456789", shadowOf(preview).getResultIntent().getStringExtra("SCAN_RESULT"));
    }

    @Test
    public void captureOpensOnTheCameraPreviewAndCloseCancels() {
        BarcodeCaptureActivity capture = Robolectric.setupActivity(BarcodeCaptureActivity.class);
        TextView close = capture.findViewById(R.id.closeButton);
        assertEquals("Close", close.getText().toString());

        close.performClick();
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(capture).getResultCode());
    }
}
