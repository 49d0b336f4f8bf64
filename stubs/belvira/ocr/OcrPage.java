// Stand-in for the imaging library's OCR page (belvira.ocr, no file). A page lives in the native
// OCR engine, which can't be had: OcrEngine makes a page only after the engine has taken the
// image, so none is made here, and each engine step below refuses while the kernel is expired
// (see belvira.RasterSupport).
package belvira.ocr;

import belvira.RasterImage;
import belvira.RasterSupport;

public class OcrPage
{
	private final OcrEngine engine;
	private long handle;
	private final RasterImage image;
	private final OcrZoneCollection zones;
	private OcrDocument document;
	private OcrPageCollection owner;

	OcrPage(OcrEngine engine, long handle, OcrImageSharingMode sharingMode, RasterImage image, int pageNumber)
	{
		this.engine = engine;
		this.handle = handle;
		this.image = image;
		zones = new OcrZoneCollection(this);
	}

	long getOcrPageHandle()
	{
		return handle;
	}

	void clearHandle()
	{
		handle = 0;
	}

	void checkIfOk()
	{
		if (handle == 0)
			throw new IllegalStateException("Page is disposed");
		engine.checkStarted(true);
	}

	void setDocument(OcrDocument document)
	{
		this.document = document;
	}

	void setOwner(OcrPageCollection owner)
	{
		this.owner = owner;
	}

	public OcrZoneCollection getZones()
	{
		return zones;
	}

	public int getWidth()
	{
		return image.getWidth();
	}

	public int getDpiX()
	{
		RasterSupport.checkKernel();
		return 0;
	}

	public int getDpiY()
	{
		RasterSupport.checkKernel();
		return 0;
	}

	public RasterImage getRasterImage()
	{
		return getRasterImage(OcrPageType.CURRENT);
	}

	public RasterImage getRasterImage(OcrPageType pageType)
	{
		RasterSupport.checkKernel();
		return null;
	}

	public void autoPreprocess(OcrAutoPreprocessPageCommand command, OcrProgressListener listener)
	{
		ProgressCallbackHelper helper = new ProgressCallbackHelper();
		helper.start(listener);
		internalAutoPreprocess(command, helper, true);
	}

	void internalAutoPreprocess(OcrAutoPreprocessPageCommand command, ProgressCallbackHelper helper, boolean updateImage)
	{
		checkIfOk();
		RasterSupport.checkKernel();
	}

	void internalAutoZone(ProgressCallbackHelper helper)
	{
		checkIfOk();
		RasterSupport.checkKernel();
	}

	public void recognize(OcrProgressListener listener)
	{
		ProgressCallbackHelper helper = new ProgressCallbackHelper();
		helper.start(listener);
		internalRecognize(helper);
	}

	void internalRecognize(ProgressCallbackHelper helper)
	{
		checkIfOk();
		RasterSupport.checkKernel();
	}

	public OcrPageCharacters getRecognizedCharacters()
	{
		checkIfOk();
		RasterSupport.checkKernel();
		return null;
	}

	public void dispose()
	{
		handle = 0;
	}
}
