package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class LayoutConstants {
    /**
     * Not final, so users read the current value at run time. Values rise by one per name, except
     * that 2131558482 is skipped between layout7 and layout8. From layout8 on, layoutN is
     * therefore not layout1 + N - 1.
     */
    public static int layout1 = 2131558475;
    public static int layout2 = 2131558476;
    public static int layout3 = 2131558477;
    public static int layout4 = 2131558478;
    public static int layout5 = 2131558479;
    public static int layout6 = 2131558480;
    public static int layout7 = 2131558481;
    public static int layout8 = 2131558483;
    public static int layout9 = 2131558484;
    public static int layout10 = 2131558485;
    public static int layout11 = 2131558486;
    public static int layout12 = 2131558487;
    public static int layout13 = 2131558488;
    public static int layout14 = 2131558489;
    public static int layout15 = 2131558490;
    public static int layout16 = 2131558491;
    public static int layout17 = 2131558492;
    public static int layout18 = 2131558493;
    public static int layout19 = 2131558494;
    public static int layout20 = 2131558495;
    public static int layout21 = 2131558496;
    public static int layout22 = 2131558497;
    public static int layout23 = 2131558498;
    public static int layout24 = 2131558499;
    public static int layout25 = 2131558500;
    public static int layout26 = 2131558501;
}
