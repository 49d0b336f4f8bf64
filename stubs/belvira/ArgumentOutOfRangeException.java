// Stand-in for the imaging library's core (package belvira, no file): thrown for an argument out
// of its range.
package belvira;

public class ArgumentOutOfRangeException extends BelviraException
{
	private static final long serialVersionUID = 1L;

	public ArgumentOutOfRangeException(String paramName, Object actualValue, String message)
	{
		super(paramName + " = " + actualValue + ": " + message);
	}
}
