/*
 * Pairs a rectangular area with a vertical shift and an index. PageAlignment matches rectangles
 * against the area and adds yShift after scaling. setArea and getArea both pass the area through
 * clone(), and the area starts as a default LeadRect.
 */
package belvira.forms.common;

import java.io.Serializable;

import belvira.LeadRect;

public class RegionShifts implements Serializable{

	private static final long serialVersionUID = 1L;
	private LeadRect area;
	private int yShift;
	private int regionIndex;
	public RegionShifts()
	{
		area = new LeadRect();
	}
	public int getYShift()
	{
		return yShift;
	}
	public void setYShift(int value)
	{
		yShift = value;
	}


	public void setArea(LeadRect area)
	{
		this.area = area.clone();
	}

	public void setRegionIndex(int regionIndex)
	{
		this.regionIndex = regionIndex;
	}
	public LeadRect getArea()
	{
		return area.clone();
	}
	public int getRegionIndex()
	{
		return regionIndex;
	}

}
