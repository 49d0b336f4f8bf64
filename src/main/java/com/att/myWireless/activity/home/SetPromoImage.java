package com.att.myWireless.activity.home;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.att.myWireless.model.WirelessModel;

/**
 * Reads a promotion's image from the page cache's resources off the UI thread and shows it in
 * the promo view.
 */
public class SetPromoImage extends AsyncTask<String, Void, Bitmap> {

	private final ImageView imageView;

	public SetPromoImage(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... imagePath) {
		return WirelessModel.getWirelessModel().getPageCache().downloadCacheImage(imagePath[0]);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
