package belvira.ocr;

import java.util.Objects;

import belvira.ILeadStream;
import belvira.document.writer.DocumentFormat;

/**
 * Job data class.
 */
public class OcrAutoRecognizeJobData {
	/**
	 * The image file name to OCR.
	 */
	private String _imageFileName;
	
	/**
	 * imageStream The image stream to OCR.
	 */
	private ILeadStream _imageStream;
	
	/**
	 * firstPageNumber The first image page (one based) to OCR.
	 */
	private int _firstPageNumber;
	
	/**
	 * lastPageNumber The last image page (one based) to OCR, or -1 to indicate the end of the image.
	 */
	private int _lastPageNumber;
	
	/**
	 * format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 */
	private DocumentFormat _format;
	
	/**
	 * documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	private String _documentFileName;
	
	/**
	 * zonesFileName The file name of the zones file, or null.
	 */
	private String _zonesFileName;
	
	/**
	 *  The job name, or null.
	 */
	private String _jobName;
	
	/**
	 * User data or null. This object will be accessible to all events of this job. Set this to any object that you want to be part of the job.
	 */
	private Object _userData;
	
	/**
	 * Used internally.
	 */
	private ILeadStream _documentStream;
	
	/**
	 * imagePageCount Used internally.
	 */
	private int _imagePageCount;
	
	public Object getUserData() {
		return _userData;
	}
	
	/**
	 * User data takes part in equals and hashCode. Replacing it, or changing any other compared
	 * field, after the job is stored in a hash-based collection leaves the job under its old hash.
	 */
	public void setUserData(Object value) {
		_userData = value;
	}
	
	public String getJobName() {
		return _jobName;
	}
	
	public void setJobName(String value) {
		_jobName = value;
	}
	
	public String getImageFileName() {
		return _imageFileName;
	}
	
	public void setImageFileName(String value) {
		_imageFileName = value;
	}
	
	public String getZonesFileName() {
		return _zonesFileName;
	}
	
	public void setZonesFileName(String value) {
		_zonesFileName = value;
	}
	
	public int getFirstPageNumber() {
		return _firstPageNumber;
	}
	
	public void setFirstPageNumber(int value) {
		_firstPageNumber = value;
	}
	
	public int getLastPageNumber() {
		return _lastPageNumber;
	}
	
	/**
	 * No check is made that the value is -1 or at least the first page number.
	 */
	public void setLastPageNumber(int value) {
		_lastPageNumber = value;
	}
	
	public DocumentFormat getFormat() {
		return _format;
	}
	
	public void setFormat(DocumentFormat value) {
		_format = value;
	}
	
	public String getDocumentFileName() {
		return _documentFileName;
	}
	
	public void setDocumentFileName(String value) {
		_documentFileName = value;
	}
	
	/**
	 * Leaves every field at its Java default, so first and last page are both 0 here, not the 1
	 * and -1 the other constructors use. Callers must set the page range and the other fields
	 * through the setters.
	 */
	public OcrAutoRecognizeJobData() {
		
	}
	
	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageFileName The image file name to OCR.
	 * @param firstPageNumber The first image page (one based) to OCR.
	 * @param lastPageNumber The last image page (one based) to OCR, or -1 to indicate the end of the image.
	 * @param zonesFileName The file name of the zones file, or null.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(String imageFileName, int firstPageNumber, int lastPageNumber, String zonesFileName, DocumentFormat format, String documentFileName) {
		// Each constructor sets all eleven fields. A field added later has to be set in all eight
		// constructors to keep them consistent.
		_imageFileName = imageFileName;
		// File-based jobs always leave the image stream null.
		_imageStream = null;
		_firstPageNumber = firstPageNumber;
		_lastPageNumber = lastPageNumber;
		_format = format;
		_documentFileName = documentFileName;
		_zonesFileName = zonesFileName;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		// Page count stays 0 until setImagePageCount is called; no constructor derives it from the
		// image.
		_imagePageCount = 0;
	}
	
	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageFileName The image file name to OCR.
	 * @param zonesFileName The file name of the zones file, or null.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(String imageFileName, String zonesFileName, DocumentFormat format, String documentFileName) {
		_imageFileName = imageFileName;
		_imageStream = null;
		// Default range is the whole image: page 1 through -1, the end-of-image marker. For a
		// 5-page file this means pages 1 to 5.
		_firstPageNumber = 1;
		_lastPageNumber = -1;
		_zonesFileName = zonesFileName;
		_format = format;
		_documentFileName = documentFileName;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		_imagePageCount = 0;
	}

	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageFileName The image file name to OCR.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(String imageFileName, DocumentFormat format, String documentFileName) {
		_imageFileName = imageFileName;
		_imageStream = null;
		_firstPageNumber = 1;
		_lastPageNumber = -1;
		_format = format;
		_documentFileName = documentFileName;
		// Constructors without a zones parameter store null, the no-zones value.
		_zonesFileName = null;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		_imagePageCount = 0;
	}

	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageFileName The image file name to OCR.
	 * @param firstPageNumber The first image page (one based) to OCR.
	 * @param lastPageNumber The last image page (one based) to OCR, or -1 to indicate the end of the image.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(String imageFileName, int firstPageNumber, int lastPageNumber, DocumentFormat format, String documentFileName) {
		_imageFileName = imageFileName;
		_imageStream = null;
		_firstPageNumber = firstPageNumber;
		_lastPageNumber = lastPageNumber;
		_format = format;
		_documentFileName = documentFileName;
		_zonesFileName = null;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		_imagePageCount = 0;
	}

	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageStream The image stream to OCR.
	 * @param firstPageNumber The first image page (one based) to OCR.
	 * @param lastPageNumber The last image page (one based) to OCR, or -1 to indicate the end of the image.
	 * @param zonesFileName The file name of the zones file, or null.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(ILeadStream imageStream, int firstPageNumber, int lastPageNumber, String zonesFileName, DocumentFormat format, String documentFileName) {
		// Stream-based jobs always leave the image file name null, so exactly one image source is
		// set by any constructor.
		_imageFileName = null;
		_imageStream = imageStream;
		_firstPageNumber = firstPageNumber;
		_lastPageNumber = lastPageNumber;
		_format = format;
		_documentFileName = documentFileName;
		_zonesFileName = zonesFileName;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		_imagePageCount = 0;
	}

	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageStream The image stream to OCR.
	 * @param zonesFileName The file name of the zones file, or null.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(ILeadStream imageStream, String zonesFileName, DocumentFormat format, String documentFileName) {
		_imageFileName = null;
		_imageStream = imageStream;
		_firstPageNumber = 1;
		_lastPageNumber = -1;
		_zonesFileName = zonesFileName;
		_format = format;
		_documentFileName = documentFileName;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		_imagePageCount = 0;
	}

	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageStream The image stream to OCR.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(ILeadStream imageStream, DocumentFormat format, String documentFileName) {
		_imageFileName = null;
		_imageStream = imageStream;
		_firstPageNumber = 1;
		_lastPageNumber = -1;
		_format = format;
		_documentFileName = documentFileName;
		_zonesFileName = null;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		_imagePageCount = 0;
	}

	/**
	 * Constructs an OcrAutoRecognizeJobData object.
	 * 
	 * @param imageStream The image stream to OCR.
	 * @param firstPageNumber The first image page (one based) to OCR.
	 * @param lastPageNumber The last image page (one based) to OCR, or -1 to indicate the end of the image.
	 * @param format The format of the OCR file if the intermediate OCR file will not be saved, otherwise the format of the final output file.
	 * @param documentFileName If the intermediate document/page information will not be saved, the file name of the OCR document, otherwise the file name of the OCR result.
	 */
	public OcrAutoRecognizeJobData(ILeadStream imageStream, int firstPageNumber, int lastPageNumber, DocumentFormat format, String documentFileName) {
		_imageFileName = null;
		_imageStream = imageStream;
		_firstPageNumber = firstPageNumber;
		_lastPageNumber = lastPageNumber;
		_format = format;
		_documentFileName = documentFileName;
		_zonesFileName = null;
		_jobName = null;
		_userData = null;
		_documentStream = null;
		_imagePageCount = 0;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result = false;
		
		// Uses exact class identity, so an instance of a subclass never equals an instance of this
		// class, in either direction.
		if (obj != null && obj.getClass() == OcrAutoRecognizeJobData.class) {
			OcrAutoRecognizeJobData data = (OcrAutoRecognizeJobData) obj;
			
			// String fields are compared by value; the other fields are compared with ==, so two
			// jobs match only when they share the same DocumentFormat and user-data instances.
			// Image stream, document stream and page count are not
			// compared.
			if (Objects.equals(data._imageFileName, _imageFileName) &&
				(data._firstPageNumber == _firstPageNumber) &&
				(data._lastPageNumber == _lastPageNumber) &&
				(data._format == _format) &&
				Objects.equals(data._documentFileName, _documentFileName) &&
				Objects.equals(data._zonesFileName, _zonesFileName) &&
				Objects.equals(data._jobName, _jobName) &&
				(data._userData == _userData)) {
							
				result = true;
			}
		}
		
		return result;
	}

	@Override
	public int hashCode() {
		// Covers the same eight fields as equals, so jobs that equals treats as the same always
		// get the same hash. Null fields contribute 0 through Objects.hashCode. The sum may
		// overflow, which int arithmetic wraps silently.
		return Objects.hashCode(_imageFileName) + Integer.valueOf(_firstPageNumber).hashCode() + Integer.valueOf(_lastPageNumber).hashCode() + Objects.hashCode(_format) + Objects.hashCode(_documentFileName) + Objects.hashCode(_zonesFileName) + Objects.hashCode(_jobName) + Objects.hashCode(_userData);
	}

	@Override
	public String toString() {
		// Output is the seven values separated by single spaces, with null fields printed as
		// "null". User data, streams and page count are left out. Example: "a.tif 1 -1 PDF out.pdf
		// null job1", assuming the format prints as PDF.
		String result = "";
		
		result += _imageFileName + " ";
		result += _firstPageNumber + " ";
		result += _lastPageNumber + " ";
		result += _format + " ";
		result += _documentFileName + " ";
		result += _zonesFileName + " ";
		result += _jobName;
		
		return result;
	}

	public ILeadStream getImageStream() {
		return _imageStream;
	}

	public void setImageStream(ILeadStream imageStream) {
		_imageStream = imageStream;
	}

	public ILeadStream getDocumentStream() {
		return _documentStream;
	}

	/**
	 * The document stream is not part of equals, hashCode or toString, so setting it never changes
	 * how jobs compare.
	 */
	public void setDocumentStream(ILeadStream documentStream) {
		_documentStream = documentStream;
	}
	
	public int getImagePageCount() {
		return _imagePageCount;
	}

	/**
	 * Stored as given, with no check against the page range.
	 */
	public void setImagePageCount(int imagePageCount) {
		_imagePageCount = imagePageCount;
	}
}
