// Stand-in for the imaging library's core (package belvira, no file): the error codes a
// RasterException carries, each tied to the engine status it stands for.
package belvira;

public enum RasterExceptionCode
{
	SUCCESS(L_ERROR.SUCCESS.getValue()),
	NO_MEMORY(L_ERROR.ERROR_NO_MEMORY.getValue()),
	INVALID_PARAMETER(L_ERROR.ERROR_INV_PARAMETER.getValue()),
	USER_ABORT(L_ERROR.ERROR_USER_ABORT.getValue()),
	KERNEL_EXPIRED(L_ERROR.ERROR_KERNEL_EXPIRED.getValue()),
	FILE_FORMAT(-9),
	INTERNAL(-1000),
	FEATURE_NOT_SUPPORTED(-1001),
	BASIC_NOT_ENABLED(-1002),
	FORMS_LOCKED(-1003);

	private final int value;

	RasterExceptionCode(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	/** The code for an engine status; a status with no code of its own counts as INTERNAL. */
	public static RasterExceptionCode forValue(int value)
	{
		for (RasterExceptionCode code : values())
			if (code.value == value)
				return code;
		return INTERNAL;
	}
}
