package belvira.codecs;

//Raw define constants

final class DefineConstants
{
	//AMLOGICAL
	public static final int AML_OP_AND             = 0;
	/**
	 * The AML operator occupies bits 8 to 11 as a numbered field, not as independent flags. For
	 * example, AML_OP_MUL (0x700) is AML_OP_OR | AML_OP_XOR | AML_OP_ADD bit for bit, so testing a
	 * single bit cannot identify an operator. Mask with 0x0F00 and compare the result instead.
	 */
	public static final int AML_OP_OR              = 0x00000100;
	public static final int AML_OP_XOR             = 0x00000200;
	public static final int AML_OP_ADD             = 0x00000300;
	public static final int AML_OP_SUBFACT         = 0x00000400;
	public static final int AML_OP_SUBVALUE        = 0x00000500;
	public static final int AML_OP_MUL             = 0x00000700;
	public static final int AML_OP_DIVFACT         = 0x00000800;
	public static final int AML_OP_DIVVALUE        = 0x00000900;
	/**
	 * The numbering here does not follow declaration order, and it differs from the CB_OP_* table
	 * further down. For example, ABSDIF is 0x600 here but CB_OP_ABSDIF is 0xC00. Do not convert
	 * between the two families by reusing the raw number.
	 */
	public static final int AML_OP_ABSDIF          = 0x00000600;
	public static final int AML_OP_MIN             = 0x00000b00;
	public static final int AML_OP_MAX             = 0x00000c00;
	public static final int AML_OP_AVG             = 0x00000a00;
	public static final int AML_VALUE_NOP          = 0;
	/**
	 * The value modifier is a separate 2-bit field at bits 4 to 5, with values 0 to 3 shifted by
	 * 4. It can be OR-ed with one operator and one result modifier, e.g. AML_OP_ADD |
	 * AML_VALUE_NOT | AML_RES_1 = 0x3310.
	 */
	public static final int AML_VALUE_NOT          = 0x00000010;
	public static final int AML_VALUE_0            = 0x00000020;
	public static final int AML_VALUE_1            = 0x00000030;
	public static final int AML_RES_NOP            = 0;
	/**
	 * The result modifier is a 2-bit field at bits 12 to 13. It does not overlap the operator or
	 * value fields, so all three can be combined in one word.
	 */
	public static final int AML_RES_NOT            = 0x00001000;
	public static final int AML_RES_0              = 0x00002000;
	public static final int AML_RES_1              = 0x00003000;
	
	//AutoZone define constants
	public static final int AUTOZONE_DETECT_TEXT = 0x00000001;
	public static final int AUTOZONE_DETECT_GRAPHIC = 0x00000002;
	public static final int AUTOZONE_DETECT_TABLE = 0x00000004;
	/**
	 * This value equals AUTOZONE_DETECT_TEXT | AUTOZONE_DETECT_GRAPHIC | AUTOZONE_DETECT_TABLE,
	 * i.e. 1 | 2 | 4 = 7.
	 */
	public static final int AUTOZONE_DETECT_ALL = 0x00000007;
	public static final int AUTOZONE_RECOGNIZE_ONE_CELL_TABLE = 0x00001000; //To enable low speed one cell in table
	/**
	 * Zero-valued "don't" options have no effect when OR-ed into a flag word. The only way to get
	 * them is to leave the paired bit clear.
	 */
	public static final int AUTOZONE_DONT_RECOGNIZE_ONE_CELL_TABLE = 0x00000000; //do not get one cell in table
	public static final int AUTOZONE_ALLOW_OVERLAP = 0x00000010; //allow overlapping
	public static final int AUTOZONE_DONT_ALLOW_OVERLAP = 0x00000000; //do not allow overlapping
	/**
	 * AUTOZONE_NORMAL_TABLE is 0, so it is the state when AUTOZONE_ADVANCED_TABLE (0x2000) is
	 * absent.
	 */
	public static final int AUTOZONE_NORMAL_TABLE = 0x00000000; //normal table
	public static final int AUTOZONE_ADVANCED_TABLE = 0x00002000; //advanced table
	public static final int AUTOZONE_LINES_RECONSTRUCTION = 0x00004000; //advanced lines reconstruction in table
	/**
	 * Multithreading is the zero default. Only AUTOZONE_DONTUSE_MULTITHREADING sets a bit to turn
	 * it off.
	 */
	public static final int AUTOZONE_USE_MULTITHREADING = 0x00000000; //by default uses multithreaded
	public static final int AUTOZONE_ACCURATE_ZONES = 0x00000000; //accurate zones (this is default as well)
	public static final int AUTOZONE_GENERAL_ZONES = 0x00000100; //general zones (low accuracy, better speed)
	/**
	 * The literal 0x80000000 is an int, so this long holds -2147483648 after sign extension, not
	 * 2147483648. Casting it back to int keeps bit 31 set, which is the bit an int flag word would
	 * test.
	 */
	public static final long AUTOZONE_DONTUSE_MULTITHREADING = 0x80000000;
	
	//MACT_FLAGS define constants
	public static final int MSCT_CART              = 0;
	/**
	 * The coordinate choice lives in the low bits and the shadow choice in bits 4 to 5, so one of
	 * each can be OR-ed together. MSCT_CART and MSCT_FLAT are both 0 and are the defaults of their
	 * fields.
	 */
	public static final int MSCT_POLAR             = 1;
	public static final int MSCT_FLAT              = 0;
	public static final int MSCT_SHADOWRGB         = 0x00000010;
	public static final int MSCT_SHADOWGRAY        = 0x00000020;
	
	//MRMV_FLAGS define constants
	public static final int RMN_BOTH               = 2;
	public static final int RMN_RECT               = 0;
	public static final int RMN_CIRC               = 1;
	public static final int RMN_FLAT               = 0;
	public static final int RMN_SHADOWRGB          = 0x00000010;
	public static final int RMN_SHADOWGRAY         = 0x00000020;
	
	//SIZE resizing modes define constants
	public static final int SIZE_NORMAL            = 0;
	/**
	 * Only the values up to 0x4 are single bits. From 0x8 upward the entries are consecutive
	 * numbers; SIZE_CUBIC_B_SPLINE (9) equals SIZE_QUADRATIC_B_SPLINE | SIZE_FAVORBLACK. Treat a
	 * resize mode as one chosen value, not as OR-able flags.
	 */
	public static final int SIZE_FAVORBLACK        = 0x00000001;
	public static final int SIZE_RESAMPLE          = 0x00000002;
	public static final int SIZE_BICUBIC           = 0x00000004;
	public static final int SIZE_QUADRATIC_B_SPLINE   = 0x00000008;
	public static final int SIZE_CUBIC_B_SPLINE    = 0x00000009;
	public static final int SIZE_BOXFILTER         = 0x0000000A;
	public static final int SIZE_LANCZOS           = 0x0000000B;
	public static final int SIZE_MICHELL           = 0x0000000C;
	public static final int SIZE_COSINE            = 0x0000000D;
	public static final int SIZE_CATROM            = 0x0000000E;
	public static final int SIZE_QUADRATIC         = 0x0000000F;
	public static final int SIZE_CUBIC_CONVOLUTION = 0x00000010;
	
	public static final int RGS_T                  = 0;
	public static final int RGS_SIZE_NORMAL        = 1;
	/**
	 * The RGS_ set numbers its modes 0 to 3, borrowing SIZE_RESAMPLE (2) for the middle value.
	 * Changing SIZE_RESAMPLE also changes this entry.
	 */
	public static final int RGS_SIZE_RESAMPLE      = SIZE_RESAMPLE;
	public static final int RGS_SIZE_BICUBIC       = 3;
	/**
	 * The favor-black and favor-white options sit at bits 4 and 5, above the 0 to 3 mode numbers,
	 * so one of them can be added to a mode.
	 */
	public static final int RGS_SIZE_FAVORBLACK    = 0x00000010;
	public static final int RGS_SIZE_FAVORWHITE    = 0x00000020;
	
	//DLL Attach/Detach reasons define constants
	public static final int DLL_PROCESS_DETACH     = 0;
	public static final int DLL_PROCESS_ATTACH     = 1;
	public static final int DLL_THREAD_ATTACH      = 2;
	public static final int DLL_THREAD_DETACH      = 3;
	
	//Callback defines
	public static final int CALLBACK_ONCE                     = 0;
	/**
	 * The callback policies are 0 and negative numbers, so any positive count cannot collide with
	 * them.
	 */
	public static final int CALLBACK_WHEN_MEANINGFUL          = -1;
	public static final int CALLBACK_ALWAYS                   = -2;
	
	//BlankPage
	public static final int BLANK_DEFAULT_MARGIN       = 0x00000000;
	/**
	 * Margin, bleed-through, active-area, noise and line options each use their own bit. The
	 * "default", "empty", "don't" and "not" variants below are 0 and are selected by leaving that
	 * bit clear.
	 */
	public static final int BLANK_USER_MARGIN          = 0x00010000;
	public static final int BLANK_BLEED_THROUGH        = 0x00000010;
	public static final int BLANK_USE_ACTIVE_AREA      = 0x00001000;	
	public static final int BLANK_DETECT_EMPTY         = 0x00000000;
	public static final int BLANK_DETECT_NOISY         = 0x00000001;
	public static final int BLANK_DONT_DETECT_LINES    = 0x00000000;
	public static final int BLANK_DETECT_LINES         = 0x00000100;
	public static final int BLANK_NOT_BLEED_THROUGH    = 0x00000000;
	public static final int BLANK_DONT_USE_ACTIVE_AREA= 0x00000000;
	
	/**
	 * Every member of this class is a compile-time constant, so its value is copied into each
	 * class that reads it when that class is compiled. Changing a value here has no effect on
	 * already compiled callers until they are rebuilt.
	 */
	public static final int MAX_PATH	                = 260;

	//CLIPBOARD
	public static final int BITMAP_RESIZE   = 0x00000100;
	
	//CREATEDIB_FLAGS define constants
	//pixel bit-size, mask-bit flag, palette flag
	public static final int CRF_BYTEORDERRGB  = 0x00000000;					
	/**
	 * The byte-order values are not one contiguous field: they occupy 0x4, 0x80, 0x800 and 0x4000,
	 * and RGB is the zero default. Test each order with its own bit.
	 */
	public static final int CRF_BYTEORDERBGR  = 0x00000004;					
	public static final int CRF_BYTEORDERROMM = 0x00000800;			
	public static final int CRF_BYTEORDERRGB565 = 0x00004000;					
	public static final int CRF_BYTEORDERGRAY = 0x00000080;		
	
	/**
	 * The 555 orders are aliases of the plain RGB and BGR orders. RGB555 is therefore also 0 and
	 * cannot be detected by a bit test.
	 */
	public static final int CRF_BYTEORDERRGB555 = CRF_BYTEORDERRGB;
	public static final int CRF_BYTEORDERBGR555 = CRF_BYTEORDERBGR;
	public static final int CRF_ALPHAINIT	    = 0x01000000;
	
	public static final int CRF_FASTMATCHPALETTE    = 0x00000020;
	
	public static final int CRF_FIXEDPALETTE        = 0x00000001;
	public static final int CRF_OPTIMIZEDPALETTE    = 0x00000002;
	public static final int CRF_IDENTITYPALETTE     = 0x00000008;
	public static final int CRF_USERPALETTE         = 0x00000010;
	public static final int CRF_NETSCAPEPALETTE     = 0x00000040;
	/**
	 * This mask spans bits 0 to 9 (0x3FF). It includes 0x4 and 0x80, which CRF_BYTEORDERBGR and
	 * CRF_BYTEORDERGRAY also use, so masking a word with it keeps those byte-order bits as well as
	 * the palette options.
	 */
	public static final int CRF_PALETTEOPTIONS      = 0x000003ff;
	
	public static final int CRF_USERHPALETTE        = 0x00000100;
	public static final int CRF_SLOWMATCH           = 0x00000200;
	public static final int CRF_FAVORPURECOLORS     = 0x00000400;
	public static final int CRF_USELUT              = 0x00001000;
	public static final int CRF_EXACTCOLORS         = 0x00002000;
	//DitheringModes (dithering method shifted into bits 16-23)
	public static final int CRF_NODITHERING         = 0x00000000;
	/**
	 * Each dithering mode below is DITHERING index << 16. For example, CRF_JARVISDITHERING = 6 <<
	 * 16 = 0x60000, matching JARVIS_DITHERING (6).
	 */
	public static final int CRF_FLOYDSTEINDITHERING = 0x00010000;
	public static final int CRF_STUCKIDITHERING     = 0x00020000;
	public static final int CRF_BURKESDITHERING     = 0x00030000;
	public static final int CRF_SIERRADITHERING     = 0x00040000;
	public static final int CRF_STEVENSONARCEDITHERING = 0x00050000;
	public static final int CRF_JARVISDITHERING     = 0x00060000;
	public static final int CRF_ORDEREDDITHERING    = 0x00070000;
	public static final int CRF_CLUSTEREDDITHERING  = 0x00080000;
	/**
	 * (0xFF << 16) = 0x00FF0000. Masking a flag word with this and shifting right by 16 recovers a
	 * DITHERING index from 0 to 8.
	 */
	public static final int CRF_DITHERINGOPTIONS    = (0xff<<16);
	
	//FlipBitmap /RotateBitmap define constants
	public static final int BOTTOM_LEFT             = 0x00000004;
	/**
	 * Orientation codes run from 1 to 8 and many names share a value. For example, LEFT_TOP and
	 * BOTTOM_LEFT90 are both 5, and TOP_RIGHT and BOTTOM_LEFT180 are both 2. Two names with equal
	 * values cannot be separate case labels in one switch.
	 */
	public static final int RIGHT_TOP               = 0x00000006;
	public static final int LEFT_BOTTOM             = 0x00000008;
	
	public static final int TOP_LEFT                = 1;
	public static final int LEFT_TOP                = 5;
	public static final int BOTTOM_LEFT90           = 5;
	
	public static final int TOP_RIGHT               = 2;
	public static final int BOTTOM_LEFT180          = 2;
	public static final int BOTTOM_RIGHT            = 3;
	/**
	 * BOTTOM_LEFT270 and RIGHT_BOTTOM are both 7.
	 */
	public static final int BOTTOM_LEFT270          = 7;
	
	public static final int TOP_LEFT180             = 3;
	/**
	 * TOP_LEFT90 equals RIGHT_TOP (6), and TOP_LEFT270 equals LEFT_BOTTOM (8).
	 */
	public static final int TOP_LEFT90              = 6;
	public static final int RIGHT_BOTTOM            = 7;
	public static final int TOP_LEFT270             = 8;
	
	/*  DITHERING define constants  */
	public static final int NO_DITHERING            = 0;
	public static final int FLOYD_STEIN_DITHERING   = 1;
	public static final int STUCKI_DITHERING        = 2;
	public static final int BURKES_DITHERING        = 3;
	public static final int SIERRA_DITHERING        = 4;
	public static final int STEVENSON_ARCE_DITHERING = 5;
	public static final int JARVIS_DITHERING        = 6;
	public static final int ORDERED_DITHERING       = 7;
	public static final int CLUSTERED_DITHERING     = 8;
	
	/**
	 * This is the highest valid index, so a range check on a dithering index is 0 to
	 * LAST_DITHERING inclusive. Adding a new method after CLUSTERED requires moving this alias.
	 */
	public static final int LAST_DITHERING          = CLUSTERED_DITHERING;
	
	//IMDRAW
	public static final int DSPL_TILE               = 0x00000000;
	public static final int DSPL_STRETCH            = 0x00000010;
	
	public static final int DISPLAYMODE_ORDEREDDITHER    = 0x00000001;
	/**
	 * -1 sets every bit in the long. In an int context it is also all ones, not one option bit.
	 */
	public static final long DISPLAYMODE_RESETPOSITIONS = -1;
	public static final int DISPLAYMODE_FASTPAINT        = 0x00000002;
	public static final int DISPLAYMODE_INDEXEDPAINT     = 0x00000004;
	public static final int DISPLAYMODE_DITHEREDPAINT    = 0x00000008;
	public static final int DISPLAYMODE_HALFTONEPRINT    = 0x00000020;
	public static final int DISPLAYMODE_FAVORBLACK       = 0x00000040;
	public static final int DISPLAYMODE_FIXEDPALETTE     = 0x00000080;
	/**
	 * The display flags are single bits, but they are declared out of numeric order. SCALETOGRAY
	 * (0x10) sits between FIXEDPALETTE (0x80) and NETSCAPEPALETTE (0x100).
	 */
	public static final int DISPLAYMODE_SCALETOGRAY      = 0x00000010;
	public static final int DISPLAYMODE_NETSCAPEPALETTE  = 0x00000100;
	public static final int DISPLAYMODE_RESAMPLE         = 0x00000200;
	public static final int DISPLAYMODE_BICUBIC          = 0x00000400;
	public static final int DISPLAYMODE_IGNORECOLORORDER = 0x00000800;
	public static final int DISPLAYMODE_GDIPLUS          = 0x00001000;
	/**
	 * Bit 28 is far above the other display bits.
	 */
	public static final int DISPLAYMODE_INVALIDATEPAN	 = 0x10000000;
	public static final int PANWIN_CREATED   = 0;
	public static final int PANWIN_MOVED     = 3;
	public static final int PANWIN_REPAINTED = 4; /* user window(panWindow) repainted  */
	public static final int PANWIN_UPDATED   = 1; /* user window(panWindow) info updated */
	/**
	 * PANWIN_USEBITMAPDPI has the same value (1) as PANWIN_UPDATED, so one number carries both
	 * meanings depending on where it is passed.
	 */
	public static final int PANWIN_USEBITMAPDPI  =  1; /* always returns bitmap's dpi         */

	//FILECSVOPTIONS define constants
	public static final int FILECSVOPTIONS_HORIZONTALCELLALIGNMENT_LEFT = 0;
	public static final int FILECSVOPTIONS_HORIZONTALCELLALIGNMENT_CENTER = 1;
	public static final int FILECSVOPTIONS_HORIZONTALCELLALIGNMENT_RIGHT = 2;

	//FILECSVOPTIONS define constants
	public static final int FILECSVOPTIONS_VERTICALCELLALIGNMENT_TOP = 0;
	public static final int FILECSVOPTIONS_VERTICALCELLALIGNMENT_CENTER = 1;
	/**
	 * The name is spelled BOTTO; references must use that spelling.
	 */
	public static final int FILECSVOPTIONS_VERTICALCELLALIGNMENT_BOTTO = 2;

	public static final int FILECSVOPTIONS_COLORMODE_DEFAULT = 0;
	public static final int FILECSVOPTIONS_COLORMODE_HEADER_AND_BODY = 1;
	public static final int FILECSVOPTIONS_COLORMODE_COLUMNS = 2;

	// MEM Flag for setMemory Flag
	public static final int MEM_TILEDTHRESHOLD	= 0x1;
	public static final int MEM_MAXCONVSIZE	   = 0x2;
	public static final int MEM_TILESIZE	      = 0x4;
	public static final int MEM_CONVTILES       = 0x8;
	public static final int MEM_CONVBUFFERS	   = 0x10;
	/**
	 * MEM_ALL = 0x1 | 0x2 | 0x4 | 0x8 | 0x10 = 0x1F. A new MEM_ bit must be added here too, or
	 * MEM_ALL will not cover it.
	 */
	public static final int MEM_ALL = (MEM_TILEDTHRESHOLD|MEM_MAXCONVSIZE|MEM_TILESIZE|MEM_CONVTILES|MEM_CONVBUFFERS);
	
	/**
	 * The SETMEM_ set numbers its bits on its own and overlaps MEM_ (0x1 to 0x10). Do not pass one
	 * family where the other is expected.
	 */
	public static final int SETMEM_MEMORY				= 0x0001;
	public static final int SETMEM_TILESIZE			= 0x0002;
	public static final int SETMEM_TOTALTILES			= 0x0004;
	public static final int SETMEM_CONVTILES			= 0x0008;
	public static final int SETMEM_MAXTILEVIEWS		= 0x0010;
	public static final int SETMEM_TILEVIEWS			= 0x0020;
	
	//SAVEFILE defines
	public static final int SAVEFILE_FIXEDPALETTE        = 0x00000001;
	public static final int SAVEFILE_OPTIMIZEDPALETTE    = 0x00000002;
	public static final int SAVEFILE_MULTIPAGE           = 0x00000004;
	public static final int SAVEFILE_GRAYOUTPUT          = 0x00000008;
	/**
	 * SAVEFILE_CLEANUP and SAVEFILE_INIT are both 0xFF, which also covers the option bits 0x1 to
	 * 0x8. A bit test for FIXEDPALETTE is therefore true for either of them.
	 */
	public static final int SAVEFILE_CLEANUP             = 0x000000FF;
	public static final int SAVEFILE_INIT                = 0x000000FF;
	public static final int SAVEFILE_SAVEBITMAP          = 0x00000100;
	public static final int SAVEFILE_DITHER              = 0x00000200;
	public static final int SAVEFILE_CONVERT             = 0x00000400;
	/**
	 * ORDERBGR (0x1000), GRAYPALETTE (0x800) and NOGRAYCONVERT (0x8000) are declared out of
	 * numeric order; each is still its own bit.
	 */
	public static final int SAVEFILE_ORDERBGR            = 0x00001000;
	public static final int SAVEFILE_GRAYPALETTE         = 0x00000800;
	public static final int SAVEFILE_NOGRAYCONVERT       = 0x00008000;
	public static final int SAVEFILE_NOMARKERS           = 0x00002000;
	public static final int SAVEFILE_ORDERGRAY           = 0x00004000;
	public static final int SAVEFILE_AVI                 = 0x00020000;
	public static final int SAVEFILE_AVIMJPG             = 0x00040000;
	public static final int SAVEFILE_AVINOTKEYFRAME      = 0x00080000;
	public static final int SAVEFILE_ORDERROMM           = 0x00400000;
	/**
	 * The highest SAVEFILE bit here is bit 24 (0x01000000).
	 */
	public static final int SAVEFILE_ORDERRGB565         = 0x01000000;
	public static final int SAVEFILE_YUVTODCT            = 0x00100000;
	public static final int SAVEFILE_INTERLEAVED         = 0x00010000;
	public static final int SAVEFILE_EMPTYFRAME          = 0x00200000;
	public static final int SAVEFILE_OPTIMIZED           = 0x00800000;
	
	// FILE_LOAD defines
	public static final int LOADFILE_COMPRESSED            = 0x00000040;
	public static final int LOADFILE_SUPERCOMPRESSED       = 0x00000080;
	public static final int LOADFILE_TILED                 = 0x00000200;
	public static final int LOADFILE_NOTILED               = 0x00000400;
	public static final int LOADFILE_DISK                  = 0x00000800;
	public static final int LOADFILE_NODISK                = 0x00001000;
	public static final int LOADFILE_MULTITHREADED         = 0x00002000;
	public static final int LOADFILE_CALLINANYTHREAD       = 0x00004000;
	/**
	 * Same sign extension as elsewhere: this long equals -2147483648.
	 */
	public static final long LOADFILE_HURRYUP              = 0x80000000;
	public static final int LOADFILE_USEBADJPEGPREDICTOR   = 0x10000000;
	/**
	 * LOADFILE_LOADMASK (0x60000000) equals LOADFILE_FEEDLOAD | LOADFILE_MEMORY, and
	 * LOADFILE_OFFSET is defined as that same value. A word with both of those bits set is
	 * therefore OFFSET, not FEEDLOAD plus MEMORY.
	 */
	public static final int LOADFILE_LOADMASK 			     = 0x60000000;
	public static final int LOADFILE_OFFSET   			     = LOADFILE_LOADMASK;
	public static final int LOADFILE_FEEDLOAD 			     = 0x20000000;
	/**
	 * The interleaved-field options use bits 25 to 27, between USEBADJPEGPREDICTOR (bit 28) and
	 * the load mask (bits 29 to 30).
	 */
	public static final int LOADFILE_SWAP_INTERLEAVED_FIELDS = 0x02000000;
	public static final int LOADFILE_INTERLEAVED_FRAME2	  = 0x04000000;
	public static final int LOADFILE_INTERLEAVED_FRAME1	  = 0x08000000; 
	public static final int LOADFILE_MEMORY	              = 0x40000000;
	
	public static final int LOADFILE_ALLPAGES              = 0x00000010;
	public static final int LOADFILE_NOINITBITMAP          = 0x00000020;
	/**
	 * The basic load flags use bits 0 to 5, below the compression and tiling bits that start at
	 * 0x40.
	 */
	public static final int LOADFILE_ALLOCATE              = 0x00000001;
	public static final int LOADFILE_STORE                 = 0x00000002;
	public static final int LOADFILE_FIXEDPALETTE          = 0x00000004;
	public static final int LOADFILE_NOINTERLACE           = 0x00000008;
	
	//FILE_ERROR DEFINES
	public static final int ERROR_READ_FAULT            = 230;
	/**
	 * WRITE_FAULT (229) is one below READ_FAULT (230).
	 */
	public static final int ERROR_WRITE_FAULT           = 229; 
	
	//GET_INFO
	public static final int LOADINFO_TOPLEFT          = 0x00000001;
	public static final int LOADINFO_ORDERRGB         = 0x00000002;
	public static final int LOADINFO_WHITEONBLACK     = 0x00000004;
	public static final int LOADINFO_LSB              = 0x00000008;
	public static final int LOADINFO_REVERSE          = 0x00000040;
	/**
	 * The rotation bits for the top-left and bottom-left origins are 0x10, 0x20, 0x80, 0x100,
	 * 0x200 and 0x400. REVERSE (0x40) sits in the middle of that run, so there is no single
	 * contiguous rotation mask.
	 */
	public static final int LOADINFO_TOPLEFT90        = 0x00000010;
	public static final int LOADINFO_TOPLEFT270       = 0x00000020;
	public static final int LOADINFO_TOPLEFT180       = 0x00000080;
	public static final int LOADINFO_BOTTOMLEFT90     = 0x00000100;
	public static final int LOADINFO_BOTTOMLEFT180    = 0x00000200;
	public static final int LOADINFO_BOTTOMLEFT270    = 0x00000400;
	public static final int LOADINFO_PALETTE          = 0x00001000;
	public static final int LOADINFO_PAD4             = 0x00000800;
	public static final int LOADINFO_BITFIELDS        = 0x00002000;
	/**
	 * ORDERROMM (0x10000), MOTOROLAORDER (0x8000) and ORDERGRAY (0x4000) are each their own bit,
	 * declared in descending order.
	 */
	public static final int LOADINFO_ORDERROMM        = 0x00010000;
	public static final int LOADINFO_MOTOROLAORDER    = 0x00008000;
	public static final int LOADINFO_ORDERGRAY        = 0x00004000;
	public static final int LOADINFO_SIGNED           = 0x00020000;
	public static final int LOADINFO_ORDERRGB565      = 0x00040000;
	
	//LOAD_INFOR structure constants
	public static final int FILEINFO_LOSSLESSJPEG       = 0x00000400;
	public static final int FILEINFO_COMPRESSED         = 0x00000040;
	/**
	 * FILEINFO_PROGRESSIVE (0x2) has the same value as FILEINFO_USEFILTERDATA, which is declared
	 * further down.
	 */
	public static final int FILEINFO_PROGRESSIVE        = 0x00000002;
	/**
	 * FILEINFO_INTERLACED (0x1) has the same value as FILEINFO_TOTALPAGES, which is declared
	 * further down.
	 */
	public static final int FILEINFO_INTERLACED         = 0x00000001;
	public static final int FILEINFO_SIGNED             = 0x00000200;
	public static final int FILEINFO_ROTATED            = 0x00000100;
	public static final int FILEINFO_NOPALETTE          = 0x00000080;
	public static final int FILEINFO_LINK               = 0x00004000;
	public static final int FILEINFO_INFOVALID          = 0x00002000;
	public static final int FILEINFO_FORMATVALID        = 0x00001000;
	public static final int FILEINFO_HAS_STAMP          = 0x00000004;
	public static final int FILEINFO_HAS_GLOBALPALETTE  = 0x00000010;
	public static final int FILEINFO_HAS_GLOBALBACKGROUND= 0x00000008;
	public static final int FILEINFO_HAS_GLOBALLOOP     = 0x00000020;
	public static final int FILEINFO_HAS_ALPHA          = 0x00000800;
	public static final int FILEINFO_HAS_BOM            = 0x02000000;
	public static final int FILEINFO_PORTFOLIO          = 0x01000000;
	public static final int FILEINFO_USELOADINFO        = 0x00010000;
	public static final int FILEINFO_NAMEVALID          = 0x00080000;
	public static final int FILEINFO_PCLPOSTSCRIPT      = 0x40000000;
	public static final int FILEINFO_MULTILOADRES_PALETTE  = 0x00200000;
	public static final int FILEINFO_BIGTIFF            = 0x00040000;
	public static final int FILEINFO_NO_RESOLUTION      = 0x00020000;
	public static final int FILEINFO_CORRECTED_RESOLUTION = 0x00100000;
	public static final int FILEINFO_GRAY8_ALPHA        = 0x00400000;
	
	//OVERLAY
	public static final int OVERLAY_COPY                = 0; 
	/**
	 * The overlay modes reuse numbers. OVERLAY_NOCOPY equals OVERLAY_LOADCALL (1), and
	 * OVERLAY_MOVE equals OVERLAY_CALLONLY (3). These are two separate value sets that share a
	 * range.
	 */
	public static final int OVERLAY_NOCOPY              = 1; 
	/**
	 * MOVE and CALLONLY are both 3 and cannot both be case labels in one switch.
	 */
	public static final int OVERLAY_MOVE                = 3;
	public static final int OVERLAY_CALLONLY            = 3;
	public static final int OVERLAY_CALLLOAD            = 2;
	public static final int OVERLAY_LOADCALL            = 1;
	public static final int OVERLAY_LOADONLY            = 4;
	
	/**
	 * The Excel options are single bits from 0x1 to 0x40 and can be combined freely.
	 */
	public static final int EXCEL_FLAGS_MULTIPAGE_SHEET       = 0x00000001;
	public static final int EXCEL_FLAGS_DISABLE_CELL_CLIPPING = 0x00000002;
	public static final int EXCEL_FLAGS_SHOW_HIDDEN_SHEETS    = 0x00000004;
	public static final int EXCEL_FLAGS_MULTIPAGE_USESHEETWIDTH = 0x00000008;
	public static final int EXCEL_FLAGS_PAGEORDER_DOWNTHENOVER  = 0x00000010;
	public static final int EXCEL_FLAGS_MULTIPAGE_ENABLEMARGINS = 0x00000020;
	public static final int EXCEL_FLAGS_SHOWGRIDLINES           = 0x00000040;
	
	// POWERPOINT define contants
	public static final int POWERPOINT_FLAGS_SHOW_HIDDEN_SLIDES          = 0x00000001;

	// LSTRUCTS_ENUMFILE
	public static final int FILE_EPS                     =   16;
	/**
	 * Format numbers are identifiers, not bits, and they are not grouped by value. Check the whole
	 * list for a collision before adding one.
	 */
	public static final int FILE_EPSTIFF                 =   63;
	public static final int FILE_EPSWMF                  =   64;
	public static final int FILE_WMF                     =   15;
	public static final int FILE_LEAD                    =   20;                   
	public static final int FILE_LEAD1BIT                =   26;                   
	public static final int FILE_LEAD1BITA               =   31;                   
	public static final int FILE_MAC                     =   51;                   
	public static final int FILE_MSP                     =   53;                   
	public static final int FILE_PCD                     =   57;                      
	public static final int FILE_PCT                     =   56;                      
	public static final int FILE_RAS                     =   55;                      
	public static final int FILE_WPG                     =   54;                   
	public static final int FILE_FLI                     =   61;                      
	public static final int FILE_CGM                     =   62;
	public static final int FILE_SGI                     =  142;
	public static final int FILE_SGI_RLE                 =  143;
	
	public static final int FILE_BIN                     =   12;      
	public static final int FILE_TGA                     =    4;      
	public static final int FILE_TIF                     =    3;      
	public static final int FILE_CMP                     =    5;      
	public static final int FILE_CUT                     =  108;      
	public static final int FILE_PCX                     =    1;      
	public static final int FILE_XBM                     =  110;      
	public static final int FILE_XPM                     =  109;      
	public static final int FILE_OS2                     =   14;      
	public static final int FILE_OS2_2                   =   74;      
	public static final int FILE_IMG                     =   52;      
	public static final int FILE_FPX                     =   80;      
	public static final int FILE_FPX_SINGLE_COLOR        =   81;      
	public static final int FILE_FPX_JPEG                =   82;      
	public static final int FILE_FPX_JPEG_QFACTOR        =   83;      
	/**
	 * LEAD through LEADJP2 are a separate 0 to 8 numbering that overlaps the FILE_ range. For
	 * example, JFIF (1) equals FILE_PCX, and LEAD1JFIF (3) equals FILE_TIF. Do not pass one of
	 * these where a FILE_ format is expected.
	 */
	public static final int LEAD                         =    0;      
	public static final int JFIF                         =    1;      
	public static final int JTIF                         =    2;      
	public static final int LEAD1JFIF                    =    3;      
	/**
	 * FILE_LEAD1JFIF_LAB (172) equals FILE_JPEG_LAB_411, declared further down.
	 */
	public static final int FILE_LEAD1JFIF_LAB           =  172;      
	public static final int LEAD1JTIF                    =    4;      
	public static final int LEAD2JFIF                    =    5;      
	/**
	 * FILE_LEAD2JFIF_LAB (173) equals FILE_JPEG_LAB_422.
	 */
	public static final int FILE_LEAD2JFIF_LAB           =  173;      
	public static final int LEAD2JTIF                    =    6;      
	public static final int LEADJ2K                      =    7;      
	public static final int LEADJP2                      =    8;      
	
	/**
	 * LEAD_0 and LEAD_1 duplicate the values of LEAD (0) and JFIF (1).
	 */
	public static final int LEAD_0                       =    0;      
	public static final int LEAD_1                       =    1;      
	
	public static final int FILE_TIF_CMW                 =  167;
	public static final int FILE_TIF_JBIG                =  139;
	public static final int FILE_TIF_JBIG2               =  187;
	public static final int FILE_TIF_LEAD1BIT            =  175;
	public static final int FILE_CALS                    =   50; 
	
	public static final int FILE_TIF_CMP                 =  138;
	/**
	 * FILE_TIF_DXF_R13 and FILE_TIF_DXF (declared below) are both 140.
	 */
	public static final int FILE_TIF_DXF_R13             =  140;
	public static final int FILE_TIF_PACKBITS            =   87;
	public static final int FILE_TIF_PACKBITS_CMYK       =   88;
	/**
	 * FILE_TIF_JPEG (11) equals FILE_JTIF. FILE_TIF_JPEG_411 (22) equals FILE_LEAD1JTIF, and
	 * FILE_TIF_JPEG_422 (24) equals FILE_LEAD2JTIF. Each pair is one format number under two
	 * names.
	 */
	public static final int FILE_TIF_JPEG = 11;
	public static final int FILE_TIF_JPEG_411 = 22;
	public static final int FILE_TIF_JPEG_422 = 24;
	/**
	 * The CMYK JPEG TIFF numbers 394 to 396 sit directly after the plain CMYK JPEG numbers 391 to
	 * 393.
	 */
	public static final int FILE_TIF_JPEG_CMYK = 394;
	public static final int FILE_TIF_JPEG_CMYK_411 = 395;
	public static final int FILE_TIF_JPEG_CMYK_422 = 396;
	public static final int FILE_TIF_PACKBITS_YCC        =   95;
	public static final int FILE_TIF_YCC                 =   93; 
	public static final int FILE_TIF_ABC                 =  180;
	public static final int FILE_TIF_UNKNOWN             =  141;
	public static final int FILE_TIF_CUSTOM              =  155;
	public static final int FILE_TIF_ZIP                 =  189;
	
	public static final int FILE_TIF_LEAD_MRC            =  315;
	public static final int FILE_PDF_LEAD_MRC            =  317;
	public static final int FILE_LEAD_MRC                =  314;
	
	public static final int FILE_TIFLZW_CMYK             =   86;
	public static final int FILE_TIFLZW_YCC              =   94;
	public static final int FILE_TIFLZW                  =   17;

	public static final int FILE_TIF_CMYK                =   85;                   
	public static final int FILE_ABIC                    =  185;                   
	public static final int FILE_TIF_ABIC                =  186;                   
	
	// constants for save file types below:
	public static final int FILE_GIF                     =    2;           
	/**
	 * This is the same number (140) as FILE_TIF_DXF_R13 above.
	 */
	public static final int FILE_TIF_DXF                 =  140; 
	public static final int FILE_CCITT_GROUP3_1DIM       =   27;               
	public static final int FILE_CCITT_GROUP3_2DIM       =   28;               
	public static final int FILE_CCITT_GROUP4            =   29;               
	public static final int FILE_CCITT                   =   25;               
	public static final int FILE_BMP                     =    6;               
	public static final int FILE_BMP_RLE                 =   84;               
	/**
	 * These four numbers are shared with the JPEG names declared later. FILE_LEAD1JFIF =
	 * FILE_JPEG_411 = 21, and FILE_LEAD2JFIF = FILE_JPEG_422 = 23.
	 */
	public static final int FILE_LEAD1JFIF               =   21;               
	public static final int FILE_LEAD1JTIF               =   22;               
	public static final int FILE_LEAD2JFIF               =   23;               
	public static final int FILE_LEAD2JTIF               =   24;               
	/**
	 * FILE_JFIF equals FILE_JPEG (10), and FILE_JTIF equals FILE_TIF_JPEG (11).
	 */
	public static final int FILE_JFIF                    =   10; 
	public static final int FILE_JTIF                    =   11; 
	public static final int FILE_ABC                     =   32;               
	public static final int FILE_EXIF                     =  96;
	/**
	 * FILE_EXIF_JPEG and FILE_EXIF_JPEG_422 are both 98, so only one of them can be a case label
	 * in a switch.
	 */
	public static final int FILE_EXIF_JPEG                =  98;
	public static final int FILE_EXIF_JPEG_411                =  101;
	public static final int FILE_EXIF_JPEG_422                =  98;
	public static final int FILE_EXIF_YCC					=	 97;
	public static final int FILE_DRW                     =  136;
	public static final int FILE_FASTEST                 =  100;
	public static final int FILE_FAX_G3_1D               =   66;
	/**
	 * FILE_FAX_G3_1D_NOEOL (162) is the same number as FILE_RAW_CCITT, which is computed as
	 * FILE_RAW_JPEG + 1.
	 */
	public static final int FILE_FAX_G3_1D_NOEOL               =   162;
	public static final int FILE_FAX_G3_2D               =   67;
	public static final int FILE_FAX_G4                  =   68;
	
	public static final int FILE_RASTER_DUMP             =  154; 
	public static final int FILE_RAW                     =  153;
	public static final int FILE_VECTOR_DUMP             =  144;
	public static final int FILE_WBMP                    =  170;
	
	public static final int FILE_RAW_RGB               =  156;
	public static final int FILE_RAW_PACKBITS            =  160;
	public static final int FILE_RAW_JPEG                =  161;
	/**
	 * FILE_RAW_JPEG + 1 = 162. Renumbering FILE_RAW_JPEG moves this value too, and at 162 it
	 * already equals FILE_FAX_G3_1D_NOEOL.
	 */
	public static final int FILE_RAW_CCITT = FILE_RAW_JPEG+1;
	public static final int FILE_RAW_FLATE = 381;
	public static final int FILE_RAW_RLE = 382;
	public static final int FILE_RAW_LZW = 178;
	
	public static final int FILE_TIF_DXF_R12           =  176;
	public static final int FILE_ECW	                  =  277;
	
	public static final int FILE_ICA_IBM_MMR          =  117;
	
	public static final int FILE_ANI                   =  119;
	
	public static final int FILE_IFF_ILBM              =  111;               
	public static final int FILE_IFF_CAT               =  112;               
	public static final int FILE_IFF_ILBM_UNCOMPRESSED =  303;               
	public static final int FILE_IFF_CAT_UNCOMPRESSED  =  304;               

	public static final int FILE_XWD                   =  113; 
	public static final int FILE_CLP                   =  114; 
	public static final int FILE_JBIG                  =  115; 
	public static final int FILE_GEOTIFF               =  174; 
	public static final int FILE_EMF                   =  116; 
	public static final int FILE_DWF                   =  145;               
	public static final int FILE_SVG                   =  247;               
	public static final int FILE_SVG_EMBED_IMAGES      =  289;
	public static final int FILE_NITF                  =  248;
	public static final int FILE_PTOCA                 =  249;               
	public static final int FILE_SCT                   =  250;               
	public static final int FILE_DCA_RFT               =  207; 
	public static final int FILE_DCA_RFT_DW_5          =  208; 
	public static final int FILE_PCL                   =  251; 
	public static final int FILE_AFP                   =  252; 

	public static final int FILE_FIT           			=	295;
	public static final int FILE_SFF                    =	302;

	public static final int FILE_DWF_TEXT_AS_POLYLINE = 297;
	public static final int FILE_PCL_TEXT_AS_POLYLINE = 299; //PCL
	public static final int FILE_CRW					= 296;

	public static final int FILE_EPSPOSTSCRIPT = 300; //EPS PostScript
	
	public static final int FILE_RAW_BITFIELDS = 159;

	public static final int FILE_ICA_G3_1D             =   71;
	public static final int FILE_ICA_G3_2D             =   72;
	public static final int FILE_ICA_G4                =   73;
	public static final int FILE_PNG                   =   75;
	public static final int FILE_RAWICA_G3_1D          =   77;
	public static final int FILE_RAWICA_G3_2D          =   78;
	public static final int FILE_RAWICA_G4             =   79;
	public static final int FILE_AMI_PRO_20            =  200;
	public static final int FILE_AMI_PRO_30            =  201;
	public static final int FILE_ASCII_SMART           =  202;
	public static final int FILE_ASCII_STANDARD        =  203;
	public static final int FILE_ASCII_STANDARD_DOS    =  204;
	public static final int FILE_ASCII_STRIPPED        =  205;
	public static final int FILE_DBASE_IV_10           =  206;
	public static final int FILE_EXCEL_MAC             =  209;
	public static final int FILE_EXCEL_30              =  210;
	public static final int FILE_EXCEL_40              =  211;
	public static final int FILE_EXCEL_50              =  212;
	public static final int FILE_EXCEL_OFFICE97        =  213;
	public static final int FILE_FRAMEMAKER            =  214;
	public static final int FILE_HTML_20               =  215;
	public static final int FILE_HTML_EDITOR_20        =  216;
	public static final int FILE_HTML_NETSCAPE_20      =  217;
	public static final int FILE_INTERLEAF             =  218;
	public static final int FILE_LOTUS123              =  219;
	public static final int FILE_LOTUS_WORD_PRO        =  220;
	public static final int FILE_MULTIMATE_ADV_II      =  221;
	public static final int FILE_POSTSCRIPT            =  222;
	public static final int FILE_PROFESSIONAL_WRITE_20 =  223;
	public static final int FILE_PROFESSIONAL_WRITE_22 =  224;
	public static final int FILE_QUATTRA_PRO           =  225;
	public static final int FILE_RTF                   =  226;
	public static final int FILE_RTF_MAC               =  227;
	public static final int FILE_RTF_WORD_60           =  228;
	/**
	 * FILE_WINDOWS_WRITE (229) and FILE_WORD_WINDOWS_2X (230) share their numbers with
	 * ERROR_WRITE_FAULT and ERROR_READ_FAULT. Which meaning applies depends only on where the
	 * value is used.
	 */
	public static final int FILE_WINDOWS_WRITE         =  229;
	public static final int FILE_WORD_WINDOWS_2X       =  230;
	public static final int FILE_WORD_WINDOWS_60       =  231;
	public static final int FILE_WORD_OFFICE97         =  232;
	public static final int FILE_WORDPERFECT_DOS_42    =  233;
	public static final int FILE_WORDPERFECT_WINDOWS   =  234;
	public static final int FILE_WORDPERFECT_WINDOWS_60=  235;
	public static final int FILE_WORDPERFECT_WINDOWS_61=  236;
	public static final int FILE_WORDPERFECT_WINDOWS_7X=  237;
	public static final int FILE_WORDSTAR_WINDOWS_1X   =  238;
	public static final int FILE_WORKS                 =  239;
	public static final int FILE_ING                  =   372;
	public static final int FILE_ING_RLE              =   373;
	public static final int FILE_ING_ADRLE            =   374;
	public static final int FILE_ING_CG4              =   375;
	public static final int FILE_DWFX  			    =  376;
	public static final int FILE_ICA_JPEG    = 377;
	public static final int FILE_ICA_JPEG_411    = 378;
	public static final int FILE_ICA_JPEG_422    = 379;
	public static final int FILE_DCF_DNG = 380;
	public static final int FILE_RAW_RLE4		=			157;
	public static final int FILE_RAW_RLE8		=			158;
	public static final int FILE_BITMAP = 9;
	public static final int FILE_CALS2			=			130; 
	public static final int FILE_CALS3			=			131; 
	public static final int FILE_CALS4			=			129; 
	
	public static final int FILE_DCS = 266;        
	public static final int FILE_SMP = 256; 
	public static final int FILE_SMP_G3_1D = 257;
	public static final int FILE_SMP_G3_2D = 258;
	public static final int FILE_SMP_G4 = 259;
	public static final int FILE_VWPG = 260;        
	public static final int FILE_CMX = 261;        
	public static final int FILE_TGA_RLE = 262;        
	public static final int FILE_KDC_120 = 263;        
	public static final int FILE_KDC_40 = 264;        
	public static final int FILE_KDC_50 = 265;        
	/**
	 * FILE_KDC (135) is outside the 263 to 265 block used by the other KDC numbers.
	 */
	public static final int FILE_KDC = 135;             
	public static final int FILE_PSP = 267;
	public static final int FILE_PSP_RLE = 268;
	public static final int FILE_TIFX_JBIG = 269;
	public static final int FILE_TIFX_JBIG_T43 = 270;
	public static final int FILE_TIFX_JBIG_T43_ITULAB = 271;
	public static final int FILE_TIFX_JBIG_T43_GS = 272;
	public static final int FILE_TIFX_FAX_G4 = 273;
	public static final int FILE_TIFX_FAX_G3_1D = 274;
	public static final int FILE_TIFX_FAX_G3_2D = 275;
	public static final int FILE_TIFX_JPEG = 276;       
	public static final int FILE_PBM_ASCII = 102;       
	public static final int FILE_PBM_BINARY = 103;       
	public static final int FILE_PGM_ASCII = 104;       
	public static final int FILE_PGM_BINARY = 105;       
	public static final int FILE_PPM_ASCII = 106;       
	public static final int FILE_PPM_BINARY = 107;
	public static final int FILE_HEIC = 402;
	
	public static final int FILE_CIN = 298;        

	public static final int FILE_JBIG2 = 183;        
	public static final int FILE_RAWICA_ABIC = 184;        
	public static final int FILE_ICA_ABIC = 190;        
	public static final int FILE_TIF_J2K = 166;        
	public static final int FILE_TIF_MRC = 177;        
	public static final int FILE_RAWICA_UNCOMPRESSED = 254;        
	public static final int FILE_RAWICA_IBM_MMR = 118;        
	public static final int FILE_J2K = 164;
	public static final int FILE_JP2 = 163;
	public static final int FILE_RAS_PDF = 146;        
	public static final int FILE_RAS_PDF_G3_1D = 147;        
	public static final int FILE_RAS_PDF_G3_2D = 148;        
	public static final int FILE_RAS_PDF_G4 = 149;        
	public static final int FILE_RAS_PDF_JBIG2 = 188;        
	public static final int FILE_RAS_PDF_LZW= 179;        
	public static final int FILE_RAS_PDF_CMYK = 333;        
	public static final int FILE_RAS_PDF_LZW_CMYK = 334;        
	public static final int FILE_RAS_PDF_JPEG = 150;    
	public static final int FILE_RAS_PDF_JPEG_422 = 151;
	public static final int FILE_RAS_PDF_JPEG_411 = 152;
	public static final int FILE_RAS_PDF_JPX  = 388;
	public static final int FILE_AFPICA_G3_1D = 309;
	public static final int FILE_AFPICA_G3_2D = 310;
	public static final int FILE_AFPICA_G4 = 311;
	public static final int FILE_AFPICA_UNCOMPRESSED = 312;
	public static final int FILE_AFPICA_IBM_MMR = 313;
	public static final int FILE_ICA_UNCOMPRESSED = 253;
	public static final int FILE_DJVU = 308;
	public static final int FILE_MNG = 327;
	public static final int FILE_PNG_ICO = 321;
	public static final int FILE_WIN_ICO = 91;
	public static final int FILE_WIN_CUR = 92;
	public static final int FILE_MNG_GRAY = 329;        
	public static final int FILE_MNG_JNG = 330;        
	public static final int FILE_MNG_JNG_411 = 331;        
	public static final int FILE_MNG_JNG_422 = 332;
	public static final int FILE_JPM = 347;
	public static final int FILE_XPS = 322;
	public static final int FILE_JPX = 323;
	public static final int FILE_XPS_JPEG = 324;
	public static final int FILE_XPS_JPEG_422 = 325;
	public static final int FILE_XPS_JPEG_411 = 326;
	public static final int FILE_RTF_RASTER = 305;
	public static final int FILE_DCR = 292;
	public static final int FILE_HDP = 318;
	public static final int FILE_HDP_CMYK = 320;
	public static final int FILE_HDP_GRAY	= 319;
	public static final int FILE_WMZ = 307;

	public static final int FILE_DICOM_GRAY = 89;
	public static final int FILE_DICOM_COLOR = 90;
	public static final int FILE_DICOM_RLE_GRAY = 125;
	public static final int FILE_DICOM_RLE_COLOR = 126;
	public static final int FILE_DICOM_JPEG_GRAY = 127;
	public static final int FILE_DICOM_JPEG_COLOR = 128;
	public static final int FILE_DICOM_J2K_GRAY = 293;
	public static final int FILE_DICOM_J2K_COLOR = 294;
	public static final int FILE_DICOM_JPEG_LS_GRAY = 383;
	public static final int FILE_DICOM_JPEG_LS_COLOR = 384;
	public static final int FILE_DICOM_JPX_GRAY = 389;
	public static final int FILE_DICOM_JPX_COLOR = 390;
	
	public static final int FILE_CMW							= 165;
	public static final int FILE_THREEJS						= 399;
	public static final int FILE_STL						= 400;
	public static final int FILE_CSV										= 401;

	// Media supported formats
	public static final int FILE_WEBP							= 404;
	public static final int FILE_WEBP_ANI						= 405;

	//file types for XLS and XLSX
	public static final int FILE_XLS							= 341;
	public static final int FILE_XLSX							= 351;
  
	public static final int FILE_DCF_ARW						= 359;
	public static final int FILE_DCF_RAF						= 360;
	public static final int FILE_DCF_ORF						= 361;
	public static final int FILE_DCF_CR2						= 362;
	public static final int FILE_DCF_NEF						= 363;
	public static final int FILE_DCF_RW2						= 364;
	public static final int FILE_DCF_CASIO					= 365;
	public static final int FILE_DCF_PENTAX					= 366;

	public static final int FILE_UNKNOWN_FORMAT = 0;
	public static final int FILE_HANDLE = 13;
	public static final int FILE_CMPNOLOSS = 65;
	public static final int FILE_WFX_G3_1D = 69;
	public static final int FILE_WFX_G4 = 70;
	public static final int FILE_PSD = 76;
	public static final int FILE_AWD = 99;
	/**
	 * FILE_DXF and FILE_DXF_R12 are both 58.
	 */
	public static final int FILE_DXF = 58;
	public static final int FILE_DXF_R12 = 58;
	public static final int FILE_DXF_R13 = 290;
	public static final int FILE_LASERDATA = 121;
	public static final int FILE_INTERGRAPH_RLE = 122;
	public static final int FILE_INTERGRAPH_VECTOR = 123;
	public static final int FILE_INTERGRAPH_CCITT_G4 = 301;
	public static final int FILE_DWG = 124;
	public static final int FILE_XWD10 = 132;
	public static final int FILE_XWD11 = 133;
	public static final int FILE_FLC = 134;
	public static final int FILE_PLT = 137;
	public static final int FILE_MRC = 168;
	public static final int FILE_GERBER = 169;
	/**
	 * FILE_JPEG, FILE_JPEG_411 and FILE_JPEG_422 (10, 21, 23) reuse the JFIF numbers above.
	 */
	public static final int FILE_JPEG = 10;
	public static final int FILE_JPEG_411 = 21;
	public static final int FILE_JPEG_422 = 23;
	/**
	 * FILE_JFIF_LAB and FILE_JPEG_LAB are both 171. The 411 and 422 LAB variants (172, 173) equal
	 * the LEAD1JFIF_LAB and LEAD2JFIF_LAB numbers.
	 */
	public static final int FILE_JFIF_LAB = 171;
	public static final int FILE_JPEG_LAB = 171;
	public static final int FILE_JPEG_LAB_411 = 172;
	public static final int FILE_JPEG_LAB_422 = 173;
	public static final int FILE_NAP = 181;
	public static final int FILE_JPEG_RGB = 182;
	public static final int FILE_AFPICA_ABIC = 191;
	public static final int FILE_XDOC = 240;
	public static final int FILE_SHP = 255;
	public static final int FILE_RAS_RLE = 288;
	public static final int FILE_CLP_RLE = 291;
	public static final int FILE_SID = 306;
	public static final int FILE_TXT = 316;
	public static final int FILE_VWPG1 = 328;
	public static final int FILE_MIF = 335;
	public static final int FILE_E00 = 336;
	public static final int FILE_TDB = 337;
	public static final int FILE_TDB_VISTA = 338;
	public static final int FILE_SNP = 339;
	public static final int FILE_AFP_IM1 = 340;
	public static final int FILE_DOC = 342;
	public static final int FILE_ANZ = 343;
	public static final int FILE_PPT = 344;
	public static final int FILE_PPT_JPEG = 345;
	public static final int FILE_PPT_PNG = 346;
	public static final int FILE_VFF = 348;
	public static final int FILE_PCLXL = 349;
	public static final int FILE_DOCX = 350;
	public static final int FILE_PPTX = 352;
	public static final int FILE_JXR = 353;
	public static final int FILE_JXR_GRAY = 354;
	public static final int FILE_JXR_CMYK = 355;
	public static final int FILE_JLS = 356;
	public static final int FILE_JXR_422 = 357;
	public static final int FILE_JXR_420 = 358;
	public static final int FILE_JLS_LINE = 367;
	public static final int FILE_JLS_SAMPLE = 368;
	public static final int FILE_HTM = 369;
	public static final int FILE_MOB = 370;
	public static final int FILE_PUB = 371;
	public static final int FILE_PST = 385;
	public static final int FILE_MSG = 386;
	public static final int FILE_EML = 387;
	public static final int FILE_JPEG_CMYK = 391;
	public static final int FILE_JPEG_CMYK_411 = 392;
	public static final int FILE_JPEG_CMYK_422 = 393;
	public static final int FILE_SVGZ = 397;
	public static final int FILE_X9F = 398;
	public static final int FILE_XLSB = 403;
	
	//Custom Load options
	public static final int LOADCUSTOMFILEOPTION_FLIPTILES	= 0x00000001;

	public static final int PICTURIZE_LOADALL						= 1;
	public static final int PICTURIZE_RESIZE						= 2;
	public static final int PICTURIZE_RESAMPLE				= 4;
	public static final int PICTURIZE_ONCE							= 16;
	public static final int PICTURIZE_EQUALUSAGE			= 32;
	public static final int PICTURIZE_BESTFIT					= 64;
  
	//FILTERINFO_FLAGS   
	public static final int FILTERINFO_DYNAMIC                 = 0x00000000;
	public static final int FILTERINFO_IGNORED                 = 0x00000001;
	public static final int FILTERINFO_FIXED                   = 0x00000002;
	public static final int FILTERINFO_PRESENT                 = 0x00000004;
	/**
	 * FILTERINFO_LOADMASK = IGNORED | FIXED = 0x3, so DYNAMIC (0) is the case where both bits are
	 * clear.
	 */
	public static final int FILTERINFO_LOADMASK                = (FILTERINFO_IGNORED|FILTERINFO_FIXED);
	public static final int FILTERINFO_CHECKEDBYFILEINFO       = 0x00000008;
	public static final int FILTERINFO_SLOWFILEINFO            = 0x00000010;
	public static final int FILTERINFO_FREEALL                 = 0x00000020;
	
	//MAXFILTERINFO
	public static final int MAXFILTERS   = 10;

	//IPTC multivalue separators
	public static final int IPTC_SEPARATOR							= 0x1;

	/**
	 * Each SMOOTH name pair shares a number. SMOOTH_BUMP and SMOOTH_HORIZONTAL_ELEMENT are 0, and
	 * SMOOTH_VERTICAL_ELEMENT and SMOOTH_NICK are 1. They are separate option sets that overlap in
	 * value.
	 */
	public static final int SMOOTH_BUMP                = 0;
	public static final int SMOOTH_VERTICAL_ELEMENT    = 1;
	public static final int SMOOTH_HORIZONTAL_ELEMENT  = 0;
	public static final int SMOOTH_NONE                = 2;
	public static final int SMOOTH_NICK                = 1;
	
	/**
	 * The wave shape is a 2-bit field at bits 8 to 9. WV_TRIANG (0x300) is COS | SQUARE bit for
	 * bit, so compare the masked field instead of testing single bits.
	 */
	public static final int WV_TRIANG                  = 0x00000300;
	public static final int WV_COS                     = 0x00000100;
	public static final int WV_SIN                     = 0x00000000;
	public static final int WV_SQUARE                  = 0x00000200;

	/**
	 * The pixel operation is numbered 0 to 2 in the low bits, and the shape and frequency/period
	 * options are bits above it. PIX_MAX is the zero default.
	 */
	public static final int PIX_MAX                    = 0x00000000;
	public static final int PIX_MIN                    = 0x00000001;
	public static final int PIX_AVR                    = 0x00000002;
	public static final int PIX_RECT                   = 0x00000010;
	public static final int PIX_RAD                    = 0x00000020;
	public static final int PIX_WFRQ                   = 0x00000100;
	public static final int PIX_WPER                   = 0x00000200;
	public static final int PIX_HFRQ                   = 0x00000400;
	public static final int PIX_HPER                   = 0x00000800;
	
	public static final int TUN_FILL_CLR         =  0x00000001;   //    fill the blank field by image color
	public static final int TUN_NO_CHG           =  0x00000002;   //       no changing of image
	public static final int TUN_AXIS_WIDTH              =  0x00000010;
	public static final int TUN_AXIS_HEIGHT             =  0x00000020;
	
	/**
	 * The combine word packs several fields into one int. Source channel is bits 16 to 17, source
	 * modifier bits 0 to 1, destination modifier bits 4 to 5, operator bits 8 to 11, result
	 * modifier bits 12 to 13, destination channel bits 20 to 21, result channel bits 24 to 25, and
	 * CB_RAWCOMBINE is bit 26. For example, CB_SRC_RED | CB_OP_ADD | CB_DST_BLUE = 0x00310300.
	 */
	public static final int CB_SRC_MASTER				= 0x00000000;
	public static final int CB_SRC_RED					= 0x00010000;
	public static final int CB_SRC_GREEN				= 0x00020000;
	public static final int CB_SRC_BLUE					= 0x00030000;
	/**
	 * The zero-valued entries (MASTER, NOP, AND) are the defaults of their fields and cannot be
	 * detected with a bit test.
	 */
	public static final int CB_SRC_NOP					= 0x00000000;
	public static final int CB_SRC_NOT					= 0x00000001;
	public static final int CB_SRC_0						= 0x00000002;
	public static final int CB_SRC_1						= 0x00000003;
	public static final int CB_OP_AND						= 0x00000000;
	public static final int CB_OP_OR						= 0x00000100;
	public static final int CB_OP_XOR						= 0x00000200;
	public static final int CB_OP_ADD					= 0x00000300;
	public static final int CB_OP_SUBSRC				= 0x00000400;
	public static final int CB_OP_SUBDST				= 0x00000500;
	/**
	 * The operator is a numbered field, not a set of bits. For example, CB_OP_MUL (0x600) contains
	 * the bits of CB_OP_XOR (0x200).
	 */
	public static final int CB_OP_MUL					= 0x00000600;
	public static final int CB_OP_DIVSRC				= 0x00000700;
	public static final int CB_OP_DIVDST				= 0x00000800;
	/**
	 * ABSDIF, MIN, MAX and AVG are numbered 0xC00, 0xA00, 0xB00 and 0x900 here. The AML_OP_ table
	 * uses different numbers for the same names.
	 */
	public static final int CB_OP_ABSDIF				= 0x00000C00;
	public static final int CB_OP_MIN					= 0x00000A00;
	public static final int CB_OP_MAX					= 0x00000B00;
	public static final int CB_OP_AVG					= 0x00000900;
	public static final int CB_RES_MASTER				= 0x00000000;
	public static final int CB_RES_RED					= 0x01000000;
	public static final int CB_RES_GREEN				= 0x02000000;
	public static final int CB_RES_BLUE					= 0x03000000;
	public static final int CB_RES_NOP					= 0x00000000;
	public static final int CB_RES_NOT					= 0x00001000;
	public static final int CB_RES_0						= 0x00002000;
	public static final int CB_RES_1						= 0x00003000;
	public static final int CB_DST_MASTER				= 0x00000000;
	public static final int CB_DST_RED					= 0x00100000;
	public static final int CB_DST_GREEN				= 0x00200000;
	public static final int CB_DST_BLUE					= 0x00300000;
	public static final int CB_DST_NOP					= 0x00000000;
	public static final int CB_DST_NOT					= 0x00000010;
	public static final int CB_DST_0						= 0x00000020;
	public static final int CB_DST_1						= 0x00000030;
	/**
	 * Bit 26 lies above the result-channel field (bits 24 to 25).
	 */
	public static final int CB_RAWCOMBINE			= 0x04000000;
	
	//SetOverlayBits
	public static final int OVERLAY_AUTOPAINT        = 0x00000001;
	public static final int OVERLAY_AUTOPROCESS      = 0x00000002;
	public static final int OVERLAY_USEBITPLANE      = 0x00000004;
	
	// OverlayClearCallback
	public static final int SETOVERLAYBITS_FROMOVERLAY   = 0x00000001;
	public static final int SETOVERLAYBITS_FROMBITMAP    = 0x00000002;
	public static final int SETOVERLAYBITS_CLEAR         = 0x00000004;
	
	//OverlayPaintMode
	public static final int SELCLR_RED        = 0;
	public static final int SELCLR_YELLOW     = 1;
	public static final int SELCLR_GREEN      = 2;
	public static final int SELCLR_CYAN       = 3;
	public static final int SELCLR_BLUE       = 4;
	public static final int SELCLR_MAGENTA    = 5;
	public static final int SELCLR_WHITE      = 6;
	public static final int SELCLR_NEUTRAL    = 7;
	public static final int SELCLR_BLACK      = 8;
	
	//rgnContour mode
	public static final int RGNCONTOUR_ALL 		   = 0;
	public static final int RGNCONTOUR_OUTSIDE    = 1;
	
	//OverlayInitialize
	public static final long OVERLAY_RGNCREATED 		= 0x80000000;
	
	public static final int BC_AVG              =  0x00000001;
	public static final int BC_ADD              =  0x00000002;
	public static final int BC_AVGWEIGHTED      =  0x00000003;
	public static final int BC_ADDWEIGHTED      =  0x00000004;
	/**
	 * BFLT_DONTCARE (0x100) is above the 1 to 4 BC_ mode numbers, so it can be added to a mode.
	 */
	public static final int BFLT_DONTCARE       =  0x00000100;
	
	public static final int HTPATTERN_DOT              =  0x00000001;
	public static final int HTPATTERN_LINE             =  0x00000002;
	public static final int HTPATTERN_CIRCLE           =  0x00000003;
	public static final int HTPATTERN_ELLIPSE          =  0x00000004;
	
	//AllocCountCallbackData
	public static final int COUNT_LUT_UNSIGNED         =  0x00000001;
	public static final int COUNT_LUT_SIGNED           =  0x00000002;
	
	//lut create
	public static final int CREATE_LUT16_FROM_LUT8     =  0x00000001;
	public static final int CREATE_LUT8_FROM_LUT16     =  0x00000002;

	/**
	 * The background/colour choice is in bits 0 to 1, the shape in bits 4 to 5, and the placement
	 * in bits 8 to 9. One value from each group can be OR-ed together.
	 */
	public static final int CUB_BKG                    =  0x00000001;
	public static final int CUB_COLOR                  =  0x00000002;
	public static final int CUB_SQR                    =  0x00000010;
	public static final int CUB_RECT                   =  0x00000020;
	public static final int CUB_RAND                   =  0x00000100;
	public static final int CUB_ORNT                   =  0x00000200;
	
	//FLT_Type
	public static final int FLT_LN                     =  0x00000001;
	public static final int FLT_EXP                    =  0x00000000;
	public static final int FLT_LINEAR                 =  0x00000002;
	public static final int FLT_SIGMOID                =  0x00000003;
	public static final int FLT_SIGNED                 =  0x00000010;
	
	/**
	 * Only bits 0 to 2 are assigned here; bits 3 to 9 are declared as reserved names.
	 */
	public static final int SB_ENCRYPT                 =  0x00000001;
	public static final int SB_DECRYPT                 =  0x00000002;
	public static final int SB_INTERSECT               =  0x00000004;
	public static final int SB_RESERVED3               =  0x00000008;
	public static final int SB_RESERVED4               =  0x00000010;
	public static final int SB_RESERVED5               =  0x00000020;
	public static final int SB_RESERVED6               =  0x00000040;
	public static final int SB_RESERVED7               =  0x00000080;
	public static final int SB_RESERVED8               =  0x00000100;
	public static final int SB_RESERVED9               =  0x00000200;
	
	public static final int MF_SQR                     =  0x00000000;
	public static final int MF_LOG                     =  0x00000001;
	public static final int MF_SQRT                    =  0x00000002;
	public static final int MF_SIN                     =  0x00000003;
	public static final int MF_COS                     =  0x00000004;

	public static final int FL_LINEAR_INNER            =  0x00000001;
	public static final int FL_LINEAR_OUTER            =  0x00000002;
	public static final int FL_QUADRATIC_INNER         =  0x00000004;
	public static final int FL_QUADRATIC_OUTER         =  0x00000008;
	public static final int FL_ADD                     =  0x00000040;
	public static final int FL_MUL                     =  0x00000080;
	public static final int FL_CIRCLES                 =  0x00000020;
	/**
	 * FL_UNIDIRECTION (0x10) and FL_CIRCLES (0x20) are declared out of numeric order but are
	 * distinct bits.
	 */
	public static final int FL_UNIDIRECTION            =  0x00000010;
	public static final int FL_LINEAR_QUADRATIC        =  0x00001000;
	public static final int FL_TRIGONOMETRY            =  0x00002000;
	public static final int FL_FREEHAND                =  0x00004000;

	/**
	 * The channel selection is numbered 1 to 5. SGM_NGTV_UV (0x10) is an extra bit above that
	 * range.
	 */
	public static final int SGM_RGB                    =  0x00000001;
	public static final int SGM_Y                      =  0x00000002;
	public static final int SGM_U                      =  0x00000003;
	public static final int SGM_V                      =  0x00000004;
	public static final int SGM_UV                     =  0x00000005;
	public static final int SGM_NGTV_UV                =  0x00000010;
	
	// line min max flags
	public static final int UD_SUM                     =  0x00000000;
	public static final int UD_MAX                     =  0x00000001;
	public static final int UD_MIN                     =  0x00000002;
	
	public static final int MSKC_EMBOSS                =  0x00000000;
	public static final int MSKC_EDGE                  =  0x00000001;
	public static final int MSKC_ESPLOTCH              =  0x00000002;
	public static final int MSKC_SPLOTCH               =  0x00000003;
	
	// SBank flags
	public static final int SBK_1_1                    =  0x00000001;
	public static final int SBK_1_2                    =  0x00000002;
	public static final int SBK_1_4                    =  0x00000003;
	public static final int SBK_1_8                    =  0x00000004;
	public static final int SBK_DEPEND                 =  0x00000000;
	public static final int SBK_BG_DARK                =  0x00000000;
	public static final int SBK_BG_BRIGHT              =  0x00000001;
	public static final int SBK_RES_SHOW               =  0x00000000;
	public static final int SBK_BG_SHOW                =  0x00000010;
	
	public static final int RP_ORDEREDNORMAL			   =  0x00000000;
	public static final int RP_ORDEREDINVERSE          =  0x00000001;
	
	public static final int TISSUEEQUALIZE_SIMPLIFY    = 1;
	public static final int TISSUEEQUALIZE_INTENSIFY   = 2;
	//LUT types
	public static final int LUT_SIGNED   = 1;
	// Used by Create Color for Bitmap
	public static final int DIBFLAG_IGNORELUT                = 0x00000001;
	public static final int DIBFLAG_LOWHIGHBITVALID          = 0x00000002;
	
	// Histogram flags
	public static final int HIST_LOWHIGH_BITS								= 0x0;
	public static final int HIST_ALL_BITS				 = 0x00000010;

	public static final int RES_NORMAL					 = 0x00000000;
	/**
	 * These mirror the CRF_BYTEORDER values: BGR 0x4, ROMM 0x800, GRAY 0x80, RGB565 0x4000. The
	 * 555 names are aliases of BGR and RGB.
	 */
	public static final int RES_ORDERBGR				 = 0x00000004;
	public static final int RES_ORDERRGB				 = 0x00000000;
	public static final int RES_ORDERROMM				 = 0x00000800;
	public static final int RES_ORDERGRAY				 = 0x00000080;
	public static final int RES_ORDERBGR555				 = RES_ORDERBGR;
	public static final int RES_ORDERRGB555				 = RES_ORDERRGB;
	public static final int RES_ORDERRGB565				 = 0x00004000;
	public static final int RES_RESAMPLE				 = 0x00000010;
	public static final int RES_BICUBIC					 = 0x00000020;
	/**
	 * RES_LOWHIGHBITVALID has the same value (0x2) as DIBFLAG_LOWHIGHBITVALID.
	 */
	public static final int RES_LOWHIGHBITVALID			 = 0x00000002;
	public static final int RES_IGNORELUT				 = 0x00002000;
	public static final int RES_USELUTAFTERRESIZE		 = 0x00001000;
	
	// clusterd flags
	public static final int CLD_PURE                   =  0x00000000;
	public static final int CLD_DIFFERENCE             =  0x00000001;
	public static final int CLD_OPACITY                =  0x00000002;

	public static final int FRQ_INSIDE_X               =  0x00000001;
	public static final int FRQ_OUTSIDE_X              =  0x00000002;
	public static final int FRQ_INSIDE_Y               =  0x00000010;
	public static final int FRQ_OUTSIDE_Y              =  0x00000020;

	public static final int DFT_DFT                    =  0x00000001;
	public static final int DFT_IDFT                   =  0x00000002;
	/**
	 * DFT_IDFT_BOTH = DFT_IDFT_MAG | DFT_IDFT_PHS = 0x100 | 0x200.
	 */
	public static final int DFT_IDFT_BOTH              =  0x00000300;
	public static final int DFT_IDFT_MAG               =  0x00000100;
	public static final int DFT_IDFT_PHS               =  0x00000200;
	public static final int DFT_IDFT_CLIP              =  0x00001000;
	public static final int DFT_IDFT_SCL               =  0x00002000;
	public static final int DFT_ALL                    =  0x00010000;
	/**
	 * The channel is a field at bits 4 to 6. RED (0x30) equals GREEN | BLUE bit for bit, so test
	 * the masked field, not single bits. GRAY (0x40) is the fourth value.
	 */
	public static final int DFT_RED                    =  0x00000030;
	public static final int DFT_GREEN                  =  0x00000020;
	public static final int DFT_BLUE                   =  0x00000010;
	public static final int DFT_GRAY                   =  0x00000040;
	public static final int DFT_RANGE                  =  0x00020000;
	public static final int DFT_INSIDE_X               =  0x00100000;
	public static final int DFT_OUTSIDE_X              =  0x00200000;
	public static final int DFT_INSIDE_Y               =  0x01000000;
	public static final int DFT_OUTSIDE_Y              =  0x02000000;
	
	public static final int FFT_FFT                    =  0x00000001;
	public static final int FFT_IFFT                   =  0x00000002;
	/**
	 * The FFT flags use the same layout as DFT: BOTH = MAG | PHS, and RED (0x30) overlaps GREEN
	 * and BLUE.
	 */
	public static final int FFT_IFFT_BOTH              =  0x00000300;
	public static final int FFT_IFFT_MAG               =  0x00000100;
	public static final int FFT_IFFT_PHS               =  0x00000200;
	public static final int FFT_IFFT_CLIP              =  0x00001000;
	public static final int FFT_IFFT_SCL               =  0x00002000;
	public static final int FFT_RED                    =  0x00000030;
	public static final int FFT_GREEN                  =  0x00000020;
	public static final int FFT_BLUE                   =  0x00000010;
	public static final int FFT_GRAY                   =  0x00000040;

	/**
	 * These names take the negative values -3 to -7. MC, MCQ, PQ1 and PQ2 further down take -9,
	 * -8, -1 and -2, so -1 to -9 is shared by one sequence apart from the unused values.
	 */
	public static final int QFS                        =  -3;
	public static final int QMS                        =  -4;
	public static final int QS                         =  -5;
	public static final int SQS                        =  -6;
	public static final int SQT                        =  -7;
	//E_BitmapFlags
	public static final int FLAG_USE_DPI               =	0x00000001;
	public static final int FLAG_SINGLE_REGION         =	0x00000002;
	public static final int FLAG_LEAD_REGION           =	0x00000004;
	public static final int FLAG_CALLBACK_REGION       =	0x00000008;
	public static final int FLAG_IMAGE_UNCHANGED       =	0x00000010;
	/**
	 * FLAG_FAVOR_LONG (0x100) and FLAG_USE_SIZE (0x20) are declared out of numeric order, but
	 * every FLAG_ entry is still a distinct bit.
	 */
	public static final int FLAG_FAVOR_LONG				 =	0x00000100;
	public static final int FLAG_REMOVE_ENTIRE         =	0x00000200;
	public static final int FLAG_USE_SIZE              =	0x00000020;
	public static final int FLAG_USE_LOCATION          =	0x00000080;
	public static final int FLAG_USE_COUNT             =	0x00000040;
	public static final int FLAG_USE_GAP               =	0x00000400;
	public static final int FLAG_USE_VARIANCE          =	0x00000800;
	public static final int FLAG_USE_DIAGONALS         =	0x00001000;
	//BandRemove
	public static final int PROCESS_RANGE_ONLY         =	1;
	public static final int PROCESS_OUTSIDE_RANGE      =  2;
	public static final int FRAME_INSIDE               = 0;
	public static final int FRAME_OUTSIDE              = 1;
	/**
	 * BND_NORM is the zero default; HORZ and VERT are bits 8 and 9.
	 */
	public static final int BND_HORZ 					= 0x00000100;
	public static final int BND_NORM 					= 0x00000000;
	public static final int BND_VERT 					= 0x00000200;

	public static final int DIB_BITMAPINFOHEADER       = 0;
	public static final int DIB_BITMAPV4HEADER		= 1;
	public static final int DIB_BITMAPV5HEADER		= 2;
	//Border styles
	public static final int BORDER_STYLE_TRANSPARENT = 0;
	public static final int BORDER_STYLE_OPAQUE		= 1;
	public static final int BORDER_STYLE_GRADIENT		= 2;
	public static final int BORDER_STYLE_TILES		= 3;
	
	// Border effects
	public static final int BORDER_EFFECT_CURVEDIN		= 1;
	public static final int BORDER_EFFECT_CURVEDOUT	= 2;
	public static final int BORDER_EFFECT_RAISED		= 3;
	
	//BORDER Buttons
	public static final int BORDER_LEFT                 = 0x00000001;
	public static final int BORDER_RIGHT                = 0x00000002;
	public static final int BORDER_TOP                  = 0x00000004;
	public static final int BORDER_BOTTOM               = 0x00000008;
	// Gradient Option
	public static final int BORDER_GRAD_INSIDEOUT		= 0;
	public static final int BORDER_GRAD_CENTEROUT		= 1;
	public static final int BORDER_GRAD_CORNEROUT		= 2;
	
	public static final int BORDER_INSIDE              = 0;
	public static final int BORDER_OUTSIDE             = 1;
	public static final int BORDER_SHADOW_LEFT         = 0;
	public static final int BORDER_SHADOW_RIGHT        = 1;
	public static final int BORDER_SHADOW_SURROUND     = 2;
	/**
	 * -1 is a long with every bit set.
	 */
	public static final long BORDER_DELTA_MAX          = -1;
	
	public static final int PERCISION                  = 100;       
	//
	public static final int ORDER_BGR                    = 0x00000001;
	public static final int ORDER_GRAY                   = 0x00000002;
	public static final int ORDER_BGRORGRAY              = 0x00000004;
	/**
	 * ORDER_BGRORGRAYORROMM (6) is a number of its own, not ORDER_BGRORGRAY | something. The
	 * ORDER_ values 0 to 7 are an enumeration.
	 */
	public static final int ORDER_BGRORGRAYORROMM        = 0x00000006;
	public static final int ORDER_RGB565                 = 0x00000007;
	/**
	 * ORDER_BGR555 aliases ORDER_BGR (1), and ORDER_RGB555 aliases ORDER_RGB (0).
	 */
	public static final int ORDER_BGR555                 = 1;

	public static final int ORDER_RGBORGRAY              = 0x00000003;
	public static final int ORDER_RGB                    = 0x00000000;
	public static final int ORDER_RGB555                 = 0;
	public static final int ORDER_ROMM                   = 0x00000005;
	
	public static final int FIRST_LINE						= 0;
	/**
	 * FIRST_PIXEL aliases FIRST_LINE (0). NO_LINE_READ uses -1000 so that it can never be mistaken
	 * for a line index of 0 or above.
	 */
	public static final int FIRST_PIXEL						= FIRST_LINE;
	public static final int NO_LINE_READ					= -1000;
	
	public static final int FILEINFO_PALETTE8_ALPHA			= 0x00800000;
	public static final int FILEINFO_IFDVALID			    = 0x00008000;
	/**
	 * Bit 31 is given as an int literal, so the long is -2147483648.
	 */
	public static final long FILEINFO_MEMORY                = 0x80000000; // This bit is on if the file is loaded from memory
	/**
	 * FILEINFO_USEFILTERDATA (0x2) and FILEINFO_TOTALPAGES (0x1) reuse the bits of
	 * FILEINFO_PROGRESSIVE and FILEINFO_INTERLACED.
	 */
	public static final int FILEINFO_USEFILTERDATA		    = 0x00000002;
	public static final int FILEINFO_TOTALPAGES				= 0x00000001;
	
	public static final int L_BITMAP_EXTRA_DATA_DICOM							= 0;

	/**
	 * The fill mode is numbered 0 to 3 in the low bits. FILL_WOUTROT (0x10) is a separate bit, and
	 * FILL_ROT is its zero default.
	 */
	public static final int FILL_CLR            =  0x00000000;
	public static final int FILL_RPT            =  0x00000001;
	public static final int FILL_NOCHG          =  0x00000002;
	public static final int FILL_WRAP           =  0x00000003;
	public static final int FILL_ROT            =  0x00000000;
	public static final int FILL_WOUTROT        =  0x00000010;

	public static final int LGT_SPOTLIGHT       = 0;
	public static final int LGT_DIRELIGHT       = 1;

	public static final int SHIFT_ZERO_TO_CENTER               = 0;
	public static final int SHIFT_MIN_TO_ZERO                  = 1;
	public static final int SHIFT_NEG_TO_ZERO                  = 2;
	public static final int SHIFT_RANGE_ONLY                   = 3;
	public static final int SHIFT_RANGE_PROCESS_OUTSIDE        = 4;

	public static final int SWAP_RG                            = 0x00000001;
	public static final int SWAP_RB                            = 0x00000002;
	public static final int SWAP_GB                            = 0x00000004;
	public static final int SWAP_RGBR                          = 0x00000008;
	public static final int SWAP_RBGR                          = 0x00000010;

	/**
	 * The edge code packs a family number in bits 8 and up (1 Sobel, 2 Prewitt, 3 Laplace, 4
	 * gradient) and a variant in the low byte. The extra leading zeros do not change the value;
	 * 0x000000103 is 0x103.
	 */
	public static final int EDG_SOBEL_VERT                     = 0x000000101;
	public static final int EDG_SOBEL_HORZ                     = 0x000000102;
	/**
	 * ALL (3) equals VERT | HORZ in the low byte for Sobel and Prewitt.
	 */
	public static final int EDG_SOBEL_ALL                      = 0x000000103;
	public static final int EDG_PREWITT_VERT                   = 0x000000201;
	public static final int EDG_PREWITT_HORZ                   = 0x000000202;
	public static final int EDG_PREWITT_ALL                    = 0x000000203;
	public static final int EDG_LAPLACE_1                      = 0x000000301;
	public static final int EDG_LAPLACE_2                      = 0x000000302;
	public static final int EDG_LAPLACE_3                      = 0x000000303;
	public static final int EDG_LAPLACE_DIAG                   = 0x000000304;
	/**
	 * 0x00000305 has one digit fewer than its neighbours but follows the same family 3, variant 5
	 * layout.
	 */
	public static final int EDG_LAPLACE_HORZ                   = 0x00000305;
	public static final int EDG_LAPLACE_VERT                   = 0x000000306;

	public static final int EDG_GRADIENT_N                     = 0x000000401;
	public static final int EDG_GRADIENT_NE                    = 0x000000402;
	public static final int EDG_GRADIENT_E                     = 0x000000403;
	public static final int EDG_GRADIENT_SE                    = 0x000000404;
	public static final int EDG_GRADIENT_S                     = 0x000000405;
	public static final int EDG_GRADIENT_SW                    = 0x000000406;
	public static final int EDG_GRADIENT_W                     = 0x000000407;
	public static final int EDG_GRADIENT_NW                    = 0x000000408;

	//ENH *****************
	public static final int AUTO_LEVEL                         = 0x000000001;
	public static final int AUTO_CONTRAST                      = 0x000000002;
	public static final int AUTO_INTENSITY                     = 0x000000003;
	public static final int AUTO_NOPROCESS                     = 0x000000004;

	public static final int GRAYBPP                            = 0;
	public static final int RGBBLUE                            = 0;
	public static final int RGBGREEN                           = 1;
	public static final int RGBRED                             = 2;
	public static final int RGBEXTRA                           = 3;
	//
	public static final int FILE_TRANSFORM_ROTATEMASK	     =  (3 << 2);
	public static final int FILE_TRANSFORM_FLIP			     =	1;
	public static final int FILE_TRANSFORM_REVERSE		     =	2;
	public static final int FILE_TRANSFORM_ROTATE90		     =	(1 << 2);
	public static final int FILE_TRANSFORM_ROTATE180 	     =	(2 << 2);
	public static final int FILE_TRANSFORM_ROTATE270         =  (3 << 2);
	//
	public static final int SAMP_RED                           = 0x00000001;
	public static final int SAMP_GREEN                         = 0x00000002;
	public static final int SAMP_BLUE                          = 0x00000003;
	public static final int SAMP_RGB                           = 0x00000004;
	public static final int SAMP_LOW                           = 0x00000010;
	public static final int SAMP_MID                           = 0x00000020;
	public static final int SAMP_HIGH                          = 0x00000030;
	
	public static final int L_HTMLENGINE_AUTO                  = 0x00000000;
	public static final int L_HTMLENGINE_IE                    = 0x00000001;
	public static final int L_HTMLENGINE_WEBKIT                = 0x00000002;
	
	// DIS
	public static final int DIS_PER                            = 0x00000000;
	public static final int DIS_FRQ                            = 0x00000010;
	//
	public static final int ABCQ_LOSSLESS          = 0;
	public static final int ABCQ_VIRTUALLOSSLESS   = 1;
	public static final int ABCQ_REMOVEBORDER      = 2;
	public static final int ABCQ_ENHANCE           = 3;
	public static final int ABCQ_MODIFIED1         = 4;
	public static final int ABCQ_MODIFIED1_FAST    = 5;
	public static final int ABCQ_MODIFIED2         = 6;
	public static final int ABCQ_MODIFIED2_FAST    = 7;
	public static final int ABCQ_MODIFIED3         = 8;
	public static final int ABCQ_MODIFIED3_FAST    = 9;
	public static final int ABCQ_LOSSLESS_FAST     = 10;
	public static final int ABCQ_LOSSY_FAST        = 11;
	
	// ORDERING
	public static final int CART_TO_POL            = 0;
	/**
	 * POL_TO_CART is 16 rather than 1.
	 */
	public static final int POL_TO_CART            = 16;
	
	// TILES
	public static final int DICE_SIZE              =   16;
	public static final int DICE_BORDER            =   1;
	public static final int DICE_COUNT             =   32;
	public static final int PUZZLE_SIZE            =   16;
	public static final int PUZZLE_BORDER          =   1;
	public static final int PUZZLE_COUNT           =   32;
	public static final int PUZZLE_SHUFFLE         =   2;
	
	/**
	 * CONTOUR_THIN is the zero default; the rest are numbered 1 to 4.
	 */
	public static final int CONTOUR_THIN			     =     0x00000000; 	//- thin curves
	public static final int CONTOUR_LINK_BLACKWHITE    =     0x00000001;
	public static final int CONTOUR_LINK_GRAY          =     0x00000002;
	public static final int CONTOUR_LINK_COLOR         =     0x00000003;
	public static final int CONTOUR_APPROX_COLOR	     =     0x00000004;
	// SUPERCOMP
	public static final int COMP_NONE              =   0;
	public static final int COMP_RLE               =   1;
	public static final int COMP_SUPER             =   2;
	
	public static final int BI_RGB                 =   0;
	public static final int BI_RLE8                =   1;
	public static final int BI_RLE4                =   2;
	public static final int BI_BITFIELDS           =   3;
	public static final int BI_JPEG																    =	 4;
	public static final int BI_PNG                 =   5;
	
	public static final int SUCCESS_REMOVE                 = 0x0001;
	public static final int SUCCESS_NOREMOVE               = 0x0002;
	/**
	 * SUCCESS_INVERT and SUCCESS_NOINVERT reuse the same numbers (1, 2) as the remove pair.
	 */
	public static final int SUCCESS_INVERT                 = 0x0001;
	public static final int SUCCESS_NOINVERT               = 0x0002;
	public static final int NULLREGION                     = 0x0001;
	public static final int SIMPLEREGION                   = 0x0002;
	public static final int COMPLEXREGION                  = 0x0003;
			
	/**
	 * VECTOR_OBJECT is 0.
	 */
	public static final int VECTOR_OBJECT													=	0x00000000;
	public static final int VECTOR_MAX_NAME												=	64;

	public static final int LF_FACESIZE               =  32; //lfFaceName field size

	public static final int PNGTRANSSIZE                 =  0x00000100;
	public static final int RC_PALETTE                    =  0x0100;

	public static final int MAX_ROWS_PER_HEAP_SHIFT    = 15;
	public static final int ROWS_PER_SUPERCOMP_TILE    = 32;
	
	//DefaultParameters
	public static final int DEFAULT_GAMMA              =  100;
	public static final int DEFAULT_BLACK_CLIP         =  50;
	public static final int DEFAULT_WHITE_CLIP         =  50;
	public static final int DEFAULT_THRESHOLD          =  15;
	public static final int DEFAULT_DELTADIRECTION     =  35;
	public static final int DEFAULT_MAXIMUMERROR       =  5;
	
	// <-- IWindowsBitmapHelper
	public static final int DUPBITMAP_ALLOCATE            = 0x00000001;
	public static final int DUPBITMAP_PALETTE             = 0x00000002;
	public static final int DUPBITMAP_REGION              = 0x00000004;
	public static final int DUPBITMAP_OVERLAYS            = 0x00000008;
	public static final int DUPBITMAP_DICOMDATA           = 0x00000010;
	public static final int DUPBITMAP_CRITSEC             = 0x00000020;
	public static final int DUPBITMAP_TEMP                = 0x00000040;
	public static final int DUPBITMAP_COPY                = 0x00000080;
	// IWindowsBitmapHelper -->

	//**** Defines  ******************************
	public static final int TYPE_CONV      = 0x0001;
	public static final int TYPE_USER      = 0x0002;
	
	public static final int TYPE_TILED  = 0x0004;
	public static final int TYPE_NOTILED  = 0x0008;
	/**
	 * The TYPE_ bits are declared out of numeric order (COMPRESSED 0x200 before DISK 0x80) but do
	 * not overlap.
	 */
	public static final int TYPE_COMPRESSED  = 0x0200;
	public static final int TYPE_DISK  = 0x0080;
	public static final int TYPE_NODISK  = 0x0100;
	public static final int TYPE_SUPERCOMPRESSED  = 0x0400;

	public static final int TYPE_WRITEABLEBITMAP  = 0x0800;
	
	public static final int DUPLICATE_CLOSE_SOURCE    = 0x1;
	public static final int DUPLICATE_SAME_ACCESS     = 0x2;
	
	// PAGE constants
	public static final int PAGE_READWRITE = 4;             
	
	// SECTIONS constants
	public static final int SECTION_MAP_WRITE = 0x2;
	public static final int SEC_COMMIT = 0x8000000;
	
	// WAITOBJECT
	public static final int WAIT_TIMEOUT			= 0x102;
	
	//FILE
	public static final int _MAX_EXT = 256;
	
	public static final int FILE_ATTRIBUTE_READONLY = 1;
	public static final int FILE_ATTRIBUTE_HIDDEN = 2;
	public static final int FILE_ATTRIBUTE_SYSTEM = 4;
	public static final int FILE_ATTRIBUTE_ARCHIVE = 32;
	public static final int FILE_ATTRIBUTE_DIRECTORY = 16;
	public static final int FILE_ATTRIBUTE_DEVICE = 64;
	public static final int FILE_ATTRIBUTE_NORMAL = 128;
	public static final int FILE_ATTRIBUTE_TEMPORARY = 256;
	public static final int FILE_ATTRIBUTE_SPARSE_FILE = 512;
	public static final int FILE_ATTRIBUTE_REPARSE_POINT = 1024;
	
	public static final int FILE_ATTRIBUTE_ENCRYPTED = 16384;
	public static final int FILE_ATTRIBUTE_OFFLINE = 4096;
	public static final int FILE_ATTRIBUTE_COMPRESSED = 2048;
	public static final int FILE_ATTRIBUTE_NOT_CONTENT_INDEXED = 8192;
	public static final int FILE_ATTRIBUTE_VIRTUAL = 65536;
	
	// GLOBALS
	public static final int FILE_SHARE_READ = 0x1;
	public static final int FILE_SHARE_WRITE = 0x2;
	public static final int FILE_SHARE_DELETE = 0x4;
	public static final long GENERIC_EXECUTE = 0x20000000L;
	/**
	 * The int literal 0x80000000 sign-extends, so GENERIC_READ is -2147483648. The other GENERIC_
	 * values use an L suffix and are positive.
	 */
	public static final long GENERIC_READ = 0x80000000;
	public static final long GENERIC_ALL = 0x10000000L;
	public static final long GENERIC_WRITE = 0x40000000L;
	//CREATE_FLAGS
	public static final int CREATE_NEW = 0x1;
	public static final int CREATE_ALWAYS = 0x2;
	public static final int OPEN_EXISTING = 0x3;
	public static final int OPEN_ALWAYS = 0x4;
	public static final int TRUNCATE_EXISTING = 0x5;
	/**
	 * CREATE_SUSPENDED (4) equals OPEN_ALWAYS numerically, so pass each only in its own parameter.
	 */
	public static final int CREATE_SUSPENDED = 0x4;
	//FILEATTRIBUTES
	public static final int FILE_FLAG_DELETE_ON_CLOSE = 0x4000000;
	public static final int _O_APPEND = 0x8;
	public static final int _O_RDWR = 0x2;
	public static final int _O_WRONLY = 0x1;
	public static final int _O_RDONLY = 0x0;
	public static final int _O_CREAT = 0x100;
	public static final int _O_BINARY = 0x8000;
	public static final int _O_TRUNC = 0x200;
	/**
	 * _S_IREAD (0x100) has the same value as _O_CREAT, and _O_ and _S_ values must not be mixed in
	 * one argument.
	 */
	public static final int _S_IREAD = 0x100;
	public static final int _S_IFIFO = 0x1000;
	/**
	 * _S_IFMT (0xF000) covers the file-type field. IFREG, IFDIR, IFCHR and IFIFO are values inside
	 * it, so compare (mode & _S_IFMT) to one of them.
	 */
	public static final int _S_IFMT = 0xF000;
	public static final int _S_IWRITE = 0x80;
	public static final int _S_IFREG = 0x8000;
	public static final int _S_IFCHR = 0x2000;
	public static final int _S_IFDIR = 0x4000;
	public static final int _S_IEXEC = 0x40;
	
	public static final int PLSTYP_VERTICAL            =  0x00000000;
	public static final int PLSTYP_HORIZONTAL          =  0x00000001;
	public static final int PLSTYP_DIAGONAL            =  0x00000002;
	public static final int PLSTYP_RANDOM1             =  0x00000005;
	public static final int PLSTYP_RANDOM2             =  0x00000006;
	public static final int PLSTYP_CIRCULAR            =  0x00000004;
	public static final int PLSTYP_CROSS               =  0x00000003;
	/**
	 * PLSTYP_TEST (0xF) and PLSCLR_TEST (0xF0) fill their whole nibbles. The style is the low
	 * nibble and the colour scheme the next one.
	 */
	public static final int PLSTYP_TEST                =  0x0000000F;

	public static final int PLSCLR_HUE                 =  0x00000000;
	public static final int PLSCLR_RGB1                =  0x00000010;
	public static final int PLSCLR_RGB2                =  0x00000020;
	public static final int PLSCLR_CUST                =  0x00000030;
	public static final int PLSCLR_TEST                =  0x000000F0;
	
	public static final int PME_MINISWHITE     =   0;
	public static final int PME_MINISBLACK     =   1;
	public static final int PME_RGB            =   2;
	public static final int PME_PALETTE        =   3;
	public static final int PME_MASK           =   4;
	/**
	 * PME_ jumps from 6 to 8; 7 is not assigned here.
	 */
	public static final int PME_SEPARATED      =   5;  // CMYK
	public static final int PME_YCBCR          =   6;  // YCC
	public static final int PME_CIELAB         =   8;
	                                            
	public static final int DS_CONTRASTENH             = 0x00000001;
	public static final int DS_OPTIMIZERANGE           = 0x00000002;
	//rotation methods
	public static final int ROTATE_RESIZE              = 1;
	public static final int ROTATE_RESAMPLE            = 2;
	public static final int ROTATE_BICUBIC             = 4;
	public static final int ROTATE_OFFCENTER           = 8;
	  //de-skew modes
	public static final int DSKW_NOPROCESS          = 0x00000001;
	public static final int DSKW_PROCESS            = 0x00000000;
	public static final int DSKW_FILL               = 0x00000000;
	public static final int DSKW_NOFILL             = 0x00000010;
	public static final int DSKW_RESAMPLE           = 0x00001000;
	public static final int DSKW_BICUBIC            = 0x00002000;
	public static final int DSKW_NOTHRESHOLD        = 0x00000000;
	public static final int DSKW_THRESHOLD          = 0x00000100;
	public static final int DSKW_HIGHSPEEDROTATE    = 0x00100000;
	public static final int DSKW_NORMALSPEEDROTATE  = 0x00000000;
	public static final int DSKW_DOCUMENTIMAGE      = 0x00000000;
	public static final int DSKW_DOCUMENTANDPICTURE = 0x00010000;
	public static final int DSKW_LINEAR             = 0x00000000;
	public static final int DSKW_DONT_PERFORM_PREPROCESSING = 0x10000000;
	public static final int DSKW_PERFORM_PREPROCESSING      = 0;
	/**
	 * DSKW_USE_CHECK_DESKEW (0x01000000) and DSKW_USE_CHECK_DESKEW_DETECT_LINES (0x02000000) are
	 * the same values as CHECK_DESKEW_NORMAL (16777216) and CHECK_DESKEW_DETECT_LINES (33554432).
	 */
	public static final int DSKW_USE_CHECK_DESKEW			 = 0x01000000;
	public static final int DSKW_DONT_USE_CHECK_DESKEW		 = 0;
	public static final int DSKW_USE_CHECK_DESKEW_DETECT_LINES = 0x02000000;
	public static final int DSKW_SELECTIVE_DETECTION 		 = 0;
	public static final int DSKW_NORMAL_DETECTION			 = 0x20000000;
	
	/**
	 * SIZE_SCALETOGRAY (8) has the same value as SIZE_QUADRATIC_B_SPLINE, so the two are
	 * indistinguishable once passed.
	 */
	public static final int SIZE_SCALETOGRAY	      = 0x00000008;
	public static final int DEINTERLACE_NORMAL      = 0x00000001;
	public static final int DEINTERLACE_SMOOTH      = 0x00000002;
	public static final int DEINTERLACE_ODD         = 0x00000010;
	public static final int DEINTERLACE_EVEN        = 0x00000020;
	
	/**
	 * RGB_RESERVED and RGB_EMPTY take 1 and 2, the same as PC_RESERVED and PC_EXPLICIT below.
	 */
	public static final int RGB_RESERVED          =   1;
	public static final int RGB_EMPTY             =   2;
	//PALETTECOLORS
	public static final int PC_RESERVED                   = 0x01;
	public static final int PC_EXPLICIT                   = 0x02;
	public static final int PC_NOCOLLAPSE                 = 0x04;

	public static final int MC = -9;
	public static final int MCQ = -8;
	public static final int PQ1 = -1;
	public static final int PQ2 = -2;
	public static final int ERROR = 0;
	
	/**
	 * PANWIN_DESTROYED fills the value 2 in the 0 to 4 PANWIN_ event sequence.
	 */
	public static final int PANWIN_DESTROYED =  2;
	//PAINT MODES
	public static final int PAINTMODE_ALIGN_CENTER_ALWAYS = 2;
	public static final int PAINTMODE_ALIGN_FAR = 3;
	public static final int PAINTMODE_ALIGN_NEAR = 0;
	public static final int PAINTMODE_ALIGN_CENTER = 1;
	public static final int PAINTMODE_SIZEMODE_STRETCH = 4;
	public static final int PAINTMODE_SIZEMODE_FIT_WIDTH = 3;
	public static final int PAINTMODE_SIZEMODE_FIT = 1;
	public static final int PAINTMODE_SIZEMODE_NORMAL = 0;
	public static final int PAINTMODE_SIZEMODE_FIT_ALWAYS = 2;

	public static final int FRAME_QUALITY_HIGH                    = 0x00000001;
	public static final int FRAME_QUALITY_LOW                     = 0x00000000;
	
	//********************** Color Correction Flags *****************
	public static final int CCS_RGB                               =    0;
	public static final int CCS_YUV                               =    1;
	public static final int CCS_CMYK                              =    2;
	public static final int CCS_BGR                               =   12;
	public static final int CCS_YCC                               =   15;
	public static final int CCS_RGB16                             =   16;
	public static final int CCS_YUV16                             =   32;
	public static final int CCS_CMYK16                            =  112;
	public static final int CCS_HSV                               =    3;
	public static final int CCS_HLS                               =    4;
	public static final int CCS_CMY                               =    6;
	public static final int CCS_YIQ                               =    5;
	public static final int CCS_HSV16                             =   64;
	public static final int CCS_HLS16                             =   80;
	public static final int CCS_CMY16                             =   96;
	public static final int CCS_YIQ16                             =   48;
	public static final int CCS_XYZ                               =    8;
	public static final int CCS_LAB                               =    7;
	public static final int CCS_YUY2                              =    9;
	public static final int CCS_YVU9                              =   10;
	public static final int CCS_YCCK                              =   11;
	public static final int CCS_IHS                               =  128;
	public static final int CCS_ARGB4                             =  144;
	public static final int CCS_UYVY                              =   14;
	public static final int CCS_Y41P                              =   13;
	
	/* Aging Flags */
	public static final int AGING_SCRATCH_CLR           =0x00000010;  /* scratch marks are of current RGB=color     */
	public static final int AGING_ADD_VSCRATCH          =0x00000001;  /* add vertical scratch marks                  */
	public static final int AGING_ADD_HSCRATCH          =0x00000002;  /* add horizontal scratch marks                */
	public static final int AGING_ADD_DUST              =0x00000004;  /* add dust blots                              */
	public static final int AGING_ADD_PITS              =0x00000008;  /* add pits                                    */
	public static final int AGING_SCRATCH_INV           =0x00000000;
	public static final int AGING_DUST_CLR              =0x00000020;
	public static final int AGING_ADD_NOTHING           =0x00000000;
	public static final int AGING_DUST_INV              =0x00000000;
	public static final int AGING_PITS_CLR              =0x00000040;
	public static final int AGING_PITS_INV              =0x00000000;
	
	/**
	 * The pre-processing choice is the low nibble and the threshold choice bits 4 to 6. AUTO is 0
	 * in both.
	 */
	public static final int AUTO_BINARIZE_PRE_AUTO                      = 0x00000000;
	public static final int AUTO_BINARIZE_NO_PRE                        = 0x00000001;
	public static final int AUTO_BINARIZE_PRE_BG_ELIMINATION            = 0x00000002;
	public static final int AUTO_BINARIZE_PRE_LEVELING                  = 0x00000004;
	public static final int AUTO_BINARIZE_THRESHOLD_AUTO                = 0x00000000;
	public static final int AUTO_BINARIZE_THRESHOLD_USER                = 0x00000010;
	public static final int AUTO_BINARIZE_THRESHOLD_PERCENTILE          = 0x00000020;
	public static final int AUTO_BINARIZE_THRESHOLD_MEDIAN              = 0x00000040;
	
	public static final int L_FRAME_MOVING0       = 0x00000000;
	public static final int L_FRAME_MOVING1       = 0x00000001;
	public static final int L_FRAME_MOVING2       = 0x00000002;
	public static final int L_FRAME_MOVING3       = 0x00000003;
	public static final int L_FRAME_MOVING4       = 0x00000004;
	public static final int L_FRAME_MOVING5       = 0x00000005;
	public static final int L_FRAME_MOVING6       = 0x00000006;
	public static final int L_FRAME_MOVING7       = 0x00000007;
	
	/**
	 * These fill gaps in the SIZE_ numbering: 5, 6 and 7 lie between BICUBIC (4) and
	 * QUADRATIC_B_SPLINE (8), and 17 and 18 follow CUBIC_CONVOLUTION (16).
	 */
	public static final int SIZE_BELL 			= 7;
	public static final int SIZE_TRIANGLE 		= 5;
	public static final int SIZE_HERMITE 		= 6;
	public static final int SIZE_BILINEAR 		= 17;
	public static final int SIZE_BRESENHAM 		= 18;

	public static final int DICOM_VR_CS_LENGTH = 16;
	public static final int DICOM_VR_UI_LENGTH = 64;
	public static final int DICOM_VR_LO_LENGTH = 64;

	//OVERLAYATTRIBUTES
	public static final int OVERLAYATTRIBUTES_ORIGIN = 1;
	public static final int OVERLAYATTRIBUTES_COLOR  = 2;
	public static final int OVERLAYATTRIBUTES_FLAGS  = 4;
	public static final int OVERLAYATTRIBUTES_BITINDEX = 8;
	public static final int OVERLAYATTRIBUTES_DICOM = 16;

	public static final int ACAD_MAX_STRING = 1024;
	public static final int ACE_EXP = 1;
	public static final int ACE_LIN = 2;
	public static final double ANGLE_COEF = 100.0;
	public static final int ANTIALIAS_1 = 0;
	public static final int ANTIALIAS_2 = 1;
	public static final int ANTIALIAS_3 = 2;
	public static final int ANTIALIAS_DIAG = 3;
	public static final int ANTIALIAS_HORZ = 4;
	public static final int ANTIALIAS_VERT = 5;
	public static final int ARTISTIC_COLOREDPENCIL = 1;
	public static final int DIRECTIONAL_COLOREDPENCIL = 2;
	public static final int AUTOCADFILES_COLORSCHEME_BLACKONWHITE = 0;
	public static final int AUTOCADFILES_COLORSCHEME_WHITEONBLACK = 1;

	public static final int BITMAP_COLORTYPE_BLACKANDWHITE = 1;
	public static final int BITMAP_COLORTYPE_GRAYSCALE = 2;
	public static final int BITMAP_COLORTYPE_COLOR = 3;
	/**
	 * The FAVOR values 1, 2 and 4 are bits, while the COLORTYPE values 1 to 3 are numbers.
	 * FAVOR_COLOR equals COLORTYPE_BLACKANDWHITE numerically.
	 */
	public static final int BITMAP_COLORTYPE_FAVOR_COLOR = 1;
	public static final int BITMAP_COLORTYPE_FAVOR_BLACKANDWHITE = 2;
	public static final int BITMAP_COLORTYPE_FAVOR_GRAYSCALE = 4;

	public static final int BRICKS_COLOREDMORTAR = 16;
	public static final int BRICKS_SMOOTHEDIN = 2;
	public static final int BRICKS_SMOOTHEDOUT = 1;
	public static final int BRICKS_SOLID = 0;
	public static final int BRICKS_TRANSPARENTMORTAR = 0;

	public static final int CANVAS_FIT = 0;
	public static final int CANVAS_SHIFT = 16;

	public static final int CBW_BILINEAR = 1;
	public static final int CBW_RESERVED1 = 2;
	public static final int CBW_RESERVED2 = 4;
	public static final int CBW_RESERVED3 = 8;
	public static final int CBW_RESERVED4 = 16;
	public static final int CBW_RESERVED5 = 32;
	public static final int CBW_RESERVED6 = 64;
	public static final int CBW_RESERVED7 = 128;
	public static final int CBW_RESERVED8 = 256;
	public static final int CBW_RESERVED9 = 512;

	public static final int CCHDEVICENAME = 32;
	public static final int CCHFORMNAME = 32;

	public static final int CHANGE_UNLOCK_TABLE_PTR = 1956285938;
	public static final long COPY_UNLOCK_TABLE = -1740382902L;
	public static final long GET_UNLOCK_TABLE_PTR = -1448020685L;
	public static final int GET_UNLOCK_TABLE_SIZE = 884768642;

	public static final int CHANNEL_MASTER = 0;
	public static final int CHANNEL_RED = 1;
	public static final int CHANNEL_GREEN = 2;
	public static final int CHANNEL_BLUE = 3;

	public static final int CHECK_DESKEW_NOT_USED = 0;
	/**
	 * 16777216 = 0x01000000 and 33554432 = 0x02000000, the same bits as the DSKW check-deskew
	 * options.
	 */
	public static final int CHECK_DESKEW_NORMAL = 16777216;
	public static final int CHECK_DESKEW_DETECT_LINES = 33554432;

	public static final int CLRBALLS_SHADING_SINGLE = 1;
	public static final int CLRBALLS_SHADING_LEFTRIGHT = 2;
	public static final int CLRBALLS_SHADING_TOPBOTTOM = 3;
	public static final int CLRBALLS_SHADING_CIRCULAR = 4;
	public static final int CLRBALLS_SHADING_ELLIPTICAL = 5;
	public static final int CLRBALLS_STICKER = 16;
	public static final int CLRBALLS_BALL = 32;
	public static final int CLRBALLS_IMAGE = 256;
	public static final int CLRBALLS_COLOR = 512;
	public static final int CLRBALLS_BALLCLR_MASK = 4096;
	public static final int CLRBALLS_BALLCLR_OPACITY = 8192;

	public static final int CLTH_RGB_SPACE = 0;
	public static final int CLTH_HSV_SPACE = 1;
	public static final int CLTH_HLS_SPACE = 2;
	public static final int CLTH_XYZ_SPACE = 3;
	public static final int CLTH_YCrCb_SPACE = 4;
	public static final int CLTH_YUV_SPACE = 5;
	public static final int CLTH_LAB_SPACE = 6;
	public static final int CLTH_CMY_SPACE = 7;
	/**
	 * CLTH_ packs colour space 0 to 7 in the low bits, the mode at bit 4 and the type at bit 0.
	 * CLTH_VALUE_MAX (256) and CLAMP (512) are bits 8 and 9. CLTH_TYP_BANDREJECT (1) shares bit 0
	 * with CLTH_HSV_SPACE, so they belong in different parameters.
	 */
	public static final int CLTH_MOD_CHANNEL = 0;
	public static final int CLTH_MOD_ALL = 16;
	public static final int CLTH_TYP_BANDPASS = 0;
	public static final int CLTH_TYP_BANDREJECT = 1;
	public static final int CLTH_VALUE_MIN = 0;
	public static final int CLTH_VALUE_MAX = 256;
	public static final int CLTH_VALUE_CLAMP = 512;

	//Comment fields
	public static final int CMNT_ALL = 65535;
	public static final int CMNT_APERTURE = 25;
	public static final int CMNT_BRIGHTNESS = 26;
	public static final int CMNT_CFAPATTERN = 174;
	public static final int CMNT_COLORSPACE = 159;
	public static final int CMNT_CONTRAST = 235;
	public static final int CMNT_CUSTOMRENDERED = 228;
	public static final int CMNT_DEVICESETTINGDESCRIPTION = 238;
	public static final int CMNT_DIGITALZOOMRATIO = 231;
	public static final int CMNT_EXIFVERSION = 21;
	public static final int CMNT_EXPOSUREBIAS = 27;
	public static final int CMNT_EXPOSUREINDEX = 170;
	public static final int CMNT_EXPOSUREMODE = 229;
	public static final int CMNT_EXPOSUREPROGRAM = 160;
	public static final int CMNT_EXPOSURETIME = 34;
	public static final int CMNT_FILESOURCE = 172;
	public static final int CMNT_FLASH = 32;
	public static final int CMNT_FLASHENERGY = 165;
	public static final int CMNT_FNUMBER = 35;
	public static final int CMNT_FOCALLENGTH = 33;
	public static final int CMNT_FOCALLENGTHIN35MMFILM = 232;
	public static final int CMNT_FOCALPLANERESOLUTIONUNIT = 245;
	public static final int CMNT_FOCALPLANEXRESOLUTION = 167;
	public static final int CMNT_FOCALPLANEYRESOLUTION = 168;
	public static final int CMNT_FPXAPPNAME = 84;
	public static final int CMNT_FPXAUTHOR = 70;
	public static final int CMNT_FPXAUTHORSHIP = 95;
	public static final int CMNT_FPXBACKLIGHT = 123;
	public static final int CMNT_FPXBRIGHTNESSVALUE = 113;
	public static final int CMNT_FPXCAMERAINFORMATIONGROUP = 32784;
	public static final int CMNT_FPXCAMERAMANUFACTURERNAME = 106;
	public static final int CMNT_FPXCAMERAMODELNAME = 107;
	public static final int CMNT_FPXCAMERASERIALNUMBER = 108;
	public static final int CMNT_FPXCAPTIONTEXT = 99;
	public static final int CMNT_FPXCAPTUREDATE = 109;
	public static final int CMNT_FPXCFAPATTERN = 133;
	public static final int CMNT_FPXCHARCOUNT = 82;
	public static final int CMNT_FPXCOMMENTS = 72;
	public static final int CMNT_FPXCONTENTDESCRIPTIONGROUP = 32776;
	public static final int CMNT_FPXCONTENTDESCRIPTIONNOTES = 105;
	public static final int CMNT_FPXCOPYRIGHT = 92;
	public static final int CMNT_FPXCREATEDTM = 78;
	public static final int CMNT_FPXCREATIONPATH = 88;
	public static final int CMNT_FPXDATEOFORIGINALIMAGE = 102;
	public static final int CMNT_FPXDIGITALCAMERACHARACTERIZATIONGROUP = 32832;
	public static final int CMNT_FPXEDITTIME = 76;
	public static final int CMNT_FPXEVENTSINTHEIMAGE = 103;
	public static final int CMNT_FPXEXPOSUREBIASVALUE = 114;
	public static final int CMNT_FPXEXPOSUREINDEX = 125;
	public static final int CMNT_FPXEXPOSUREPROGRAM = 112;
	public static final int CMNT_FPXEXPOSURETIME = 110;
	public static final int CMNT_FPXFILESOURCE = 86;
	public static final int CMNT_FPXFILESOURCEGROUP = 32770;
	public static final int CMNT_FPXFILMBRAND = 137;
	public static final int CMNT_FPXFILMCATEGORY = 138;
	public static final int CMNT_FPXFILMDESCRIPTIONGROUP = 32896;
	public static final int CMNT_FPXFILMFRAMENUMBER = 143;
	public static final int CMNT_FPXFILMROLLNUMBER = 142;
	public static final int CMNT_FPXFILMSIZEUNIT = 141;
	public static final int CMNT_FPXFILMSIZEX = 139;
	public static final int CMNT_FPXFILMSIZEY = 140;
	public static final int CMNT_FPXFLASH = 120;
	public static final int CMNT_FPXFLASHENERGY = 121;
	public static final int CMNT_FPXFLASHRETURN = 122;
	public static final int CMNT_FPXFNUMBER = 111;
	public static final int CMNT_FPXFOCALLENGTH = 118;
	public static final int CMNT_FPXFOCALPLANERESOLUTIONUNIT = 131;
	public static final int CMNT_FPXFOCALPLANEXRESOLUTION = 129;
	public static final int CMNT_FPXFOCALPLANEYRESOLUTION = 130;
	public static final int CMNT_FPXGROUPCAPTION = 98;
	public static final int CMNT_FPXINTELLECTUALPROPERTYGROUP = 32772;
	public static final int CMNT_FPXINTELLECTUALPROPNOTES = 96;
	public static final int CMNT_FPXISOSPEEDRATINGS = 135;
	public static final int CMNT_FPXKEYWORDS = 71;
	public static final int CMNT_FPXLASTAUTHOR = 74;
	public static final int CMNT_FPXLASTMODIFIEDDATE = 156;
	public static final int CMNT_FPXLASTPRINTED = 77;
	public static final int CMNT_FPXLASTSAVEDTM = 79;
	public static final int CMNT_FPXLEGALBROKERFORDIGITALIMAGE = 94;
	public static final int CMNT_FPXLEGALBROKERFORORIGIMAGE = 93;
	public static final int CMNT_FPXMAXIMUMAPERATUREVALUE = 119;
	public static final int CMNT_FPXMETERINGMODE = 116;
	public static final int CMNT_FPXNAMEMANRELEASE = 89;
	public static final int CMNT_FPXOECF = 136;
	public static final int CMNT_FPXOLETEMPLATE = 73;
	public static final int CMNT_FPXORIGINALDOCUMENTSCANDESCRIPTIONGROUP = 33024;
	public static final int CMNT_FPXORIGINALDOCUMENTSIZE = 145;
	public static final int CMNT_FPXORIGINALMEDIUM = 146;
	public static final int CMNT_FPXORIGINALSCANNEDIMAGESIZE = 144;
	public static final int CMNT_FPXORIGINALSHARPNESSAPPROXIMATION = 91;
	public static final int CMNT_FPXPAGECOUNT = 80;
	public static final int CMNT_FPXPEOPLEINTHEIMAGE = 100;
	public static final int CMNT_FPXPERPICTURECAMERASETTINGSGROUP = 32800;
	public static final int CMNT_FPXPERPICTURENOTES = 127;
	public static final int CMNT_FPXPLACESINTHE = 104;
	public static final int CMNT_FPXREVNUMBER = 75;
	public static final int CMNT_FPXSCANDATE = 155;
	public static final int CMNT_FPXSCANDEVICEPROPERTYGROUP = 33280;
	public static final int CMNT_FPXSCANNERMANUFACTURERNAME = 148;
	public static final int CMNT_FPXSCANNERMODELNAME = 149;
	public static final int CMNT_FPXSCANNERPIXELSIZE = 157;
	public static final int CMNT_FPXSCANNERSERIALNUMBER = 150;
	public static final int CMNT_FPXSCANOPERATORID = 154;
	public static final int CMNT_FPXSCANSOFTWARE = 151;
	public static final int CMNT_FPXSCANSOFTWAREREVISIONDATE = 152;
	public static final int CMNT_FPXSCENEILLUMINANT = 117;
	public static final int CMNT_FPXSCENETYPE = 87;
	public static final int CMNT_FPXSECURITY = 85;
	public static final int CMNT_FPXSENSINGMETHOD = 128;
	public static final int CMNT_FPXSERVICEBUREAUORGNAME = 153;
	public static final int CMNT_FPXSPACIALFREQUENCY = 132;
	public static final int CMNT_FPXSPECIALEFFECTSOPTICALFILTER = 126;
	public static final int CMNT_FPXSPECTRALSENSITIVITY = 134;
	public static final int CMNT_FPXSUBJECT = 69;
	public static final int CMNT_FPXSUBJECTDISTANCE = 115;
	public static final int CMNT_FPXSUBJECTLOCATION = 124;
	public static final int CMNT_FPXSUMMARYINFORMATION = 32769;
	public static final int CMNT_FPXTESTTARGETINTHEIMAGE = 97;
	public static final int CMNT_FPXTHINGSINIMAGE = 101;
	public static final int CMNT_FPXTHUMBNAIL = 83;
	public static final int CMNT_FPXTITLE = 68;
	public static final int CMNT_FPXTYPEOFREFLECTIONORIGINAL = 147;
	public static final int CMNT_FPXUSERDEFINEDID = 90;
	public static final int CMNT_FPXWORDCOUNT = 81;
	public static final int CMNT_GAINCONTROL = 234;
	public static final int CMNT_GAMMA = 246;
	public static final int CMNT_GPSALTITUDE = 47;
	public static final int CMNT_GPSALTITUDEREF = 46;
	public static final int CMNT_GPSAREAINFORMATION = 242;
	public static final int CMNT_GPSDATESTAMP = 243;
	public static final int CMNT_GPSDESTBEARING = 65;
	public static final int CMNT_GPSDESTBEARINGREF = 64;
	public static final int CMNT_GPSDESTDISTANCE = 67;
	public static final int CMNT_GPSDESTDISTANCEREF = 66;
	public static final int CMNT_GPSDESTLATITUDE = 61;
	public static final int CMNT_GPSDESTLATITUDEREF = 60;
	public static final int CMNT_GPSDESTLONGITUDE = 63;
	public static final int CMNT_GPSDESTLONGITUDEREF = 62;
	public static final int CMNT_GPSDIFFERENTIAL = 244;
	public static final int CMNT_GPSDOP = 52;
	public static final int CMNT_GPSIMGDIRECTION = 58;
	public static final int CMNT_GPSIMGDIRECTIONREF = 57;
	public static final int CMNT_GPSLATITUDE = 43;
	public static final int CMNT_GPSLATITUDEREF = 42;
	public static final int CMNT_GPSLONGITUDE = 45;
	public static final int CMNT_GPSLONGITUDEREF = 44;
	public static final int CMNT_GPSMAPDATUM = 59;
	public static final int CMNT_GPSMEASUREMODE = 51;
	public static final int CMNT_GPSPROCESSINGMETHOD = 241;
	public static final int CMNT_GPSSATELLITES = 49;
	public static final int CMNT_GPSSPEED = 54;
	public static final int CMNT_GPSSPEEDREF = 53;
	public static final int CMNT_GPSSTATUS = 50;
	public static final int CMNT_GPSTIMESTAMP = 48;
	public static final int CMNT_GPSTRACK = 56;
	public static final int CMNT_GPSTRACKREF = 55;
	public static final int CMNT_GPSVERSIONID = 41;
	public static final int CMNT_IPTC_ACTIONADVISED = 200;
	public static final int CMNT_IPTC_AUTHOR = 225;
	public static final int CMNT_IPTC_BYLINE = 211;
	public static final int CMNT_IPTC_BYLINETITLE = 212;
	public static final int CMNT_IPTC_CAPTION = 224;
	public static final int CMNT_IPTC_CATEGORY = 189;
	public static final int CMNT_IPTC_CITY = 213;
	public static final int CMNT_IPTC_CONTACT = 223;
	public static final int CMNT_IPTC_CONTENTLOCATIONCODE = 193;
	public static final int CMNT_IPTC_CONTENTLOCATIONNAME = 194;
	public static final int CMNT_IPTC_COPYRIGHT = 222;
	public static final int CMNT_IPTC_CREDIT = 220;
	public static final int CMNT_IPTC_DATECREATED = 204;
	public static final int CMNT_IPTC_DIGITALCREATIONDATE = 206;
	public static final int CMNT_IPTC_DIGITALCREATIONTIME = 207;
	public static final int CMNT_IPTC_EDITORIALUPDATE = 186;
	public static final int CMNT_IPTC_EDITSTATUS = 185;
	public static final int CMNT_IPTC_EXPIRATIONDATE = 197;
	public static final int CMNT_IPTC_EXPIRATIONTIME = 198;
	/**
	 * CMNT_IPTC_FIRST equals CMNT_IPTC_VERSION (181), and CMNT_IPTC_LAST equals
	 * CMNT_IPTC_LANGUAGEIDENTIFIER (226). A loop from FIRST to LAST inclusive covers 46 IPTC
	 * fields.
	 */
	public static final int CMNT_IPTC_FIRST = 181;
	public static final int CMNT_IPTC_FIXTUREIDENTIFIER = 191;
	public static final int CMNT_IPTC_HEADLINE = 219;
	public static final int CMNT_IPTC_KEYWORDS = 192;
	public static final int CMNT_IPTC_LANGUAGEIDENTIFIER = 226;
	public static final int CMNT_IPTC_LAST = 226;
	public static final int CMNT_IPTC_OBJECTATTRIBUTEREFERENCE = 183;
	public static final int CMNT_IPTC_OBJECTCYCLE = 210;
	public static final int CMNT_IPTC_OBJECTNAME = 184;
	public static final int CMNT_IPTC_OBJECTTYPEREFERENCE = 182;
	public static final int CMNT_IPTC_ORIGINALTRANSMISSIONREFERENCE = 218;
	public static final int CMNT_IPTC_ORIGINATINGPROGRAM = 208;
	public static final int CMNT_IPTC_PRIMARYLOCATIONCODE = 216;
	public static final int CMNT_IPTC_PRIMARYLOCATIONNAME = 217;
	public static final int CMNT_IPTC_PROGRAMVERSION = 209;
	public static final int CMNT_IPTC_PROVINCE_STATE = 215;
	public static final int CMNT_IPTC_REFERENCEDATE = 202;
	public static final int CMNT_IPTC_REFERENCENUMBER = 203;
	public static final int CMNT_IPTC_REFERENCESERVICE = 201;
	public static final int CMNT_IPTC_RELEASEDATE = 195;
	public static final int CMNT_IPTC_RELEASETIME = 196;
	public static final int CMNT_IPTC_SOURCE = 221;
	public static final int CMNT_IPTC_SPECIALINSTRUCTIONS = 199;
	public static final int CMNT_IPTC_SUBJECTREFERENCE = 188;
	public static final int CMNT_IPTC_SUBLOCATION = 214;
	public static final int CMNT_IPTC_SUPPLEMENTALCATEGORY = 190;
	public static final int CMNT_IPTC_TIMECREATED = 205;
	public static final int CMNT_IPTC_URGENCY = 187;
	public static final int CMNT_IPTC_VERSION = 181;
	public static final int CMNT_ISOSPEEDRATINGS = 162;
	public static final int CMNT_J2K_BINARY = 179;
	public static final int CMNT_J2K_LATIN = 180;
	/**
	 * CMNT_LAST (247) is one above CMNT_GAMMA (246), the highest individual index listed.
	 */
	public static final int CMNT_LAST = 247;
	public static final int CMNT_LIGHTSOURCE = 31;
	public static final int CMNT_MAKERNOTE = 36;
	public static final int CMNT_MAXAPERTURE = 28;
	public static final int CMNT_METERINGMODE = 30;
	public static final int CMNT_MISC = 178;
	public static final int CMNT_OPTOELECTRICCOEFFICIENT = 163;
	public static final int CMNT_SATURATION = 236;
	public static final int CMNT_SCENECAPTURETYPE = 233;
	public static final int CMNT_SCENETYPE = 173;
	public static final int CMNT_SENSINGMETHOD = 171;
	public static final int CMNT_SHARPNESS = 237;
	public static final int CMNT_SHUTTERSPEEDVALUE = 24;
	public static final int CMNT_SPATIALFREQUENCYRESPONSE = 166;
	public static final int CMNT_SUBJECTAREA = 227;
	public static final int CMNT_SUBJECTDISTANCE = 29;
	public static final int CMNT_SUBJECTDISTANCERANGE = 239;
	public static final int CMNT_SUBJECTLOCATION = 169;
	public static final int CMNT_SUPPORTEDFLASHPIXVERSION = 158;
	public static final int CMNT_SZARTIST = 0;
	public static final int CMNT_SZCOPYRIGHT = 1;
	public static final int CMNT_SZDATETIME = 2;
	public static final int CMNT_SZDATETIMEDIGITIZED = 23;
	public static final int CMNT_SZDATETIMEORIGINAL = 22;
	public static final int CMNT_SZDESC = 3;
	public static final int CMNT_SZDISCLAIMER = 176;
	public static final int CMNT_SZHOSTCOMP = 4;
	public static final int CMNT_SZIMAGEUNIQUEID = 240;
	public static final int CMNT_SZMAKE = 5;
	public static final int CMNT_SZMODEL = 6;
	public static final int CMNT_SZNAMEOFDOC = 7;
	public static final int CMNT_SZNAMEOFPAGE = 8;
	public static final int CMNT_SZPATIENTBIRTHDATE = 12;
	public static final int CMNT_SZPATIENTID = 11;
	public static final int CMNT_SZPATIENTNAME = 10;
	public static final int CMNT_SZPATIENTSEX = 13;
	public static final int CMNT_SZRELATEDSOUNDFILE = 164;
	public static final int CMNT_SZSERIESID = 19;
	public static final int CMNT_SZSERIESMODALITY = 18;
	public static final int CMNT_SZSERIESNUMBER = 20;
	public static final int CMNT_SZSOFTWARE = 9;
	public static final int CMNT_SZSPECTRALSENSITIVITY = 161;
	public static final int CMNT_SZSTUDYDATE = 15;
	public static final int CMNT_SZSTUDYINSTANCE = 14;
	public static final int CMNT_SZSTUDYREFERRINGPHYSICIAN = 17;
	public static final int CMNT_SZSTUDYTIME = 16;
	public static final int CMNT_SZSUBSECTIME = 38;
	public static final int CMNT_SZSUBSECTIMEDIGITIZED = 40;
	public static final int CMNT_SZSUBSECTIMEORIGINAL = 39;
	public static final int CMNT_SZTITLE = 175;
	public static final int CMNT_SZWARNING = 177;
	public static final int CMNT_USERCOMMENT = 37;
	public static final int CMNT_WHITEBALANCE = 230;

	/**
	 * 67108864 = 0x04000000.
	 */
	public static final long COLORREF_GRAY16 = 67108864L;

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

	public static final int COLORSPACE_BGR = 0;
	public static final int COLORSPACE_YUV = 1;
	public static final int COLORSPACE_CMYK = 2;
	public static final int COLORSPACE_CIELAB = 3;

	public static final int COMBINE_ORIGINAL = 16;

	public static final int COPY2CB_EMPTY = 1;
	public static final int COPY2CB_DIB = 2;
	public static final int COPY2CB_DDB = 4;
	public static final int COPY2CB_PALETTE = 8;
	public static final int COPY2CB_RGN = 16;

	public static final int CROSSHAIR_NONE = 0;
	public static final int CROSSHAIR_FINE = 1;
	public static final int CROSSHAIR_INVERTPEN = 2;
	public static final int CROSSHAIR_INVERTSCREEN = 3;

	public static final int CURVE_BEZIER = 0;
	public static final int CURVE_STANDARD = 1;
	public static final int CURVE_NATURAL_CUBIC_SPLINE = 2;
	public static final int CURVE_NO_CLOSE = 0;
	public static final int CURVE_CLOSE = 1;
	public static final int CURVE_PARTIAL_CLOSE = 2;

	public static final int CVT_SRCGRAY = 1;
	public static final int CVT_DSTGRAY = 2;
	public static final int CVT_SRCUSEBITS = 4;
	public static final int CVT_DSTUSEBITS = 8;
	public static final int CVT_USEALPHA = 16;
	public static final int CVT_ALPHAINIT = 32;

	public static final int CYL_HORZ = 0;
	public static final int CYL_VERT = 1;

	public static final int DECOMPRESS_STRIPS = 0;
	public static final int DECOMPRESS_TILES = 2;
	public static final int DECOMPRESS_CHUNK_START = 1;
	public static final int DECOMPRESS_CHUNK_END = 2;

	public static final int DITHERFLG_NONE = 0;
	public static final int DITHERFLG_CONVERT = 1;
	public static final int DITHERFLG_DITHER = 2;
	public static final int DITHERFLG_GRAY = 3;
	public static final int DITHERFLG_INVGRAY = 4;
	public static final int DITHERFLG_FAVORBLACK = 5;
	public static final int DITHERFLG_INVFAVORBLACK = 6;

	public static final int DSP_FT_MAG = 1;
	public static final int DSP_FT_PHS = 2;
	public static final int DSP_FT_NORM = 16;
	public static final int DSP_FT_LOG = 32;

	public static final int DT_MONOTONE = 0;
	public static final int DT_DUOTONE = 1;
	public static final int DT_TRITONE = 2;
	public static final int DT_QUADTONE = 3;
	public static final int DT_MIX = 0;
	public static final int DT_REPLACE = 1;
	public static final int DT_LINEAR = 0;
	public static final int DT_USERDEFINE = 1;

	public static final int EDGE_BIAS = 0;
	public static final double EDGE_COEF = 100.0;
	public static final int EDGE_SOFT = 0;
	public static final int EDGE_SOLID = 1;

	//Load options
	public static final int ELO2_MULTITHREADED = 1;
	public static final int ELO2_USEIFD64 = 2;
	public static final int ELO2_USEFILTERDATA = 4;
	public static final int ELO2_PREFERVECTOR = 8;
	public static final int ELO2_AUTOFIXBITMAPRESOLUTION = 16;
	public static final int ELO2_IGNORE_EMBEDDED_ICC_PROFILE = 32;
	public static final int ELO2_NO_IMAGE_DATA_CONVERSION = 64;
	public static final int ELO_REVERSEBITS = 1;
	public static final int ELO_GLOBALBACKGROUND = 2;
	public static final int ELO_GLOBALPALETTE = 4;
	public static final int ELO_GLOBALLOOP = 8;
	public static final int ELO_ROTATED = 16;
	public static final int ELO_IGNOREVIEWTRANSFORMS = 32;
	public static final int ELO_IGNORECOLORTRANSFORMS = 64;
	public static final int ELO_SIGNED = 128;
	public static final int ELO_DISABLEMMX = 256;
	public static final int ELO_DISABLEP3 = 512;
	public static final int ELO_USEIFD = 1024;
	public static final int ELO_FORCECIELAB = 2048;
	public static final int ELO_USEBADJPEGPREDICTOR = 4096;
	public static final int ELO_IGNOREPHOTOMETRICINTERP = 8192;
	public static final int ELO_FORCERGBFILE = 16384;
	public static final int ELO_MULTISPECTRALSCAN = 32768;
	public static final int ELO_LOADCORRUPTED = 65536;
	public static final int ELO_FORCE_EPS_THUMBNAIL = 131072;
	public static final int ELO_NITF_USE_MAX = 262144;
	public static final int ELO_NITF_USE_MONODARK = 524288;
	public static final int ELO_NITF_SHOW_OBJECT = 1048576;
	public static final int ELO_IGNOREVIEWPERSPECTIVE = 2097152;
	public static final int ELO_USEFASTCONVERSION = 4194304;
	public static final int ELO_FAST = 8388608;
	public static final int ELO_ALPHAINIT = 16777216;
	public static final int ELO_COLOR_COMPONENT_ONLY = 33554432;
	public static final int ELO_IGNORE_ADOBE_COLOR_TRANSFORM = 67108864;
	public static final int ELO_ALLOW13BITLZWCODE = 134217728;
	public static final int ELO_VECTOR_CONVERTED_UNITS = 268435456;
	public static final int ELO_LOADOLDJBIG2FILES = 536870912;
	public static final int ELO_PREMULTIPLY_ALPHA = 1073741824;
	/**
	 * -2147483648L is bit 31 alone.
	 */
	public static final long ELO_LOADFILE = -2147483648L;
	/**
	 * -2147483647L is 0x80000001 in its low 32 bits, so it sets bit 0 as well. A bit-0 test cannot
	 * tell it from ELO_REVERSEBITS (1).
	 */
	public static final long ELO_CGM_ENABLE_NITF = -2147483647L;

	public static final int EMBOSS_N = 0;
	public static final int EMBOSS_NE = 1;
	public static final int EMBOSS_E = 2;
	public static final int EMBOSS_SE = 3;
	public static final int EMBOSS_S = 4;
	public static final int EMBOSS_SW = 5;
	public static final int EMBOSS_W = 6;
	public static final int EMBOSS_NW = 7;
	public static final int EMBOSS_BIAS8 = 128;
	public static final int EMBOSS_BIAS16 = 32768;
	public static final double EMBOSS_COEF = 100.0;
	public static final int EMBOSS_SPLOTCH_BIAS8 = 128;
	public static final int EMBOSS_SPLOTCH_BIAS16 = 32768;
	public static final double EMBOSS_SPLOTCH_COEF = 100.0;
	public static final int SPLOTCH_BIAS = 0;
	public static final double SPLOTCH_COEF = 100.0;

	//Save options
	public static final int ESO2_NITF = 1;
	public static final int ESO2_SAVEPLANAR = 2;
	public static final int ESO2_NOLZWAUTOCLEAR = 4;
	public static final int ESO2_ALPHAINIT = 16;
	public static final int ESO2_ANNDOTNETPROPS = 32;
	public static final int ESO2_J2K_DISABLE_8BITS = 64;
	public static final int ESO2_XPS_SAVE_USE_BITMAP_DPI = 128;
	public static final int ESO2_PDFA_PROFILE = 256;
	public static final int ESO2_PDF_V14 = 512;
	public static final int ESO2_PDF_V15 = 1024;
	public static final int ESO2_ENDWITH3EOL = 2048;
	public static final int ESO2_OPTIMIZEDHUFFMAN = 4096;
	public static final int ESO2_PDF_V16 = 8192;
	public static final int ESO2_PDF_V13 = 16384;
	public static final int ESO2_PDF_V17 = 32768;
	public static final int ESO2_NOGRAYCONVERT = 65536;
	public static final int ESO2_BIGTIFF = 131072;
	public static final int ESO2_USEIFD64 = 262144;
	public static final int ESO2_PDF_LINEARIZED = 524288;
	public static final int ESO2_ADJUST_STAMP_SIZE = 1048576;
	public static final int ESO_REVERSEBITS = 1;
	public static final int ESO_NOSUBFILETYPE = 2;
	public static final int ESO_GLOBALBACKGROUND = 4;
	public static final int ESO_GLOBALPALETTE = 8;
	public static final int ESO_INTERLACED = 16;
	public static final int ESO_GLOBALLOOP = 32;
	public static final int ESO_NOPALETTE = 64;
	public static final int ESO_SAVEWITHSTAMP = 128;
	public static final int ESO_FIXEDPALETTESTAMP = 256;
	public static final int ESO_YCCSTAMP = 512;
	public static final int ESO_REPLACEPAGE = 1024;
	public static final int ESO_INSERTPAGE = 2048;
	public static final int ESO_JPEGSTAMP = 4096;
	public static final int ESO_DISABLEMMX = 8192;
	public static final int ESO_SAVEOLDJTIF = 16384;
	public static final int ESO_NOPAGENUMBER = 32768;
	public static final int ESO_DISABLEP3 = 65536;
	public static final int ESO_USEIFD = 131072;
	public static final int ESO_MOTOROLAORDER = 262144;
	public static final int ESO_WITHOUTTIMESTAMP = 524288;
	public static final int ESO_PDF_TEXT_ENCODING_NONE = 0;
	public static final int ESO_PDF_TEXT_ENCODING_ASCII_BASE85 = 1048576;
	public static final int ESO_PDF_TEXT_ENCODING_ASCII_HEX = 2097152;
	/**
	 * The text encoding is a 2-bit field at bits 20 to 21. MASK = 0x300000, NONE = 0, BASE85 = 1
	 * << 20 and HEX = 2 << 20.
	 */
	public static final int ESO_PDF_TEXT_ENCODING_MASK = 3145728;
	public static final int ESO_PAD4 = 4194304;
	public static final int ESO_PLT_BEZIER_CURVES = 8388608;
	public static final int ESO_PDF_SAVE_USE_BITMAP_DPI = 16777216;
	public static final int ESO_PHOTOMETRICINTERPRETATIONVALID = 33554432;
	public static final int ESO_TILEINFOVALID = 67108864;
	public static final int ESO_USEDITHERINGMETHOD = 134217728;
	public static final int ESO_PRESERVEPALETTE = 268435456;
	public static final int ESO_PDF_SAVE_LOW_MEMORY_USAGE = 536870912;
	public static final int ESO_GENERATEGLOBALPALETTE = 1073741824;
	/**
	 * Bit 31, given as a negative long.
	 */
	public static final long ESO_USEPREDICTOR = -2147483648L;

	public static final int EXTENSION_STAMP = 1;
	public static final int EXTENSION_AUDIO = 2;

	public static final int FADE_OUTER = 1;
	public static final int FADE_DUMPFILL = 2;
	public static final int FADE_FILLCOLOR_START = 4;
	public static final int FADE_WHITETOBLACK = 8;
	public static final int FADE_NOTRANSPARENCY = 16;
	public static final int FADE_TRANSPARENCY_DUMPCOLOR = 32;

	/**
	 * These are plain ints, not Java booleans or null.
	 */
	public static final int FALSE = 0;
	public static final int TRUE = 1;
	public static final int NULL = 0;

	public static final int FAXENG_LSB = 1;
	public static final int FAXENG_NOWORDALIGN = 2;
	public static final int FAXENG_ENDWITH3EOL = 4;

	public static final int FILEPDFOPTIONS_MAX_PASSWORD_LEN = 64;

	public static final int FILEREAD_FIRSTPASS = 1;
	public static final int FILEREAD_LASTPASS = 2;
	public static final int FILEREAD_FIRSTROW = 4;
	public static final int FILEREAD_LASTROW = 8;
	public static final int FILEREAD_COMPRESSED = 16;
	public static final int FILEREAD_CLIPVERT = 32;
	public static final int FILEREAD_CLIPHORZ = 64;

	public static final int FILLLUT_INSIDE = 1;
	public static final int FILLLUT_OUTSIDE = 2;
	public static final int FILLLUT_LINEAR = 16;
	public static final int FILLLUT_EXPONENTIAL = 32;
	/**
	 * The curve type is a field at bits 4 to 6. LOGARITHMIC (48) contains the bits of LINEAR (16)
	 * and EXPONENTIAL (32).
	 */
	public static final int FILLLUT_LOGARITHMIC = 48;
	public static final int FILLLUT_SIGMOID = 64;
	public static final int FILLLUT_UNSIGNED = 0;
	public static final int FILLLUT_SIGNED = 256;
	public static final int FILLLUT_DICOM_STYLE = 4096;

	public static final int FPB_HORZ = 16;
	public static final int FPB_VERT = 32;
	/**
	 * FPB_VRHZ = FPB_HORZ | FPB_VERT = 16 | 32.
	 */
	public static final int FPB_VRHZ = 48;

	public static final int FROM_BUFFER = 7;

	public static final int GLASS_WFRQ = 1;
	public static final int GLASS_WPER = 2;
	public static final int GLASS_HFRQ = 16;
	public static final int GLASS_HPER = 32;

	public static final int GMEM_FIXED = 0;
	public static final int GMEM_MOVEABLE = 2;
	public static final int GMEM_NOCOMPACT = 16;
	public static final int GMEM_NODISCARD = 32;
	public static final int GMEM_ZEROINIT = 64;
	public static final int GMEM_MODIFY = 128;
	public static final int GMEM_DISCARDABLE = 256;
	public static final int GMEM_NOT_BANKED = 4096;
	public static final int GMEM_SHARE = 8192;
	public static final int GMEM_DDESHARE = 8192;
	public static final int GMEM_NOTIFY = 16384;
	public static final int GMEM_INVALID_HANDLE = 32768;

	/**
	 * The L_GMEM_ values repeat the GMEM_ ones without MODIFY and INVALID_HANDLE.
	 */
	public static final int L_GMEM_FIXED = 0;
	public static final int L_GMEM_MOVEABLE = 2;
	public static final int L_GMEM_NOCOMPACT = 16;
	public static final int L_GMEM_NODISCARD = 32;
	public static final int L_GMEM_ZEROINIT = 64;
	public static final int L_GMEM_DISCARDABLE = 256;
	public static final int L_GMEM_NOT_BANKED = 4096;
	public static final int L_GMEM_SHARE = 8192;
	public static final int L_GMEM_DDESHARE = 8192;
	public static final int L_GMEM_NOTIFY = 16384;

	public static final int GM_COMPATIBLE = 1;
	public static final int GM_ADVANCED = 2;
	public static final int GM_LAST = 2;

	public static final int GRAY_NO = 0;
	public static final int GRAY_ORDEREDNORMAL = 1;
	public static final int GRAY_ORDEREDINVERSE = 2;
	public static final int GRAY_NOTORDERED = 3;

	public static final int RGB_SPACE = 1;
	public static final int YUV_SPACE = 2;
	public static final int GRAY_SPACE = 4;
	public static final int YUV_CHANNELS = 3;

	public static final int GUB_CURVE = 0;
	public static final int GUB_LINEAR = 1;

	public static final int HATCH_BRUSH_CUSTOM_CLOSED = 0;
	public static final int HATCH_BRUSH_CUSTOM_OPEN = 32;

	public static final int HIGHQUALITYROTATE_CROP = 0;
	public static final int HIGHQUALITYROTATE_RESIZE = 1;
	public static final int HIGHQUALITYROTATE_HIGH = 0;
	public static final int HIGHQUALITYROTATE_BEST = 16;

	public static final int HOLEPUNCH_LEFT = 1;
	public static final int HOLEPUNCH_RIGHT = 2;
	public static final int HOLEPUNCH_TOP = 3;
	public static final int HOLEPUNCH_BOTTOM = 4;
	public static final int HOLEPUNCH_NORMAL_DETECTION = 0;
	public static final int HOLEPUNCH_ADVANCED_DETECTION = 65536;

	public static final int HT_PRINT = 0;
	public static final int HT_VIEW = 1;
	public static final int HT_RECT = 2;
	public static final int HT_CIRC = 3;
	public static final int HT_ELLIPS = 4;
	public static final int HT_RAND = 5;
	public static final int HT_LINEAR = 6;
	public static final int HT_USERDEF = 7;

	public static final int IDB_CHANNEL_MASTER = 0;
	public static final int IDB_CHANNEL_RED = 1;
	/**
	 * The IDB channels take 1, 16 and 256, one per nibble, the same layout as LEVEL_RED, GREEN and
	 * BLUE.
	 */
	public static final int IDB_CHANNEL_GREEN = 16;
	public static final int IDB_CHANNEL_BLUE = 256;

	public static final int INTELLIGENTRESCALE_VERTHORZ = 0;
	public static final int INTELLIGENTRESCALE_HORZVERT = 1;
	/**
	 * -1 is the "none" value for both options, which share it.
	 */
	public static final int INTELLIGENTRESCALE_NOPRESERVECOLOR = -1;
	public static final int INTELLIGENTRESCALE_NOREMOVECOLOR = -1;
	public static final int INTELLIGENTRESCALE_NOUPSCALINGFACTOR = 1;
	public static final int INTELLIGENTRESCALE_DEFAULTUPSCALINGFACTOR = 4;

	public static final int INVERTEDPAGE_PROCESS = 0;
	public static final int INVERTEDPAGE_NOPROCESS = 1;

	public static final int J2K_COMPRESSION_LOSSLESS = 0;
	public static final int J2K_COMPRESSION_RATIO = 1;
	public static final int J2K_COMPRESSION_TARGETSIZE = 2;
	public static final int J2K_COMPRESSION_QFACTOR = 3;
	public static final int J2K_LAYER_RESOLUTION_COMPONENT_POSITION = 0;
	public static final int J2K_RESOLUTION_LAYER_COMPONENT_POSITION = 1;
	public static final int J2K_RESOLUTION_POSITION_COMPONENT_LAYER = 2;
	public static final int J2K_POSITION_COMPONENT_RESOLUTION_LAYER = 3;
	public static final int J2K_COMPONENT_POSITION_RESOLUTION_LAYER = 4;
	public static final int J2K_MAX_COMPONENTS_NUM = 3;
	public static final int J2K_MAX_DECOMP_LEVEL = 20;

	public static final int JBIG2_REMOVE_MARKER = 1;
	public static final int JBIG2_REMOVE_HEADER_SEGMENT = 2;
	public static final int JBIG2_REMOVE_EOP_SEGMENT = 4;
	public static final int JBIG2_REMOVE_EOF_SEGMENT = 8;
	public static final int JBIG2_IMAGE_TPON = 16;
	public static final int JBIG2_ENABLE_DICTIONARY = 256;
	public static final int JBIG2_TEXT_REMOVEUNREPEATEDSYM = 4096;
	public static final int JBIG2_TEXT_KEEPALLSYM = 8192;

	public static final int L2D_USE_BEST = 0;
	public static final int L2D_USE_WIDTH_HEIGHT = 1;
	public static final int L2D_USE_WIDTH = 2;
	public static final int L2D_USE_HEIGHT = 3;

	public static final int LAYERINFO_TRANSPARENCYPROTECTED = 1;
	public static final int LAYERINFO_VISIBLE = 2;
	public static final int LAYERINFO_OBSOLETE = 4;
	public static final int LAYERINFO_PSD5ORLATER = 8;

	public static final int LEAD_ZONE_TYPE_TEXT = 0;
	public static final int LEAD_ZONE_TYPE_GRAPHIC = 1;
	public static final int LEAD_ZONE_TYPE_TABLE = 2;

	public static final int LEVEL_RED = 1;
	public static final int LEVEL_GREEN = 16;
	public static final int LEVEL_BLUE = 256;
	public static final int LEVEL_MASTER = 4096;

	public static final int LINEREMOVE_HORIZONTAL = 1;
	public static final int LINEREMOVE_VERTICAL = 2;

	public static final int LNS_TYPE_1 = 0;
	public static final int LNS_TYPE_2 = 1;
	public static final int LNS_TYPE_3 = 2;

	public static final int LOADSTATE_TOTALPAGES = 1;
	public static final int LOADSTATE_LOADALPHA = 2;
	public static final int LOADSTATE_LOADMEMORY = 4;
	public static final int LOADSTATE_LOADFEEDLOAD = 8;
	public static final int LOADSTATE_LOADOFFSET = 16;
	public static final int LOADSTATE_LOADFILE = 32;

	public static final int L_COPYBITMAPDATA_REASON_CREATETEMP = 0;
	public static final int L_COPYBITMAPDATA_REASON_COPY = 1;
	public static final int L_DEFAULT_ALPHA_VALUE = 0;

	public static final int L_LOADSVGOPTIONS_NONE = 0;
	public static final int L_LOADSVGOPTIONS_ALLOWPOLYLINETEXT = 1;
	/**
	 * L_LOADSVGOPTIONS_FORCETEXTPATH equals ALLOWPOLYLINETEXT (1), so the two cannot be told apart
	 * once set.
	 */
	public static final int L_LOADSVGOPTIONS_FORCETEXTPATH = 1;
	public static final int L_LOADSVGOPTIONS_DROPSHAPES = 2;
	public static final int L_LOADSVGOPTIONS_DROPIMAGES = 4;
	public static final int L_LOADSVGOPTIONS_DROPTEXT = 8;
	public static final int L_LOADSVGOPTIONS_FORCONVERSION = 16;
	public static final int L_LOADSVGOPTIONS_IGNOREXMLPARSINGERRORS = 32;
	public static final int L_LOADSVGOPTIONS_FORCEREALTEXT = 64;

	public static final int L_MAXPATH = 264;
	public static final int L_OPEN = 0;
	public static final int L_SHARE_NONE = 0;

	public static final int L_PCD_BASE_OVER_64 = 0;
	public static final int L_PCD_BASE_OVER_16 = 1;
	public static final int L_PCD_BASE_OVER_4 = 2;
	public static final int L_PCD_BASE = 3;
	public static final int L_PCD_4BASE = 4;
	public static final int L_PCD_16BASE = 5;

	public static final int L_POLY_WINDING = 0;
	public static final int L_POLY_ALTERNATE = 1;

	public static final int L_RGN_AND = 0;
	public static final int L_RGN_SET = 1;
	public static final int L_RGN_ANDNOTBITMAP = 2;
	public static final int L_RGN_ANDNOTRGN = 3;
	public static final int L_RGN_OR = 4;
	public static final int L_RGN_XOR = 5;
	public static final int L_RGN_SETNOT = 6;

	public static final int L_SUPPORT_DOCUMENT = 0;
	public static final int L_SUPPORT_BARCODES_1D = 1;
	public static final int L_SUPPORT_BARCODES_2D = 2;
	public static final int L_SUPPORT_RASTER_PDF_READ = 3;
	public static final int L_SUPPORT_RASTER_PDF_SAVE = 4;
	public static final int L_SUPPORT_PDF_ADVANCED = 5;
	public static final int L_SUPPORT_JBIG2 = 6;
	public static final int L_SUPPORT_OCR_LEAD = 7;
	public static final int L_SUPPORT_OCR_PLUS = 8;
	public static final int L_SUPPORT_OCR_OMNIPAGE = 9;
	public static final int L_SUPPORT_OCR_OMNIPAGE_ASIAN = 10;
	public static final int L_SUPPORT_OCR_OMNIPAGE_ARABIC = 11;
	public static final int L_SUPPORT_OCR_LEAD_PDF_OUTPUT = 12;
	public static final int L_SUPPORT_OCR_PLUS_PDF_OUTPUT = 13;
	public static final int L_SUPPORT_OCR_OMNIPAGE_PDF_OUTPUT = 14;
	public static final int L_SUPPORT_OCR_OMNIPAGE_ARABIC_PDF_OUTPUT = 15;
	public static final int L_SUPPORT_OMR = 16;
	public static final int L_SUPPORT_ICR_PLUS = 17;
	public static final int L_SUPPORT_ICR_OMNIPAGE = 18;
	public static final int L_SUPPORT_DOCUMENT_WRITERS = 19;
	public static final int L_SUPPORT_DOCUMENT_WRITERS_PDF = 20;
	public static final int L_SUPPORT_PRINT_DRIVER = 21;
	public static final int L_SUPPORT_PRINT_DRIVER_SERVER = 22;
	public static final int L_SUPPORT_PRINT_DRIVER_NETWORK = 23;
	public static final int L_SUPPORT_FORMS = 24;
	public static final int L_SUPPORT_MEDIA_WRITER = 25;
	public static final int L_SUPPORT_MEDICAL = 26;
	public static final int L_SUPPORT_MEDICAL_3D = 27;
	public static final int L_SUPPORT_DICOM_COMMUNICATION = 28;
	public static final int L_SUPPORT_CCOW = 29;
	public static final int L_SUPPORT_VECTOR = 30;
	public static final int L_SUPPORT_CLOUD = 31;
	/**
	 * L_SUPPORT_MAX equals the last index (31), so a table indexed by these values needs 32
	 * entries.
	 */
	public static final int L_SUPPORT_MAX = 31;

	public static final int L_TEXT_ANTI_ALIASING_AUTO = 0;
	public static final int L_TEXT_ANTI_ALIASING_ON = 1;
	public static final int L_TEXT_ANTI_ALIASING_OFF = 2;
	public static final int L_TEXT_ENCODING_AUTO = 0;
	public static final int L_TEXT_ENCODING_ANSI = 1;
	public static final int L_TEXT_ENCODING_UTF7 = 2;
	public static final int L_TEXT_ENCODING_UTF8 = 3;
	public static final int L_TEXT_ENCODING_UTF16_LE = 4;
	public static final int L_TEXT_ENCODING_UTF16_BE = 5;

	public static final int MAGGLASS_MASK_NORMAL = 0;
	public static final int MAGGLASS_MASK_INVERT = 1;
	public static final int MAGGLASS_MANUAL_UPDATE = 2;
	public static final int MAGGLASS_MASK_FROM_REGION = 4;
	public static final int MAGGLASS_RIGHTMOUSE = 8;
	public static final int MAGGLASS_SHAPE_RECT = 0;
	public static final int MAGGLASS_SHAPE_ELLIPSE = 1;
	public static final int MAGGLASS_SHAPE_HRGN = 2;

	//JPEG markers
	public static final int MARKER_RST0 = 208;
	public static final int MARKER_RST7 = 215;
	public static final int MARKER_SOI = 216;
	public static final int MARKER_EOI = 217;
	public static final int MARKER_SOS = 218;
	public static final int MARKER_APP0 = 224;
	public static final int MARKER_APP1 = 225;
	public static final int MARKER_APP2 = 226;
	public static final int MARKER_COM = 254;

	/**
	 * -1L is all bits set.
	 */
	public static final long MASK_NONE = -1L;
	public static final int MAX_OVERLAYS = 16;

	public static final int MEMFILE_FREEONERROR = 1;
	public static final int MEMFILE_CANREALLOC = 2;

	public static final int METADATA_COMMENTS = 1;
	public static final int METADATA_TAGS = 2;
	public static final int METADATA_MARKERS = 4;
	public static final int METADATA_GEOKEYS = 8;
	public static final int METADATA_ALL = 65535;

	public static final int MSE_GAUSSIAN = 0;
	public static final int MSE_RESAMPLE = 1;
	public static final int MSE_BICUBIC = 2;
	public static final int MSE_NORMAL = 3;
	public static final int MSE_EDGEENH = 16;
	public static final int MSE_LATRED = 32;

	public static final int M_LUT_SIGNED = 1;
	public static final int M_LUT_UPDATE_MIN_MAX = 2;
	public static final int M_LUT_USE_FULL_RANGE = 4;
	public static final int M_LUT_ALLOW_RANGE_EXPANSION = 8;

	public static final int PAINTCALLBACKDATA_NO_INDEXEDPAINT = 1;
	public static final int PAINTCALLBACKDATA_SUPPORTS_ALPHA = 2;

	public static final int PDF_DISABLE_CROPPING = 1;
	public static final int PDF_ENHANCE_THIN_LINES = 4;
	public static final int PDF_DISABLE_CIECOLORS = 16;
	public static final int PDF_ENABLE_INTERPOLATE = 256;
	public static final int PDF_USE_PDFENGINE = 4096;
	public static final int PDF_HIDE_ANNOTATIONS = 1048576;
	public static final int PDF_HIDE_FORMFIELDS = 4194304;
	public static final int PDF_HIDE_DIGITALSIGNATURES = 8388608;
	public static final int PDF_DROP_IMAGEOVERTEXT = 16777216;
	public static final int PDF_LOAD_CORRUPTED = 33554432;
	public static final int PDF_SECURITYFLAGS_REV2_PRINTDOCUMENT = 4;
	public static final int PDF_SECURITYFLAGS_REV2_MODIFYDOCUMENT = 8;
	public static final int PDF_SECURITYFLAGS_REV2_EXTRACTTEXT = 16;
	public static final int PDF_SECURITYFLAGS_REV2_MODIFYANNOTATION = 32;
	public static final int PDF_SECURITYFLAGS_REV3_FILLFORM = 256;
	public static final int PDF_SECURITYFLAGS_REV3_EXTRACTTEXTGRAPHICS = 512;
	public static final int PDF_SECURITYFLAGS_REV3_ASSEMBLEDOCUMENT = 1024;
	public static final int PDF_SECURITYFLAGS_REV3_PRINTFAITHFUL = 2048;

	public static final int PERSPECTIVE_IMAGE = 1;
	public static final int PERSPECTIVE_COLOR = 2;

	public static final int PLANE_FILL_CLR = 1;
	public static final int PLANE_NO_CHG = 2;
	public static final int PLANE_LEFT = 16;
	public static final int PLANE_RIGHT = 32;
	public static final int PLANE_UP = 64;
	public static final int PLANE_DOWN = 128;

	public static final int PLAYDISPOSE_NONE = 0;
	public static final int PLAYDISPOSE_LEAVE = 1;
	public static final int PLAYDISPOSE_RESTOREBACKGROUND = 2;
	public static final int PLAYDISPOSE_RESTOREPREVIOUS = 3;

	public static final int PLAYSTATE_PRECLEAR = 0;
	public static final int PLAYSTATE_POSTCLEAR = 1;
	public static final int PLAYSTATE_PRERENDER = 2;
	public static final int PLAYSTATE_RENDER = 3;
	public static final int PLAYSTATE_POSTRENDER = 4;
	public static final int PLAYSTATE_WAITINPUT = 5;
	public static final int PLAYSTATE_WAITDELAY = 6;
	public static final int PLAYSTATE_WAITINPUTDELAY = 7;
	public static final int PLAYSTATE_PREDISPOSE = 8;
	public static final int PLAYSTATE_POSTDISPOSE = 9;
	public static final int PLAYSTATE_END = 10;

	public static final int POINTILLIST_IMAGE = 1;
	public static final int POINTILLIST_COLOR = 2;
	public static final int POINTILLIST_STICKER = 16;
	public static final int POINTILLIST_POINT = 32;

	public static final int PRL_CIRCLE = 0;
	public static final int PRL_PURE = 0;
	public static final int PRL_COMBINE = 1;
	public static final int PRL_DIFFERENCE = 2;
	public static final int PRL_LINE = 16;
	public static final int PRL_RANDOM = 32;

	public static final int RDH_RECTANGLES = 1;
	public static final int READFILEMETADATA_NOMEMORY = 1;

	public static final int REDIRECT_CANRESIZEBUFFER = 1;
	public static final int REDIRECT_RESIZEBUFFERONCLOSE = 2;
	public static final int REDIRECT_READ = 4;
	public static final int REDIRECT_WRITE = 8;

	public static final int REMAP_CHANGEHIGHBIT = 16;
	public static final int REMAP_NORMAL = 256;

	public static final int RGN_EXPAND = 1;
	public static final int RGN_CONTRACT = 2;

	public static final int RING_COLOR = 0;
	public static final int RING_REPEAT = 1;
	public static final int RING_NOCHANGE = 2;
	public static final int RING_FIXEDANGLE = 16;
	public static final int RING_RADIUS = 256;
	public static final int RING_MAXRADIUS = 512;

	public static final int RTF_USE_MULTIPLATFORM = 1;

	public static final int SHADOW_CLR_RGB = 0;
	public static final int SHADOW_CLR_GRAY = 1;
	public static final int SHADOW_E = 0;
	public static final int SHADOW_NE = 1;
	public static final int SHADOW_N = 2;
	public static final int SHADOW_NW = 3;
	public static final int SHADOW_W = 4;
	public static final int SHADOW_SW = 5;
	public static final int SHADOW_S = 6;
	public static final int SHADOW_SE = 7;

	public static final int SHR_HORZ = 0;
	public static final int SHR_VERT = 16;

	public static final int SLC_DESKEW = 0;
	public static final int SLC_WITHOUTDESKEW = 1;
	public static final int SLC_DSKW_LINEAR = 0;
	public static final int SLC_DSKW_RESAMPLE = 16;
	public static final int SLC_DSKW_BICUBIC = 32;
	public static final int SLC_WITHOUTCUT = 0;
	public static final int SLC_CUTSLICES = 256;

	public static final int STAPLE_TOPLEFT = 1;
	public static final int STAPLE_TOPRIGHT = 2;
	public static final int STAPLE_BOTTOMLEFT = 3;
	public static final int STAPLE_BOTTOMRIGHT = 4;

	public static final int STR_INSIDE = 0;
	public static final int STR_OUTSIDE = 1;
	public static final int STR_INNER = 16;

	//TIFF tag types and compressions
	public static final int TAG_BYTE = 1;
	public static final int TAG_ASCII = 2;
	public static final int TAG_SHORT = 3;
	public static final int TAG_LONG = 4;
	public static final int TAG_RATIONAL = 5;
	public static final int TAG_SBYTE = 6;
	public static final int TAG_UNDEFINED = 7;
	public static final int TAG_SSHORT = 8;
	public static final int TAG_SLONG = 9;
	public static final int TAG_SRATIONAL = 10;
	public static final int TAG_FLOAT = 11;
	public static final int TAG_DOUBLE = 12;
	public static final int TAG_COMPRESSION_NONE = 1;
	public static final int TAG_COMPRESSION_MG3 = 2;
	public static final int TAG_COMPRESSION_G3 = 3;
	public static final int TAG_COMPRESSION_G4 = 4;
	public static final int TAG_COMPRESSION_LZW = 5;
	public static final int TAG_COMPRESSION_JPEG = 6;
	/**
	 * 65537 does not fit in 16 bits, unlike the other compression values here.
	 */
	public static final int TAG_COMPRESSION_32771 = 32771;
	public static final int TAG_COMPRESSION_PACK = 32773;
	public static final int TAG_COMPRESSION_JBIG = 34661;
	public static final int TAG_COMPRESSION_PCX = 50000;
	public static final int TAG_COMPRESSION_4BYTE = 50001;
	public static final int TAG_COMPRESSION_GIF = 50005;
	public static final int TAG_COMPRESSION_BMP = 50006;
	public static final int TAG_COMPRESSION_G32D = 65537;
	public static final int TAG_PLANARCONFIG_LINE = 1;
	/**
	 * TAG_PLANARCONFIG_LINE_PACK aliases TAG_PLANARCONFIG_LINE (1).
	 */
	public static final int TAG_PLANARCONFIG_LINE_PACK = 1;
	public static final int TAG_PLANARCONFIG_PAGE = 2;
	public static final int TAG_PLANARCONFIG_LINE_UNPACK = 5000;

	public static final int TIFF_CCITT = 3;
	public static final int TIFF_CCITTG3_FAX1D = 4;
	public static final int TIFF_CCITTG3_FAX2D = 5;
	public static final int TIFF_CCITTG4_FAX = 6;

	public static final int TOOLKIT_LEVEL_DOCUMENT = 0;
	public static final int TOOLKIT_LEVEL_RASTER = 1;
	public static final int TOOLKIT_LEVEL_MEDICAL = 2;
	public static final int TOOLKIT_LEVEL_EVAL = 3;
	public static final int TOOLKIT_LEVEL_NAG = 4;

	public static final int UB_TILE = 0;
	public static final int UB_STRETCH = 1;

	//Vector
	public static final int VECTOR_POINT = 0;
	public static final int VECTOR_VERTEX = 1;
	public static final int VECTOR_LINE = 2;
	public static final int VECTOR_RECTANGLE = 3;
	public static final int VECTOR_POLYLINE = 4;
	public static final int VECTOR_POLYBEZIER = 5;
	public static final int VECTOR_POLYGON = 6;
	public static final int VECTOR_ELLIPSE = 7;
	public static final int VECTOR_CIRCLE = 8;
	public static final int VECTOR_ARC = 9;
	public static final int VECTOR_ELLIPTICALARC = 10;
	public static final int VECTOR_PIE = 11;
	public static final int VECTOR_CHORD = 12;
	public static final int VECTOR_POLYDRAW = 13;
	public static final int VECTOR_TEXT = 14;
	public static final int VECTOR_RASTER = 15;
	public static final int VECTOR_STOCK = 16;
	public static final int VECTOR_CLONE = 17;
	public static final int VECTOR_HPOLYBEZIER = 18;
	public static final int VECTOR_SPLINE = 19;
	/**
	 * The pen, brush, font and bitmap numbers 1 to 4 overlap the shape numbers (VECTOR_VERTEX to
	 * VECTOR_POLYLINE). They are separate kinds that share a range.
	 */
	public static final int VECTOR_PEN = 1;
	public static final int VECTOR_BRUSH = 2;
	public static final int VECTOR_FONT = 3;
	public static final int VECTOR_BITMAP = 4;
	public static final long VECTOR_ARRAY_DELETED = 2857740885L;
	public static final int VECTOR_ARRAY_DUMP_WITHDATA = 0;
	public static final int VECTOR_ARRAY_DUMP_WITHOUTDATA = 1;
	public static final int VECTOR_ARRAY_DUMP_DELETED = 2;
	public static final int VECTOR_ARRAY_DUMP_REST = 3;
	public static final int VECTOR_BIND_VERTICES = 0;
	public static final int VECTOR_UNBIND_VERTICES = 1;
	public static final int VECTOR_CLONE_USE_PEN = 1;
	public static final int VECTOR_CLONE_USE_BRUSH = 2;
	public static final int VECTOR_CLONE_USE_POINT_AS_ORIGIN = 4;
	public static final int VECTOR_CLONE_USE_CHILDCLONE_ATTRIBUTES = 8;
	/**
	 * This is VECTOR_PI / 180, so degrees * VECTOR_DEG2RAD gives radians. For example, 90 *
	 * 0.0174533 ≈ 1.5708.
	 */
	public static final double VECTOR_DEG2RAD = 0.017453292519943295;
	public static final double VECTOR_PI = 3.141592653589793;
	public static final int VECTOR_DUMP_BYTES = 51;
	public static final int VECTOR_DUMP_POINTER = 85;
	public static final int VECTOR_ENGINE_DOUBLEBUFFER = 1;
	public static final int VECTOR_FLAGS_SELECTED_ONLY = 1;
	public static final int VECTOR_FLAGS_REPLACE = 2;
	public static final int VECTOR_FLAGS_RENAME_DUPLICATES = 4;
	public static final int VECTOR_FLAGS_CHECKACTIVE = 8;
	public static final int VECTOR_FLAGS_KEEP_BIND_MODE = 16;
	public static final int VECTOR_FLAGS_IGNORE_LOCKED = 32;
	public static final int VECTOR_FLAGS_COPY_INTO_ACTIVE_LAYER = 64;
	public static final int VECTOR_FLAGS_COPY_LAYERS_ONLY = 128;
	public static final int VECTOR_FLAGS_ADD_UNDO_NODE = 256;
	public static final int VECTOR_FLAGS_TRANSFORMED = 512;
	public static final int VECTOR_FLAGS_EXPLODE_TO_LINES = 1024;
	/**
	 * VECTOR_FLAG_SAVEALLOBJECTS (8) has the same value as VECTOR_FLAGS_CHECKACTIVE.
	 */
	public static final int VECTOR_FLAG_SAVEALLOBJECTS = 8;
	public static final int VECTOR_HITTEST_CLOSEDFIGURES = 1;
	public static final int VECTOR_HITTEST_IGNORESELECTED = 2;
	public static final int VECTOR_MARKER_PEN_STYLE = 1;
	public static final int VECTOR_MARKER_PEN_WIDTH = 2;
	public static final int VECTOR_MARKER_PEN_COLOR = 4;
	public static final int VECTOR_MARKER_BRUSH_STYLE = 8;
	public static final int VECTOR_MARKER_BRUSH_COLOR = 16;
	public static final int VECTOR_OBJECT_SELECTED = 1;
	public static final int VECTOR_OBJECT_HIDDEN = 2;
	public static final int VECTOR_OBJECT_COMPOSITE = 4;
	public static final int VECTOR_OBJECT_2STAGE_RENDERING = 8;
	public static final int VECTOR_OBJECT_CLIP = 16;
	public static final int VECTOR_OBJECT_ENABLE_TRANSPARENCY = 32;
	public static final int VECTOR_OBJECT_USE_PEN = 64;
	public static final int VECTOR_OBJECT_USE_BRUSH = 128;
	public static final int VECTOR_OBJECT_USE_LAYERCOLOR = 256;
	public static final int VECTOR_PAINT_ERASEBKGND = 1;
	public static final int VECTOR_POLYDRAW_FILL_WINDING = 0;
	public static final int VECTOR_POLYDRAW_FILL_ALTERNATE = 32;
	public static final int VECTOR_POLYGON_POINT = 0;
	public static final int VECTOR_POLYGON_LINE = 1;
	public static final int VECTOR_POLYGON_FILL = 2;
	public static final int VECTOR_POLYGON_FILL_RASTER_ALWAYS = 3;
	public static final int VECTOR_SPLINE_FITPOINTS = 0;
	public static final int VECTOR_SPLINE_CONTROLPOINTS = 32;
	public static final int VECTOR_SUBSTITUTE_FONT_FOUND = 1;
	/**
	 * VECTOR_TEXT_LEFT and VECTOR_TEXT_TOP are both 0, so left/top alignment is the absence of the
	 * RIGHT, HCENTER, BOTTOM and VCENTER bits.
	 */
	public static final int VECTOR_TEXT_LEFT = 0;
	public static final int VECTOR_TEXT_TOP = 0;
	public static final int VECTOR_TEXT_RIGHT = 1;
	public static final int VECTOR_TEXT_HCENTER = 2;
	public static final int VECTOR_TEXT_BOTTOM = 4;
	public static final int VECTOR_TEXT_VCENTER = 8;
	public static final int VECTOR_TEXT_HITTESTRECT = 16;
	public static final int VECTOR_TEXT_FORCECURVERENDERING = 32;
	public static final int VECTOR_TEXT_MULTIBYTESTRING = 64;
	public static final int VECTOR_TEXT_GEOMETRIC = 128;
	public static final int VECTOR_VIEWMODE_FIT = 0;
	public static final int VECTOR_VIEWMODE_SNAP = 1;

	public static final int VIG_SQUARE = 0;
	public static final int VIG_RECTANGLE = 1;
	public static final int VIG_CIRCLE = 2;
	public static final int VIG_ELLIPSE = 3;
	public static final int VIG_FILLIN = 0;
	public static final int VIG_FILLOUT = 16;

	public static final int VOI_LUT_UPDATE_MIN_MAX = 1;
	public static final int VOI_LUT_REVERSE_ORDER = 2;

	public static final int WINDOWLEVEL_PAINT = 0;
	public static final int WINDOWLEVEL_PAINT_AND_PROCESSING = 1;

	public static final int ZG_RAD = 0;
	public static final int ZG_POND = 16;

}
