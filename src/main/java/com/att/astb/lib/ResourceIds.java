package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ResourceIds {
    /**
     * Fields are public, static and not final. Users read the current value at run time, and any
     * assignment changes it for all later readers. Name order does not follow value order. resId1
     * is 2131362100 and resId3 is 2131362101, so consecutive values sit two names apart, and
     * resId43 (2131361832) is lower than resId1. Read each field by name. Never derive one id from
     * another by adding an offset to its number.
     */
    public static int resId1 = 2131362100;
    public static int resId2 = 2131362561;
    public static int resId3 = 2131362101;
    public static int resId4 = 2131362566;
    public static int resId5 = 2131362102;
    public static int resId6 = 2131362567;
    public static int resId7 = 2131362190;
    public static int resId8 = 2131362602;
    public static int resId9 = 2131362191;
    public static int resId10 = 2131362613;
    public static int resId11 = 2131362195;
    public static int resId12 = 2131362642;
    public static int resId13 = 2131362209;
    public static int resId14 = 2131362643;
    public static int resId15 = 2131362216;
    public static int resId16 = 2131362653;
    public static int resId17 = 2131362218;
    public static int resId18 = 2131362654;
    public static int resId19 = 2131362219;
    public static int resId20 = 2131362655;
    public static int resId21 = 2131362220;
    public static int resId22 = 2131362656;
    public static int resId23 = 2131362221;
    public static int resId24 = 2131362657;
    public static int resId25 = 2131362224;
    public static int resId26 = 2131362658;
    public static int resId27 = 2131362278;
    public static int resId28 = 2131362695;
    public static int resId29 = 2131362280;
    public static int resId30 = 2131362696;
    public static int resId31 = 2131362284;
    public static int resId32 = 2131362697;
    public static int resId33 = 2131362285;
    public static int resId34 = 2131362317;
    public static int resId35 = 2131362363;
    public static int resId36 = 2131362369;
    public static int resId37 = 2131362370;
    public static int resId38 = 2131362371;
    public static int resId39 = 2131362372;
    public static int resId40 = 2131362376;
    public static int resId41 = 2131362381;
    public static int resId42 = 2131362411;
    public static int resId43 = 2131361832;
    public static int resId44 = 2131362412;
    public static int resId45 = 2131361903;
    public static int resId46 = 2131362413;
    public static int resId47 = 2131361905;
    public static int resId48 = 2131362415;
    public static int resId49 = 2131361936;
    public static int resId50 = 2131362416;
    public static int resId51 = 2131361939;
    public static int resId52 = 2131362417;
    public static int resId53 = 2131361947;
    public static int resId54 = 2131362433;
    public static int resId55 = 2131361948;
    public static int resId56 = 2131362434;
    public static int resId57 = 2131361964;
    public static int resId58 = 2131362437;
    public static int resId59 = 2131361974;
    public static int resId60 = 2131362438;
    public static int resId61 = 2131361976;
    public static int resId62 = 2131362439;
    public static int resId63 = 2131361977;
    public static int resId64 = 2131362440;
    public static int resId65 = 2131361978;
    public static int resId66 = 2131362441;
    public static int resId67 = 2131361979;
    public static int resId68 = 2131362442;
    public static int resId69 = 2131362001;
    public static int resId70 = 2131362443;
    public static int resId71 = 2131362002;
    public static int resId72 = 2131362444;
    public static int resId73 = 2131362014;
    public static int resId74 = 2131362445;
    public static int resId75 = 2131362023;
    public static int resId76 = 2131362450;
    public static int resId77 = 2131362035;
    public static int resId78 = 2131362451;
    public static int resId79 = 2131362039;
    public static int resId80 = 2131362453;
    public static int resId81 = 2131362052;
    public static int resId82 = 2131362456;
    public static int resId83 = 2131362058;
    public static int resId84 = 2131362465;
    public static int resId85 = 2131362059;
    public static int resId86 = 2131362487;
    public static int resId87 = 2131362070;
    public static int resId88 = 2131362489;
    public static int resId89 = 2131362091;
    public static int resId90 = 2131362521;
    public static int resId91 = 2131362098;
    public static int resId92 = 2131362523;
    public static int resId93 = 2131362099;
    public static int resId94 = 2131362536;
}
