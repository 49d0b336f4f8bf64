/*
 * Package-private integer constants for the effect commands, grouped by prefix: some groups count
 * up from 0 as alternatives, others use separate bits so members of different groups can be ORed
 * into one flags argument. Several groups hold the same numbers as public enums here: CB_ as
 * CombineCommandFlags, FILL_ and DSPL_ as DisplacementCommandFlags, DEINTERLACE_ as
 * DeinterlaceCommandFlags, GUB_ as CurvePointsType. The lookup map at the end fills only as
 * instances are built through the private constructor.
 */
package belvira.imageprocessing.effects;

class DefineConstants 
{
	/**
	 * ORing ANTIALIAS_2 (1) and ANTIALIAS_3 (2) gives 3, which reads as ANTIALIAS_DIAG, so these
	 * are alternatives to pass one at a time, not bits.
	 */
	public static final int ANTIALIAS_1 = 0;
	public static final int ANTIALIAS_2 = 1;
	public static final int ANTIALIAS_3 = 2;
	public static final int ANTIALIAS_DIAG = 3;
	public static final int ANTIALIAS_HORZ = 4;
	public static final int ANTIALIAS_VERT = 5;
	/**
	 * Combine options occupy separate bit fields: source handling bits 0-1, destination 4-5,
	 * operation 8-11, result 12-13, source, destination and result channels 16-17, 20-21 and
	 * 24-25, and CB_RAWCOMBINE bit 26. Each field's zero member is what it reads as when nothing
	 * from it is set.
	 */
	public static final int CB_SRC_NOP = 0;    // Leave as is
	public static final int CB_SRC_NOT = 1;    // Inverted
	public static final int CB_SRC_0 = 2;    // Source 0 is taken
	public static final int CB_SRC_1 = 3;    // Source 1 is taken
	public static final int CB_DST_NOP = 0;
	public static final int CB_DST_NOT = 16;    // Inverted
	public static final int CB_DST_0 = 32;    // Destination 0 is taken
	public static final int CB_DST_1 = 48;    // Destination 1 is taken
	/**
	 * One value per field is ORed, e.g. CB_SRC_NOT | CB_OP_XOR | CB_RES_NOT = 1 + 512 + 4096 =
	 * 4609.
	 */
	public static final int CB_OP_AND = 0;    // Operation is Source (AND, OR, XOR, ADD, SUB) destination
	public static final int CB_OP_OR = 256;
	public static final int CB_OP_XOR = 512;
	public static final int CB_OP_ADD = 768;
	public static final int CB_OP_SUBSRC = 1024;
	public static final int CB_OP_SUBDST = 1280;
	public static final int CB_OP_MUL = 1536;
	public static final int CB_OP_DIVSRC = 1792;
	public static final int CB_OP_DIVDST = 2048;
	public static final int CB_OP_AVG = 2304;
	public static final int CB_OP_MIN = 2560;
	public static final int CB_OP_MAX = 2816;
	public static final int CB_RES_NOP = 0;
	public static final int CB_RES_NOT = 4096;    // Inverted
	public static final int CB_RES_0 = 8192;    // Result 0 is taken
	public static final int CB_RES_1 = 12288;    // Result 1 is taken
	public static final int CB_SRC_MASTER = 0;    // Source 0 master colors
	public static final int CB_SRC_RED = 65536;    // Source 0 red colors
	public static final int CB_SRC_GREEN = 131072;    // Source 0 green colors
	public static final int CB_SRC_BLUE = 196608;    // Source 0 blue colors
	public static final int CB_DST_MASTER = 0;    // Destination master colors
	public static final int CB_DST_RED = 1048576;    // Destination red colors
	public static final int CB_DST_GREEN = 2097152; // Destination green colors
	public static final int CB_DST_BLUE = 3145728; // Destination blue colors
	public static final int CB_RES_MASTER = 0; // Result master colors
	public static final int CB_RES_RED = 16777216; // Result red colors
	public static final int CB_RES_GREEN = 33554432; // Result green colors
	public static final int CB_RES_BLUE = 50331648; // Result blue colors
	/**
	 * 3072 is 0xC00, the operation-field code after CB_OP_MAX (0xB00); ORing it with another
	 * operation gives a third code, e.g. 0xC00 | 0x100 = 0xD00.
	 */
	public static final int CB_OP_ABSDIF = 3072;
	public static final int CB_RAWCOMBINE = 67108864; // Must be explicitly set for custom combines
	public static final int CONTOUR_THIN = 0;
	public static final int CONTOUR_LINK_BLACKWHITE = 1;
	public static final int CONTOUR_LINK_GRAY = 2;
	public static final int CONTOUR_LINK_COLOR = 3;
	public static final int CONTOUR_APPROX_COLOR = 4;
	/**
	 * Paired values sit in three nibbles, 0x001/0x002, 0x010/0x020 and 0x100/0x200, so one from
	 * each ORs without overlap, e.g. CUB_COLOR | CUB_RECT | CUB_RAND = 0x122.
	 */
	public static final int CUB_BKG = 0x00001;    // BackGr colors
	public static final int CUB_COLOR = 0x00002;    // colorTile
	public static final int CUB_SQR = 0x00010;    // square
	public static final int CUB_RECT = 0x00020;    // Rectangle or strip
	public static final int CUB_RAND = 0x00100;    // RandomColor
	public static final int CUB_ORNT = 0x00200;
	/**
	 * DSPL_STRETCH shares bit 4 with FILL_WOUTROT, above the FILL_ modes 0 to 3, so a fill mode
	 * and a display mode combine, e.g. FILL_WRAP | DSPL_STRETCH = 0x13.
	 */
	public static final int DSPL_TILE = 0;    // Tiling
	public static final int DSPL_STRETCH = 0x10;    // Stretching
	public static final int EDGE_BIAS = 0;
	public static final double EDGE_COEF = 100.0;
	public static final int EDGE_SOFT = 0;
	public static final int EDGE_SOLID = 1;
	/**
	 * The high byte selects the family (0x1 SOBEL, 0x2 PREWITT, 0x3 LAPLACE, 0x4 GRADIENT) and the
	 * low byte the variant, so 0x203 is PREWITT_ALL and gradient directions run 0x401 to 0x408.
	 */
	public static final int EDG_LAPLACE_1 = 0x301;
	public static final int EDG_LAPLACE_2 = 0x302;
	public static final int EDG_LAPLACE_3 = 0x303;
	public static final int EDG_LAPLACE_DIAG = 0x304;
	public static final int EDG_LAPLACE_HORZ = 0x305;
	public static final int EDG_LAPLACE_VERT = 0x306;
	public static final int EDG_PREWITT_VERT = 0x201;
	public static final int EDG_PREWITT_HORZ = 0x202;
	public static final int EDG_PREWITT_ALL = 0x203;
	public static final int EDG_SOBEL_VERT = 0x101;
	public static final int EDG_SOBEL_HORZ = 0x102;
	public static final int EDG_SOBEL_ALL = 0x103;
	public static final int EDG_GRADIENT_N = 0x401;
	public static final int EDG_GRADIENT_NE = 0x402;
	public static final int EDG_GRADIENT_E = 0x403;
	public static final int EDG_GRADIENT_SE = 0x404;
	public static final int EDG_GRADIENT_S = 0x405;
	public static final int EDG_GRADIENT_SW = 0x406;
	public static final int EDG_GRADIENT_W = 0x407;
	public static final int EDG_GRADIENT_NW = 0x408;
	public static final int EMBOSS_BIAS16 = 32768;
	public static final int EMBOSS_BIAS8 = 128;
	public static final double EMBOSS_COEF = 100.0;
	/**
	 * Directions run clockwise from EMBOSS_N (0) to EMBOSS_NW (7), the same order as
	 * EDG_GRADIENT_N to EDG_GRADIENT_NW, whose low byte is one higher.
	 */
	public static final int EMBOSS_N = 0;
	public static final int EMBOSS_NE = 1;
	public static final int EMBOSS_E = 2;
	public static final int EMBOSS_SE = 3;
	public static final int EMBOSS_S = 4;
	public static final int EMBOSS_SW = 5;
	public static final int EMBOSS_W = 6;
	public static final int EMBOSS_NW = 7;
	public static final int EMBOSS_SPLOTCH_BIAS16 = 32768;
	public static final int EMBOSS_SPLOTCH_BIAS8 = 128;
	public static final double EMBOSS_SPLOTCH_COEF = 100.0;
	public static final int FIRST_LINE = 0;
	public static final int FIRST_PIXEL = 0;
	public static final int FILL_RPT = 1;  // Repeat fill
	public static final int FILL_WRAP = 3;  // Wrap around
	public static final int FILL_ROT = 0;  // Mirror
	public static final int FILL_WOUTROT = 0x10;
	public static final int FILL_CLR = 0;  // Fill the border with color
	public static final int FILL_NOCHG = 2;
	/**
	 * FLT_SIGNED sits at 0x10, above the shapes 0 to 3, so it can be added to any of them, e.g.
	 * FLT_SIGMOID | FLT_SIGNED = 0x13 = 19.
	 */
	public static final int FLT_EXP = 0;
	public static final int FLT_LN = 1;
	public static final int FLT_LINEAR = 2;
	public static final int FLT_SIGMOID = 3;
	public static final int FLT_SIGNED = 0x10;
	public static final int GRAY_SPACE = 4;
	public static final int GUB_CURVE = 0;
	public static final int GUB_LINEAR = 1;
	public static final int BORDER_INSIDE = 0;
	public static final int BORDER_OUTSIDE = 1;
	public static final int BORDER_EFFECT_CURVEDIN = 1;
	public static final int BORDER_EFFECT_CURVEDOUT = 2;
	public static final int BORDER_EFFECT_RAISED = 3;
	public static final int BORDER_GRAD_INSIDEOUT = 0;
	public static final int BORDER_GRAD_CENTEROUT = 1;
	public static final int BORDER_GRAD_CORNEROUT = 2;
	public static final int SPLOTCH_BIAS = 0;
	public static final double SPLOTCH_COEF = 100.;
	public static final int RGN_EXPAND = 1;
	public static final int RGN_CONTRACT = 2;
	public static final int BFLT_DONTCARE = 0x100;
	public static final int BORDER_SHADOW_LEFT = 0;
	public static final int BORDER_SHADOW_RIGHT = 1;
	public static final int BORDER_SHADOW_SURROUND = 2;
	public static final int BORDER_STYLE_TRANSPARENT = 0;
	public static final int BORDER_STYLE_OPAQUE = 1;
	public static final int BORDER_STYLE_GRADIENT = 2;
	public static final int BORDER_STYLE_TILES = 3;
	public static final int RGNCONTOUR_ALL = 0;
	public static final int RGNCONTOUR_OUTSIDE = 1;
	public static final int YUV_SPACE = 2;
	public static final double ANGLE_COEF = 100.;
	/**
	 * Each PICTURIZE_ value is one bit, e.g. PICTURIZE_LOADALL | PICTURIZE_RESIZE |
	 * PICTURIZE_BESTFIT = 0x43 = 67.
	 */
	public static final int PICTURIZE_LOADALL = 0x0001;
	public static final int PICTURIZE_RESIZE = 0x0002;
	public static final int PICTURIZE_RESAMPLE = 0x0004;
	public static final int PICTURIZE_ONCE = 0x0010;
	public static final int PICTURIZE_EQUALUSAGE = 0x0020;
	public static final int PICTURIZE_BESTFIT = 0x0040;
	/**
	 * Method bits (0x1, 0x2) and field bits (0x10, 0x20) do not overlap, so DeinterlaceCommand's
	 * default EVEN | SMOOTH is 0x20 | 0x02 = 0x22 = 34.
	 */
	public static final int DEINTERLACE_NORMAL = 0x0001;
	public static final int DEINTERLACE_SMOOTH = 0x0002;
	public static final int DEINTERLACE_ODD = 0x0010;
	public static final int DEINTERLACE_EVEN = 0x0020;
	public static final int FRAME_QUALITY_LOW = 0x0000;
	public static final int FRAME_QUALITY_HIGH = 0x0001;
	public static final int FRAME_INSIDE = 0x0000;
	public static final int FRAME_OUTSIDE = 0x0001;
	public static final int DEFAULT_DELTADIRECTION = 35;
	public static final int DEFAULT_MAXIMUMERROR = 5;
	public static final int DEFAULT_THRESHOLD = 15;
	public static final int MSKC_EMBOSS = 0;
	public static final int MSKC_EDGE = 1;
	public static final int MSKC_ESPLOTCH = 2;
	public static final int MSKC_SPLOTCH = 3;
	public static final int UD_SUM = 0;
	public static final int UD_MAX = 1;
	public static final int UD_MIN = 2;
	/**
	 * Each FADE_ option is one bit, so FADE_OUTER | FADE_WHITETOBLACK = 1 + 8 = 9.
	 */
	public static final int FADE_OUTER = 1;
	public static final int FADE_DUMPFILL = 2;
	public static final int FADE_FILLCOLOR_START = 4;
	public static final int FADE_WHITETOBLACK = 8;
	public static final int FADE_NOTRANSPARENCY = 0x10;
	public static final int FADE_TRANSPARENCY_DUMPCOLOR = 0x20;
	/**
	 * 288 = CB_OP_OR (256) + CB_DST_0 (32), the same number as CombineCommandFlags.SOURCE_COPY
	 * (0x120), which is CombineCommand's default flags value.
	 */
	public static final int L_SRC_COPY = 288;
	public static final int NO_LINE_READ = -1000;
	
	private int intValue;
	/**
	 * getMappings builds this on first use; the null check is repeated inside the class lock so a
	 * thread that waited there keeps the map another thread made.
	 */
	private static java.util.HashMap<Integer, DefineConstants> mappings;
	private static java.util.HashMap<Integer, DefineConstants> getMappings() 
	{
		if (mappings == null) 
		{
			synchronized (DefineConstants.class) 
			{
				if (mappings == null) 
				{
					mappings = new java.util.HashMap<Integer, DefineConstants>();
				}
			}
		}
		return mappings;
	}

	private DefineConstants(int value) 
	{
		intValue = value;
		// Keyed by value, so a later instance with an equal value replaces the earlier entry and
		// forValue returns the later one.
		DefineConstants.getMappings().put(value, this);
	}

	public int getValue() 
	{
		return intValue;
	}

	public static DefineConstants forValue(int value) 
	{
		// Null for any value no instance registered.
		return getMappings().get(value);
	}
}
