package com.dalvarel.IProtocol.log;

/**
 * Where the libraries' log lines go, by level and tag.
 */
public interface UniversalLogSupporter {
	void d(String tag, String message);

	void e(String tag, String message);

	void i(String tag, String message);

	void v(String tag, String message);

	void w(String tag, String message);
}
