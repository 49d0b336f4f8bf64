/*
 * Maps rectangles drawn on a master form onto a filled page by scaling and then adding shifts. A
 * parent alignment holds child alignments, each with an expected vertical area and a page index.
 * The parent hands a rectangle to the child whose area overlaps it, or to the next valid child
 * whose area ends below the rectangle's top. A leaf picks one of three transforms: a per-region Y
 * shift when more than one RegionShifts is held, one global shift when shiftXs is null, or
 * per-band shifts from shiftXs and shiftYs. OMR alignment can also snap the result onto a detected
 * filled rectangle and cache that match.
 */
package belvira.forms.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvira.ISvgDocument;
import belvira.LeadRect;

public class PageAlignment implements Serializable
{
	private static final long serialVersionUID = 1L;
	/**
	 * Global offsets added after scaling in the region and global-shift transforms.
	 */
	private int shiftX, shiftY;
	private int masterWidth, masterHeight;
	/**
	 * Per-band shifts: the band index is coordinate * length / master size in integer division,
	 * capped at the last slot. A null shiftXs selects the global-shift transform instead.
	 */
	private int[] shiftXs, shiftYs;
	private double scaleX = 1.0, scaleY = 1.0;
	/**
	 * Bounds used to cap the aligned right and bottom edges at size - 1; a value of 0 turns the
	 * capping off.
	 */
	private int formWidth, formHeight;
	private boolean omrAlignment;
	/**
	 * Only extraItems gets an initial list; svgCharacters and svgWords stay null until their
	 * setters run.
	 */
	private List<Object> svgCharacters, svgWords, extraItems = new ArrayList<Object>();
	private ISvgDocument svgDocument;
	private ExpectedArea expectedArea;
	private List<LeadRect> omrFilledRects;
	/**
	 * -1 means no page is assigned; overlapsExpectedArea and the next-child scans skip such
	 * children.
	 */
	private int pageIndex;
	private int weight;
	private List<PageAlignment> children;
	private LineAlignmentEntityList linesAlignments;
	public LineAlignmentEntityList getLinesAlignments()
	{
		return linesAlignments;
	}
	
	/**
	 * With two or more entries, alignRectangleCore switches to per-region Y shifts. The getter
	 * returns this same list, so callers fill it in place.
	 */
	private List<RegionShifts> regionsShift = new ArrayList<RegionShifts>();
	
	public List<RegionShifts> getRegionsShift()
	{
		return regionsShift;
	}
	public List<LeadRect> getOmrFilledRects()
	{
		return omrFilledRects;
	}

	private int masterDpiX;
	private int masterDpiY;
	public void setShiftYs(int[] shiftYs)
	{
		this.shiftYs = shiftYs;
	}
	
	public boolean getOmrAlignment()
	{
		return omrAlignment;
	}

	/**
	 * Allocating both shift arrays here puts a leaf into the per-band transform unless setShiftXs
	 * later stores null.
	 */
	public PageAlignment(int pagesNumber)
	{
		this.shiftXs = new int[pagesNumber];
		this.shiftYs = new int[pagesNumber];
		pageIndex = -1;	
		children  = new ArrayList<PageAlignment>();
		linesAlignments = new LineAlignmentEntityList();
	}
	
	public int getMasterDpiX()
	{
		return masterDpiX;
	}
	
	/**
	 * Leaves the shift arrays null, so a leaf uses the single global shiftX and shiftY.
	 */
	public PageAlignment()
	{
		this.shiftXs = null;
		this.shiftYs = null;
		pageIndex = -1;	
		children  = new ArrayList<PageAlignment>();
		linesAlignments = new LineAlignmentEntityList();
	}
	public double getScaleY()
	{
		return scaleY;
	}
	public void setMasterDpiY(int dpi)
	{
		this.masterDpiY = dpi;
	}
	
	public void setSvgWords(List<Object> value)
	{
		svgWords = value;
	}

	public void setFormHeight(int formHeight)
	{
		this.formHeight = formHeight;
	}
	
	public int getMasterWidth()
	{
		return masterWidth;
	}

	public int getFormHeight()
	{
		return formHeight;
	}

	public List<Object> getSvgWords()
	{
		return svgWords;
	}


	public void setExpectedArea(ExpectedArea expectedArea)
	{
		this.expectedArea = expectedArea;
	}

	public void setShiftY(int value)
	{
		this.shiftY = value;
	}
	
	public List<Object> getSvgCharacters()
	{
		return svgCharacters;
	}
	
	public void setScaleX(double value)
	{
		this.scaleX = value;
	}
	
	public void setScaleY(double value)
	{
		this.scaleY = value;
	}

	public void setShiftX(int value)
	{
		this.shiftX = value;
	}
	
	public int[] getShiftXs()
	{
		return this.shiftXs;
	}
	
	public int getShiftY()
	{
		return this.shiftY;
	}
	
	public void setOmrAlignment(boolean value)
	{
		this.omrAlignment = value;
	}
	
	public int[] getShiftYs()
	{
		return shiftYs;
	}
	
	public void setFormWidth(int value)
	{
		this.formWidth = value;
	}

	public int getMasterHeight()
	{
		return masterHeight;
	}

	public int getPageIndex()
	{
		return pageIndex;
	}

	public void setShiftXs(int[] shiftXs)
	{
		this.shiftXs = shiftXs;
	}
	
	public int getShiftX()
	{
		return this.shiftX;
	}
	
	public void setMasterHeight(int value)
	{
		this.masterHeight = value;
	}
	
	public void setSvgDocument(ISvgDocument value)
	{
		svgDocument = value;
	}
	
	public double getScaleX()
	{
		return scaleX;
	}

	public void setMasterDpiX(int dpi)
	{
		masterDpiX = dpi;
	}

	public int getFormWidth()
	{
		return formWidth;
	}

	public void setMasterWidth(int value)
	{
		this.masterWidth = value;
	}

	public int getWeight()
	{
		return weight;
	}


	public void setSvgCharacters(List<Object> svgCharacters)
	{
		this.svgCharacters = svgCharacters;
	}

	public int getMasterDpiY()
	{
		return this.masterDpiY;
	}

	public ISvgDocument getSvgDocument()
	{
		return svgDocument;
	}

	public ExpectedArea getExpectedArea()
	{
		return expectedArea;
	}

	public void setWeight(int value)
	{
		this.weight = value;
	}

	public void setPageIndex(int pageIndex)
	{
		this.pageIndex = pageIndex;
	}

	public void setOmrFilledRects(List<LeadRect> value)
	{
		this.omrFilledRects = value;
	}

	/**
	 * Maps an aligned rectangle, before snapping, to the filled rectangle it snapped to. It is
	 * created on the first OMR lookup and depends on LeadRect equals and hashCode.
	 */
	private HashMap<LeadRect, LeadRect> omrRectCache;
	/**
	 * Delegates to a matching child when children exist. Otherwise it transforms the rectangle
	 * with this instance's own fields, and when omrSheet is set it may snap the result onto a
	 * filled OMR rectangle.
	 */
	private LeadRect alignRectangleCore(LeadRect rectangle, boolean omrSheet)
	{
		// Clone the rectangle
		LeadRect rectangleClone = rectangle.clone();
		// Check if the shift rectangle has children
		// we should first select the child where it's rectangle exist based on data in the expected area
		if (this.getChildren().size() > 0)
		{
			// Child choice follows the same rule as pageIndexOfRect, so a rectangle aligns on the
			// page that method reports.
			for (int i = 0; i < this.getChildren().size(); i++)
			{
				PageAlignment currentAlignment = this.getChildren().get(i);

				// Scans ahead for the next child with an expected area and a page index, as
				// pageIndexOfRect does.
				PageAlignment nexAlignment = null;
				int nextIndex = i;
				// Ends with nexAlignment set to the first later child that has an expected area
				// and a page index, or to the last child when none qualifies.
				while (nextIndex < this.getChildren().size() - 1)
				{
					nexAlignment = this.getChildren().get(++nextIndex);
					// See if next alignment has a valid expected area
					if (nexAlignment.getExpectedArea() != null && nexAlignment.getPageIndex() != -1)
						break;
				}

				// Get next alignment
				if (i < this.getChildren().size() - 1)
				{
					nexAlignment = this.getChildren().get(nextIndex);
				}
				else
				{
					nexAlignment = null;
				}

				// Check if the rectangle belongs to current 
				if (currentAlignment.overlapsExpectedArea(rectangleClone))
				{
					// Delegation goes through alignRectangle, so the child does no OMR snapping
					// even when this call came from alignOmrRectangle.
					return currentAlignment.alignRectangle(rectangleClone);
				}

				// Else if the next master page Y end is greater than the rectangle Y start, then the rectangle belongs to next entity
				if (nexAlignment != null && nexAlignment.getExpectedArea() != null && nexAlignment.getExpectedArea().getYEnd() > rectangleClone.getY())
				{
					return nexAlignment.alignRectangle(rectangleClone);
				}
			}
		}
	
		// Reached when there are no children or no child accepted the rectangle.
		double xStart, yStart, xEnd, yEnd;

		LeadRect alignedRect = new LeadRect();
		LeadRect area = getExpectedArea();
		if (regionsShift.size() > 1)
		{
			// This passes the original rectangle. regionIndexOfRect returns null unless the
			// rectangle maps to page 0, and then the global shiftY is used.
			RegionShifts r = this.regionIndexOfRect(rectangle);
			int yShift = this.shiftY;
			if (r != null)
			{
				yShift = r.getYShift();
			}

			// Example: x = 100, scaleX = 1.02 and shiftX = 5 give xStart = 107.
			xStart = rectangleClone.getX() * scaleX + shiftX;
			yStart = rectangleClone.getY() * scaleY + yShift;
			xEnd = rectangleClone.getRight() * scaleX + shiftX;
			yEnd = rectangleClone.getBottom() * scaleY + yShift;
			if (xStart < 0)
				xStart = 0;
			if (yStart < 0)
				yStart = 0;
			// Example: with formWidth 1000, an xEnd of 1010 becomes 999, so the width is 999 -
			// xStart.
			if (xEnd >= this.getFormWidth() && this.getFormWidth() != 0)
			{
				xEnd = this.getFormWidth() - 1;
			}
			if (yEnd >= this.getFormHeight() && this.getFormHeight() != 0)
			{
				yEnd = this.getFormHeight() - 1;
			}
				
			// The int casts truncate toward zero, and width and height come from differences of
			// the unrounded doubles.
			alignedRect = new LeadRect((int)xStart, (int)yStart, (int)(xEnd - xStart), (int)(yEnd - yStart));
		}
		else if (this.shiftXs == null)
		{
			xStart = rectangleClone.getX() * scaleX + shiftX;
			yStart = rectangleClone.getY() * scaleY + this.shiftY;
			xEnd = (rectangleClone.getRight()) * scaleX + shiftX;
			yEnd = (rectangleClone.getBottom()) * scaleY + this.shiftY;
			if (xStart < 0)
				xStart = 0;
			if (yStart < 0)
				yStart = 0;
			if (xEnd >= this.getFormWidth() && this.getFormWidth() != 0)
			{
				xEnd = this.getFormWidth() - 1;
			}
			if (yEnd >= this.getFormHeight() && this.getFormHeight() != 0)
			{
				yEnd = this.getFormHeight() - 1;
			}
			alignedRect = new LeadRect((int)xStart, (int)yStart, (int)(xEnd - xStart), (int)(yEnd - yStart));
		}
		else
		{
			// masterWidth and masterHeight must be non-zero here. Example: masterWidth 2000 with 4
			// bands maps x = 900 to band 1, and x = 2000 gives 4, which is capped to band 3.
			xStart = rectangleClone.getX() * scaleX + this.shiftXs[Math.min(this.shiftXs.length - 1, rectangleClone.getX() * this.shiftXs.length / this.masterWidth)];
			yStart = rectangleClone.getY() * scaleY + this.shiftYs[Math.min(this.shiftYs.length - 1, rectangleClone.getY() * this.shiftYs.length / this.masterHeight)];
			xEnd = rectangleClone.getRight() * scaleX + this.shiftXs[Math.min(this.shiftXs.length - 1, rectangleClone.getRight() * this.shiftXs.length / this.masterWidth)];
			yEnd = rectangleClone.getBottom() * scaleY + this.shiftYs[Math.min(this.shiftYs.length - 1, rectangleClone.getBottom() * this.shiftYs.length / this.masterHeight)];
			// Make sure we include the whole rectangle (the center at least)
			double centerX = (xStart + rectangleClone.getWidth() * scaleX + xEnd) / 2;
			double centerY = (yStart + rectangleClone.getHeight() * scaleY + yEnd) / 2;

			// When the bands pull the end above the start, the edge becomes the larger of yEnd and
			// yStart plus the scaled height, so this step yields no negative height.
			if (centerY < yStart)
			{
				centerY = yEnd > yStart + rectangleClone.getHeight() * scaleY ? yEnd : yStart + rectangleClone.getHeight() * scaleY;
			}

			if (centerX < xStart)
			{
				centerX = xEnd > xStart + rectangleClone.getWidth() * scaleX ? xEnd : xStart + rectangleClone.getWidth() * scaleX;
			}

			if (xStart < 0)
				xStart = 0;
			if (yStart < 0)
				yStart = 0;
			if (centerX >= this.getFormWidth() && this.getFormWidth() != 0)
			{
				centerX = this.getFormWidth() - 1;
			}
			if (centerY >= this.getFormHeight() && this.getFormHeight() != 0)
			{
				centerY = this.getFormHeight() - 1;
			}
			alignedRect = new LeadRect((int)xStart, (int)yStart, (int)(centerX - xStart), (int)(centerY - yStart));
		}

		// Snapping is tried only for OMR calls with omrAlignment set and more than 100 filled
		// rectangles; any other case returns the transformed rectangle as is.
		if (omrSheet)
		{
			if (omrAlignment && omrFilledRects != null && omrFilledRects.size() > 100)
			{
				if (omrRectCache == null)
				{
					omrRectCache = new HashMap<LeadRect, LeadRect>();
				}
				// A cache hit returns a clone of the stored value, not the stored object itself.
				if (omrRectCache.containsKey(alignedRect))
					return omrRectCache.get(alignedRect).clone();
				
				int intersectedItem = -1;
				double intersectArea = -1, maxArea = -1;
				// Keeps the filled rectangle with the largest intersection whose width and height
				// each exceed half of the aligned rectangle. Example: a 20x20 bubble with an 18x19
				// overlap gives 342 > 320, which is 80% of 400, so the scan stops early.
				for (int i=0;i<omrFilledRects.size();i++)
				{
					LeadRect intersect = LeadRect.intersect(omrFilledRects.get(i).clone(), alignedRect);
					if (!intersect.isEmpty())
					{
						if (intersect.getWidth() * intersect.getHeight() > maxArea)
						{
							if (intersect.getWidth() > alignedRect.getWidth() * 0.5 && intersect.getHeight() > alignedRect.getHeight() * 0.5)
							{
								maxArea = intersect.getWidth() * intersect.getHeight();
								intersectArea = maxArea;
								intersectedItem = i;
								if (intersectArea > alignedRect.getWidth() * alignedRect.getHeight() * 0.8) // 80% of bubble
									break;
							}
						}
					}
				}
				if (intersectedItem != -1)
				{
					if (omrRectCache != null)
						omrRectCache.put(alignedRect.clone(),omrFilledRects.get(intersectedItem).clone());
					return omrFilledRects.get(intersectedItem).clone();
				}
				else
				{
					// Try searching by translating the rect and check if it's close
					if (omrRectCache != null)
					{
						LeadRect toSearchRect = alignedRect.clone();
						LeadRect keyRect = alignedRect.clone();
                        // The search window is a copy grown through inflate by twice the width and
                        // height.
                        toSearchRect.inflate(toSearchRect.getWidth() * 2, toSearchRect.getHeight() * 2);
						LeadRect omrValue = LeadRect.getEmpty();
						LeadRect keyInCache = LeadRect.getEmpty();
						// Look for nearby items
						for (int i = 0; i < omrFilledRects.size(); i++)
						{
							// A contained filled rectangle counts only if it appears as a cached
							// value. Its cache key then supplies the offset from the aligned
							// position to the snapped position.
							if (toSearchRect.contains(omrFilledRects.get(i)))
							{
								omrValue = omrFilledRects.get(i).clone();
								for (Map.Entry<LeadRect, LeadRect> entry : omrRectCache.entrySet()) 
								{
									if (entry.getValue().equals(omrFilledRects.get(i)))
										{
											keyInCache = entry.getKey();
											break;
										}
								}
								if (keyInCache.isEmpty() || omrValue.isEmpty())
									continue;
								alignedRect.offset(omrValue.getX() - keyInCache.getX(), omrValue.getY() - keyInCache.getY());
								LeadRect newValue = new LeadRect(alignedRect.getX(), alignedRect.getY(), omrValue.getWidth(), omrValue.getHeight());
								// The synthesized rectangle is appended to the shared
								// omrFilledRects list and also cached, so later lookups can match
								// it. The return that follows means the loop never resumes after
								// the list changes.
								omrFilledRects.add(newValue.clone());
								omrRectCache.put(keyRect.clone(), newValue.clone());
								return newValue.clone();
							}
						}
					}
					// With no usable neighbour, the unsnapped rectangle is returned and nothing is
					// cached.
					return alignedRect;
				}
			} else
			{
				return alignedRect;
			}
		}
		else
		{
			return alignedRect;
		}
	}

	/**
	 * Children are matched by their pageIndex, not by list position. A leaf answers only index 0,
	 * with itself, and any other miss gives null.
	 */
	public PageAlignment getPageAlignmentAtIndex(int i)
	{
		if (children.size() > 0)
		{
			for (int j = 0; j < children.size(); j++)
			{
				if (children.get(j).getPageIndex() == i)
				{
					return children.get(j);
				}
			}
		}
		else if (i == 0)
		{
			return this;
		}

		return null;
	}

	/**
	 * A leaf always reports page 0. With children, the result is the page index of the first child
	 * accepted under the rule used in alignRectangleCore, or -1 when none accepts.
	 */
	public int pageIndexOfRect(LeadRect rectangle)
	{
		if (this.getChildren() == null || getChildren().size() == 0)
		{
			return 0;
		}
		else
		{
			for (int i = 0; i < this.getChildren().size(); i++)
			{
				PageAlignment currentAlignment = this.getChildren().get(i);

				PageAlignment nexAlignment = null;
				int nextIndex = i;
				while (nextIndex < this.getChildren().size() - 1)
				{
					nexAlignment = this.getChildren().get(++nextIndex);
					// See if next alignment has a valid expected area
					if (nexAlignment.getExpectedArea() != null && nexAlignment.getPageIndex() != -1)
						break;
				}
				
				// Check if the rectangle belongs to current 
				if (currentAlignment.overlapsExpectedArea(rectangle))
				{
					return currentAlignment.getPageIndex();
				}

				// Else if the next master page Y end is greater than the rectangle Y start, then the rectangle belongs to next entity
				if (nexAlignment != null && nexAlignment.getExpectedArea() != null && nexAlignment.getExpectedArea().getYEnd() > rectangle.getY())
				{
					return nexAlignment.getPageIndex();
				}
			}
		}

		return -1;
	}

	public LeadRect alignRectangle(LeadRect rectangle)
	{
		return alignRectangleCore(rectangle, false);
	}

	/**
	 * Requires an expected area and an assigned page. A YStart or YEnd of -1 means unbounded, so
	 * it matches anything; a span under 1 never matches. Otherwise it tests inclusive vertical
	 * overlap: area 100..300 against a rectangle spanning 290..320 gives true.
	 */
	private boolean overlapsExpectedArea(LeadRect rectangle)
	{
		if (getExpectedArea() != null && getPageIndex() != -1)
		{
			if (getExpectedArea().getYStart() == -1 || getExpectedArea().getYEnd() == -1)
			{
				return true;
			}
			else
			{
				if (getExpectedArea().getYEnd() - getExpectedArea().getYStart() < 1)
					return false;
				// Check if it overlaps the area from top or bottom
				return (getExpectedArea().getYStart() <= rectangle.getBottom() &&
						getExpectedArea().getYEnd() >= rectangle.getTop());
			}
		}
		else
		{
			return false;
		}
	}

	/**
	 * Regions are scanned in list order. It returns the first region that intersects the
	 * rectangle, or region i when the next region starts below the rectangle's bottom. Example:
	 * region 0 spans 0..500 and region 1 starts at 600; a rectangle spanning 520..560 gets region
	 * 0.
	 */
	public RegionShifts regionIndexOfRect(LeadRect rect)
	{

		if (this.pageIndexOfRect(rect) != 0)
			return null;
		if (this.getRegionsShift().size() < 2)
			return null;

		for (int i = 0; i < this.getRegionsShift().size(); i++)
		{
			if (rect.intersectsWith(this.getRegionsShift().get(i).getArea()))
				return this.getRegionsShift().get(i);
			if (i + 1 < this.getRegionsShift().size() && this.getRegionsShift().get(i + 1).getArea().getTop() > rect.getBottom())
				return this.getRegionsShift().get(i);
		}
		return null;
	}


	/**
	 * Selects the child by list position rather than by pageIndex, and returns an empty rectangle
	 * when the position is beyond the list.
	 */
	LeadRect alignRectangle(LeadRect rectangle, int pageIndex)
	{
		if (this.children.size() <= pageIndex)
		{
			return LeadRect.getEmpty();
		}

		return this.children.get(pageIndex).alignRectangle(rectangle);
	}

	public List<PageAlignment> getChildren()
	{
		return children;
	}

	public LeadRect alignOmrRectangle(LeadRect rectangle)
	{
		return alignRectangleCore(rectangle, true);
	}

	/**
	 * The first pass looks for a child holding filled info for the master line. The second accepts
	 * any child whose line list contains the index. The result is that child's pageIndex, 0 for a
	 * leaf that has the info, or -1.
	 */
	public int getFilledPageIndexForMasterLine(int index)
	{
		// If no children
		if (children.size() == 0)
		{
			// Check My contained lines
			if (getLinesAlignments().getFilledLineInfo(index) != null)
			{
				return 0;
			}
			else
			{
				return -1;
			}
		}

		// Loop over children
		for (int i = 0; i < children.size(); i++)
		{
			if (children.get(i).getLinesAlignments().getFilledLineInfo(index) != null)
				return children.get(i).getPageIndex();
		}

		// Loop over children again by indexes only
		for (int i = 0; i < children.size(); i++)
		{
			if (children.get(i).getLinesAlignments().containIndex(index))
				return children.get(i).getPageIndex();
		}

		return -1;
	}

	/**
	 * Returns the first non-null filled info in child order, or a leaf's own info.
	 */
	public OcrLineInfo getFilledLineInfo(int index)
	{
		// If no children
		if (children.size() == 0)
		{
			// Check My contained lines
			return getLinesAlignments().getFilledLineInfo(index);
		}

		OcrLineInfo info;
		for (int i = 0; i < children.size(); i++)
		{
			info = children.get(i).getLinesAlignments().getFilledLineInfo(index);

			if (info != null)
				return info;
		}

		return null;
	}

}
