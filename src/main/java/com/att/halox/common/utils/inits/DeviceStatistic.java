/*
 * Captures the device's build properties into fields, plus the device ID where it is allowed, and
 * writes them to the debug log as one line through toString. The Object overload casts its
 * argument to Context and delegates, so the argument must be a Context. Nothing is collected or
 * logged when the SDK is configured as the PC release.
 */
package com.att.halox.common.utils.inits;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.utils.LogUtils;
import com.dalvarel.itool.listener.lifecycle.Initializer;

public class DeviceStatistic implements Initializer
{
	/**
	 * Each field copies the Build or Build.VERSION value of the matching name at init time; until
	 * onInit gets past the release check, the text fields stay null and the numbers stay 0.
	 */
	private String manufacturer;
	private String hardware;
	private String bootloader;
	private String brand;
	private String device;
	private String fingerprint;
	private String host;
	private String id;
	private String model;
	private String product;
	private String serial;
	private String display;
	private int version_SDK_INT;
	private String board;
	private String cpu_ABI;
	private String cpu_ABI2;
	private String radio;
	private String tags;
	private long time;
	private String type;
	private String user;
	private String version_CODENAME;
	private String version_RELEASE;
	private String version_INCREMENTAL;
	private String version_SDK;
	private String imei;
	
	@Override
	public void onInit(Object obj)
	{
		onInit((Context) obj);
	}
	
	public void onInit(Context context)
	{
		// Returning here skips every read, including the permission check and the log line, so all
		// fields keep their defaults.
		if(ReleaseID.PC.equals(SdkConfiguration.make_Release))
		{
			return;
		}
		manufacturer = Build.MANUFACTURER;
		hardware = Build.HARDWARE;
		bootloader = Build.BOOTLOADER;
		brand = Build.BRAND;
		fingerprint = Build.FINGERPRINT;
		host = Build.HOST;
		id = Build.ID;
		model = Build.MODEL;
		product = Build.PRODUCT;
		serial = Build.SERIAL;
		display = Build.DISPLAY;
		version_SDK_INT = Build.VERSION.SDK_INT;
		board = Build.BOARD;
		cpu_ABI = Build.CPU_ABI;
		cpu_ABI2 = Build.CPU_ABI2;
		device = Build.DEVICE;
		radio = Build.RADIO;
		tags = Build.TAGS;
		time = Build.TIME;
		type = Build.TYPE;
		user = Build.USER;
		version_CODENAME = Build.VERSION.CODENAME;
		version_RELEASE = Build.VERSION.RELEASE;
		version_INCREMENTAL = Build.VERSION.INCREMENTAL;
		version_SDK = Build.VERSION.SDK;
		
		// The device ID is read only below Android 10 and when READ_PHONE_STATE is granted. Otherwise imei stays null
		// and is printed as "null".
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
				&& ContextCompat.checkSelfPermission(context, permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
		{
			// The telephony service is asked only when both conditions above hold, because
			// getDeviceId needs that runtime permission.
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			imei = tm.getDeviceId();
		}
		// The whole snapshot, unset fields included, is logged with the class's simple name as the
		// tag.
		LogUtils.d(DeviceStatistic.class.getSimpleName(), this.toString());
	}
	
	@Override
	public String toString()
	{
		// Each entry is written as name=value, separated by commas inside DeviceStatistic{...},
		// with numbers in decimal, for example version_SDK_INT=28.
		return "DeviceStatistic{" +
				"manufacturer=" + manufacturer +
				", hardware=" + hardware +
				", bootloader=" + bootloader +
				", brand=" + brand +
				", device=" + device +
				", fingerprint=" + fingerprint +
				", host=" + host +
				", id=" + id +
				", model=" + model +
				", product=" + product +
				", serial=" + serial +
				", display=" + display +
				", version_SDK_INT=" + version_SDK_INT +
				", board=" + board +
				", cpu_ABI=" + cpu_ABI +
				", cpu_ABI2=" + cpu_ABI2 +
				", radio=" + radio +
				", tags=" + tags +
				", time=" + time +
				", type=" + type +
				", user=" + user +
				", version_CODENAME=" + version_CODENAME +
				", version_RELEASE=" + version_RELEASE +
				", version_INCREMENTAL=" + version_INCREMENTAL +
				", version_SDK=" + version_SDK +
				", imei=" + imei +
				'}';
	}
}
