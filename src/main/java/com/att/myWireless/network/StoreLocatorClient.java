package com.att.myWireless.network;

import com.att.myWireless.core.ServiceLocator;
import com.att.myWireless.data.StoreData;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Asks the store-lookup service for the store nearest to a place, for Shop and Go.
 */
public class StoreLocatorClient {

	/** The nearest store to the place, or null when the service finds none or cannot be reached. */
	public StoreData findStore(String storeUrl, double latitude, double longitude) {
		JsonObject request = new JsonObject();
		request.addProperty("latitude", latitude);
		request.addProperty("longitude", longitude);
		ApiResponse response = ServiceLocator.getInstance().getApiClient()
				.sendRequest(request.toString(), null, storeUrl, false, false, false);
		return response.isSuccessful() ? new Gson().fromJson(response.getBody(), StoreData.class) : null;
	}
}
