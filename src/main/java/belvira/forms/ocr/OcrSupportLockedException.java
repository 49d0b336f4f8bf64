/*
 * Unchecked exception that records which kind of support is locked, as an
 * OcrSupportLockedExceptionType kept next to the message. The three constructors that take no type
 * argument set it to OCR. The type can still be changed through its setter after construction.
 */
package belvira.forms.ocr;

public class OcrSupportLockedException extends RuntimeException {

	private static final long serialVersionUID = 1L;
	
	private OcrSupportLockedExceptionType _supportType;
	
	public OcrSupportLockedException()
	{
		super();
		_supportType = OcrSupportLockedExceptionType.OCR;
	}
	
	public OcrSupportLockedException(String message)
	{
		super(message);
		_supportType = OcrSupportLockedExceptionType.OCR;
	}
	
	public OcrSupportLockedException(String message, RuntimeException innerException)
	{
		super(message, innerException);
		_supportType = OcrSupportLockedExceptionType.OCR;
	}
	
	public OcrSupportLockedException(String message, OcrSupportLockedExceptionType supportType)
	{
		super(message);
		_supportType = supportType;
	}
	public OcrSupportLockedException(OcrSupportLockedExceptionType supportType)
	{
		// The message is built from the constant's name, so PDF gives "PDF support for this engine
		// is locked"; a null type throws NullPointerException here.
		super(supportType.toString() + " support for this engine is locked");
		_supportType = supportType;
	}
	
	public final OcrSupportLockedExceptionType getSupportType(){
		return _supportType;
	}
	
	public final void setSupportType( OcrSupportLockedExceptionType value){
		_supportType = value;
	}
}
