/*
 * Base activity that sets up shared window and storage state for the screens built on it. On
 * creation it hides the title bar and stores a private preferences handle in the static
 * VariableKeeper. When a subclass calls logDisplayMetrics, it records screen size and density
 * there for other code to read. The activity closes itself when the system reports low memory.
 */
package com.att.astb.lib.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.UIUtil;
import com.att.astb.lib.util.VariableKeeper;

public class BaseActivity extends Activity {
	protected void logDisplayMetrics() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		VariableKeeper.density = dm.density;
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		VariableKeeper.screenResolution = screenWidth * screenHeight;
		// Stores the shorter side as width and the longer side as height, so the values match
		// portrait whatever the rotation. For example, 1920x1080 gives width 1080, height 1920 and
		// a resolution of 2073600.
		if (screenWidth > screenHeight) {
			VariableKeeper.screenWidthPixel = screenHeight;
			VariableKeeper.screenHeightPixel = screenWidth;
		} else {
			VariableKeeper.screenWidthPixel = screenWidth;
			VariableKeeper.screenHeightPixel = screenHeight;
		}
		VariableKeeper.screenWidthDip = UIUtil.pxToDip(getApplicationContext(),
				VariableKeeper.screenWidthPixel);
		VariableKeeper.screenHeightDip = UIUtil.pxToDip(getApplicationContext(),
				VariableKeeper.screenHeightPixel);
		LogUtil.log("screenResolution:"
				+ VariableKeeper.screenResolution +
				",density:"
				+ VariableKeeper.density +
				",screenWidthPixel:"
				+ VariableKeeper.screenWidthPixel + ",screenHeightPixel:"
				+ VariableKeeper.screenHeightPixel +
				",screenWidthDip:"
				+ VariableKeeper.screenWidthDip + ",screenHeightDip:"
				+ VariableKeeper.screenHeightDip +
				",xdpi:" + dm.xdpi + ",ydpi:" + dm.ydpi);
	}

	public void finish() {
		super.finish();
	}

	/** {@inheritDoc} */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
			if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before any content view is set, because Android rejects window features
		// once content is added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Each new activity overwrites this, but all of them open the same private file.
		VariableKeeper.sharedPreferences = this
				.getSharedPreferences("attsdk_default",
						Context.MODE_PRIVATE);
	}

	/**
	 * Called when the system is running low on memory
	 */
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Ends this screen outright instead of releasing individual resources.
		finish();
	}

}
