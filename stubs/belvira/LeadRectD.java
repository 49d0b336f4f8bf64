// Stand-in for the imaging library's core (package belvira, no file): a rectangle in fractional
// units, as left, top, width and height.
package belvira;

public class LeadRectD
{
	private final double x;
	private final double y;
	private final double width;
	private final double height;

	public LeadRectD(double x, double y, double width, double height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static LeadRectD fromLTRB(double left, double top, double right, double bottom)
	{
		return new LeadRectD(left, top, right - left, bottom - top);
	}

	/** The rectangle in whole pixels, each value truncated. */
	public LeadRect toLeadRect()
	{
		return new LeadRect((int) x, (int) y, (int) width, (int) height);
	}
}
