package belvira.ocr;

import java.util.EventObject;

import belvira.RasterImage;
import belvira.document.writer.DocumentFormat;
import belvira.document.writer.DocumentWriter;

/**
 * Auto-recognize job operation event.
 */
public class OcrAutoRecognizeJobOperationEvent extends EventObject {
	/**
	 * EventObject is Serializable, so this fixes the stream version for the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Job associated with the event.
	 */
	private OcrAutoRecognizeJob _job;
	
	/**
	 * Operation associated with the event.
	 */
	private OcrAutoRecognizeManagerJobOperation _operation;
	
	/**
	 * Specifies whether the event was fired before the operation was performed or after it was performed.
	 */
	private boolean _postOperation;
	
	/**
	 * Document being operated on.
	 */
	private OcrDocument _document;
	
	/**
	 * Page being operated on.
	 */
	private OcrPage _page;
	
	/**
	 * Page raster image.
	 */
	private RasterImage _pageImage;
	
	/**
	 * Page raster image page number.
	 */
	private int _imagePageNumber;
	
	/**
	 * Target LTD file name.
	 */
	private String _ltdFileName;
	
	/**
	 * Target format.
	 */
	private DocumentFormat _format;
	
	/**
	 * Target document file name.
	 */
	private String _documentFileName;
	
	/**
	 * Target writer instance.
	 */
	private DocumentWriter _documentWriterInstance;
	
	/**
	 * Result of the operation.
	 */
	private OcrAutoRecognizeManagerJobStatus _status;
	
	private OcrAutoRecognizeJobOperationEvent(Object source) {
		super(source);
	}

	/**
	 * Constructs a new OcrAutoRecognizeJobOperationEvent.
	 * 
	 * @param source OCR auto-recognize manager job event source.
	 * @param job Job associated with the event.
	 * @param operation Operation associated with the event.
	 * @param postOperation Specifies whether the event was fired before the operation was performed or after it was performed.
	 * @param document Document being operated on.
	 * @param page Page being operated on.
	 * @param imagePageNumber Page raster image page number.
	 * @param ltdFileName Target LTD file name.
	 * @param format Target format.
	 * @param documentFileName Target document file name.
	 * @param writer Target writer.
	 */
	public OcrAutoRecognizeJobOperationEvent(Object source, OcrAutoRecognizeJob job, OcrAutoRecognizeManagerJobOperation operation, boolean postOperation, OcrDocument document, OcrPage page, int imagePageNumber, String ltdFileName, DocumentFormat format, String documentFileName, DocumentWriter writer) {
		// EventObject rejects a null source with IllegalArgumentException, so every event needs a
		// non-null source.
		super(source);
			  
		_job = job;
		_operation = operation;
		_postOperation = postOperation;
		_document = document;
		_page = page;
		// No image is passed in. It stays null until a listener or the code firing the event calls
		// setPageImage.
		_pageImage = null;
		_imagePageNumber = imagePageNumber;
		_ltdFileName = ltdFileName;
		_format = format;
		_documentFileName = documentFileName;
		_documentWriterInstance = writer;
		// Every event starts as SUCCESS, so a listener that does nothing leaves the status
		// reporting success.
		_status = OcrAutoRecognizeManagerJobStatus.SUCCESS;
	}
	
	public OcrAutoRecognizeJob getJob() {
		return _job;
	}
	
	public OcrAutoRecognizeManagerJobOperation getOperation() {
		return _operation;
	}
	
	public boolean isPostOperation() {
		return _postOperation;
	}
	
	public OcrDocument getDocument() {
		return _document;
	}

	public OcrPage getPage() {
		return _page;
	}

	public RasterImage getPageImage() {
		return _pageImage;
	}

	/**
	 * Stored as given; no copy is made and any previous image is simply dropped.
	 */
	public void setPageImage(RasterImage value) {
		_pageImage = value;
	}

	public int getImagePageNumber() {
		return _imagePageNumber;
	}

	public String getLtdFileName() {
		return _ltdFileName;
	}

	public DocumentFormat getFormat() {
		return _format;
	}

	public String getDocumentFileName() {
		return _documentFileName;
	}
	
	public DocumentWriter getDocumentWriterInstance() {
		return _documentWriterInstance;
	}

	public OcrAutoRecognizeManagerJobStatus getStatus() {
		return _status;
	}
	
	/**
	 * Listeners may replace the status. The code that fires the event reads it back through
	 * getStatus.
	 */
	public void setStatus(OcrAutoRecognizeManagerJobStatus value) {
		_status = value;
	}
}
