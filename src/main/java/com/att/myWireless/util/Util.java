package com.att.myWireless.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * Small helpers shared by the CMS page helpers, the data models and the page cache: text and
 * number conversions, file moves and quiet closing.
 */
public final class Util {

	private Util() {
	}

	/**
	 * Adds one "name=value" line to the buffer; a null value is written as "null".
	 */
	public static void appendToStr(StringBuffer sBuf, String name, Object value) {
		sBuf.append(name).append('=').append(value).append('\n');
	}

	/**
	 * The language the CMS pages are cached and requested in: "es" on a Spanish device, else "en".
	 */
	public static String getDeviceLanguage() {
		return "es".equals(Locale.getDefault().getLanguage()) ? "es" : "en";
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			Logger.log("Util.closeQuietly", "close failed", e);
		}
	}

	/**
	 * True when the text is a whole number (digits with an optional sign), such as a ten digit
	 * phone number.
	 */
	public static boolean isParsableToInt(String value) {
		if (value == null) {
			return false;
		}
		try {
			Long.parseLong(value.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static boolean isParsableToDouble(String value) {
		if (value == null) {
			return false;
		}
		try {
			Double.parseDouble(value.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/** The value, or "" for null. */
	public static String nvl(String value) {
		return nvl(value, "");
	}

	public static String nvl(String value, String defaultValue) {
		return value == null ? defaultValue : value;
	}

	/**
	 * A missing or blank amount is 0; any other text that is no number throws
	 * NumberFormatException.
	 */
	public static double getDoubleValue(String value) {
		if (value == null || value.trim().length() == 0) {
			return 0;
		}
		return Double.parseDouble(value.trim());
	}

	/**
	 * "true" in any case is true; everything else, null included, is false.
	 */
	public static boolean getBoolean(String value) {
		return value != null && "true".equalsIgnoreCase(value.trim());
	}

	/**
	 * The number in the text, or -1 when it holds none.
	 */
	public static int getInteger(String value) {
		if (value == null) {
			return -1;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static String firstCharUpper(String value) {
		if (value == null || value.length() == 0) {
			return value;
		}
		return Character.toUpperCase(value.charAt(0)) + value.substring(1);
	}

	/**
	 * Moves from onto to, replacing what was there.
	 */
	public static void renameTo(File from, File to) throws IOException {
		File parent = to.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		if (to.exists() && !to.delete()) {
			throw new IOException("unable to replace " + to.getAbsolutePath());
		}
		if (!from.renameTo(to)) {
			throw new IOException("unable to rename " + from.getAbsolutePath() + " to " + to.getAbsolutePath());
		}
	}

	/**
	 * Writes the text to the file in UTF-8, creating its folder.
	 */
	public static void save(String data, File file) throws IOException {
		File parent = file.getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		OutputStream out = new FileOutputStream(file);
		try {
			out.write(data.getBytes(StandardCharsets.UTF_8));
		} finally {
			closeQuietly(out);
		}
	}

	/**
	 * The whole file as UTF-8 text.
	 */
	public static String toString(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			closeQuietly(in);
		}
	}
}
