package belvira.codecs;

import belvira.RasterColor;

/**
 * This class contains information saved in an Image's header in a WEBP file. 
 * To access the settings for all the frames in an animation, the {@link AnimationFrames#getAt(int)} method is used instead.
 */
public class CodecsWebpImageInfo {
   
	/**
    * Returns the background color for all the images of an animation.
    * This value is used to clear each canvas before rendering an image.
    *<br><br><b>Refer to:</b> <a href="CodecsWebpImageInfo.html#hasAnimationBackground">hasAnimationBackground</a></p>
    */
	public RasterColor getAnimationBackground(){
	   // The stored value is a color reference converted on each call, so each call returns a new
	   // RasterColor built from the header.
	   return RasterColor.fromColorRef(_fileInfo.GlobalBackground);
	}
	
	/**
	 * All getters read this header structure directly, so values reflect it as it stands when each
	 * getter is called, not when this object was created.
	 */
	private FILEINFO _fileInfo;
	
	CodecsWebpImageInfo(FILEINFO fileInfo){
	   _fileInfo = fileInfo;
	}

   /**
    * Returns the height of the canvas of a frame.
    * This value should be the same for all frames of an animation
    *<br><br><b>Remarks:</b><p> The image height should be specified in the <a href="AnimationFrame.html#setHeight(int)">setHeight</a> call.</p>
    *  @return <p><b>The</b>&nbsp;height of the canvas of a frame.</p>
    */
   public int getAnimationHeight() {
      // The height comes from the global header and is the same value for every frame.
      return _fileInfo.GlobalHeight;
   }
   /**
    * Returns the number of times an animation is looped.
    * This value is used to limit the number of times the animation sequence is rendered.
    *<br><br><b>Refer to:</b> <a href="CodecsWebpImageInfo.html#hasAnimationLoop">hasAnimationLoop</a></p>
    *<br><br><b>Remarks:</b><p> Set to zero for no limit.</p>
    *@return <p><b>The</b>&nbsp;number of times to loop an animation.</p>
    */
   public int getAnimationLoop() {
	   // Zero means no limit; the value is only meaningful when hasAnimationLoop returns true.
	   return _fileInfo.GlobalLoop;
   }

   /**
    * Returns the width of the canvas of a frame.
    * This value should be the same for all frames of an animation
    *<br><br><b>Remarks:</b><p> The image width should be specified in the <a href="AnimationFrame.html#setWidth(int)">setWidth</a> call.</p>
    *@return <p><b>The</b>&nbsp;width of the canvas of a frame.</p>
    */
   public int getAnimationWidth() {
	   return _fileInfo.GlobalWidth;
   }

   /**
    * Checks if the <a href="CodecsWebpImageInfo.html#getAnimationBackground">getAnimationBackground</a>flag is set.
    * Animations can have an optional background color which can be applied before rendering each canvas.
    *@return <p><b>True</b>&nbsp;if the <a href="CodecsWebpImageInfo.html#getAnimationBackground">getAnimationBackground</a>flag is set; otherwise, false.</p>
    *@see #getAnimationBackground()
    */
   public boolean hasAnimationBackground() {
	   // Bit value 8 in the header flags marks that a background color is present; without it
	   // getAnimationBackground still returns whatever the header holds.
	   return Tools.isFlagged(_fileInfo.Flags, 8);
   }
   /**
    * Checks if the <a href="CodecsWebpImageInfo.html#getAnimationLoop">getAnimationLoop</a>flag is set.
    * Animations can be set to loop a certain number of times or infinitely forever.
    *<br><br><b>Refer to:</b> <a href="CodecsWebpImageInfo.html#getAnimationLoop">getAnimationLoop</a></p>
    *@see #getAnimationLoop() 
    */
   public boolean hasAnimationLoop() {
	   // Bit value 32 in the header flags marks that a loop count is present.
	   return Tools.isFlagged(_fileInfo.Flags, 32);
   }
}
