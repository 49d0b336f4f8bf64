// Stand-in for the imaging library's MICR detection command (belvira.imageprocessing.core, no
// file): finds the MICR line of a cheque inside the searching zone, through the native engine
// (see ltimgcor), and gives back the zone it found.
package belvira.imageprocessing.core;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.imageprocessing.RasterCommand;

public class MICRCodeDetectionCommand extends RasterCommand
{
	private LeadRect searchingZone = LeadRect.getEmpty();
	private LeadRect micrZone = LeadRect.getEmpty();

	public void setSearchingZone(LeadRect zone)
	{
		searchingZone = zone != null ? zone.clone() : LeadRect.getEmpty();
	}

	public LeadRect getMICRZone()
	{
		return micrZone.clone();
	}

	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags)
	{
		int[] search = { searchingZone.getLeft(), searchingZone.getTop(), searchingZone.getRight(), searchingZone.getBottom() };
		int[] found = new int[4];
		int ret = ltimgcor.MICRCodeDetection(bitmapHandle, search, found, 0);
		micrZone = ret == L_ERROR.SUCCESS.getValue() ? LeadRect.fromLTRB(found[0], found[1], found[2], found[3]) : LeadRect.getEmpty();
		return ret;
	}
}
