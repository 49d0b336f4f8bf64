/*
 * Converts between Android Path shapes and RasterRegion by rasterizing: a path is painted white
 * onto an alpha-only Bitmap, which becomes a RasterImage whose white pixels form the region. The
 * reverse reads the region's segment array and replays it as moveTo and lineTo calls. Both path
 * entry points share convertPathToRasterImage and give null or 0 when the bounds hold no pixels.
 */
package belvira.converters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import belvira.ArgumentNullException;
import belvira.RasterColor;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.RasterRegion;
import belvira.RasterRegionCombineMode;

public class RasterRegionConverter {

	public static RasterRegion convertFromPath(Path path) {
		
		RasterImage rasterImage = convertPathToRasterImage(path);
		if(rasterImage == null) {
			return null;
		}
		return rasterImage.getRegion(null);
	}
	
	public static long convertPathToLeadRgnInternal(Path path) {		
		RasterImage rasterImage = convertPathToRasterImage(path);
		if(rasterImage == null) {
			return 0;
		}
		return rasterImage.getAndClearRasterRegionInternal();		
	}

	private static RasterImage convertPathToRasterImage(Path path) {
		if(path == null) {
			throw new ArgumentNullException("path");
		}

		RectF bounds = new RectF();
		path.computeBounds(bounds, true);

		// The bitmap spans from the origin to right and bottom, truncated to int; e.g. right 0.5
		// gives null, right 10.7 gives width 10.
		if((bounds.right < 1) ||  bounds.bottom < 1) {
			return null;
		}
		
		Bitmap bitmap = Bitmap.createBitmap((int)bounds.right, (int)bounds.bottom, Bitmap.Config.ALPHA_8);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		canvas.drawPath(path, paint);
		RasterImage rasterImage = RasterImageConverter.convertFromBitmap(bitmap, ConvertFromImageOptions.NONE.getValue());
		// Selects pixels matching white, the color the path was painted in, as the image's region.
		rasterImage.addColorToRegion(new RasterColor(255, 255, 255), RasterRegionCombineMode.SET);		
		return rasterImage;
	}
	
	public static Path convertToPath(RasterRegion region) {
		if(region == null) {
			throw new ArgumentNullException("region");
		}
		if(region.isEmpty()) {
			return null;
		}
		int[] segments = region.toSegments();
		// Fewer than two triples (six ints) is treated as an internal error.
		if(segments == null || segments.length < 3 * 2) {
			throw new RasterException(RasterExceptionCode.INTERNAL);
		}
		Path path = new Path();
		int i = 0; 
		// Each segment is a triple: command (0 = move, otherwise line), x, y
		while(i + 3 <= segments.length) {
			if(segments[i] == 0) {
				path.moveTo(segments[i + 1], segments[i + 2]);
			}
			else {
				path.lineTo(segments[i + 1], segments[i + 2]);
			}
			i += 3;
		}
		return path;
	}
}
