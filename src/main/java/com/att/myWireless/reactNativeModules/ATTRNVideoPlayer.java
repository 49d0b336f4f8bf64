/*
 * Exposes VideoPlayerView to React Native as the native component named ATTRNVideoPlayer, creating
 * the view and passing the videoInDict prop on to it.
 */
package com.att.myWireless.reactNativeModules;

import android.app.Activity;

import com.att.myWireless.activities.LoginActivity;
import com.att.myWireless.controls.VideoPlayerView;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ATTRNVideoPlayer extends SimpleViewManager<VideoPlayerView>
{

	VideoPlayerView playerViewContainer = null;

	@Override
	protected VideoPlayerView createViewInstance(ThemedReactContext reactContext)
	{
		Activity activity = reactContext.getCurrentActivity();
		// A view is built only when the current activity is a LoginActivity. Otherwise the method
		// returns whatever the field last held, which is null until a view has been created.
		if (activity instanceof LoginActivity)
		{
			LoginActivity loginActivity = (LoginActivity) activity;
			playerViewContainer = new VideoPlayerView(reactContext, loginActivity);
		}
		return playerViewContainer;
	}

	@ReactProp(name = "videoInDict")
	public void setVideoProperties(VideoPlayerView playerViewContainer, ReadableMap propMap)
	{
		// The whole prop map is passed on, and VideoPlayerView.setVideoUrls reads the URLs from
		// it.
		playerViewContainer.setVideoUrls(propMap);
	}

	@Override
	public String getName()
	{
		return "ATTRNVideoPlayer";
	}

}
