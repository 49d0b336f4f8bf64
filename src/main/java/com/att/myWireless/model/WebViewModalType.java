package com.att.myWireless.model;

/** What a web-view modal shows: its title and how it behaves follow from it. */
public enum WebViewModalType {
	SHOPNGO,
	PRIVACY,
	TERMS
}
