/*
 * Activity that, on creation, runs the base class setup and then its own initConfig step.
 */
package com.att.astb.lib.configable;

import android.os.Bundle;

import com.att.astb.lib.ui.base.BaseActivity;

public class ConfigMain extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initConfig();
    }

    private void initConfig() {
    }
}
