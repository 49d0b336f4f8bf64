package com.att.astb.lib;

/**
 * The service avatars of the saved-user lists (com.att.astb.lib.R).
 */
public abstract class DrawableIds {
    public static int avatarDefault = R.drawable.haloc_avatar_default;
    public static int avatarDsl = R.drawable.haloc_avatar_dsl;
    public static int avatarInternet = R.drawable.haloc_avatar_internet;
    public static int avatarMultipleServices = R.drawable.haloc_avatar_multi_service;
    public static int avatarPhone = R.drawable.haloc_avatar_home_phone;
    public static int avatarSatelliteTv = R.drawable.haloc_avatar_satellite_tv;
    public static int avatarStreamingTv = R.drawable.haloc_avatar_streaming_tv;
    public static int avatarUverse = R.drawable.haloc_avatar_tv_internet;
    public static int avatarVoip = R.drawable.haloc_avatar_voip;
    public static int avatarWireless = R.drawable.haloc_avatar_wireless;
    public static int default_avatar = R.drawable.haloc_avatar_default;
}
