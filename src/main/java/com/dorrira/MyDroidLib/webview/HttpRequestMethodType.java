package com.dorrira.MyDroidLib.webview;

/** How WebViewProcesser sends the listener's parameters: as a query (GET) or a form body (POST). */
public enum HttpRequestMethodType {
	HTTP_GET, HTTP_POST
}
