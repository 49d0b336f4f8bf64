package com.att.myWireless.data;

/**
 * When the bill prompt may be shown: how many times it may come up, whether that is limited, and
 * whether a number of visits must pass first.
 */
public class BillPromptSettings {

	private int promptCount;
	private boolean promptLimited;
	private boolean visitThresholdEnabled;
	private int visitThreshold;

	public int getPromptCount() {
		return promptCount;
	}

	public boolean isPromptLimited() {
		return promptLimited;
	}

	public boolean isVisitThresholdEnabled() {
		return visitThresholdEnabled;
	}

	public int getVisitThreshold() {
		return visitThreshold;
	}
}
