/*
 * Names three integer screen density levels: low 120, medium 160 and high 240.
 */
package com.att.myWireless.model;

public class DisplayMetrics {

    public static final int DENSITY_LOW = 120;
    public static final int DENSITY_MEDIUM = 160;
    public static final int DENSITY_HIGH = 240;
}
