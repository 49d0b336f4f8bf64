/*
 * Unchecked OCR exception carrying a numeric code, which is -1 unless a constructor or setCode
 * supplies one.
 */
package belvira.ocr;

public class OcrException extends RuntimeException
{

	private static final long serialVersionUID = 1L;
	private long _code;

	public OcrException()
	{
		_code = -1;
	}

	public final long getCode()
	{
		return _code;
	}

	public final void setCode(long value)
	{
		_code = value;
	}

	public OcrException(String message)
	{
		super(message);
		_code = -1;
	}

	public OcrException(String message, RuntimeException innerException)
	{
		super(message, innerException);
		_code = -1;
	}

	public OcrException(String message, long code)
	{
		super(message);
		setCode(code);
	}

	/**
	 * Sets only the code, leaving the message null.
	 */
	public OcrException(long code)
	{
		_code = code;
	}

}
