package com.att.myWireless.model.api;

/**
 * The order tracker's service addresses, under the environment's base URL.
 */
public class OrderEndpoints {

	public static class Urls {
		public static final String ORDER_STATUS = "/msapi/orders/v1/status";
	}
}
