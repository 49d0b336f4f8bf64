package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * The Channel Mixer command allows you to adjust the color of each channel (red, green and blue) separately 
 * by using a set of red, green, blue and constant factors per channel.
 **/
public class ChannelMixerCommand extends RasterCommand {

	/**
	 * Each factor describes how one output channel is built from the red, green, blue and constant
	 * terms.
	 */
	private ChannelMixerCommandFactor _redFactor;
	private ChannelMixerCommandFactor _greenFactor;
	private ChannelMixerCommandFactor _blueFactor;

	public ChannelMixerCommand() {
		_redFactor = new ChannelMixerCommandFactor();
		_greenFactor = new ChannelMixerCommandFactor();
		_blueFactor = new ChannelMixerCommandFactor();
	}

	public ChannelMixerCommand(ChannelMixerCommandFactor redFactor, ChannelMixerCommandFactor greenFactor, ChannelMixerCommandFactor blueFactor) {
		// The factors are stored by reference; a null factor is accepted here and only fails when
		// runCommand reads it.
		_redFactor = redFactor;
		_greenFactor = greenFactor;
		_blueFactor = blueFactor;
	}

	/**
	 * Gets the factors for changing the red channel of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ChannelMixerCommandFactor
	 * 
	 * @return ChannelMixerCommandFactor.
	 **/
	public ChannelMixerCommandFactor getRedFactor() {
		return _redFactor;
	}

	/**
	 * Sets the factors for changing the red channel of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ChannelMixerCommandFactor
	 *  
	 * @param value The ChannelMixerCommandFactor value.
	 **/
	public void setRedFactor(ChannelMixerCommandFactor value) {
		_redFactor = value;
	}

	/**
	 * Gets the factors for changing the green channel of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ChannelMixerCommandFactor
	 * 
	 * @return ChannelMixerCommandFactor.
	 **/
	public ChannelMixerCommandFactor getGreenFactor() {
		return _greenFactor;
	}

	/**
	 * Sets the factors for changing the green channel of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ChannelMixerCommandFactor
	 *  
	 * @param value The ChannelMixerCommandFactor value.
	 **/
	public void setGreenFactor(ChannelMixerCommandFactor value) {
		_greenFactor = value;
	}

	/**
	 * Gets the factors for changing the blue channel of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ChannelMixerCommandFactor
	 * 
	 * @return ChannelMixerCommandFactor.
	 **/
	public ChannelMixerCommandFactor getBlueFactor() {
		return _blueFactor;
	}

	/**
	 * Sets the factors for changing the blue channel of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ChannelMixerCommandFactor
	 *  
	 * @param value The ChannelMixerCommandFactor value.
	 **/
	public void setBlueFactor(ChannelMixerCommandFactor value) {
		_blueFactor = value;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {

        int ret = L_ERROR.SUCCESS.getValue();
        
        try {

            // Each output channel gets its own COLORDATA filled from the matching factor; getBlue,
            // getGreen, getRed and getConstant fill the like-named fields in the same way for all
            // three.
            COLORDATA red = new COLORDATA();
            COLORDATA green = new COLORDATA();
            COLORDATA blue = new COLORDATA();

            // A null red, green or blue factor throws NullPointerException here, and the finally
            // block still raises the data flag.
            red._nBlueFactor = getRedFactor().getBlue();
            red._nGreenFactor = getRedFactor().getGreen();
            red._nRedFactor = getRedFactor().getRed();
            red._nConstant = getRedFactor().getConstant();

            green._nBlueFactor = getGreenFactor().getBlue();
            green._nGreenFactor = getGreenFactor().getGreen();
            green._nRedFactor = getGreenFactor().getRed();
            green._nConstant = getGreenFactor().getConstant();

            blue._nBlueFactor = getBlueFactor().getBlue();
            blue._nGreenFactor = getBlueFactor().getGreen();
            blue._nRedFactor = getBlueFactor().getRed();
            blue._nConstant = getBlueFactor().getConstant();

	        // The three structures are passed in red, green, blue order; swapping them would swap
	        // the output channels.
	        ret = LtimgColor.ChannelMix(handle, red, green, blue, 0);
			
        } finally {
        	changedFlags[0] |= RasterImageChangedFlags.DATA;
        }

        return ret;
    }

	@Override public String toString() {
		return "Channel Mixer";
	}
}
