/*
 * Binds an instance to a page key through PageHelper but reads no text from it, because every key
 * holder is empty and no field is declared.
 */
package com.att.myWireless.cms.features;

import com.att.myWireless.data.PageHelper;

public class SFCWithIFCTNAlert extends PageHelper {
	public static final class SectionType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}

	public static final class NoteType {
	}

	public static final class FieldType {
	}


	public SFCWithIFCTNAlert() {
		super("getFeatures", "SFC_With_IF_CTN_Alert");
	}


	/**
	 * Nothing is appended, so the result is always an empty string.
	 */
	@Override
	public String toString() {
		StringBuffer sBuf = new StringBuffer();

		return sBuf.toString();
	}
}
