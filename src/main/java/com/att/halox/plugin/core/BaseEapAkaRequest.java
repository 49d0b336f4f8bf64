/*
 * Base for EAP-AKA requests: it sets fixed JSON and gzip headers and builds the request body as a
 * one-element JSON array describing the device, leaving one step to subclasses through
 * addLastParameter.
 */
package com.att.halox.plugin.core;

import android.os.Build;

import com.att.halox.plugin.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseEapAkaRequest implements EapAkaRequest
{
	/**
	 * Both values are kept as given; a null value leaves the matching JSON field out of the body.
	 */
	private String device_id = null, device_imsi = null;

	public BaseEapAkaRequest(String device_imsi, String device_id)
	{
		this.device_imsi = device_imsi;
		this.device_id = device_id;
	}
	
	@Override
	public void applyHeader(Map<String, String> header)
	{
		if(header == null) return;
		header.put("Content-Type", "application/json");
		header.put("Content-Encoding", "gzip");
		header.put("Accept-Encoding", "gzip");
		header.put("Accept", "*/*");
	}
	
	@Override
	public String buildRequestData(String value)
	{
		JSONArray array = new JSONArray();
		JSONObject obj = new JSONObject();
		try
		{
			obj.put("os-type", 0);
			byte[] device_idEncodedBytes = null;
			try
			{
				device_idEncodedBytes = (device_id != null ? device_id.getBytes("UTF-8") : null);
			}
			catch(UnsupportedEncodingException e1)
			{
				LogUtil.LogMe(e1.getMessage());
			}
			if(device_idEncodedBytes != null)
			{
				// Base64.DEFAULT output ends with a newline, which trim removes; a null device id
				// skips this field.
				obj.put("device-id", android.util.Base64.encodeToString(device_idEncodedBytes, android.util.Base64.DEFAULT).trim());
			}
			obj.put("method", "3gppAuthentication");
			
			// Subclass fields are added after method and before device-name, so any subclass value
			// stored under a key that a later line also sets is overwritten.
			addLastParameter(obj, value);

			obj.put("device-name", Build.MANUFACTURER);
			obj.put("device-type", 0);
			obj.put("imsi-eap", EakAkaUtil.buildImsiEap(device_imsi));
		}
		catch(JSONException e)
		{
			LogUtil.e(BaseEapAkaRequest.class.getSimpleName(), e.getMessage());
		}

		// After a JSONException the object is still wrapped and returned with whatever fields were
		// set before the failure.
		array.put(obj);
		LogUtil.d(BaseEapAkaRequest.class.getSimpleName(), "the EapAkaRequest data is:" + array.toString());
		return array.toString();
	}
	
	/**
	 * base method to add the last parameters in buildRequestData()
	 *
	 * @param obj the JSONObject
	 * @param value the String value passed from buildRequestData()
	 */
	public abstract void addLastParameter(JSONObject obj, String value);

}
