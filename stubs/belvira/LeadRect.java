// Stand-in for the imaging library's core (package belvira, no file): a rectangle in pixels, as
// left, top, width and height.
package belvira;

public class LeadRect
{
	private int x;
	private int y;
	private int width;
	private int height;

	public LeadRect()
	{
	}

	public LeadRect(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public static LeadRect getEmpty()
	{
		return new LeadRect();
	}

	public static LeadRect fromLTRB(int left, int top, int right, int bottom)
	{
		return new LeadRect(left, top, right - left, bottom - top);
	}

	/** The overlap of two rectangles; an empty rectangle when they do not overlap. */
	public static LeadRect intersect(LeadRect a, LeadRect b)
	{
		int left = Math.max(a.getLeft(), b.getLeft());
		int top = Math.max(a.getTop(), b.getTop());
		int right = Math.min(a.getRight(), b.getRight());
		int bottom = Math.min(a.getBottom(), b.getBottom());
		if (right <= left || bottom <= top)
			return new LeadRect(0, 0, 0, 0);
		return fromLTRB(left, top, right, bottom);
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getLeft()
	{
		return x;
	}

	public int getTop()
	{
		return y;
	}

	public int getRight()
	{
		return x + width;
	}

	public int getBottom()
	{
		return y + height;
	}

	public boolean isEmpty()
	{
		return width <= 0 || height <= 0;
	}

	@Override
	public LeadRect clone()
	{
		return new LeadRect(x, y, width, height);
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof LeadRect))
			return false;
		LeadRect r = (LeadRect) o;
		return r.x == x && r.y == y && r.width == width && r.height == height;
	}

	@Override
	public int hashCode()
	{
		return ((x * 31 + y) * 31 + width) * 31 + height;
	}

	@Override
	public String toString()
	{
		return x + "," + y + "," + width + "," + height;
	}
}
