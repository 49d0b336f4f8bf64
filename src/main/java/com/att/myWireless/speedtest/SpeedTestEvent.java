/*
 * Twelve speed test events, each paired with a camelCase string such as "downloadInProgress" that
 * getDescription returns. Kotlin EnumEntries lists all twelve in declaration order.
 */
package com.att.myWireless.speedtest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpeedTestEvent {
	START("start"),
	STOP("stop"),
	CANCEL("cancel"),
	FAILURE("failure"),
	DOWNLOAD_IN_PROGRESS("downloadInProgress"),
	FINISHED_DOWNLOAD("finishedDownload"),
	DOWNLOAD_FAILURE("downloadFailure"),
	UPLOAD_IN_PROGRESS("uploadInProgress"),
	FINISHED_UPLOAD("finishedUpload"),
	UPLOAD_FAILURE("uploadFailure"),
	PACKET_LOSS("packetLoss"),
	LATENCY("latency");

	/**
	 * Set once per constant by the constructor, so FINISHED_UPLOAD always yields "finishedUpload".
	 */
	private final String description;

	public final String getDescription() {
		return this.description;
	}

	private SpeedTestEvent(String description) {
		this.description = description;
	}

	static {
		entries = EnumEntriesKt.enumEntries(values());
	}

	private static final EnumEntries<SpeedTestEvent> entries;
}
