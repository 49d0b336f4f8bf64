/*
 * Base activity whose onCreate hides the title bar, registers the activity with the shared
 * ActivityStack, runs ViewInjector on it and reads the subclass's permission list. onResume marks
 * it as the stack's current activity, and onDestroy removes it from the stack.
 */
package com.dorrira.MyDroidLib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.dorrira.MyDroidLib.inject.ViewInjector;
import com.dorrira.MyDroidLib.util.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public abstract class IDroidBaseActivity extends Activity {

	protected final int DEFAULT_PERMISSION_REQUEST_CODE = 20;

	private String[] PERMISSIONS;

	/**
	 * Called once per onCreate; returning null or an empty array skips the permission step.
	 */
	public abstract String[] allPermissionsNeedToCheck();

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before a content view is set, so subclasses should
		// call setContentView only after super.onCreate returns.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ActivityStack.getInstance().addActivity(this);
		// inject all the views in this BaseActivity automatically
		ViewInjector.view().inject(this);
		checkPermission();
	}

	private void checkPermission() {
		PERMISSIONS = allPermissionsNeedToCheck();
		if (PERMISSIONS == null || PERMISSIONS.length == 0) {
			return;
		}
		List<String> needRequestPermission = new ArrayList<String>();
		for( String permission : PERMISSIONS ){
		}
		if(!needRequestPermission.isEmpty()){
			String[] permissions = new String[needRequestPermission.size()];
			int i = 0;
			for( String permission : needRequestPermission){
				permissions[i] = permission;
				i++;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		ActivityStack.getInstance().resetCurrentActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().removeActivity(this);
		System.gc();
	}

}
