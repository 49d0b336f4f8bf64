package com.att.myWireless.data;

/** What a button of an action dialog shows and the link it opens. */
public class ActionDialogData {

	private String buttonText;
	private String url;

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public String getButtonText() {
		return buttonText;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
