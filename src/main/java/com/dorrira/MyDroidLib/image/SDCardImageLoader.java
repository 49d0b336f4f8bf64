/*
 * Loads a URL's image as a Bitmap, looking first in an app-specific external cache directory and
 * otherwise downloading it there with HttpEngine. loadImage checks the URL on the caller's thread,
 * then queues the lookup as a TASK_IMG_DOWNLOAD task on the shared DefaultConveyor. The cache path
 * reports ImageFrom.SDCARD and the download path reports ImageFrom.NETWORK_URL. One instance is
 * shared through getImgLoader.
 */
package com.dorrira.MyDroidLib.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalvarel.IProtocol.log.UniversalLogHolder;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.core.DefaultConveyor;
import com.dalvarel.MyConveyor.core.Task;
import com.dalvarel.MyConveyor.core.TaskType;
import com.dalvarel.YesHttp.core.FileDownloadListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.ProgressListener;
import com.dalvarel.YesHttp.core.Request;
import com.dalvarel.YesHttp.core.StringRequest;
import com.dalvarel.itool.CommonUtils;

import java.io.File;

public class SDCardImageLoader implements ImgLoader {

	/**
	 * Absolute cache directory path that always ends with the file separator, so a file name can
	 * be appended directly.
	 */
	private final String SDCARD_DIR_CACHE;
	private final Context mContext;
	private static ImgLoader imgLoader;

	private static final Request.Logger2 yeslog = new Request.Logger2() {

		@Override
		public void verbose(String msg) {
			UniversalLogHolder.i(this.getClass().getSimpleName(), msg);
		}

		@Override
		public void info(String msg) {
			UniversalLogHolder.w(this.getClass().getSimpleName(), msg);
		}

		@Override
		public void warn(String msg) {
			UniversalLogHolder.v(this.getClass().getSimpleName(), msg);
		}

		@Override
		public void debug(String msg) {
			UniversalLogHolder.d(this.getClass().getSimpleName(), msg);
		}

		@Override
		public void error(String msg) {
			UniversalLogHolder.e(this.getClass().getSimpleName(), msg);
		}
	};

	@Override
	public void loadImage(final String url, final LoadImgListener listener) {
		loadImage(url, listener, false);
	}

	@Override
	public void loadImage(final String url, final LoadImgListener listener, final boolean forceNetwork) {
		// An empty URL fails at once on the calling thread, and nothing is queued.
		if(CommonUtils.isEmpty(url)){
			if(listener != null){
				listener.onFailed(new IllegalArgumentException("please make sure you pass the correct image url!"));
			}
			return ;
		}
		
		runHeavyTask(new Callback() {
			
			@Override
			public void execute() {
				if (forceNetwork) {
					executeDownload(url, listener, ImageFrom.NETWORK_URL);
					return;
				} else {
					// The cache file name is the MD5 hex of the URL's bytes in the platform
					// default charset, so each distinct URL string gets its own file.
					final File tmp = new File(SDCARD_DIR_CACHE + CommonUtils.md5Hex(url.getBytes()));
					final boolean exists = tmp.exists();
					if (exists) {
						UniversalLogHolder.d(this.getClass().getSimpleName(), "the file exists...");
						if (listener != null) {
							final Bitmap bm = BitmapFactory.decodeFile(SDCARD_DIR_CACHE + CommonUtils.md5Hex(url.getBytes()));
							listener.onSuccess(bm, ImageFrom.SDCARD);
							// decodeFile returns null for an undecodable file, so onSuccess may
							// receive null. The bitmap is recycled as soon as onSuccess returns,
							// so a listener must finish with it, or copy it, within that call.
							if (bm != null && !bm.isRecycled()) {
								bm.recycle();
							}
						}
					} else {
						executeDownload(url, listener, ImageFrom.NETWORK_URL);
					}
				}
			}
		});
	}

	private SDCardImageLoader(Context context) {
		mContext = context;
		String absPath = mContext.getExternalFilesDir("imgCache").getAbsolutePath();
		// For example, ".../imgCache" becomes ".../imgCache/", and a path that already ends in the
		// separator is kept as it is.
		SDCARD_DIR_CACHE = absPath.endsWith(File.separator) ? absPath : absPath + File.separator;
		final File newFile = new File(SDCARD_DIR_CACHE);
		if (!newFile.exists()) {
			newFile.mkdir();
		}
		UniversalLogHolder.d(this.getClass().getSimpleName(), "the img cache dir is:" + SDCARD_DIR_CACHE);
	}

	/**
	 * Builds a GET request whose handler saves the body into the cache directory and logs
	 * progress. onFileSaved then decodes the saved file by its simple name and reports it with the
	 * given source. Unlike on the cache path, this bitmap is not recycled afterwards.
	 */
	private void executeDownload(final String url, final LoadImgListener listener, final ImageFrom imageFrom) {
		final StringRequest request = new StringRequest(HttpMethod.GET, url, new FileDownloadListener(SDCARD_DIR_CACHE, yeslog, new ProgressListener() {
			@Override
			public void onProgress(float totalProgress) {
				UniversalLogHolder.d(this.getClass().getSimpleName(), "the download rate :" + totalProgress);
			}
		}, null) {
			@Override
			public void onFileSaved(String newFileNameSimple) {
				UniversalLogHolder.d(this.getClass().getSimpleName(), "the file name of newFileNameSimple:" + newFileNameSimple);
				if (listener != null) {
					listener.onSuccess(BitmapFactory.decodeFile(SDCARD_DIR_CACHE + newFileNameSimple), imageFrom);
				}
			}
		}, null, yeslog, (short) 0);
		HttpEngine.create().handle(request);
	}

	/**
	 * The first call's Context is kept for the instance's lifetime, and later calls return the
	 * same loader and ignore their argument.
	 */
	public static ImgLoader getImgLoader(Context context) {
		if (imgLoader == null) {
			imgLoader = new SDCardImageLoader(context);
		}
		return imgLoader;
	}
	
	/**
	 * Wraps the callback in a task of type TASK_IMG_DOWNLOAD and leaves it to the shared conveyor
	 * to run.
	 */
	private void runHeavyTask(final Callback callback){
		DefaultConveyor.getInstance().enqueue(new Task() {
			
			@Override
			public TaskType getType() {
				return TaskType.TASK_IMG_DOWNLOAD;
			}
			
			@Override
			public Callback getCallback() {
				return callback;
			}
		});
	}
}
