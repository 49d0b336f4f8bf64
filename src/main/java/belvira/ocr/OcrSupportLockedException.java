package belvira.ocr;

/**
 * An exception that is thrown when trying to use OCR engine support that is
 * locked.
 */
public class OcrSupportLockedException extends RuntimeException {

    /**
     * Kept fixed so a serialized instance can be read back while the class stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private OcrSupportLockedExceptionType _supportType;

    /**
     * Without a type argument the locked support defaults to OCR. The message-only and
     * message-with-cause constructors do the same.
     */
    public OcrSupportLockedException() {
        _supportType = OcrSupportLockedExceptionType.OCR;
    }

    /**
     * Gets the type of support that is currently locked.
     * @return Locked support type.
     */
    public final OcrSupportLockedExceptionType getSupportType() {
        return _supportType;
    }

    /**
     * Sets the type of support that is currently locked.
     * @param value The locked support type.
    */
    public final void setSupportType(OcrSupportLockedExceptionType value) {
        _supportType = value;
    }

    /**
     * Initializes a new instance of the exception with the specified message.
     * @param message Description of the exception.
     */
    public OcrSupportLockedException(String message) {
        super(message);
        _supportType = OcrSupportLockedExceptionType.OCR;
    }

    /**
     * Initializes a new instance of the exception with the specified message and
     * inner exception.
     * @param message Description of the exception.
     * @param innerException The inner exception.
     */
    public OcrSupportLockedException(String message, RuntimeException innerException) {
        super(message, innerException);
        _supportType = OcrSupportLockedExceptionType.OCR;
    }

    /**
     * Initializes a new instance of the exception with the specified message
     * and locked support type.
     * @param message Description of the exception.
     * @param supportType The locked support type.
     */
    public OcrSupportLockedException(String message, OcrSupportLockedExceptionType supportType) {
        super(message);
        _supportType = supportType;
    }

    /**
     * Constructs a new exception from the specified locked support type.
     * @param supportType The locked support type.
     */
    public OcrSupportLockedException(OcrSupportLockedExceptionType supportType) {
        // The message uses the constant name, so ICR gives "ICR support for this engine is
        // locked". A null type throws NullPointerException here.
        super(supportType.toString() + " support for this engine is locked");
        _supportType = supportType;
    }
}
