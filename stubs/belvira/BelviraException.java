// Stand-in for the imaging library's core (package belvira, no file, native engine can't be had):
// the library's base exception.
package belvira;

public class BelviraException extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	public BelviraException()
	{
	}

	public BelviraException(String message)
	{
		super(message);
	}

	public BelviraException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
