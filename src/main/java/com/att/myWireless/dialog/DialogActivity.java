/*
 * Shows a dialog-styled screen whose icon, title, body, optional link, image and up to two buttons
 * all come from the launching intent's extras. onCreate requests window features, inflates the
 * layout and hands off to setUpDialog. setUpDialog picks one of three body modes: plain text, HTML
 * in a WebView, or a tappable list. It then sets up the buttons. Every exit sets RESULT_OK and
 * finishes: a button or link click returns the clicked view's id under "button", and a list tap
 * returns "position" and "viewText". The static toHtml escapes a message before it is loaded into
 * the WebView.
 */
package com.att.myWireless.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.common.WebUtils;
import com.att.myWireless.util.Logger;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

public class DialogActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Extra keys that DialogUtils writes and that setUpDialog and onResume read back; changing a
	 * value here changes it for both sides.
	 */
	public final static String ARG_ICO_RESID = "ico_resid";
	public final static String ARG_TITLE = "title";
	public final static String ARG_DESC = "desc";
	public final static String ARG_DESC_TEXTCOLOR = "desc_textcolor";
	public final static String ARG_TITLE_BACKGROUND = "title_back_resid";
	public final static String ARG_DESC_BACKGROUND = "desc_back_resid";
	public final static String ARG_BUTTON1_BACKGROUND = "button1_back_resid";
	public final static String ARG_BUTTON2_BACKGROUND = "button2_back_resid";
	public final static String ARG_BUTTON1_TEXT = "button1";
	public final static String ARG_BUTTON2_TEXT = "button2";
	public final static String ARG_LINK_TEXT = "link_text";
	public final static String ARG_MESSAGE_FORMAT = "message_format";
	public final static String ARG_IMAGE_SRC = "image_src";
	public final static String IMAGE_DIR = "/data/data/com.att.myWireless/files/cache/resources";
	
	/**
	 * Format value that switches setUpDialog into list mode; DialogUtils.showListDialog sends the
	 * same literal.
	 */
	private final static String MSG_FORMAT_LIST = "list";
	public final static String ARG_LIST_ITEMS = "list_items";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Show Icon in the corner
		Window window = getWindow();
		// Android requires window features to be requested before setContentView adds content, so
		// these calls must stay ahead of the layout inflation below.
		window.requestFeature(Window.FEATURE_LEFT_ICON);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.dialog);

		setUpDialog(window);
	}
	
	/**
	 * Precondition: the activity is started with at least one extra, because args is dereferenced
	 * without a null check.
	 */
	public void setUpDialog(Window alert) {
		Intent intent = getIntent();
		Bundle args = intent.getExtras();

		int ico_resid = args.getInt(ARG_ICO_RESID, R.drawable.ico_infobutton);
		String title = args.getString(ARG_TITLE);
		String desc = args.getString(ARG_DESC);
		String button1 = args.getString(ARG_BUTTON1_TEXT);
		String button2 = args.getString(ARG_BUTTON2_TEXT);
		String url = args.getString(ARG_LINK_TEXT);
		String messageFormat = args.getString(ARG_MESSAGE_FORMAT);
		
		String image_src = args.getString(ARG_IMAGE_SRC);
		
		// default
		if ((messageFormat == null) || messageFormat.equals("text"))  
			messageFormat = "text";
		else if (!messageFormat.equals(MSG_FORMAT_LIST))
			// by default we are treating the message as html
			messageFormat = "html";
			
		// By this point messageFormat is exactly "text", "list" or "html": null or "text" gives
		// text, "list" is kept, and anything else, e.g. "rich" or "List", becomes html.
		setDialogIcon(alert, ico_resid);

		setDialogTitle(alert, title);
		
		// Only the normalized value reaches this test, so a mixed-case "List" has already become
		// html and never takes the list branch.
		if (messageFormat.equalsIgnoreCase(MSG_FORMAT_LIST)) {
			// List mode ignores desc, url and image; the items are the string list that
			// showListDialog puts under ARG_LIST_ITEMS.
			ArrayList<String> items = (ArrayList<String>) args.getStringArrayList(ARG_LIST_ITEMS);
			setDialogContent(items);
		} else {
			setDialogContent(messageFormat, desc, url, image_src);
		}

		// Buttons are configured after the content in every mode, list mode included.
		setDialogButtons(alert, button1, button2);
		
	}

	private void setDialogIcon(Window alert, int ico_resid) {
		ImageView icon = findViewById(R.id.icon);
		icon.setImageResource(ico_resid);
	}

	private void setDialogTitle(Window alert, String title) {
		// hide title if title not provided
		if ((title == null) || title.equals(""))
			hideTitle();
		else
			// get text view used for title
			setTitle(title);
	}

	/**
	 * Text mode fills the plain TextView and adds the optional link and image. Every other format
	 * hides that TextView and renders the message through toHtml in the WebView, so the link extra
	 * is not shown for HTML messages.
	 */
	private void setDialogContent(String messageFormat, String message, String url, String image_src) {

		// if message format is text, handle text, else handle html
		boolean isTextMessage = checkTextOrHtmlMessage(messageFormat);
		
		if (isTextMessage) {
			setMessage(message);
			setUrl(url);
			setImage(image_src);
		}
		else {
			// hide text message place holder (identified by id dlgMessage)
			hideMessage();
			
			setImage(image_src);

			// get html message place holder (identified by id htmlMessage) and
			// asynchronously fill in the actual contents
			
			setHtmlMessage(message);
		}		
	}
	
	/**
	 * Swaps the normal content area for the ListView; row taps are delivered to onItemClick.
	 */
	private void setDialogContent(ArrayList<String> items) {
		findViewById(R.id.dialogContent).setVisibility(View.GONE);
		findViewById(R.id.dialogList).setVisibility(View.VISIBLE);
		
		ListView list = findViewById(R.id.dialogList);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list_item, items);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
	}

	/**
	 * A non-null button1 labels the first button and wires it to onClick. A non-null button2 also
	 * switches the window's left icon to the alert drawable and reveals the second button;
	 * otherwise the first button is centered between spacers. If both are null the whole panel is
	 * hidden. Example: ("OK", null) gives one centered OK button.
	 */
	private void setDialogButtons(Window alert, String button1, String button2) {
		if (button1 != null) {
			setPositiveButton(button1);
		}
		if (button2 != null) {
			setIcon(alert);

			setNegativeButton(button2);
		} else {
			// position Center
			setButtonToCenter();
		}

		if ((button1 == null) && (button2 == null)) {
			// remove the button panel if there are no buttons
			findViewById(R.id.buttonPanel).setVisibility(View.GONE);
		}
	}
	
	private void setIcon(Window alert) {
		// show the alert drawable as the window's left icon
		alert.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_dialog_alert);
	}

	/**
	 * Background color 0 makes the WebView transparent over the dialog. JavaScript is enabled,
	 * link handling goes to the client supplied by WebUtils, and the escaped HTML is loaded with
	 * no base URL as UTF-8.
	 */
	private void setHtmlMessage(String message) {
		WebView messageView = findViewById(R.id.htmlMessage);
		WebUtils.setMessageColor("white");
		messageView.setBackgroundColor(0);
		messageView.getSettings().setJavaScriptEnabled(true);
		messageView.setVisibility(View.VISIBLE);
		messageView.setWebViewClient(WebUtils.getWebViewToBrowserClient(this));
		messageView.setWebChromeClient(new WebChromeClient() {
		});
		messageView.loadDataWithBaseURL(null, toHtml(message), "text/html", "utf-8", null);
	}

	private void hideMessage() {
		TextView dlgContent = findViewById(R.id.dlgMessage);
		dlgContent.setVisibility(View.GONE);
	}
	
	/**
	 * A FileNotFoundException from fetchAndDisplayImage is only printed, so an image problem never
	 * stops the dialog from showing.
	 */
	private void setImage(String image_src) {
		
		try {
			boolean isImageExists = checkImageExists(image_src);
			if (isImageExists) {
				fetchAndDisplayImage(image_src);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Here "exists" means only that the path is non-null; the file system is not checked.
	 */
	private boolean checkImageExists(String image_src) {
		boolean isImageExists = true; 
		if(image_src == null){
			isImageExists = false;
		}
		return isImageExists;
	}

	/**
	 * The link text is parsed as HTML, so markup in it becomes styled text. Clicking it finishes
	 * the dialog like a button, returning the dlgUrl id.
	 */
	private void setUrl(String url) {
		boolean isUrlExists = checkForUrl(url);
		
		if (isUrlExists) {
			TextView textView = findViewById(R.id.dlgUrl);
			textView.setVisibility(View.VISIBLE);
			textView.setText(Html.fromHtml(url));
			textView.setOnClickListener(this);
		}
	}

	private boolean checkForUrl(String url) {
		boolean isUrlExists = true;
		if(url == null){
			isUrlExists = false;
		}
		return isUrlExists;
	}

	private void setMessage(String message) {
		TextView textView = findViewById(R.id.dlgMessage);
		textView.setText(message);
	}

	private boolean checkTextOrHtmlMessage(String messageFormat) {
		return messageFormat.equals("text");
	}

	/**
	 * Runs when there is no second button. It gives button1 a weight of 0.5 with horizontal
	 * centering and makes the left and right spacers visible to fill the sides.
	 */
	private void setButtonToCenter() {
		Button button1 = findViewById(R.id.dlgButton1);
		LinearLayout.LayoutParams buttonParms = (LinearLayout.LayoutParams) button1.getLayoutParams();
		buttonParms.gravity = Gravity.CENTER_HORIZONTAL;
		buttonParms.weight = 0.50f;
		button1.setLayoutParams(buttonParms);
		
		View spacer = findViewById(R.id.leftSpacer);
		spacer.setVisibility(View.VISIBLE);
		
		spacer = findViewById(R.id.rightSpacer);
		spacer.setVisibility(View.VISIBLE);
	}

	private void setPositiveButton(String button1) {
		Button btn = findViewById(R.id.dlgButton1);
		btn.setText(button1);
		btn.setOnClickListener(this);
	}

	private void setNegativeButton(String button2) {
		Button btn = findViewById(R.id.dlgButton2);
		btn.setText(button2);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(this);
	}

	/**
	 * GONE rather than INVISIBLE, so neither view keeps any space in the layout.
	 */
	private void hideTitle() {
		// if no title specified, don't show title panel
		findViewById(R.id.titleLayout).setVisibility(View.GONE);
		// also don't show divider above title
		findViewById(R.id.titleDivider).setVisibility(View.GONE);
	}

	private void setTitle(String title) {
		TextView tv = findViewById(R.id.alertTitle);
		tv.setText(title);
	}
	
	/*
	 * statics
	 */
	static final int[] unicode = { 193, 225, 201, 233, 205, 237, 209, 241, 211, 243, 218, 250, 220, 252, 171, 187, 191, 161,
			128, 8359 }; // Á, á, É, é, Í, í, Ñ, ñ, Ó, ó, Ú, ú, Ü, ü, «, », ¿, ¡, \u0080, ₧

	static {
		// Arrays.binarySearch in toHtml needs an ascending array, and the literal table is not in
		// order (128 and 8359 sit at the end), so it is sorted once when the class loads.
		Arrays.sort(unicode);
	}
	/**
	 * Builds the escaped copy one char at a time. When the table search returns anything other
	 * than -1, the char is written as a hex character reference, e.g. 233 becomes "&#xe9;". Every
	 * other char goes through checkForAmpersand. s must be non-null.
	 */
	public static String toHtml(String s) {
		StringBuffer sBuf = new StringBuffer();

		char c[] = s.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (Arrays.binarySearch(unicode, c[i]) != -1) {
				sBuf.append("&#x");
				sBuf.append(Integer.toHexString(c[i]));
				sBuf.append(";");
			} else {
				String tmp = checkForAmpersand(s, i);

				sBuf.append(tmp);
			}
		}
		return (sBuf.toString());
	}

	/**
	 * Decides whether the '&' at index starts an entity. It returns "&amp;" when the '&' is the
	 * last char, when no later ';' exists, or when a space or another '&' comes before the next
	 * ';'. Example: "a & b;" has a space at 3 before ';' at 5, so it gives "&amp;", while "&lt;"
	 * is left as is. Any other char is returned unchanged.
	 */
	private static String checkForAmpersand(String s, int index) {
		char nextCharacter = s.charAt(index);
		if (nextCharacter == '&') {
			Logger.log("checking", "c is & now " + nextCharacter);
			if (index + 1 >= s.length()) {
				return "&amp;";

			} else {

				int indexOfSpace = s.indexOf(' ', index + 1);
				int indexOfSemi = s.indexOf(';', index + 1);
				int indexOfAmp = s.indexOf('&', index + 1);

				if (indexOfSemi == -1) {
					return "&amp;";
				}

				// a space or another ampersand before the semicolon means this is not an entity
				else if ((indexOfSpace != -1 && indexOfSpace < indexOfSemi)
						|| (indexOfAmp != -1 && indexOfAmp < indexOfSemi)) {
					return "&amp;";
				}
			}

		}

		return String.valueOf(s.charAt(index));

	}


	/**
	 * Chooses a bundled drawable by substring of the path. Any other non-null path makes the
	 * ImageView visible without setting an image. Nothing here throws the declared exception.
	 */
	private void fetchAndDisplayImage(String image_src) throws FileNotFoundException {
		if (image_src != null) {
			ImageView img = findViewById(R.id.dlgImage);
			img.setVisibility(View.VISIBLE);						
			Logger.log("DialogActivity", "Image path--->" + image_src);
			if (image_src.contains("olam_check_numbers")) {
				img.setImageResource(R.drawable.olam_check_numbers);
			} else if (image_src.contains("olam_credit_card_numbers")) {
				img.setImageResource(R.drawable.olam_credit_card_numbers);
			}

			Logger.log("DialogActivity", "Image displayed...");
		}
	}
	
	/**
	 * Shared by both buttons and the link. The view id is the value
	 * DialogUtils.getAlertButtonPressed reads back, so callers compare it with R.id.dlgButton1 or
	 * R.id.dlgButton2.
	 */
	@Override
	public void onClick(View v) {
		int which = v.getId();

		Intent returnIntent = new Intent();
		returnIntent.putExtra("button", which);
		setResult(RESULT_OK, returnIntent);
		finish();
	}
	
	/**
	 * Runs on every resume, re-reading the extras and reapplying button styling. Initial focus
	 * goes to the first button, and the up key from either button moves to the htmlMessage
	 * WebView.
	 */
	@Override
	protected void onResume() {
		
		Logger.log("DialogActivity","on resume...");
		super.onResume();
		Intent intent = getIntent();
		Bundle args = intent.getExtras();
		
		String button1 = args.getString(ARG_BUTTON1_TEXT);
		String button2 = args.getString(ARG_BUTTON2_TEXT);
		
		if (button1 != null) {
			Logger.log("SUPER", "button 1 present---> "  );
			Button button1_top = findViewById(R.id.dlgButton1);
			button1_top.requestFocus();
			button1_top.setBackgroundResource(R.drawable.btn_gray_select);
			button1_top.setTextColor(getResources().getColor(R.color.Black));
			button1_top.setNextFocusUpId(R.id.htmlMessage);
		}		
		if (button2 != null) {
			Logger.log("SUPER", "button 2 present---> "  );
			Button button2_top = findViewById(R.id.dlgButton2);
			button2_top.setBackgroundResource(R.drawable.btn_gray_select);
			button2_top.setTextColor(getResources().getColor(R.color.Black));
			button2_top.setNextFocusUpId(R.id.htmlMessage);
		}

	}	
	/**
	 * Casts each row view from simple_list_item to TextView, so that layout's root must be a
	 * TextView.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("position", position);
		returnIntent.putExtra("viewText", ((TextView) view).getText().toString());
		setResult(RESULT_OK, returnIntent);
		finish();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	
	
}
