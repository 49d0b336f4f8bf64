// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTHTMOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTHTMOPTIONS extends FormatOptions
{
	private int bEmbedCSS;
	private int bEmbedFonts;
	private int bEmbedImages;
	private int bUseBackgroundColor;
	private DOCWRTFONTEMBED fontEmbed;
	private int nImageFormat;
	private int rgbBackground;
	private int uFontFlags;

	public void setBEmbedCSS(int value)
	{
		bEmbedCSS = value;
	}

	public void setBEmbedFonts(int value)
	{
		bEmbedFonts = value;
	}

	public void setBEmbedImages(int value)
	{
		bEmbedImages = value;
	}

	public void setBUseBackgroundColor(int value)
	{
		bUseBackgroundColor = value;
	}

	public void setFontEmbed(DOCWRTFONTEMBED value)
	{
		fontEmbed = value;
	}

	public void setNImageFormat(int value)
	{
		nImageFormat = value;
	}

	public void setRgbBackground(int value)
	{
		rgbBackground = value;
	}

	public void setUFontFlags(int value)
	{
		uFontFlags = value;
	}
}
