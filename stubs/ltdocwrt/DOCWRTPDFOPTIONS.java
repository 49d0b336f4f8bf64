// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPDFOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTPDFOPTIONS extends FormatOptions
{
	private final DOCWRTPDFBOOKMARK pdfBookmark = new DOCWRTPDFBOOKMARK();
	private int bAnnotationsEnabled;
	private int bAssemblyEnabled;
	private int bCenterWindow;
	private int bCopyEnabled;
	private int bDisplayDocTitle;
	private int bEditEnabled;
	private int bFitWindow;
	private int bHideMenubar;
	private int bHideToolbar;
	private int bHideWindowUI;
	private int bHighQualityPrintEnabled;
	private int bImageOverText;
	private int bLinearized;
	private int bPrintEnabled;
	private int bProtected;
	private DOCWRTCOLORIMGCOMP colorImgCompression;
	private double dXCoordinate;
	private double dYCoordinate;
	private int dZoomPercent;
	private DOCWRTPDFENCRYPTIONMODE encryptionMode;
	private DOCWRTFONTEMBED fontEmbed;
	private int nInitialPage;
	private int nQualityFactor;
	private DOCWRT1BITIMGCOMP oneBitCompression;
	private DOCWRTPAGEFITTYPE pageFitType;
	private DOCWRTPAGELAYOUTTYPE pageLayoutType;
	private DOCWRTPAGEMODETYPE pageModeType;
	private DOCWRTPDFPROFILE pdfProfile;

	public DOCWRTPDFBOOKMARK getPdfBookmark()
	{
		return pdfBookmark;
	}

	public void setBAnnotationsEnabled(int value)
	{
		bAnnotationsEnabled = value;
	}

	public void setBAssemblyEnabled(int value)
	{
		bAssemblyEnabled = value;
	}

	public void setBCenterWindow(int value)
	{
		bCenterWindow = value;
	}

	public void setBCopyEnabled(int value)
	{
		bCopyEnabled = value;
	}

	public void setBDisplayDocTitle(int value)
	{
		bDisplayDocTitle = value;
	}

	public void setBEditEnabled(int value)
	{
		bEditEnabled = value;
	}

	public void setBFitWindow(int value)
	{
		bFitWindow = value;
	}

	public void setBHideMenubar(int value)
	{
		bHideMenubar = value;
	}

	public void setBHideToolbar(int value)
	{
		bHideToolbar = value;
	}

	public void setBHideWindowUI(int value)
	{
		bHideWindowUI = value;
	}

	public void setBHighQualityPrintEnabled(int value)
	{
		bHighQualityPrintEnabled = value;
	}

	public void setBImageOverText(int value)
	{
		bImageOverText = value;
	}

	public void setBLinearized(int value)
	{
		bLinearized = value;
	}

	public void setBPrintEnabled(int value)
	{
		bPrintEnabled = value;
	}

	public void setBProtected(int value)
	{
		bProtected = value;
	}

	public void setColorImgCompression(DOCWRTCOLORIMGCOMP value)
	{
		colorImgCompression = value;
	}

	public void setDXCoordinate(double value)
	{
		dXCoordinate = value;
	}

	public void setDYCoordinate(double value)
	{
		dYCoordinate = value;
	}

	public void setDZoomPercent(int value)
	{
		dZoomPercent = value;
	}

	public void setEncryptionMode(DOCWRTPDFENCRYPTIONMODE value)
	{
		encryptionMode = value;
	}

	public void setFontEmbed(DOCWRTFONTEMBED value)
	{
		fontEmbed = value;
	}

	public void setNInitialPage(int value)
	{
		nInitialPage = value;
	}

	public void setNQualityFactor(int value)
	{
		nQualityFactor = value;
	}

	public void setOneBitCompression(DOCWRT1BITIMGCOMP value)
	{
		oneBitCompression = value;
	}

	public void setPageFitType(DOCWRTPAGEFITTYPE value)
	{
		pageFitType = value;
	}

	public void setPageLayoutType(DOCWRTPAGELAYOUTTYPE value)
	{
		pageLayoutType = value;
	}

	public void setPageModeType(DOCWRTPAGEMODETYPE value)
	{
		pageModeType = value;
	}

	public void setPdfProfile(DOCWRTPDFPROFILE value)
	{
		pdfProfile = value;
	}
}
