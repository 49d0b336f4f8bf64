package com.ixnotec.chat.upload;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixnotec.chat.R;

/**
 * An activity class used to draw the FileUploadFragment Fragment.
 */
public class FileUploadActivity extends FragmentActivity {

    /**
     * The layout is expected to host the upload fragment. FileUploadFragment.close() finishes this
     * activity.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_upload_activity);
    }
}
