// Stand-in for the imaging library's core (package belvira, no file): a point in pixels.
package belvira;

public class LeadPoint
{
	private int x;
	private int y;

	public LeadPoint()
	{
	}

	public LeadPoint(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public void setX(int x)
	{
		this.x = x;
	}

	public void setY(int y)
	{
		this.y = y;
	}

	public boolean isEmpty()
	{
		return x == 0 && y == 0;
	}

	public static LeadPoint getEmpty()
	{
		return new LeadPoint();
	}

	@Override
	public LeadPoint clone()
	{
		return new LeadPoint(x, y);
	}
}
