// Stand-in for the imaging library's core (package belvira, no file): the status codes of the
// native engine that the library's code compares against. ERROR_KERNEL_EXPIRED is what the
// stand-in engine answers, since no licence can be set (see RasterSupport).
package belvira;

public enum L_ERROR
{
	SUCCESS(1),
	SUCCESS_RETRY(2),
	SUCCESS_ABORT(3),
	ERROR_NO_MEMORY(-1),
	ERROR_INV_PARAMETER(-13),
	ERROR_FILE_OPEN(-14),
	ERROR_USER_ABORT(-100),
	ERROR_DOC_OMR_LOCKED(-1480),
	ERROR_KERNEL_EXPIRED(-1493);

	private final int value;

	L_ERROR(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
