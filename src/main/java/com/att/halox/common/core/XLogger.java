package com.att.halox.common.core;

public interface XLogger {
	void v(String msgTag, String msg);
	void i(String msgTag, String msg);
	void w(String msgTag, String msg);
	void e(String msgTag, String msg);
	void d(String msgTag, String msg);
}
