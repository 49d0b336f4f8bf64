// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the constants the library passes to the writer, flags as distinct
// bits.
package ltdocwrt;

public final class ltdocwrtConstants
{
	private ltdocwrtConstants()
	{
	}

	public static final int DOCUMENTBUILDER_RTF = 1;
	public static final int DOCUMENTBUILDER_TEXT = 2;
	public static final int DOCUMENTBUILDER_DOCX = 3;

	public static final int DOCWRTDROPOBJECTSMODE_NONE = 0;
	public static final int DOCWRTDROPOBJECTSMODE_DROPTEXT = 0x1;
	public static final int DOCWRTDROPOBJECTSMODE_DROPIMAGES = 0x2;
	public static final int DOCWRTDROPOBJECTSMODE_DROPSHAPES = 0x4;

	public static final int DOCWRT_FONT_FLAGS_DEFAULT = 0;
	public static final int DOCWRT_FONT_FLAGS_TTF = 0x1;
	public static final int DOCWRT_FONT_FLAGS_WOFF1 = 0x2;
	public static final int DOCWRT_FONT_FLAGS_WOFF2 = 0x4;
	public static final int DOCWRT_FONT_FLAGS_EOT = 0x8;

	public static final int DOCWRT_ALTOXML_Sort = 0x1;
	public static final int DOCWRT_ALTOXML_PlainText = 0x2;
	public static final int DOCWRT_ALTOXML_ShowGlyphInfo = 0x4;
	public static final int DOCWRT_ALTOXML_ShowGlyphVariants = 0x8;

	public static final int DOCWRT_IMAGEOVERTEXT_SIZE_HALF = 0x1;
	public static final int DOCWRT_IMAGEOVERTEXT_SIZE_QUARTER = 0x2;
	public static final int DOCWRT_IMAGEOVERTEXT_MODE_NONE = 0x10;
	public static final int DOCWRT_IMAGEOVERTEXT_MODE_STRICT = 0x20;
	public static final int DOCWRT_IMAGEOVERTEXT_MODE_RELAXED = 0x40;

	public static final int DOCWRT_MODE_LEADOCR = 0x100;
	public static final int DOCWRT_FORCE_OPTIMIZEDFONTS = 0x200;

	public static final int SIZEOF_DOCWRTALTOXMLOPTIONS = 0;
	public static final int SIZEOF_DOCWRTDOCOPTIONS = 0;
	public static final int SIZEOF_DOCWRTDOCXOPTIONS = 0;
	public static final int SIZEOF_DOCWRTEMFOPTIONS = 0;
	public static final int SIZEOF_DOCWRTEMPTYPAGE = 0;
	public static final int SIZEOF_DOCWRTEPUBOPTIONS = 0;
	public static final int SIZEOF_DOCWRTHTMOPTIONS = 0;
	public static final int SIZEOF_DOCWRTLTDOPTIONS = 0;
	public static final int SIZEOF_DOCWRTMOBIOPTIONS = 0;
	public static final int SIZEOF_DOCWRTPDFOPTIONS = 0;
	public static final int SIZEOF_DOCWRTRASTERPAGE = 0;
	public static final int SIZEOF_DOCWRTRTFOPTIONS = 0;
	public static final int SIZEOF_DOCWRTSVGOPTIONS = 0;
	public static final int SIZEOF_DOCWRTTXTOPTIONS = 0;
	public static final int SIZEOF_DOCWRTXLSOPTIONS = 0;
	public static final int SIZEOF_DOCWRTXPSOPTIONS = 0;
}
