// Stand-in for the imaging library's core (package belvira, no file): thrown for a null argument.
package belvira;

public class ArgumentNullException extends BelviraException
{
	private static final long serialVersionUID = 1L;

	public ArgumentNullException(String paramName)
	{
		super("Value cannot be null: " + paramName);
	}
}
