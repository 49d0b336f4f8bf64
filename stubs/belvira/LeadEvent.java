// Stand-in for the imaging library's core (package belvira, no file): the base of the library's
// events, with the object that raised it.
package belvira;

import java.util.EventObject;

public class LeadEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	public LeadEvent(Object source)
	{
		super(source);
	}
}
