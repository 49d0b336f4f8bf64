/*
 * Sends a request built from an image held by the shared image loader, for the current account,
 * and reports the outcome through a ResultReceiver passed in the intent. On a SUCCESS status the
 * receiver gets RESULT_OK with the account and routing numbers. Any other status gives
 * RESULT_CANCELED with a DialogAction built from the localized message, which parseButton splits
 * into text, button title and URL.
 */
package com.att.myWireless.services;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.jayway.jsonpath.JsonPath;
import com.att.myWireless.config.AppConfig;
import com.att.myWireless.common.DialogAction;
import com.att.myWireless.common.ImageLoaderHolder;
import com.att.myWireless.network.ApiClient;
import com.att.myWireless.network.ApiResponse;
import com.att.myWireless.network.RequestBuilder;
import com.att.myWireless.model.AccountModel;
import com.att.myWireless.util.AppDataCleaner;

public class CheaqueContentService extends IntentService {

	public CheaqueContentService() {
		super("CheaqueContentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		if (intent != null) {
			String accountNumber = AccountModel.getInstance().getSession().getAccountNumber();
			final ApiClient apiClient = AppConfig.getInstance().getApiClient();

			final Bitmap captImage = ImageLoaderHolder.getInstance().getDataProvider().getCaptchaImage();
			String captText = null;

			RequestBuilder requestBuilder = AppConfig.getInstance().getRequestBuilder();

			try {
				// If building the request throws, captText stays null and the request below is
				// still sent with it.
				captText = requestBuilder.buildChequeImageRequest(captImage);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The caller supplies its ResultReceiver under this key; every reported outcome goes
			// back through it.
			ResultReceiver receiver = intent.getParcelableExtra("KEY_RESULT_RECIEVER");

			ApiResponse response = apiClient.sendRequest(captText, null, accountNumber, false, false, false);

			if (response != null && response.isSuccessful()) {
				try {
					String result = response.getBody();

					String status = (String) JsonPath.read(result, "$.Result.Status");

					Bundle b = new Bundle();

					if (status.equals("SUCCESS")) {
						// The local accNR holds the routing number and is stored under
						// KEY_ROUTE_NR_TEXT; the account number is read separately below.
						String accNR = (String) JsonPath.read(result, "$.RoutingNumber");

						b.putString("KEY_ACCT_NR_TEXT",
								(String) JsonPath.read(result, "$.AccountNumber"));
						b.putString("KEY_ROUTE_NR_TEXT", accNR);

						receiver.send(Activity.RESULT_OK, b);
					} else {
						DialogAction action = new DialogAction();

						action.setStatus("FAILURE");

						String message;

						// The Spanish text is chosen only when the app language is ES, ignoring
						// case; every other language gets the English message.
						if (AppDataCleaner.getLanguage().equalsIgnoreCase("ES")) {
							message = (String) JsonPath.read(result, "$.Result.Messages.SpanishShortMessage");
						} else {
							message = (String) JsonPath.read(result, "$.Result.Messages.EnglishShortMessage");
						}

						// parseButton sets the message and any button title and URL before the
						// display and developer codes are added.
						parseButton(action, message);

						if (action != null) {
							action.setDisplayCode((String) JsonPath.read(result, "$.Result.Messages.DisplayCode"));
							action.setDeveloperCode((String) JsonPath.read(result, "$.Result.Messages.DeveloperCode"));
						}

						b.putSerializable("key_message_status", action);

						receiver.send(Activity.RESULT_CANCELED, b);
					}
				} catch (Exception e) {
					// Any JSON path miss or failed cast in the success branch ends here and is
					// only logged, so the receiver gets no result in that case.
					e.printStackTrace();
				}
			} else {
				if (receiver != null) {
					receiver.send(Activity.RESULT_CANCELED, null);
				}
			}
		}
	}

	/**
	 * Splits a message at the first "<button": the text before it becomes the message, and the
	 * title and url values are read up to the next double quote. Title and URL are only set when
	 * the action has none yet. Example: Pay now<button title="Go" url="x"> gives message "Pay
	 * now", title "Go" and URL "x". A message without the tag is used whole.
	 */
	public void parseButton(DialogAction dialogAction, String messageString) {

		if (messageString != null && dialogAction != null) {
			int position = messageString.indexOf("<button", 0);

			if (position != -1) {
				String buttonString = messageString.substring(position);

				if (dialogAction.getButtonTitle() == null) {
					dialogAction.setMessage(messageString.substring(0, position));

					int index = buttonString.indexOf("title");

					if (index != -1) {
						// skip past: title="
						String titleString = buttonString.substring(index + 7);

						// Finds the closing quote of the title value; without one the title stays
						// unset.
						int indexOfLastSlash = titleString.indexOf("\"");

						if (indexOfLastSlash != -1) {
							dialogAction.setButtonTitle(titleString.substring(0, indexOfLastSlash));
						}
					}
				}

				if (dialogAction.getButtonUrl() == null) {
					int indexOfUrl = buttonString.indexOf("url");

					if (indexOfUrl != -1) {

						// skip past: url="
						String urlString = buttonString.substring(indexOfUrl + 5);

						int indexOfLastSlash = urlString.indexOf("\"");

						if (indexOfLastSlash != -1) {
							dialogAction.setButtonUrl(urlString.substring(0, indexOfLastSlash));
						}
					}
				}
			} else {
				dialogAction.setMessage(messageString);
			}

		}

	}

}
