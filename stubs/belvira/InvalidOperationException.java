// Stand-in for the imaging library's core (package belvira, no file): thrown when a call does not
// fit the object's state.
package belvira;

public class InvalidOperationException extends BelviraException
{
	private static final long serialVersionUID = 1L;

	public InvalidOperationException(String message)
	{
		super(message);
	}
}
