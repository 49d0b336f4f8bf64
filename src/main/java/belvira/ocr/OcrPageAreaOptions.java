package belvira.ocr;

import belvira.LeadRect;

/**
 * Provides options that control how the text should be recognized in a specific area of the page.
 * This class is used with the ocr page recognize area method.

 */
public class OcrPageAreaOptions
{
	/**
	 * Gets or sets the area (in pixels) on the image to process. 0,0 point specifies the upper left corner of the image.
	 * If this property is set to the Empty value, then the whole page is recognized.
	 */
	public LeadRect getArea()
	{
		// The area is copied on get and on set, so changing the returned rectangle never changes
		// these options.
		return _area.clone();
	}

	/**
	 * Gets or sets the minimum percentage of intersection between text zone and area.
	 * When the <b>UseTextZone</b> property is <b>true</b>,
	 * then text zone is included in recognition only if text zone bounds intersect with the <b>Area</b> to at least the specified percentage.
	 * The property is ignored if <b>UseTextZone</b> is <b>false</b>.
	 * The property value varies from 0 through 100.
	 */
	public int getIntersectPercentage()
	{
		return _intersectPercentage;
	}
	/**
	 * Gets or sets a value that specifies whether text zone and area intersection is to be
	 * used to define candidate text zones.
	 */
	public boolean getUseTextZone()
	{
		return _useTextZone;
	}


	public void setArea(LeadRect value)
	{
		// A null value throws here, because clone is called on it.
		_area=value.clone();
	}


	/**
	 * Not range-checked here, even though the documented range is 0 through 100.
	 */
	public void setIntersectPercentage(int value)
	{
		 _intersectPercentage =value;
	}


	public void setUseTextZone(boolean value)
	{
		_useTextZone= value;
	}



	private LeadRect _area;
	private int _intersectPercentage;
	private boolean _useTextZone;


	public OcrPageAreaOptions()
	{
		// Starts as an empty rectangle, which means the whole page is recognized.
		_area= new LeadRect();
	}
}
