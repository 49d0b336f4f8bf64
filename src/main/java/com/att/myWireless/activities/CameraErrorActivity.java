/*
 * Shows a camera error screen; both of its buttons finish with RESULT_CANCELED and a "KEY_STATUS"
 * extra of "Cancel", so the caller gets the same result whichever one is pressed.
 */
package com.att.myWireless.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.att.myWireless.R;

/**
 * This is the CameraErrorActivity class that shows a camera error screen;
 * either button closes it with a cancelled result.
 */
public class CameraErrorActivity extends Activity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.camera_error_review);
        findViewById(R.id.errorButton).setOnClickListener(this);
        findViewById(R.id.button_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two cases build identical result intents; other ids do nothing.
        switch(id){
            case R.id.button_cancel:
                Intent returnIntent = new Intent();
                returnIntent.putExtra("KEY_STATUS","Cancel");
                setResult(RESULT_CANCELED,returnIntent);
                finish();
                break;
            case R.id.errorButton:
                Intent returnIntent2 = new Intent();
                returnIntent2.putExtra("KEY_STATUS","Cancel");
                setResult(RESULT_CANCELED,returnIntent2);
                finish();
                break;
        }
    }


}
