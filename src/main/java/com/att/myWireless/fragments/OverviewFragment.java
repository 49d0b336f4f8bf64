package com.att.myWireless.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.att.myWireless.R;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.model.UserSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The accounts overview of the signed-in login: the accounts that the overview service (CBO)
 * returned for it, read from the saved account's overview JSON ("CBO_Data" / "cards"), one row
 * each with its number and type. A row opens that account's details (the child view) and the IRU
 * discount page shows in place of the list; each goes on the back stack under the name the
 * screen's back handling looks for, which then calls showMainDetails().
 */
public class OverviewFragment extends Fragment {

	/** The login whose overview is shown; "" once the screen removes the overview. */
	public static String currentAccountId = "";

	/** Set by the screen when the overview follows a sign-in that was forced. */
	public boolean forcedLogin;

	private LinearLayout mainDetails;
	private TextView childDetails;
	private TextView iruDiscount;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_overview, container, false);
		mainDetails = view.findViewById(R.id.overview_main_details);
		childDetails = view.findViewById(R.id.overview_child_details);
		iruDiscount = view.findViewById(R.id.overview_iru_discount);
		refresh();
		return view;
	}

	/** Reads the saved overview again and shows its list. */
	public void refresh() {
		if (mainDetails == null) {
			return;
		}
		mainDetails.removeAllViews();
		AppPreferences preferences = new AppPreferences(requireContext());
		String loginId = preferences.getSelectedAccountId();
		currentAccountId = loginId == null ? "" : loginId;
		for (UserSession account : preferences.getAccounts()) {
			if (account.getLoginId() != null && account.getLoginId().equalsIgnoreCase(loginId)) {
				showAccounts(account.getCboJson());
			}
		}
		showMainDetails();
	}

	private void showAccounts(String cboJson) {
		JSONObject cboData;
		JSONArray accounts;
		try {
			cboData = new JSONObject(cboJson).getJSONObject("CBO_Data");
			accounts = cboData.getJSONArray("cards");
		} catch (JSONException | NullPointerException e) {
			return;
		}
		onOverviewRead(cboData);
		for (int i = 0; i < accounts.length(); i++) {
			final JSONObject account = accounts.optJSONObject(i);
			TextView row = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, mainDetails, false);
			row.setText(account.optString("AccountNumber") + "  " + account.optString("AccountType"));
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StringBuilder details = new StringBuilder();
					for (java.util.Iterator<String> keys = account.keys(); keys.hasNext(); ) {
						String key = keys.next();
						details.append(key).append(": ").append(account.opt(key)).append('\n');
					}
					childDetails.setText(details.toString().trim());
					pushStep("overviewFragChildShowTransaction");
					showChildDetails();
				}
			});
			mainDetails.addView(row);
		}
	}

	/** Told the overview ("CBO_Data") each time it is read. */
	void onOverviewRead(JSONObject cboData) {
	}

	/** Shows the IRU discount page (HTML) in place of the list. */
	public void showIruDiscount(String discountContent) {
		if (iruDiscount == null || TextUtils.isEmpty(discountContent)) {
			return;
		}
		iruDiscount.setText(Html.fromHtml(discountContent));
		pushStep("overviewFragIRUDiscountShowTransaction");
		show(iruDiscount);
	}

	public void showMainDetails() {
		show(mainDetails);
	}

	/** Shows the details of the account last opened from the list. */
	public void showChildDetails() {
		show(childDetails);
	}

	/** Another screen covers the overview: it goes back to its list for when it shows again. */
	public void onFragmentHidden() {
		showMainDetails();
	}

	private void show(View shown) {
		if (shown == null) {
			return;
		}
		for (View view : new View[] {mainDetails, childDetails, iruDiscount}) {
			view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
		}
	}

	private void pushStep(String name) {
		getParentFragmentManager().beginTransaction().addToBackStack(name).commit();
	}
}
