package com.att.astb.lib;

/**
 * Drawables of the sign-in screens (com.att.astb.lib.R).
 */
public abstract class Drawables {
    public static int bgDefault = R.drawable.haloc_bg_default;
    public static int bgError = R.drawable.haloc_bg_error;
    public static int bgFocused = R.drawable.haloc_bg_focused;
    public static int bgFocusedError = R.drawable.haloc_bg_focused_error;
    public static int bgFocusedValid = R.drawable.haloc_bg_focused_valid;
    public static int bgNeutral = R.drawable.haloc_bg_neutral;
    public static int iconError = R.drawable.haloc_icon_error;
    public static int iconValid = R.drawable.haloc_icon_valid;
    public static int iconEyeOn = R.drawable.haloc_icon_eye_on;
    public static int iconEyeOff = R.drawable.haloc_icon_eye_off;
    public static int defaultAvatar = R.drawable.haloc_avatar_default;
    public static int dslAvatar = R.drawable.haloc_avatar_dsl;
    public static int homePhoneAvatar = R.drawable.haloc_avatar_home_phone;
    public static int internetAvatar = R.drawable.haloc_avatar_internet;
    public static int multiServiceAvatar = R.drawable.haloc_avatar_multi_service;
    public static int satelliteTvAvatar = R.drawable.haloc_avatar_satellite_tv;
    public static int streamingTvAvatar = R.drawable.haloc_avatar_streaming_tv;
    public static int tvInternetAvatar = R.drawable.haloc_avatar_tv_internet;
    public static int voipAvatar = R.drawable.haloc_avatar_voip;
    public static int wirelessAvatar = R.drawable.haloc_avatar_wireless;
}
