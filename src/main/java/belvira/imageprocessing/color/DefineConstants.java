/*
 * Holds fixed integer codes for the color commands, grouped by operation. Some groups repeat the
 * numbering of enums in this package: COLORSEP matches ColorSeparateCommandType, and the CLTH
 * groups match ColorThresholdCommandType and ColorThresholdCommandFlags. Other groups are bit
 * fields whose members sit in separate bits or nibbles, so one member of each can be OR-ed into a
 * single word.
 */
package belvira.imageprocessing.color;

/**
 * @exclude
 */
class DefineConstants {
	// A constant value to identify the channel.
	public static final int CHANNEL_MASTER = 0;
	/**
	 * The IDB_CHANNEL values are 0, 1, 16 and 256, one bit per nibble, so red, green and blue can
	 * be OR-ed together, while the CHANNEL values are a plain count from 0 to 3.
	 */
	public static final int IDB_CHANNEL_MASTER = 0;

	public static final int CHANNEL_RED = 1;
	public static final int IDB_CHANNEL_RED = 1;

	public static final int CHANNEL_GREEN = 2;
	public static final int IDB_CHANNEL_GREEN = 16;

	public static final int CHANNEL_BLUE = 3;
	public static final int IDB_CHANNEL_BLUE = 256;

	/**
	 * The two remap values use different bits, 0x100 and 0x10, so both can be set at once.
	 */
	public static final int REMAP_NORMAL = 0x100;
	public static final int REMAP_CHANGEHIGHBIT = 0x10;

	public static final int AUTO_LEVEL = 1;
	public static final int AUTO_CONTRAST = 2;
	public static final int AUTO_INTENSITY = 3;
	public static final int AUTO_NOPROCESS = 4;

	public static final int DEFAULT_WHITE_CLIP = 50;
	public static final int DEFAULT_BLACK_CLIP = 50;
	public static final int DEFAULT_GAMMA = 100;

	/**
	 * Channel selectors 1 to 4 use the low nibble and range selectors 0x10 to 0x30 the next one,
	 * so for example SAMP_GREEN | SAMP_MID gives 0x22.
	 */
	public static final int SAMP_BLUE = 3;
	public static final int SAMP_GREEN = 2;
	public static final int SAMP_HIGH = 0x30;
	public static final int SAMP_LOW = 0x10;
	public static final int SAMP_MID = 0x20;
	public static final int SAMP_RED = 1;
	public static final int SAMP_RGB = 4;

	/**
	 * One bit per nibble again: red 0x1, green 0x10, blue 0x100, master 0x1000.
	 */
	public static final int LEVEL_RED = 1;
	public static final int LEVEL_GREEN = 16;
	public static final int LEVEL_BLUE = 256;
	public static final int LEVEL_MASTER = 4096;

	public static final int COLORSEP_RGB = 0;
	public static final int COLORSEP_CMYK = 1;
	public static final int COLORSEP_HSV = 2;
	public static final int COLORSEP_HLS = 3;
	public static final int COLORSEP_CMY = 4;
	public static final int COLORSEP_YUV = 5;
	public static final int COLORSEP_XYZ = 6;
	public static final int COLORSEP_LAB = 7;
	public static final int COLORSEP_YCrCb = 8;
	public static final int COLORSEP_SCT = 9;

	/**
	 * Value codes use bits 4 and 5, operations bits 8 to 11 and result codes bits 12 and 13. For
	 * example, AML_VALUE_NOT | AML_OP_XOR | AML_RES_1 gives 0x10 | 0x200 | 0x3000 = 0x3210. The
	 * zero members are what an omitted part yields.
	 */
	public static final int AML_VALUE_NOP = 0x00;
	public static final int AML_VALUE_0 = 0x20;
	public static final int AML_VALUE_1 = 0x30;
	public static final int AML_VALUE_NOT = 0x10;

	public static final int AML_RES_NOP = 0x0000;
	public static final int AML_RES_0 = 0x2000;
	public static final int AML_RES_1 = 0x3000;
	public static final int AML_RES_NOT = 0x1000;

	public static final int AML_OP_AND = 0x0000;
	public static final int AML_OP_OR = 0x0100;
	public static final int AML_OP_XOR = 0x0200;
	public static final int AML_OP_ADD = 0x0300;
	public static final int AML_OP_MUL = 0x0700;
	public static final int AML_OP_SUBFACT = 0x0400;
	public static final int AML_OP_DIVFACT = 0x0800;
	public static final int AML_OP_ABSDIF = 0x0600;
	public static final int AML_OP_SUBVALUE = 0x0500;
	public static final int AML_OP_DIVVALUE = 0x0900;
	public static final int AML_OP_MIN = 0x0B00;
	public static final int AML_OP_MAX = 0x0C00;
	public static final int AML_OP_AVG = 0x0A00;

	/*    Selectable Color */
	public static final int SELCLR_BLACK = 8;
	public static final int SELCLR_BLUE = 4;
	public static final int SELCLR_CYAN = 3;
	public static final int SELCLR_GREEN = 2;
	public static final int SELCLR_MAGENTA = 5;
	public static final int SELCLR_NEUTRAL = 7;
	public static final int SELCLR_RED = 0;
	public static final int SELCLR_WHITE = 6;
	public static final int SELCLR_YELLOW = 1;

	/*      Equalization Mode */
	public static final int HIST_ALL_BITS = 16;
	public static final int HIST_LOWHIGH_BITS = 0;

	/*     Spaces type */
	public static final int CLTH_CMY_SPACE = 7;
	public static final int CLTH_HLS_SPACE = 2;
	public static final int CLTH_HSV_SPACE = 1;
	public static final int CLTH_LAB_SPACE = 6;
	public static final int CLTH_RGB_SPACE = 0;
	public static final int CLTH_XYZ_SPACE = 3;
	public static final int CLTH_YCrCb_SPACE = 4;
	public static final int CLTH_YUV_SPACE = 5;

	/*     Threshold Type */
	public static final int CLTH_TYP_BANDPASS = 0;
	public static final int CLTH_TYP_BANDREJECT = 1;

	/*     Algo type for value out of range */
	public static final int CLTH_VALUE_CLAMP = 0x200;
	/**
	 * The values 0x100 and 0x200 equal SET_TO_MAXIMUM and SET_TO_CLAMP in
	 * ColorThresholdCommandFlags, and MIN is 0, as SET_TO_MINIMUM is.
	 */
	public static final int CLTH_VALUE_MAX = 0x100;
	public static final int CLTH_VALUE_MIN = 0;

	/*    Range Mode */
	public static final int CLTH_MOD_ALL = 16;
	public static final int CLTH_MOD_CHANNEL = 0;

	public static final int RP_ORDEREDNORMAL = 0;
	public static final int RP_ORDEREDINVERSE = 1;

	/*    Color swap modes */
	public static final int SWAP_RBGR = 0x10;
	/**
	 * The swap modes are the powers of two from 1 to 16, one bit each.
	 */
	public static final int SWAP_RGBR = 8;
	public static final int SWAP_GB = 4;
	public static final int SWAP_RB = 2;
	public static final int SWAP_RG = 1;

	public static final int BC_ADD = 2;
	public static final int BC_ADDWEIGHTED = 4;
	public static final int BC_AVG = 1;
	public static final int BC_AVGWEIGHTED = 3;

	public static final int ACE_EXP = 1;
	public static final int ACE_LIN = 2;

	/*    Color Spaces types */
	public static final int RGB_SPACE = 1;
	/**
	 * These three space codes are 1, 2 and 4, each in its own bit.
	 */
	public static final int YUV_SPACE = 2;
	public static final int GRAY_SPACE = 4;

	/**
	 * DT_USERDEFINE and DT_REPLACE share 0x01, and DT_MONOTONE, DT_LINEAR and DT_MIX all equal
	 * 0x00, so the value alone does not tell these names apart.
	 */
	public static final int DT_USERDEFINE = 0x01;
	public static final int DT_REPLACE = 0x01;

	public static final int DT_MONOTONE = 0x00;
	public static final int DT_DUOTONE = 0x01;
	public static final int DT_TRITONE = 0x02;
	public static final int DT_QUADTONE = 0x03;
	public static final int DT_LINEAR = 0x00;
	public static final int DT_MIX = 0x00;

	public static final int MF_SQR = 0;
	public static final int MF_LOG = 1;
	public static final int MF_SQRT = 2;
	public static final int MF_SIN = 3;
	public static final int MF_COS = 4;

	public static final int YUV_CHANNELS = 3;

	public static final int SGM_RGB = 1;
	public static final int SGM_Y = 2;
	public static final int SGM_U = 3;
	public static final int SGM_V = 4;
	public static final int SGM_UV = 5;
	/**
	 * SGM_NGTV_UV is 16, above the 1 to 5 range of the other SGM codes, so it can be OR-ed with
	 * one of them without overlapping it.
	 */
	public static final int SGM_NGTV_UV = 16;
}
