// Stand-in for the imaging library's core (package belvira, no file): the library's exception
// for a failed engine call, with its error code.
package belvira;

public class RasterException extends BelviraException
{
	private static final long serialVersionUID = 1L;

	private final RasterExceptionCode code;

	public RasterException(RasterExceptionCode code)
	{
		super(code.name());
		this.code = code;
	}

	public RasterException(String message)
	{
		super(message);
		this.code = RasterExceptionCode.INTERNAL;
	}

	public RasterExceptionCode getCode()
	{
		return code;
	}

	/** Throws for any engine status below SUCCESS (the errors). */
	public static void checkErrorCode(int code)
	{
		if (code < L_ERROR.SUCCESS.getValue())
			throw new RasterException(RasterExceptionCode.forValue(code));
	}

	/** Throws for any code but SUCCESS. */
	public static void checkErrorCode(RasterExceptionCode code)
	{
		if (code != RasterExceptionCode.SUCCESS)
			throw new RasterException(code);
	}

	/** The throwable itself when it is a RasterException, otherwise one that wraps its message. */
	public static RasterException fromThrowable(Throwable t)
	{
		if (t instanceof RasterException)
			return (RasterException) t;
		RasterException e = new RasterException(t.getMessage());
		e.initCause(t);
		return e;
	}
}
