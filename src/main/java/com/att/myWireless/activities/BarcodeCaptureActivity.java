/*
 * Scans barcodes with the back camera: a BarcodeDetector feeds a CameraSource that draws into the
 * preview SurfaceView. The camera starts when the surface is created, or on resume if the surface
 * is already valid. It stops on pause or when the surface is destroyed and is released on destroy.
 * The first detection finishes the screen with RESULT_OK and the raw value in the "SCAN_RESULT"
 * extra, and the close button finishes it with RESULT_CANCELED.
 */
package com.att.myWireless.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.att.myWireless.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

/**
 * Scans a barcode with the camera and returns its value in the "SCAN_RESULT" extra.
 */
public final class BarcodeCaptureActivity extends Activity implements View.OnClickListener {

    private SurfaceView preview;
    /**
     * Holds the CameraSource despite its name; it becomes null after release or a failed start,
     * which is why each use checks for null.
     */
    private CameraSource barcodeDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_capture);

        if (getActionBar() != null)
            getActionBar().hide();

        preview = (SurfaceView) findViewById(R.id.preview);
        TextView tv = findViewById(R.id.closeButton);
        tv.setOnClickListener(this);
        startBarcodeScanner();
    }

    private void startBarcodeScanner() {
        Context context = getApplicationContext();
        BarcodeDetector detector = new BarcodeDetector.Builder(context).build();
        detector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // An empty batch is ignored so scanning goes on; otherwise only the item at index
                // 0 is returned, even if several were detected.
                SparseArray<Barcode> barcodeList = detections.getDetectedItems();
                if (barcodeList.size() != 0) {
                    Barcode barcode = barcodeList.valueAt(0);
                    Intent output = new Intent();
                    output.putExtra("SCAN_RESULT", barcode.rawValue);
                    setResult(RESULT_OK, output);
                    finish();
                }
            }
        });
        detector.isOperational();
        // Uses the back camera with autofocus, and the detector above receives its frames.
        barcodeDetector = new CameraSource.Builder(getApplicationContext(), detector).setFacing(CameraSource.CAMERA_FACING_BACK).setAutoFocusEnabled(true).build();
        preview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startCameraPreview();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (barcodeDetector != null)
                    barcodeDetector.stop();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers resuming while the surface already exists, since surfaceCreated then does not
        // fire again.
        if (preview.getHolder().getSurface() != null && preview.getHolder().getSurface().isValid())
            startCameraPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (barcodeDetector != null)
            barcodeDetector.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release happens only here, and nulling the field stops any later start or stop from
        // touching a released source.
        if (barcodeDetector != null) {
            barcodeDetector.release();
            barcodeDetector = null;
        }
    }

    private void startCameraPreview() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        // When Play services is not available, its error dialog is shown, but the start below is
        // still attempted.
        if (resultCode != ConnectionResult.SUCCESS) {
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, resultCode, 9001);
            dlg.show();
        }
        if (barcodeDetector != null) {
            try {
                // If the start throws IOException, the source is stopped and dropped, so later
                // lifecycle calls skip it.
                barcodeDetector.start(preview.getHolder());
            } catch (IOException ie2) {
                barcodeDetector.stop();
                barcodeDetector = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeButton) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
