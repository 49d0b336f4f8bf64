/*
 * Writes documents through a native document-writer handle and converts between document files. A
 * writing session starts with a beginDocument overload, which starts a stream redirect and stores
 * the native handle in _hDocument. Pages are then added or inserted against that handle, and
 * endDocument finishes the document, clears the handle and stops the redirect, so only one session
 * can be open at a time. Per-format options live in _options, seeded with defaults and read by
 * beginDocument and convert2. Progress listeners are reached through a thunk callback that is
 * passed to the native layer only when at least one listener is registered.
 */
package belvira.document.writer;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import belvira.ArgumentNullException;
import belvira.ArgumentOutOfRangeException;
import belvira.ILeadStream;
import belvira.InvalidOperationException;
import belvira.L_ERROR;
import belvira.LeadFileStream;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.internal.RasterStreamRedirects;

import ltdocwrt.DOCWRTEMPTYPAGE;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.DOCWRTPAGE;
import ltdocwrt.DOCWRTPAGEPROP;
import ltdocwrt.DOCWRTRASTERPAGE;
import ltdocwrt.STATUSCALLBACK_jni;
import ltdocwrt.ltdocwrtConstants;
import ltdocwrt.ltdocwrt_2;

public class DocumentWriter
{
	// --- Variables ---

	// Handle to the LEAD Document
	long _hDocument;
	/**
	 * Redirect owned by the open writing session; started in beginDocument and stopped in
	 * endDocument or on a failed begin.
	 */
	private RasterStreamRedirects _streamRedirects;
	/**
	 * True while _streamRedirects belongs to a session, so endDocument knows to stop it; set
	 * before the redirect starts and cleared on every begin failure and on end.
	 */
	private boolean _streamRedirectThunk;

	/**
	 * One options object per format, found by format in getOptions and replaced in setOptions;
	 * loadOptions swaps the whole list.
	 */
	private List<DocumentOptions> _options;

	/**
	 * Font list from the last setFonts call that had entries; an empty array leaves it unchanged.
	 */
	private int _fontCount;
	private String[] _fontNames;

	/**
	 * Registered listeners in registration order; addProgressListener refuses duplicates.
	 */
	private ArrayList<ProgressListener> _progress;

	// --- Methods ---

	public DocumentWriter()
	{
		_progress = new ArrayList<ProgressListener>();

		InternalTools.useRasterCodecs();
		_hDocument = 0;
		_streamRedirects = new RasterStreamRedirects();
		_streamRedirectThunk = false;
		_options = new ArrayList<DocumentOptions>();

		// Seeds _options with the default options of each supported format except USER, so
		// getOptions succeeds for those formats until loadOptions replaces the list.
		for (DocumentFormat format :  getSupportedFormats())
		{
			if (format != DocumentFormat.USER)
			{
				DocumentOptions formatOptions = DocumentOptions.getDefault(format);
				_options.add(formatOptions);
			}
		}
	}

	/**
	 * Falls back to the format's defaults when options is null, validates them for the format,
	 * then builds the native-side options object with the writer flags; callers release it with
	 * internalFreeUnmanaged.
	 */
	private Object getDocumentWriterOptions(DocumentFormat format, DocumentOptions options, int flags)
	{
		if (options == null)
			options = DocumentOptions.getDefault(format);

		DocumentOptions.checkOptions(format, options);

		return options.internalToUnmanagedObj(flags);
	}

	/**
	 * Maps a format to its usual file extension without a dot; formats not listed, such as USER,
	 * throw IllegalArgumentException.
	 */
	public static String getFormatFileExtension(DocumentFormat format)
	{
		switch(format)
		{
			case XLS:
				return "xls";
			case DOCX:
				return "docx";
			case XPS:
				return "xps";
			case EMF:
				return "emf";
			case TEXT:
				return "txt";
			case HTML:
				return "htm";
			case RTF:
				return "rtf";
			case DOC:
				return "doc";
			case PDF:
				return "pdf";
			case LTD:
				return "ltd";
			case MOB:
				return "mob";
			case PUB:
				return "epub";
			case SVG:
				return "svg";
			case ALTO_XML:
				return "xml";
			default :
				throw new IllegalArgumentException("Invalid format: " + format.toString());
		}
	}

	/**
	 * Covers the same formats as getFormatFileExtension; unlisted formats throw.
	 */
	public static String getFormatFriendlyName(DocumentFormat format)
	{
		switch(format)
		{
			case XLS:
				return "Microsoft Excel (97-2003)";
			case DOCX:
				return "Microsoft Word";
			case XPS:
				return "Microsoft Open XML Paper Specification";
			case EMF:
				return "Windows Enhanced Metafile";
			case TEXT:
				return "Text";
			case HTML:
				return "Hyper Text Markup Language";
			case RTF:
				return "Rich Text Format";
			case DOC:
				return "Microsoft Word (97-2003)";
			case PDF:
				return "Adobe Portable Document Format";
			case LTD:
				return "LEAD Temporary Document";
			case MOB:
				return "Mobipocket";
			case PUB:
				return "Electronic Publication e-book";
			case SVG:
				return "Scalable Vector Graphics";
			case ALTO_XML:
				return "Analyzed Layout and Text Object";
			default :
				throw new IllegalArgumentException("Invalid format: " + format.toString());
		}
	}

	/**
	 * Each call returns a fresh array, so callers may change it freely.
	 */
	public static DocumentFormat[] getSupportedFormats()
	{
		return InternalTools.getSupportedDocumentFormats().toArray(new DocumentFormat[0]);
	}

	public static void internalConvertEditableDocument(String sourceFileName, String destFileName, DocumentFormat format)
	{
		if (sourceFileName == null)
			throw new ArgumentNullException("sourceFileName");

		if (destFileName == null)
			throw new ArgumentNullException("destFileName");

		int builderFormat = toDocumentBuilderFormat(format);

		long[] hBuilder = new long[1];

		int ret = ltdocwrt_2.L_DocumentBuilder_Create(hBuilder, sourceFileName, destFileName, builderFormat);
		// A failing code goes to checkErrorCode before the destroy call, so Destroy is reached
		// only once that check returns.
		RasterException.checkErrorCode(ret);
		ltdocwrt_2.L_DocumentBuilder_Destroy(hBuilder[0]);
	}

	/**
	 * Every listener gets the same event object, so a cancel set by one listener is visible to
	 * later listeners and to the caller.
	 */
	private void raiseProgressListener(DocumentProgressEvent e)
	{
		for(ProgressListener p : _progress)
		{
			p.onProgress(e);
		}
	}

	/**
	 * Translates to native builder constants; any other format, PDF included, raises
	 * InvalidOperationException rather than IllegalArgumentException.
	 */
	private static int toDocumentBuilderFormat(DocumentFormat format)
	{
		int builderFormat = 0;

		switch(format)
		{
			case RTF:
				builderFormat = ltdocwrtConstants.DOCUMENTBUILDER_RTF;
				break;

			case TEXT:
				builderFormat = ltdocwrtConstants.DOCUMENTBUILDER_TEXT;
				break;

			case DOCX:
				builderFormat = ltdocwrtConstants.DOCUMENTBUILDER_DOCX;
				break;

			default:
				throw new InvalidOperationException("Invalid format: " + format.toString());
		}
		return builderFormat;
	}

	/**
	 * Turns a native progress value into a DocumentProgressEvent. If any listener sets cancel,
	 * ERROR_USER_ABORT is returned, otherwise SUCCESS; with no listeners no event is built.
	 */
	int DocumentProgressCallback(int progress, Object userData)
	{
		int ret = L_ERROR.SUCCESS.getValue();

		if (_progress.size() > 0)
		{
			DocumentProgressEvent args = new DocumentProgressEvent(this, progress);
			raiseProgressListener(args);
			if (args.getCancel())
				ret = L_ERROR.ERROR_USER_ABORT.getValue();
		}
		return ret;
	}

	/**
	 * Calls insertPage with 0, which takes the add path instead of an insert.
	 */
	public void addPage(DocumentWriterPage page)
	{
		insertPage(page, 0);
	}

	public void addProgressListener(ProgressListener listener)
	{
		// The membership test keeps a listener from being registered twice, so it gets one event
		// per progress report.
		if (!_progress.contains(listener))
			_progress.add(listener);
	}

	/**
	 * A user abort from the native call is not treated as an error; any other nonzero code goes to
	 * checkErrorCode.
	 */
	public void appendLtd(String sourceFileName, String destFileName)
	{
		if (sourceFileName == null)
			throw new ArgumentNullException("sourceFileName");

		if (destFileName == null)
			throw new ArgumentNullException("destFileName");

		int ret = ltdocwrt_2.L_DocWriterAppendLtdA(sourceFileName, destFileName);

		if (ret != L_ERROR.SUCCESS.getValue() && ret != L_ERROR.ERROR_USER_ABORT.getValue())
			RasterException.checkErrorCode(ret);
	}

	public void beginDocument(String fileName, DocumentFormat format)
	{
		if (fileName == null)
			throw new ArgumentNullException("fileName");

		// Plain file target with no extra writer flags.
		beginDocument(fileName, null, format, DocumentWriterFlags.NONE.getValue());
	}

	public void convert(ILeadStream ltdStream, ILeadStream outputStream, DocumentFormat format)
	{
		// Stream-based convert with no file names, so each side is taken from its stream.
		convert(null, ltdStream, null, outputStream, format);
	}

	/**
	 * Returns the raw native code instead of throwing, so callers decide which codes count as
	 * errors; uses the options stored for the format.
	 */
	int convert2(String ltdFileName, String outputFileName, DocumentFormat format)
	{
		int ret;

		if (format == DocumentFormat.USER)
			throw new IllegalArgumentException("USER is not supported in this implementation");

		DocumentOptions options = getOptions(format);

		Object unmanagedOptions = getDocumentWriterOptions(format, options, DocumentWriterFlags.NONE.getValue());
		DOCWRTOPTIONS docwrtOptions = options.internalGetUnmanagedOptions(unmanagedOptions);

		STATUSCALLBACK_jni callBack = null;
		try
		{
			// The thunk is always created so the finally block can delete it, but the native call
			// gets it only when listeners exist.
			callBack = new DocumentWriterThunk(this, null);

			ret = ltdocwrt_2.L_DocWriterConvertInternal2(ltdFileName, outputFileName, format.value(),
				DOCWRTOPTIONS.getCPtr(docwrtOptions), _progress.size() > 0 ? callBack : null, 0, 0);
		}
		finally
		{
			// Native options and the callback are released whether the conversion returns or
			// throws.
			options.internalFreeUnmanaged(unmanagedOptions);
			if (callBack != null)
				callBack.delete();
		}
		return ret;
	}

	public void endDocument()
	{
		// Always return errors
		endDocument(true, true);
	}

	/**
	 * Clears only the Java-side copy of the font list.
	 */
	void freeFontNames()
	{
		_fontCount = 0;
		_fontNames = null;
	}

	/**
	 * Returns the stored object itself, so changes to it affect later beginDocument and convert
	 * calls without setOptions.
	 */
	public DocumentOptions getOptions(DocumentFormat format)
	{
		for (DocumentOptions options : _options)
		{
			if (options.getFormat() == format)
				return options;
		}

		// Reached when no entry matches the format; null is returned only if checkErrorCode does
		// not throw.
		RasterException.checkErrorCode(RasterExceptionCode.FEATURE_NOT_SUPPORTED);
		return null;
	}

	/**
	 * Requires an open session. Page 0 goes to L_DocWriterAddPageA; a positive number goes to the
	 * insert call with that number.
	 */
	public void insertPage(DocumentWriterPage page, int pageNumber)
	{
		if (pageNumber < 0)
			throw new ArgumentOutOfRangeException("pageNumber", pageNumber, "Must be a value equal to or greater than 0");

		if (page == null)
			throw new ArgumentNullException("page");

		if (_hDocument == 0)
			throw new InvalidOperationException("You must call DocumentWriter.BeginDocument before calling this method");

		// The page builds its own native struct and getUnmanagedPage takes the shared page header
		// from it; freeUnmanagedObj releases the struct after the native call.
		Object docwrtPage = page.toUnmanagedObj();

		DOCWRTPAGE page2 = page.getUnmanagedPage(docwrtPage);

		// The callback is registered on the handle only when listeners exist and is deleted once
		// the page call returns.
		STATUSCALLBACK_jni callBack = new DocumentWriterThunk(this, null);
		if (_progress.size() > 0)
			ltdocwrt_2.L_DocWriterSetCallBack2(_hDocument, callBack, 0);

		int ret;

		if (pageNumber == 0)
			ret = ltdocwrt_2.L_DocWriterAddPageA(_hDocument, page.getType().value(), DOCWRTPAGE.getCPtr(page2));
		else
			ret = ltdocwrt_2.L_DocWriterInsertPage2(_hDocument, page.getType().value(), DOCWRTPAGE.getCPtr(page2), pageNumber);

		page.freeUnmanagedObj(docwrtPage);

		callBack.delete();

		// A listener cancel comes back as ERROR_USER_ABORT, which is not raised here, so the call
		// just ends.
		if (ret != L_ERROR.SUCCESS.getValue() && ret != L_ERROR.ERROR_USER_ABORT.getValue())
			RasterException.checkErrorCode(ret);
	}

	public void loadOptions(String fileName)
	{
		if (fileName == null)
			throw new ArgumentNullException("fileName");

		// Replaces the whole list; formats missing from the loaded data then fail in getOptions.
		_options = DocumentOptions.load(fileName, null);
	}

	public void removeProgressListener(ProgressListener listener)
	{
		// Removing a listener that is not registered does nothing.
		if (_progress.contains(listener))
			_progress.remove(listener);
	}

	public void saveOptions(String fileName)
	{
		if (fileName == null)
			throw new ArgumentNullException("fileName");

		DocumentOptions.save(fileName, _options);
	}

	/**
	 * Needs an open session. Each null or empty entry is stored as null, e.g. {"A", ""} becomes
	 * {"A", null}; an empty array sends the names from the previous call again.
	 */
	void setFonts(String[] fonts)
	{
		if (_hDocument == 0)
			throw new InvalidOperationException("You must call DocumentWriter.BeginDocument before calling this method");

		if (fonts == null)
			throw new ArgumentNullException("fontNames");

		if (fonts.length != 0)
		{
			freeFontNames();
			_fontNames = new String[fonts.length];
			_fontCount = fonts.length;
			for (int i = 0; i < _fontCount; i++)
			{
				if (fonts[i] == null || fonts[i].length() <= 0)
					_fontNames[i] = null;
				else
					_fontNames[i] = fonts[i];
			}
		}
		STATUSCALLBACK_jni callBack = new DocumentWriterThunk(this, null);
		if (_progress.size() > 0)
			ltdocwrt_2.L_DocWriterSetCallBack2(_hDocument, callBack, 0);
		int ret = ltdocwrt_2.L_DocWriterSetFonts2(_hDocument, _fontNames, _fontCount);
		if (ret != L_ERROR.SUCCESS.getValue() && L_ERROR.ERROR_USER_ABORT.getValue() != ret)
			RasterException.checkErrorCode(ret);

		callBack.delete();
	}

	/**
	 * Null resets the format to its defaults. Options are validated before storing; if _options
	 * has no entry for the format, nothing is stored and no error is raised.
	 */
	public void setOptions(DocumentFormat format, DocumentOptions options)
	{
		if (options == null)
			options = DocumentOptions.getDefault(format);

		DocumentOptions.checkOptions(format, options);

		for (int i = 0; i < _options.size(); i++)
		{
			if (_options.get(i).getFormat() == format)
			{
				_options.set(i, options);
				return;
			}
		}
	}

	/**
	 * Adds a page from a native bitmap handle: a nonzero bitmap becomes a raster page overlay, and
	 * zero makes an empty page sized from pixel dimensions.
	 */
	void addPage(long bitmap, int pageType, int width, int height, DOCWRTPAGEPROP prop, int xResolution, int yResolution)
	{
		if (_hDocument == 0)
			throw new InvalidOperationException("You must call DocumentWriter.BeginDocument before calling this method");

		int ret = L_ERROR.SUCCESS.getValue();

		STATUSCALLBACK_jni callBack = new DocumentWriterThunk(this, null);

		if (_progress.size() > 0)
			ltdocwrt_2.L_DocWriterSetCallBack2(_hDocument, callBack, 0);

		if (bitmap != 0)
		{
			DOCWRTRASTERPAGE raster = new DOCWRTRASTERPAGE();
			DOCWRTPAGE page = raster.getPage();
			page.setUStructSize(ltdocwrtConstants.SIZEOF_DOCWRTRASTERPAGE);
			raster.setPOverlayBitmap(bitmap);
			ret = ltdocwrt_2.L_DocWriterAddRasterPage2(_hDocument, pageType, raster, prop);
		}
		else
		{
			DOCWRTEMPTYPAGE empty = new DOCWRTEMPTYPAGE();
			DOCWRTPAGE page = empty.getPage();
			page.setUStructSize(ltdocwrtConstants.SIZEOF_DOCWRTEMPTYPAGE);
			// Page size is pixels over resolution, so 2550 by 3300 pixels at 300 by 300 gives 8.5
			// by 11; both resolutions are divisors and must be nonzero.
			empty.setDPageHeight((double)height / yResolution);
			empty.setDPageWidth((double)width / xResolution);
			// Both native resolutions take the larger input, e.g. 200 and 300 give 300 for each,
			// while the size above uses each axis's own value.
			empty.setNXResolution(Math.max(xResolution, yResolution));
			empty.setNYResolution(empty.getNXResolution());
			ret = ltdocwrt_2.L_DocWriterAddEmptyPage2(_hDocument, pageType, empty, prop);
		}

		if (ret != L_ERROR.SUCCESS.getValue() && ret != L_ERROR.ERROR_USER_ABORT.getValue())
			RasterException.checkErrorCode(ret);

		callBack.delete();
	}

	public void convert(String ltdFileName, String outputFileName, DocumentFormat format)
	{
		if (ltdFileName == null)
			throw new ArgumentNullException("ltdFileName");

		if (outputFileName == null)
			throw new ArgumentNullException("outputFileName");

		int ret = convert2(ltdFileName, outputFileName, format);

		if (ret != L_ERROR.SUCCESS.getValue() && ret != L_ERROR.ERROR_USER_ABORT.getValue())
			RasterException.checkErrorCode(ret);
	}

	/**
	 * Without a trailer the native document is not finished; with checkErrors false a failing
	 * finish is ignored. The finally block clears the handle and stops a session redirect even
	 * when finishing throws, so beginDocument can be called again afterwards.
	 */
	void endDocument(boolean addTrailer, boolean checkErrors)
	{
		int ret;

		// With no open session there is nothing to finish or release.
		if (_hDocument == 0)
			return;

		STATUSCALLBACK_jni callBack = null;
		try
		{
			callBack = new DocumentWriterThunk(this, null);
			if (_progress.size() > 0)
				ltdocwrt_2.L_DocWriterSetCallBack2(_hDocument, callBack, 0);

			if (addTrailer)
			{
				ret = ltdocwrt_2.L_DocWriterFinishA(_hDocument);
				if (checkErrors && ret != L_ERROR.SUCCESS.getValue() && ret != L_ERROR.ERROR_USER_ABORT.getValue())
					RasterException.checkErrorCode(ret);
			}
		}
		finally
		{
			_hDocument = 0;

			if (callBack != null)
				callBack.delete();

			if (_streamRedirectThunk)
			{
				_streamRedirects.stop3(true);
				_streamRedirectThunk = false;
			}
		}
	}

	public void beginDocument(ILeadStream leadStream, DocumentFormat format)
	{
		if (leadStream == null)
			throw new ArgumentNullException("leadStream");

		beginDocument(null, leadStream, format, DocumentWriterFlags.NONE.getValue());
	}

	public void saveOptions(OutputStream stream)
	{
		if (stream == null)
			throw new ArgumentNullException("stream");

		DocumentOptions.save(stream, _options);
	}

	public void loadOptions(InputStream stream)
	{
		if (stream == null)
			throw new ArgumentNullException("stream");

		_options = DocumentOptions.load(null, stream);
	}

	public void beginDocument(String fileName, DocumentFormat format, DocumentWriterFlags flags)
	{
		if (fileName == null)
			throw new ArgumentNullException("fileName");

		beginDocument(fileName, null, format, flags.getValue());
	}

	/**
	 * Stream form of the builder conversion. A LeadFileStream is passed by its file name and other
	 * streams are redirected, input with true and output with false; each step runs only if the
	 * previous one succeeded.
	 */
	public static void internalConvertEditableDocument(ILeadStream inputStream, ILeadStream outputStream, DocumentFormat format)
	{
		if (inputStream == null)
			throw new ArgumentNullException("sourceStream");

		if (outputStream == null)
			throw new ArgumentNullException("destStream");

		int builderFormat = toDocumentBuilderFormat(format);


		RasterStreamRedirects inputStreamRedirects = new RasterStreamRedirects();
		RasterStreamRedirects outputStreamRedirects = new RasterStreamRedirects();

		int ret = L_ERROR.SUCCESS.getValue();

		long[] hBuilder = new long[1];

		try
		{
			if (inputStream instanceof LeadFileStream)
				inputStreamRedirects.setFileName(inputStream.getFileName());
			else
				ret = inputStreamRedirects.start3(null, inputStream, true);

			if (ret == L_ERROR.SUCCESS.getValue())
			{
				if (outputStream instanceof LeadFileStream)
					outputStreamRedirects.setFileName(outputStream.getFileName());
				else
					ret = outputStreamRedirects.start3(null, outputStream, false);
			}

			// Create runs only after both sides are ready and Destroy only after a successful
			// create; any failing code is then raised by checkErrorCode.
			if (ret == L_ERROR.SUCCESS.getValue())
				ret = ltdocwrt_2.L_DocumentBuilder_Create(hBuilder, inputStreamRedirects.getFileName(), outputStreamRedirects.getFileName(), builderFormat);

			if (ret == L_ERROR.SUCCESS.getValue())
				ltdocwrt_2.L_DocumentBuilder_Destroy(hBuilder[0]);

			RasterException.checkErrorCode(ret);
		}
		finally
		{
			// Redirects are stopped in reverse order of starting, on success and on failure.
			outputStreamRedirects.stop3(true);
			inputStreamRedirects.stop3(true);
		}
	}

	public void beginDocument(ILeadStream leadStream, DocumentFormat format, DocumentWriterFlags flags)
	{
		if (leadStream == null)
			throw new ArgumentNullException("leadStream");

		beginDocument(null, leadStream, format, flags.getValue());
	}

	/**
	 * Each side may be a file name or a stream. When both streams are null this becomes the
	 * file-only convert; otherwise a side with neither a name nor a stream raises
	 * ArgumentNullException named after its stream.
	 */
	public void convert(String ltdFileName, ILeadStream ltdStream, String outputFileName, ILeadStream outputStream, DocumentFormat format)
	{
		if (ltdStream == null && outputStream == null)
		{
			convert(ltdFileName, outputFileName, format);
			return;
		}

		if (ltdFileName == null && ltdStream == null)
			throw new ArgumentNullException("ltdStream");

		if (outputFileName == null && outputStream == null)
			throw new ArgumentNullException("outputStream");

		RasterStreamRedirects inputStreamRedirects = new RasterStreamRedirects();
		RasterStreamRedirects outputStreamRedirects = new RasterStreamRedirects();

		int ret = L_ERROR.SUCCESS.getValue();

		try
		{
			if (ret == L_ERROR.SUCCESS.getValue())
				ret = inputStreamRedirects.start3(ltdFileName, ltdStream, true);

			if (ret == L_ERROR.SUCCESS.getValue())
				ret = outputStreamRedirects.start3(outputFileName, outputStream, false);

			// convert2 gets the redirect file names, so streams and files share one native path;
			// ERROR_USER_ABORT from a listener cancel is not raised.
			if (ret == L_ERROR.SUCCESS.getValue())
				ret = convert2(inputStreamRedirects.getFileName(), outputStreamRedirects.getFileName(), format);

			if (ret != L_ERROR.SUCCESS.getValue() && ret != L_ERROR.ERROR_USER_ABORT.getValue())
				RasterException.checkErrorCode(ret);
		}
		finally
		{
			outputStreamRedirects.stop3(true);
			inputStreamRedirects.stop3(true);
		}
	}

	/**
	 * Shared by every public beginDocument. Fails if a session is open or the format is USER, then
	 * builds native options from the stored options for the format and the given flags.
	 */
	void beginDocument(String fileName, ILeadStream inputStream, DocumentFormat format, int flags)
	{
		if (_hDocument != 0)
			throw new InvalidOperationException("You cannot begin adding a document before ending the current one");

		if (format == DocumentFormat.USER)
			throw new IllegalArgumentException("USER is not supported in this implementation");

		DocumentOptions options = getOptions(format);

		Object unmanagedOptions = getDocumentWriterOptions(format, options, flags);
		DOCWRTOPTIONS docwrtOptions = options.internalGetUnmanagedOptions(unmanagedOptions);

		String checkedFileName = fileName;

		ILeadStream checkedInputStream = inputStream;
		// A LeadFileStream given without a file name is written through its own file name, and no
		// stream is redirected.
		if (checkedFileName == null && inputStream instanceof LeadFileStream)
		{
			checkedFileName = inputStream.getFileName();
			checkedInputStream = null;
		}

		boolean redirectStarted = false;
		long hDoc = 0;
		STATUSCALLBACK_jni callBack = null;
		Throwable err = null;
		try
		{
			// Set before start3 so a later endDocument stops the redirect; the error path resets
			// it.
			_streamRedirectThunk = true;
			int ret = _streamRedirects.start3(checkedFileName, checkedInputStream, false);
			if (ret != L_ERROR.SUCCESS.getValue())
				RasterException.checkErrorCode(ret);
			redirectStarted = true;

			long[] hDocument = new long[1];
			callBack = new DocumentWriterThunk(this, null);
			ret = ltdocwrt_2.L_DocWriterInitA(hDocument, _streamRedirects.getFileName(),
								format.value(), DOCWRTOPTIONS.getCPtr(docwrtOptions),
								_progress.size() > 0 ? callBack : null, 0);
			// Kept before ret is checked so a handle returned along with an error can still be
			// finished in the cleanup below.
			hDoc = hDocument[0];
			// A user abort during init still opens the session and stores the handle.
			if (ret != L_ERROR.SUCCESS.getValue() && ret != L_ERROR.ERROR_USER_ABORT.getValue())
				RasterException.checkErrorCode(ret);
			else
				_hDocument = hDocument[0];
		}
		catch(Throwable t)
		{
			err = t;
		}
		finally
		{
			// On any failure: finish a partly created handle, stop a started redirect with false,
			// ignore errors from both, then rethrow the first failure as a RasterException while
			// still freeing the native options and callback.
			if (err != null)
			{
				if (hDoc != 0)
				{
					try
					{
						ltdocwrt_2.L_DocWriterFinishA(hDoc);
					}
					catch(Throwable ignored)
					{

					}
				}

				if (redirectStarted)
				{
					try
					{
						_streamRedirects.stop3(false);
					}
					catch(Throwable ignored)
					{

					}
				}

				try
				{
					_streamRedirectThunk = false;
					throw RasterException.fromThrowable(err);
				}
				finally
				{
					options.internalFreeUnmanaged(unmanagedOptions);
					if (callBack != null)
						callBack.delete();
				}
			}
		}
		// Reached only on success, since the error path rethrows above, so these releases run
		// once.
		options.internalFreeUnmanaged(unmanagedOptions);
		callBack.delete();
	}
}
