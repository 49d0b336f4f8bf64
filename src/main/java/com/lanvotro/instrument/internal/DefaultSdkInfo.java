package com.lanvotro.instrument.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Date;

import org.json.JSONArray;

// Supplies SDK build details, the host app's package details and device information
public final class DefaultSdkInfo implements ClientInfo {
	private static final String VERSION = "2.11.1";
	private static final String BUILD = "92e2f565";
	private static final String TIME = "1762505119";
	private static final String MANUFACTURER = "156";
	private static final String MODELNAME = "92e2f565";

	private final String packageName;
	private final String appLabel;
	private final String versionName;
	private final String versionCode;
	private final String channel;
	private String overrideVersion;

	private static String loadAppLabel(Context context) {
		String name = "";
		try {
			ApplicationInfo info = context.getApplicationInfo();
			// A labelRes of 0 means there is no string resource, so the plain label is used
			// instead. Any failure in this lookup is swallowed and leaves the name empty.
			if (info.labelRes == 0) {
				name = info.nonLocalizedLabel.toString();
			} else {
				name = context.getApplicationContext().getString(info.labelRes);
			}
		} catch (Exception ignored) {}
		// Only labels made of letters, digits, underscores, spaces and the characters -!()?: are
		// kept. Any other character, such as an accented letter, turns the label into "App".
		return name.matches("^[a-zA-Z_0-9 \\- \\! \\( \\) \\? \\:]*") ? name : "App";
	}

	public DefaultSdkInfo(Context context) {
		PackageInfo pkgInfo;
		try {
			pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// If the app's own package cannot be found, construction fails instead of carrying on
			// with blank package details.
			throw new RuntimeException(e);
		}

		versionName = pkgInfo != null ? pkgInfo.versionName : "";
		versionCode = pkgInfo != null ? Integer.toString(pkgInfo.versionCode) : "";
		packageName = pkgInfo != null ? pkgInfo.packageName : "";
		// The channel is read once, here. getSupportedFeatures reads LanvoTroFlutterBridge.sdkVersion again
		// on every call.
		channel = LanvoTroFlutterBridge.sdkVersion;
		appLabel = loadAppLabel(context);
	}

	@Override
	public String getDeviceId() {
		return VERSION;
	}

	@Override
	public String getManufacturer() {
		return MANUFACTURER;
	}

	@Override
	public String getModel() {
		return MODELNAME;
	}

	@Override
	public String getBuildTimestamp() {
		return TIME;
	}

	@Override
	public String getDisplayVersion() {
		// While LanvoTroFlutterBridge.needsRestart is set, the channel replaces the fixed version.
		return LanvoTroFlutterBridge.needsRestart ? channel : VERSION;
	}

	@Override
	public String getBuildInfo() {
		// TIME is in seconds and Date expects milliseconds, so 1762505119 becomes 1762505119000.
		// Date.toString uses the device's default time zone.
		long ts = Long.parseLong(TIME) * 1000L;
		return BUILD + " " + new Date(ts).toString() + " release";
	}

	@Override
	public String getChannel() {
		return channel;
	}

	@Override
	public String getVersionName() {
		return versionName;
	}

	@Override
	public String getFallbackVersion() {
		return versionCode;
	}

	@Override
	public String getPackageName() {
		return packageName;
	}

	@Override
	public String getRawModel() {
		return appLabel;
	}

	@Override
	public String getBrandName() {
		return Build.MANUFACTURER;
	}

	@Override
	public String getModelName() {
		return Build.MODEL;
	}

	@Override
	public String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	@Override
	public JSONArray getSupportedFeatures() {
		JSONArray arr = new JSONArray();
		// "a" is always listed. "f" is added only when LanvoTroFlutterBridge.sdkVersion is not blank.
		arr.put("a");
		if (!StringUtils.isBlank(LanvoTroFlutterBridge.sdkVersion)) {
			arr.put("f");
		}
		return arr;
	}

	@Override
	public void setDeviceId(String version) {
		overrideVersion = version;
	}

	@Override
	public String getAppName() {
		// A non-blank value passed to setDeviceId takes precedence over the app label.
		return StringUtils.isBlank(overrideVersion) ? appLabel : overrideVersion;
	}
}
