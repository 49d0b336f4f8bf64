/*
 * An Activity subclass whose onCreate only defers to the platform Activity, adding no behavior of
 * its own.
 */
package com.dorrira.MyDroidLib.util;

import android.app.Activity;
import android.os.Bundle;

/**
 * 
 * 具备构建表单Power的Activity
 * 
 */
public class PowerFormBuilderActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
