package com.att.myWireless.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.att.myWireless.R;

/**
 * Tells the user what the barcode scan is for before the camera opens. "Scan" opens
 * BarcodeCaptureActivity (asking for the camera first) and hands its result, with the
 * "SCAN_RESULT" extra, back to the caller; "Cancel" returns a cancelled result.
 */
public final class BarcodeScanningPreviewActivity extends Activity implements View.OnClickListener {

    private static final int CAPTURE_REQUEST = 9001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_scanning_preview);
        findViewById(R.id.scanButton).setOnClickListener(this);
        findViewById(R.id.cancelButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.scanButton) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startCapture();
            } else {
                requestPermissions(new String[] {Manifest.permission.CAMERA}, CAPTURE_REQUEST);
            }
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCapture();
        }
    }

    private void startCapture() {
        startActivityForResult(new Intent(this, BarcodeCaptureActivity.class), CAPTURE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_REQUEST) {
            setResult(resultCode, data);
            finish();
        }
    }
}
