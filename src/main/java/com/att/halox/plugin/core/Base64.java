package com.att.halox.plugin.core;

/** Base64 of the EAP-AKA packets: decodes text, encodes to text bytes without line breaks. */
public final class Base64 {
	private Base64() {
	}

	public static byte[] decode(String data) {
		return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
	}

	public static byte[] encode(byte[] data) {
		return android.util.Base64.encode(data, android.util.Base64.NO_WRAP);
	}
}
