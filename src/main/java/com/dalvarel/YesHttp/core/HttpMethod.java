package com.dalvarel.YesHttp.core;

/**
 * The HTTP methods a {@link Request} can use.
 */
public enum HttpMethod {
	GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE");

	private final String methodName;

	HttpMethod(String methodName) {
		this.methodName = methodName;
	}

	public String getMethodName() {
		return methodName;
	}
}
