/*
 * Shows the chat transcript in a WebView that loads either a bundled HTML page or a configured
 * remote page, and passes each message to that page by loading a javascript:addNewItem(...) URL.
 * Messages live in the inherited messages list. addNewItem stores incoming ones and, once the view
 * exists, also renders them at once, while onPageFinished replays the whole list after each page
 * load. The page calls back through the TranscriptInterface bridge to close the form, send
 * customer text or open links, and links go to the inherited link listener set in onAttach.
 */
package com.ixnotec.chat.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.R;
import com.ixnotec.chat.persistence.Message;
import com.ixnotec.chat.persistence.Messages;
import com.ixnotec.chat.span.Element;
import com.ixnotec.chatui.bubble.BubbleType;
import com.ixnotec.util.Util;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WebTranscriptFragment extends TranscriptFragment {


	public static final String TAG = "WebTranscriptFragment";
	private WebView           messagesView;

	/**
	 * Wraps the initial messages in the fragment arguments under the "message" key.
	 */
	public static WebTranscriptFragment newInstance(Messages items) {
		WebTranscriptFragment f    = new WebTranscriptFragment();
		Bundle                args = new Bundle();
		args.putParcelable("message", items);
		f.setArguments(args);
		return f;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof Activity) {
			try {
				// The link listener comes from the fragment of the hosting
				// NuanceMessagingActivity2; a host of any other type makes the cast fail, and the
				// rethrown exception stops attachment.
				linkClickListener = ((NuanceMessagingActivity2) getActivity()).getNuanceMessagingFragment();
			} catch (ClassCastException e) {
				throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_web_messages, container, false);

		messagesView = (WebView) view.findViewById(R.id.webview_messages);
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// Remote debugging of the page's content is on only when the app is built debuggable,
			// and only from API 19 (KitKat), where this static call exists.
			WebView.setWebContentsDebuggingEnabled((inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}

		String url = "file:///android_asset/nuance/index.html";
		// a configured remote transcript UI replaces the bundled page
		if (NuanMessaging.getInstance().getTranscriptRemoteUserInterfaceUrl() != null) {
			url = NuanMessaging.getInstance().getTranscriptRemoteUserInterfaceUrl();
		}
		configureWebView(url);
		// Set after the WebView exists, so addNewItem switches from only storing messages to also
		// rendering them.
		onViewCreated = true;
		return view;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebView(String url) {
		messagesView.getSettings().setJavaScriptEnabled(true);
		messagesView.getSettings().setDomStorageEnabled(true);
		// Exposes the bridge to the page's JavaScript as the global object TranscriptInterface;
		// the page can reach it only because JavaScript is enabled above.
		messagesView.addJavascriptInterface(new TranscriptInterface(), "TranscriptInterface");
		messagesView.setHorizontalScrollBarEnabled(false);
		messagesView.setVerticalScrollBarEnabled(false);
		messagesView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					// Runs after every page load, so all stored messages, including those added
					// before the page was ready, are pushed into the freshly loaded page in list
					// order.
					for (Message m : messages.getMessages()) {
						displayMessage(m);
					}
				}
			}
		);
		// Nothing loads when Util.isValidUrl rejects the URL, and the WebView stays blank.
		if (Util.isValidUrl(url)) {
			messagesView.loadUrl(url);
		}
	}

	private void displayMessage(final Message message) {
		// Posting runs the load on the WebView's own thread, whichever thread called
		// displayMessage.
		messagesView.post(new Runnable() {
			@Override
			public void run() {

				String messageText = message.getMessageText();

				if (messageText != null) {
					// Apostrophes are swapped for the marker ~~%%~~ before encoding, so the page
					// receives the marker in their place.
					messageText = messageText.replace("'", "~~%%~~");
				}
				StringBuilder stringBuilder = new StringBuilder();
				// Produces addNewItem('props') or, with text, addNewItem('props','text'); a null
				// property string becomes the literal text null through String.valueOf.
				stringBuilder.append("javascript:addNewItem(").append(toJsStringLiteral(String.valueOf(getMessagePropertyJsonString(message))));
				if (messageText != null) {
					stringBuilder.append(",").append(toJsStringLiteral(messageText));
				}
				stringBuilder.append(")");

				if (Util.isValidUrl(stringBuilder.toString())) {
					messagesView.loadUrl(stringBuilder.toString());
				}
			}
		});
	}

	/**
	 * Turns a string into a single-quoted JavaScript literal that keeps only ASCII letters, digits
	 * and spaces and writes every other char as backslash-u plus four hex digits. Example: in a'b
	 * the apostrophe is char 0x27, so it becomes backslash-u 0027 between a and b. Java chars are
	 * 16 bits, so the hex never exceeds four digits, and characters outside the BMP come out as
	 * two escaped surrogates.
	 */
	private static String toJsStringLiteral(String value) {
		StringBuilder sb = new StringBuilder("'");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
				sb.append(c);
			} else {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				// Pads short hex with leading zeros: 0x27 gives "27", which becomes 0027, so every
				// escape has exactly four digits.
				for (int j = hex.length(); j < 4; j++) {
					sb.append('0');
				}
				sb.append(hex);
			}
		}
		return sb.append("'").toString();
	}

	private class TranscriptInterface {

		// this is called from javascript to close the stack
		@JavascriptInterface
		public void closeForm() {
			// getActivity is null once the fragment is detached, and then the close request is
			// ignored.
			if (getActivity() != null) {
				getActivity().getSupportFragmentManager().popBackStack();
			}
		}

		// this is called from javascript with a text that is sent by the user
		@JavascriptInterface
		public void sendMessage(String text) {
			Log.i("@@@", text);
			// Sends the page's text as customer text, with both extra arguments null.
			NuanMessaging.getInstance().sendCustomerText(text, null, null);
		}

		// this is called from javascript with data describing link and its attributes
		@JavascriptInterface
		public void openLink(String elementData) {
			Log.i("@@@", elementData);
			try {
				// Expects {"attributes": {name: string, ...}, "data": string}. A missing key or
				// malformed JSON throws JSONException, which is logged, and the link is dropped.
				JSONObject jsonObject = new JSONObject(elementData);
				Element    element    = new Element();

				JSONObject attributes = jsonObject.getJSONObject("attributes");
				Iterator<String> iterator = attributes.keys();
				while (iterator.hasNext()) {
					String name = iterator.next();
					element.setAttribute(name, attributes.getString(name));
				}
				element.setData(jsonObject.getString("data"));
				if (linkClickListener != null) {
					linkClickListener.onNinaLinkMovementMethod(element);
				}
			} catch (JSONException e) {
				Log.e(TAG, e.getMessage());
			}
		}

	}

	@Override
	public void addNewItem(Message item) {
		// only render when the web view exists; otherwise just store the message
		if (onViewCreated) {
			BubbleType bubbleTypeLast = null;
			if (messages.hasMessage()) {
				bubbleTypeLast = messages.get(messages.size() - 1).getType();
			}
			// A trailing system or typing bubble is overwritten rather than kept, so these act as
			// transient placeholders. Example: [user, typing] plus an agent reply becomes [user,
			// agent]; the page still only gets addNewItem for the new item.
			if (bubbleTypeLast != null && (bubbleTypeLast == BubbleType.SYSTEM_MESSAGE || bubbleTypeLast == BubbleType.TYPING_MESSAGE)) {
				messages.set(messages.size() - 1, item);
			} else {
				messages.addMessage(item);
			}
			displayMessage(item);
		} else {
			// Before the view exists, messages are only stored; onPageFinished shows them later.
			messages.addMessage(item);
		}
	}

	/**
	 * Serializes the type value, timeStamp, url and isAuto into a JSON object string for the page;
	 * returns null if a put throws JSONException.
	 */
	private String getMessagePropertyJsonString(Message message) {

		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("type", message.getType().getValue());
			jsonObject.put("timeStamp", message.getTimeStamp());
			jsonObject.put("url", message.getUrl());

			jsonObject.put("isAuto", message.getAuto());
			return jsonObject.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;

	}
}
