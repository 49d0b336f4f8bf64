// Stand-in for the imaging library's core (package belvira, no file): a width and a height.
package belvira;

public class LeadSize
{
	private int width;
	private int height;

	public LeadSize(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
