/*
 * Asks LtimgColor.AutoColorLevelBitmap to compute color levels for the bitmap from a black clip, a
 * white clip and a combined flag and type code. The computed master, red, green and blue levels
 * come back in an LVLCLR record and are copied into four ColorLevelCommandData objects. Those
 * objects are made once per command and the getters return the same instances, so a caller reads
 * the results through them after the run.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class AutoColorLevelCommand extends RasterCommand {
	/**
	 * Filled only by a successful run; a failed run leaves the values from the previous success or
	 * from construction.
	 */
	private ColorLevelCommandData _master;
	private ColorLevelCommandData _red;
	private ColorLevelCommandData _green;
	private ColorLevelCommandData _blue;
	private AutoColorLevelCommandType _type;
	private int _flag;
	private int _blackClip;
	private int _whiteClip;
	
	public AutoColorLevelCommand() {
		_master = new ColorLevelCommandData();
		_red = new ColorLevelCommandData();
		_green = new ColorLevelCommandData();
		_blue = new ColorLevelCommandData();
		_type = AutoColorLevelCommandType.LEVEL;
		_flag = AutoColorLevelCommandFlags.NONE.getValue();
		// Both clips start at 50 unless the four-argument constructor is used.
		_blackClip = 50;
		_whiteClip = 50;
	}
	
	public AutoColorLevelCommand(AutoColorLevelCommandType type, int flag) {
		_master = new ColorLevelCommandData();
		_red = new ColorLevelCommandData();		
		_green = new ColorLevelCommandData();
		_blue = new ColorLevelCommandData();
		_type = type;
		_flag = flag;
		_blackClip = 50;
		_whiteClip = 50;
	}	
	
	public AutoColorLevelCommand(int blackClip, int whiteClip, AutoColorLevelCommandType type, int flag) {
		_master = new ColorLevelCommandData();
		_red = new ColorLevelCommandData();
		_green = new ColorLevelCommandData();
		_blue = new ColorLevelCommandData();
		_type = type;
		_flag = flag;
		_blackClip = blackClip;
		_whiteClip = whiteClip;
	}
	
	public ColorLevelCommandData getMaster() {
		return _master;
	}

	public ColorLevelCommandData getRed() {
		return _red;
	}

	public ColorLevelCommandData getGreen() {
		return _green;
	}

	public ColorLevelCommandData getBlue() {
		return _blue;
	}

	public int getFlag() {
		return _flag;
	}

	/**
	 * Holds only the flag part; the type code is OR-ed in at run time.
	 */
	public void setFlag(int flag) {
		_flag = flag;
	}

	public AutoColorLevelCommandType getType() {
		return _type;
	}

	public void setType(AutoColorLevelCommandType type) {
		_type = type;
	}	

	public int getWhiteClip() {
		return _whiteClip;
	}

	public void setWhiteClip(int whiteClip) {
		_whiteClip = whiteClip;
	}

	public int getBlackClip() {
		return _blackClip;
	}

	public void setBlackClip(int blackClip) {
		_blackClip = blackClip;
	}
	
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		
		int ret = L_ERROR.SUCCESS.getValue();
		
		try {

			// A fresh record per run, filled by the call. The flags 0x0000 and 0x0004 do not
			// overlap the type codes 0 to 3, so the OR keeps both: NO_PROCESS with CONTRAST gives
			// 4 | 2 = 6.
			LVLCLR lvlclr = new LVLCLR();

			// flag and type are passed to the native call as one combined value
			ret = LtimgColor.AutoColorLevelBitmap(bitmap, lvlclr, _blackClip, _whiteClip, _flag | _type.getValue());

			// The record is read only on success, so the four level objects never take values from
			// a failed call.
			if (ret == L_ERROR.SUCCESS.getValue()) {
				// Each channel's values go in the order min input, max input, min output, max
				// output, gamma; the three lines after this repeat the pattern for the other
				// channels.
				_master.setColorLevel(lvlclr._masterMinInput, lvlclr._masterMaxInput, lvlclr._masterMinOutput, lvlclr._masterMaxOutput, lvlclr._masterGamma);
				_red.setColorLevel(lvlclr._redMinInput, lvlclr._redMaxInput, lvlclr._redMinOutput, lvlclr._redMaxOutput, lvlclr._redGamma);
				_green.setColorLevel(lvlclr._greenMinInput, lvlclr._greenMaxInput, lvlclr._greenMinOutput, lvlclr._greenMaxOutput, lvlclr._greenGamma);
				_blue.setColorLevel(lvlclr._blueMinInput, lvlclr._blueMaxInput, lvlclr._blueMinOutput, lvlclr._blueMaxOutput, lvlclr._blueGamma);
			}
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}	

	@Override
	public String toString() {
		return "Auto Color Level";
	}
}
