/*
 * Forwards each log level to the matching method of HaloXCommonCore.xLogger with a fixed prefix.
 * Messages are dropped quietly while xLogger is null.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.core.XLogger;

public class LogUtils {

	/**
	 * The prefix is joined with no space after its comma, so a message "Started" is passed on as
	 * the prefix followed directly by "Started".
	 */
	private static String apppendStr = "in HaloXCommon-1.0.108,";

	public static void d(String tag, String message){
		if(HaloXCommonCore.xLogger != null){
			HaloXCommonCore.xLogger.d(tag, apppendStr + message);
		}
	}

	public static void e(String tag, String message){
		if(HaloXCommonCore.xLogger != null){
			HaloXCommonCore.xLogger.e(tag, apppendStr + message);
		}
	}

	public static void i(String tag, String message){
		if(HaloXCommonCore.xLogger != null){
			HaloXCommonCore.xLogger.i(tag, apppendStr + message);
		}
	}

	public static void v(String tag, String message){
		if(HaloXCommonCore.xLogger != null){
			HaloXCommonCore.xLogger.v(tag, apppendStr + message);
		}
	}

	public static void w(String tag, String message){
		if(HaloXCommonCore.xLogger != null){
			HaloXCommonCore.xLogger.w(tag, apppendStr + message);
		}
	}
}
