/*
 * Holds resource identifiers as fixed integer literals in public static, non-final fields, so they
 * do not follow a regenerated resource table and any code may reassign them.
 */
package com.att.astb.lib;

/**
 * Resource identifiers used by the library.
 */
public abstract class ControlResourceIds {
    /**
     * Field numbers follow declaration order, not value order: resId1 is larger than every other
     * field here, while resId2 through resId27 rise in step with their names.
     */
    public static int resId1 = 2131231567;
    public static int resId2 = 2131230854;
    public static int resId3 = 2131230855;
    public static int resId4 = 2131230856;
    public static int resId5 = 2131230857;
    public static int resId6 = 2131230858;
    public static int resId7 = 2131230861;
    public static int resId8 = 2131230862;
    public static int resId9 = 2131230863;
    public static int resId10 = 2131230864;
    public static int resId11 = 2131230865;
    public static int resId12 = 2131230866;
    public static int resId13 = 2131230985;
    public static int resId14 = 2131230987;
    public static int resId15 = 2131230989;
    public static int resId16 = 2131231121;
    public static int resId17 = 2131231123;
    public static int resId18 = 2131231124;
    public static int resId19 = 2131231126;
    public static int resId20 = 2131231138;
    public static int resId21 = 2131231139;
    public static int resId22 = 2131231145;
    public static int resId23 = 2131231156;
    public static int resId24 = 2131231516;
    public static int resId25 = 2131231540;
    public static int resId26 = 2131231541;
    public static int resId27 = 2131231542;
}
