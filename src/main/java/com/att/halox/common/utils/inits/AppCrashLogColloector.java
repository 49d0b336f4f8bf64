/*
 * On first init, builds a crash-log directory path under the app's data folder, then logs that
 * init ran.
 */
package com.att.halox.common.utils.inits;

import android.content.Context;

import com.att.halox.common.utils.LogUtils;
import com.dorrira.MyDroidLib.util.JFileKit;
import com.dalvarel.itool.CommonUtils;
import com.dalvarel.itool.listener.lifecycle.Initializer;

import java.io.File;

public class AppCrashLogColloector implements Initializer
{
	
	private String crashLogSavedDirectoryInSDCard;
	
	@Override
	public void onInit(Object obj)
	{
		onInit((Context) obj);
	}
	
	public void onInit(Context context)
	{
		// The path is built only while the field is empty, so later calls keep the first value; a
		// data folder /data/app gives /data/app/crashLog/, and a folder that already ends in the
		// separator gets no second one.
		if(CommonUtils.isEmpty(crashLogSavedDirectoryInSDCard))
		{
			String dataDir = JFileKit.getDataFolderPath(context);
			String sep = File.separator;
			crashLogSavedDirectoryInSDCard = (dataDir.endsWith(sep) ? dataDir : dataDir + sep) + "crashLog" + sep;
		}
		
		LogUtils.d(HaloXRemoteConfigInitializer.class.getSimpleName(), "in AppCrashLogColloector.onInit() ...   ");
	}
	
}
