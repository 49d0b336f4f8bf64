/*
 * Scores a series of frames, keeps the corners of the best-scoring one and produces a
 * perspective-deskewed image from a frame. feedImage passes each frame, together with the shared
 * SCOREFRAMEINFOStruct, to the native scorer, which writes that frame's corners into the struct.
 * The best frame's corners are saved before the call and written back afterward when the new score
 * does not beat the best. getFeedImageResult deskews with those best corners, or with corrected
 * ones, and then restores them. resetFeed clears the score and the native state, and the
 * constructor calls it.
 */
package belvira.imageprocessing.core.internal;

import belvira.ArgumentNullException;
import belvira.LeadPoint;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.imageprocessing.core.ltimgcor;
import belvira.ltkrn_2;

public class SelectBestFrameEngine {
	/**
	 * Corners found in the most recently fed frame, not the best one; they are all empty when that
	 * frame scored 0 or less.
	 */
	private LeadPoint[] _corners= new LeadPoint[] { new LeadPoint(), new LeadPoint(), new LeadPoint(), new LeadPoint()};
	/**
	 * Best score so far; it is 0 after a reset, so a frame must score above 0 to become best.
	 */
	private double _score;
	private SCOREFRAMEINFOStruct _scoreInfo= new SCOREFRAMEINFOStruct();
	public SelectBestFrameEngine()
	{
		resetFeed();
	}

	protected void dispose(boolean disposing)
	{
	}

	public double feedImage(RasterImage image)
	{
		if (image == null)
			throw new ArgumentNullException("image");
		for (int i = 0; i < 4; i++)
			_corners[i] = LeadPoint.getEmpty();
		double[] score = new double[1];
		// This is the same object as _scoreInfo, so the best frame's corners are saved here and put
		// back when this score is not the best.
		SCOREFRAMEINFOStruct scoreInfo = _scoreInfo;
		LeadPoint[] bestCorners = new LeadPoint[] { new LeadPoint(), new LeadPoint(), new LeadPoint(), new LeadPoint() };
		for (int i = 0; i < 4; i++)
		{
			bestCorners[i].setX(scoreInfo.PerspectiveDeskewOptions.ptCorners[i].getX());
			bestCorners[i].setY(scoreInfo.PerspectiveDeskewOptions.ptCorners[i].getY());
		}
		RasterException.checkErrorCode(ltimgcor.ScoreFrameFeed(image.getCurrentBitmapHandle(), scoreInfo, score));
		// Corners are published only for a positive score; otherwise _corners keeps the empty
		// points set above.
		if (score[0] > 0)
		{
			_corners[0].setX(scoreInfo.PerspectiveDeskewOptions.ptCorners[0].getX());
			_corners[0].setY(scoreInfo.PerspectiveDeskewOptions.ptCorners[0].getY());
			_corners[1].setX(scoreInfo.PerspectiveDeskewOptions.ptCorners[1].getX());
			_corners[1].setY(scoreInfo.PerspectiveDeskewOptions.ptCorners[1].getY());
			_corners[2].setX(scoreInfo.PerspectiveDeskewOptions.ptCorners[2].getX());
			_corners[2].setY(scoreInfo.PerspectiveDeskewOptions.ptCorners[2].getY());
			_corners[3].setX(scoreInfo.PerspectiveDeskewOptions.ptCorners[3].getX());
			_corners[3].setY(scoreInfo.PerspectiveDeskewOptions.ptCorners[3].getY());
		}
		// The comparison is strict, so a tie keeps the earlier frame. For scores 0.4, 0.7 and 0.5,
		// the best stays 0.7: after the third feed the stored corners are put back to the 0.7
		// frame's, while getCorners returns the third frame's.
		if (score[0] > _score)
		{
			_score = score[0];
			_scoreInfo = scoreInfo;
		}
		else
		{
			for (int i = 0; i < 4; i++)
			{
				_scoreInfo.PerspectiveDeskewOptions.ptCorners[i].setX(bestCorners[i].getX());
				_scoreInfo.PerspectiveDeskewOptions.ptCorners[i].setY(bestCorners[i].getY());
			}
		}
		return score[0];
	}

	public LeadPoint[] getCorners()
	{
		return _corners;
	}

	public RasterImage getFeedImageResult(RasterImage image, LeadPoint[] correctedCorners)
	{
		long resultBitmapHandle = ltkrn_2.AllocBitmapHandle();
		// Saved corners, restored after the deskew
		LeadPoint[] corners = new LeadPoint[] { new LeadPoint(), new LeadPoint(), new LeadPoint(), new LeadPoint() };
		corners[0].setX(_scoreInfo.PerspectiveDeskewOptions.ptCorners[0].getX());
		corners[0].setY(_scoreInfo.PerspectiveDeskewOptions.ptCorners[0].getY());
		corners[1].setX(_scoreInfo.PerspectiveDeskewOptions.ptCorners[1].getX());
		corners[1].setY(_scoreInfo.PerspectiveDeskewOptions.ptCorners[1].getY());
		corners[2].setX(_scoreInfo.PerspectiveDeskewOptions.ptCorners[2].getX());
		corners[2].setY(_scoreInfo.PerspectiveDeskewOptions.ptCorners[2].getY());
		corners[3].setX(_scoreInfo.PerspectiveDeskewOptions.ptCorners[3].getX());
		corners[3].setY(_scoreInfo.PerspectiveDeskewOptions.ptCorners[3].getY());
		if (correctedCorners != null)
		{
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[0].setX(correctedCorners[0].getX());
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[1].setX(correctedCorners[1].getX());
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[0].setY(correctedCorners[0].getY());
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[1].setY(correctedCorners[1].getY());
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[2].setX(correctedCorners[2].getX());
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[2].setY(correctedCorners[2].getY());
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[3].setX(correctedCorners[3].getX());
			_scoreInfo.PerspectiveDeskewOptions.ptCorners[3].setY(correctedCorners[3].getY());
		}
		RasterException.checkErrorCode(ltimgcor.GetScoreFramePerspectiveDeskewBitmap(image.getCurrentBitmapHandle(), resultBitmapHandle, _scoreInfo.PerspectiveDeskewOptions));
		// The saved corners are put back, so later feeds and deskews still compare against the
		// best frame and not the corrected points.
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[0].setX(corners[0].getX());
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[0].setY(corners[0].getY());
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[1].setX(corners[1].getX());
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[1].setY(corners[1].getY());
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[2].setX(corners[2].getX());
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[2].setY(corners[2].getY());
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[3].setX(corners[3].getX());
		_scoreInfo.PerspectiveDeskewOptions.ptCorners[3].setY(corners[3].getY());
		return RasterImage.createFromBitmapHandle(resultBitmapHandle, false);
	}

	public void resetFeed()
	{
		_score = 0;
		// The native reset works on the shared struct in place.
		SCOREFRAMEINFOStruct scoreInfo = _scoreInfo;
		RasterException.checkErrorCode(ltimgcor.ResetScoreFrameInfo(scoreInfo));
		_scoreInfo = scoreInfo;
		for (int i = 0; i < 4; i++)
			_corners[i] = LeadPoint.getEmpty();
	}

	/**
	 * The array is stored by reference, and feedImage later writes into it, so it must hold at
	 * least four entries.
	 */
	public void setCorners(LeadPoint[] value)
	{
		_corners = value;
	}

	public void dispose()
	{
		dispose(true);
	}
}
