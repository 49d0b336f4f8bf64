/*
 * Fixed SDK build constants: a point-release number, a version string derived from it, and a
 * release ID.
 */
package com.att.halox.common;

import com.att.halox.common.conf.ReleaseID;

public interface SdkConfiguration {
    final public static int versionAsInt = 108; /* point release number */
    final public static String xVersion = "HaloXCommon-1.0." + versionAsInt;
    public static final ReleaseID make_Release = ReleaseID.DROID_SMART_DEVICE;
}
