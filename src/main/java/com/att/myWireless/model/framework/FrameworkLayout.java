/*
 * A LinearLayout that holds data handed to it by callers: a JSON array of devices, a JSON object
 * of texts, a layout id and a device count. Each is stored and returned by a plain getter and
 * setter with no checks, so each reads back null or zero until it is set.
 */
package com.att.myWireless.model.framework;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrameworkLayout extends LinearLayout
{
	private JSONArray devices;
	private JSONObject texts;
	private int layoutId;
	public FrameworkLayout(Context context, AttributeSet attribs)
	{
		super(context, attribs);
		// ViewGroups skip onDraw by default, so clearing the will-not-draw flag is what lets the
		// onDraw override run.
		setWillNotDraw(false);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}

	public LinearLayout.LayoutParams getTemplateViewLayoutParams()
	{
		// Each call builds a new full-width, content-height params object, so a caller can change
		// it without affecting other templates.
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	public JSONArray getDevices()
	{
		return devices;
	}

	public void setDevices(JSONArray devices)
	{
		this.devices = devices;
	}

	public JSONObject getTexts()
	{
		return texts;
	}

	public void setTexts(JSONObject texts)
	{
		this.texts = texts;
	}

	public int getLayoutId()
	{
		return layoutId;
	}

	public void setLayoutId(int layoutId)
	{
		this.layoutId = layoutId;
	}

	public void setLink(FrameworkLink link)
	{

	}

	public FrameworkLink getLink()
	{
		return null;
	}

	private int numDevices;
	public int getNumDevices()
	{
		return numDevices;
	}
	public void setNumDevices(int numDevices)
	{
		this.numDevices = numDevices;
	}
	private boolean shouldOpenWeb;

	public void setShouldOpenWeb(boolean shouldOpenWeb)
	{
		this.shouldOpenWeb = shouldOpenWeb;
	}

	@Override public void onInitializeAccessibilityNodeInfo( AccessibilityNodeInfo info ) {
		super.onInitializeAccessibilityNodeInfo( info );
	}
}
