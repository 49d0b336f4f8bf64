/*
 * Wraps one native OCR engine handle, which stays 0 from construction until startup creates it and
 * returns to 0 once shutdown destroys it. startup creates the handle, reapplies any runtime file
 * callback, starts the native engine, then initializes the six managers built with a reference to
 * this engine; shutdown deinitializes them before stopping and destroying the native engine. The
 * RasterCodecs and DocumentWriter are either supplied by the caller or created here, and two flags
 * record which ones this engine owns so only those are released. Objects registered through
 * addDisposable get their dispose method called when dispose runs.
 */
package belvira.ocr;

import java.util.ArrayList;
import java.util.UUID;

import belvira.ArgumentNullException;
import belvira.InvalidOperationException;
import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.codecs.RasterCodecs;
import belvira.document.writer.DocumentWriter;
import belvira.ltkrn_2;

public class OcrEngine
{
    private boolean _isDisposed;
    /**
     * Lock object that addDisposable and removeDisposable hold while reading or changing the
     * registration list.
     */
    private Object _disposableObjectsLockObject;
    /**
     * Zero means no native engine exists; native calls made with 0 go to the native library as-is.
     */
    private long _ocrEngineHandle;
    private RasterCodecs _rasterCodecs ;
    private DocumentWriter _documentWriter ;
    private OcrSettingManager _ocrSettingManager;
    private OcrLanguageManager _ocrLanguageManager;
    private OcrZoneManager _ocrZoneManager;
    private OcrDocumentManager _ocrDocumentManager;
    private OcrSpellCheckManager _ocrSpellCheckManager;
    private OcrAutoRecognizeManager _ocrAutoRecognizeManager;
    /**
     * True only when startup created the codecs itself; codecs a caller supplied are never
     * disposed by this engine.
     */
    private boolean _disposeRasterCodecs;
    private boolean _disposeDocumentWriter;
    private ArrayList<Object> _disposableObjects;
    private OcrRuntimeFileCallbackListener _runtimeFileCallback = null;
    private RuntimeFileRedirects _runtimeFileRedirects = null;
	private OcrStatistic _lastStatistics;
	/**
	 * A redirects object is started only when a callback is given and none is running, and a null
	 * callback stops and drops the running one; swapping one non-null callback for another keeps
	 * the redirects already running.
	 */
	private void doSetRuntimeFileCallback(OcrRuntimeFileCallbackListener callback)
	{
		_runtimeFileCallback = callback;

		if (callback != null && _runtimeFileRedirects == null)
		{
			_runtimeFileRedirects = new RuntimeFileRedirects(this);
			_runtimeFileRedirects.start();
		}
		else if (callback == null && _runtimeFileRedirects != null)
		{
			_runtimeFileRedirects.stop();
			_runtimeFileRedirects = null;
		}
	}
	
	/**
	 * Package-private, so callers obtain engines through OcrEngineManager.createEngine; no native
	 * call happens here and the handle stays 0 until startup.
	 */
	OcrEngine()
	{
		_isDisposed = false;
		_disposableObjectsLockObject = new Object();
		_ocrEngineHandle = 0;

		_ocrSettingManager = new OcrSettingManager(this);
		_ocrLanguageManager = new OcrLanguageManager(this);
		_ocrZoneManager = new OcrZoneManager(this);
		_ocrDocumentManager = new OcrDocumentManager(this);
		_ocrSpellCheckManager = new OcrSpellCheckManager(this);
		_ocrAutoRecognizeManager = new OcrAutoRecognizeManager(this);

		_disposableObjects = new ArrayList<Object>();

		_runtimeFileCallback = null;
		_runtimeFileRedirects = null;
	}

	/**
	 * An object already in the list by equals is not added twice, and nothing is added once the
	 * list is null.
	 */
	void addDisposable(Object disposable)
	{
		synchronized (_disposableObjectsLockObject)
		{
			if (_disposableObjects != null && !_disposableObjects.contains(disposable))
				_disposableObjects.add(disposable);
		}
	}

	// The flag is ignored; a stopped engine always throws
	void checkStarted(boolean throwIfNotStarted)
	{
		if (!isStarted())
		{
			throw new InvalidOperationException("Engine not started");
		}
	}

	/**
	 * The progress helper is started with no listener, so internalCreatePage hands it to the
	 * native call only if helper.isUsed() reports true.
	 */
	public OcrPage createPage(RasterImage image, OcrImageSharingMode imageSharingMode)
	{
		if (image == null)
			throw new ArgumentNullException("image");

		ProgressCallbackHelper helper = new ProgressCallbackHelper();
		helper.start(null);
		return internalCreatePage(image, imageSharingMode, helper);
	}

	/**
	 * Runs at most once per engine because _isDisposed is set first. Owned codecs are released,
	 * then each registered object gets its public no-argument dispose called through reflection;
	 * objects without such a method, or whose dispose throws, are skipped silently. Looping over a
	 * toArray snapshot keeps a removeDisposable call made from inside one of those dispose calls
	 * from disturbing the loop. shutdown then releases the managers and the native handle.
	 */
	public synchronized void dispose()
	{
		if (_isDisposed)
			return;

		_isDisposed = true;
		
		if (_disposeRasterCodecs && _rasterCodecs != null)
		{
			_rasterCodecs.dispose();
			_rasterCodecs = null;
		}		
		if (_disposeDocumentWriter && _documentWriter != null)
		{
			_documentWriter = null;
		}

		int x;

		if (_disposableObjects != null && _disposableObjects.size() > 0)
		{
			Object[] list = _disposableObjects.toArray();
			for (x = 0; x < list.length; x++)
			{
				Object disposable = list[x];
				try
				{
					java.lang.reflect.Method method = disposable.getClass().getMethod("dispose");
					method.invoke(disposable);
				}
				catch (Throwable t)
				{
				}
			}
		}

		shutdown();

		if (_ocrEngineHandle != 0)
		{
			Ltocr.OcrEngineDestroy(_ocrEngineHandle);
			_ocrEngineHandle = 0;
		}
	}
	
	/**
	 * Finalization falls back on dispose, and anything dispose throws is swallowed.
	 */
	@Override 
	protected void finalize() 
	{
		try
		{
			dispose();
		}
		catch (Throwable ex)
		{			
		}
	}

	public OcrAutoRecognizeManager getAutoRecognizeManager()
	{
		return _ocrAutoRecognizeManager;
	}

	public OcrDocumentManager getDocumentManager()
	{
		return _ocrDocumentManager;
	}

	public DocumentWriter getDocumentWriterInstance()
	{
		return _documentWriter;
	}

	String getEngineDirectory()
	{
		return Ltocr.OcrEngineGetEngineDirectory(_ocrEngineHandle);
	}

	public OcrEngineType getEngineType()
	{
		return OcrEngineType.LEAD;
	}

	public String getErrorCodeString(int errorCode)
	{
		return ErrorHelper.getString(errorCode);
	}

	public OcrLanguageManager getLanguageManager()
	{
		return _ocrLanguageManager;
	}
	
	public OcrStatistic getLastStatistic()
	{
		return _lastStatistics;
	}

	OcrStatistic getLastStatistics()
	{
		return _lastStatistics;
	}

	/**
	 * The native call writes the default language code into a one-element array, which Helper
	 * turns into a language name.
	 */
	String getMainLanguage()
	{
		int[] type = new int[1];
		Ltocr.OcrEngineGetDefaultLanguage(_ocrEngineHandle, type);

		return Helper.getLanguageName(type[0]);
	}

	/**
	 * Returns 0 without calling native code while no engine handle exists.
	 */
	long getManagedCallbacks()
	{
		if (_ocrEngineHandle == 0)
			return 0;

		return Ltocr.OcrEngineGetManagedCallbacks(_ocrEngineHandle);
	}

	long getOcrEngineHandle()
	{
		return _ocrEngineHandle;
	}

	public RasterCodecs getRasterCodecsInstance()
	{
		return _rasterCodecs;
	}

	public OcrRuntimeFileCallbackListener getRuntimeFileCallback()
	{
		return _runtimeFileCallback;
	}

	public OcrSettingManager getSettingManager()
	{
		return _ocrSettingManager;
	}
	public OcrSpellCheckManager getSpellCheckManager()
	{
		return _ocrSpellCheckManager;
	}

	/**
	 * The UUID loses its hyphens, leaving 32 hex digits, and the work directory gets a trailing
	 * slash if it lacks one; with work directory "/tmp" and extension "tif" the result is "/tmp/"
	 * plus those 32 digits plus ".tif". The directory comes from the native engine, so a handle is
	 * needed.
	 */
	String getTemporaryFileName(String extension)
	{
		String uuid = UUID.randomUUID().toString();
		String filename = uuid.replace("-","") + "." + extension;

		String directory = this.getWorkDirectory();
		if (!directory.endsWith("/"))
			directory += "/";

		filename = directory + filename;
		return filename;
	}

	public String getWorkDirectory()
	{
		return Ltocr.OcrEngineGetWorkDirectory(_ocrEngineHandle);
	}

	public OcrZoneManager getZoneManager()
	{
		return _ocrZoneManager;
	}

	/**
	 * The native call builds a page handle from the image's current bitmap and writes it into the
	 * one-element array. On success the image is told to refresh its bitmap handle for its page,
	 * and a new OcrPage wraps the native page together with the image, its page number and the
	 * sharing mode.
	 */
	OcrPage internalCreatePage(RasterImage image, OcrImageSharingMode imageSharingMode, ProgressCallbackHelper helper)
	{
		long[] handle = new long[1];

		// Read before the native call so updateBitmapHandle can refresh the same page afterwards.
		int nPage = image.getPage();
		long hBitmap = image.getCurrentBitmapHandle();
		int ret = Ltocr.OcrPageFromBitmap(_ocrEngineHandle, handle, hBitmap, 0, helper.isUsed() ? helper : null);
		if (ret == L_ERROR.SUCCESS.getValue())
		{
			int mode = Ltocr.OcrPageGetBitmapSharingMode(handle[0]);
			// When the page reports sharing mode 1, the image's bitmap is freed, the page's bitmap
			// is fetched into a temporary handle, that handle structure is copied byte for byte
			// over the image's handle, the temporary handle is freed and the page is switched to
			// mode 0, leaving the image holding the page's bitmap.
			if (mode == 1)
			{
				long bitmap = image.getCurrentBitmapHandle();
				ltkrn_2.FreeBitmap(bitmap);
				long bitmapHandle = ltkrn_2.AllocBitmapHandle();
				if (bitmapHandle == 0)
				{
					// A failed allocation becomes a no-memory code for ExceptionHelper.check
					// below.
					ret = L_ERROR.ERROR_NO_MEMORY.getValue();
				}
				else
				{
					ret = Ltocr.OcrPageGetBitmap(handle[0], 0, bitmapHandle);
					ltkrn_2.memcpy(bitmap, bitmapHandle, ltkrn_2.BITMAPHANDLE_getSizeOf());
					ltkrn_2.FreeBitmapHandle(bitmapHandle);
					
					image.updateBitmapHandle(image.getCurrentBitmapHandle(), nPage);
					
					Ltocr.OcrPageSetBitmapSharingMode(handle[0], 0);
				}
			}

			image.updateBitmapHandle(image.getCurrentBitmapHandle(), nPage);
		}

		// If check returns for a non-success code, the method returns null instead of a page.
		ExceptionHelper.check(ret);
		if (ret == L_ERROR.SUCCESS.getValue())
		{
			return new OcrPage(this, handle[0], imageSharingMode, image, nPage);
		}

		return null;
	}

	/**
	 * The native call reports 1 for a started engine; any other value counts as not started.
	 */
	public boolean isStarted()
	{
		return Ltocr.OcrEngineIsStarted(_ocrEngineHandle) == 1 ? true : false;
	}

	void removeDisposable(Object disposable)
	{
		synchronized (_disposableObjectsLockObject)
		{
			if (_disposableObjects != null && _disposableObjects.contains(disposable))
				_disposableObjects.remove(disposable);
		}
	}

	void setLastStatistics(OcrStatistic value)
	{
		_lastStatistics = value;
	}


	/**
	 * Only stores the callback; the redirects that use it start when startup reapplies it after
	 * creating the native handle. Changing it on a started engine throws.
	 */
	public void setRuntimeFileCallback(OcrRuntimeFileCallbackListener callback)
	{
		if (isStarted())
			throw new InvalidOperationException("Cannot modify runtime file callback after the engine has started");

		_runtimeFileCallback = callback;
	}

	/**
	 * Managers are deinitialized first, while the native engine still exists. The native shutdown
	 * runs only for a live, started handle and also stops any runtime file redirects. Only owned
	 * codecs are disposed, and an owned DocumentWriter is only dereferenced. The callback is
	 * cleared at the end, so a later startup on this object runs without one unless it is set
	 * again.
	 */
	public void shutdown()
	{
		_ocrSettingManager.deInitialize();
		_ocrLanguageManager.deInitialize();
		_ocrSpellCheckManager.deInitialize();
		_ocrZoneManager.deInitialize();
		_ocrDocumentManager.deInitialize();
		_ocrAutoRecognizeManager.deInitialize();

		if (_ocrEngineHandle != 0)
			if (isStarted())
			{
				Ltocr.OcrEngineShutdown(_ocrEngineHandle);
				doSetRuntimeFileCallback(null);
			}

		if (_disposeRasterCodecs && _rasterCodecs != null)
		{
			_rasterCodecs.dispose();
			_rasterCodecs = null;
		}		
		if (_disposeDocumentWriter && _documentWriter != null)
		{
			_documentWriter = null;
		}

		if (_ocrEngineHandle != 0)
		{
			Ltocr.OcrEngineDestroy(_ocrEngineHandle);
			_ocrEngineHandle = 0;
		}

		_runtimeFileCallback = null;
		_runtimeFileRedirects = null;
	}


	/**
	 * Order matters: the native engine must exist before the callback can be reapplied and must be
	 * started before the managers initialize against its handle, while ExceptionHelper.check stops
	 * the sequence at the first native failure. Null codecs or writer arguments are replaced by
	 * objects created here and marked as owned.
	 */
	public void startup(RasterCodecs rasterCodecs, DocumentWriter documentWriter, String lpszEngineDirectory, String lpszWorkDirectory)
    {
		long[] engineHandle = new long[1];
		ExceptionHelper.check(Ltocr.OcrEngineManagerCreateEngine( L_OcrEngineType.L_OcrEngineType_LEAD.getValue(), engineHandle));

        _ocrEngineHandle = engineHandle[0];
	
        if (_runtimeFileCallback != null)
		{
			doSetRuntimeFileCallback(_runtimeFileCallback); // Set it again after handle create
		}

		ExceptionHelper.check(Ltocr.OcrEngineStartup(_ocrEngineHandle, lpszEngineDirectory, lpszWorkDirectory));

		_ocrSettingManager.initialize();
		_ocrLanguageManager.initialize();
		_ocrSpellCheckManager.initialize();
		_ocrZoneManager.initialize();
		_ocrDocumentManager.initialize();
		_ocrAutoRecognizeManager.initialize();

		if(rasterCodecs != null )
		{
			_rasterCodecs = rasterCodecs;
			_disposeRasterCodecs = false;
		}
		else
		{
			
			// Default codecs rasterize documents at 300 by 300 dpi, auto-fix image resolution and
			// set the PDF display depth to 0.
			_rasterCodecs = new RasterCodecs();

			_rasterCodecs.getOptions().getRasterizeDocument().getLoad().setXResolution(300); 
			_rasterCodecs.getOptions().getRasterizeDocument().getLoad().setYResolution(300);
			_rasterCodecs.getOptions().getLoad().setAutoFixImageResolution(true);
			_rasterCodecs.getOptions().getPdf().getLoad().setDisplayDepth(0);
			
			_disposeRasterCodecs = true;
		}
		
		if(documentWriter != null )
		{
			_documentWriter = documentWriter;
			_disposeDocumentWriter = false;
		}
		else
		{
			try
			{
				_documentWriter = new DocumentWriter();
				_disposeDocumentWriter = true;
			}
			catch(UnsatisfiedLinkError ex)
			{
				System.out.println( ex.getMessage());
			}
		}
    }

}
