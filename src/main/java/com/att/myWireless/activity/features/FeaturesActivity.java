/*
 * Shows the wireless features of one phone line (ctn) in the current account, letting the user
 * pick a line from a grouped spinner, browse its feature groups, open a feature's details or open
 * the voice rate plan. onCreate loads the account's FeatureCtnList through FeaturesManager, then
 * initSpinner either shows a lone line directly or builds a spinner whose selection runs a
 * FeatureOperation in the background. updateResultsInUi then draws the feature list or moves to
 * the rate plan details. The chosen line is kept in the static nowCtn, cleared on logout. The
 * static showErrorMessage flag controls the promo message; it is saved with instance state and
 * reset by onStop, onActivityResult and a change to another line.
 */
package com.att.myWireless.activity.features;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.features.GroupListAdapter.ListItem;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.features.FeaturesLanding;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.MobileHTML;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.common.WebUtils;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.features.FeatureCtnList.CtnData;
import com.att.myWireless.data.features.FeatureCtnList.FeatureGroup;
import com.att.myWireless.data.features.FeatureCtnList.FeatureGroup.FeatureInfo;
import com.att.myWireless.data.features.FeaturesManager;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.dialog.DialogUtils.Alert;
import com.att.myWireless.dialog.DialogUtils.Text;
import com.att.myWireless.model.LogoutListener;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.widget.ComboBoxListAdapter.ComboItem;
import com.att.myWireless.widget.CtnSpinnerAdapter;
import com.att.myWireless.widget.CtnSpinnerAdapter.IndividualItem;
import com.att.myWireless.widget.CtnSpinnerAdapter.SectionTitleItem;
import com.att.myWireless.widget.SpinnerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own listener for the rate plan row click, feature row clicks, spinner selection and
 * logout.
 */
public class FeaturesActivity extends HomeMenuActivity implements FeaturesMenu, OnClickListener, OnItemClickListener, OnItemSelectedListener, LogoutListener {
	
	// whether the promo feature message is shown
	private static volatile boolean showErrorMessage = false;
	
	// UI related Members
	private ViewGroup contentView = null;

	/**
	 * Unformatted ctn of the line being shown. Being static, a value set by setNowCtn or left by
	 * an earlier instance picks the starting spinner position in initSpinner.
	 */
	private static String nowCtn = null;
	
	// Model related Members
	private FeatureCtnList featureCtns = null;	

	private List<ComboItem> comboList = new ArrayList<ComboItem>();
	
	/**
	 * CMS text loaded in onCreate; it supplies the button label for the failure alert in
	 * showCtnFeaturesList.
	 */
	private Errors errors = null;
	
	/**
	 * Alert handed to showAlert. show uses a two-button dialog when a second button text is given,
	 * otherwise a one-button dialog that also gets the alertInt code. handle ignores results.
	 */
	private class FeatureAlert implements Alert {
		private String title = null;
		private Text desc = null;
		private String button1Text = null;
		private String button2Text = null;
		private int shownAlert;

		public FeatureAlert(String title, Text desc, String button1Text, String button2Text, int alertInt) {
			this.title = title;
			this.desc = desc;
			this.button1Text = button1Text;
			this.button2Text = button2Text;
			shownAlert = alertInt;
		}

		@Override
		public void show() {
			if (button2Text != null) {
				DialogUtils.showTwoButtonAlert(FeaturesActivity.this, title, desc, button1Text, button2Text);
			} else {
				DialogUtils.showOneButtonAlert(FeaturesActivity.this, title, desc, button1Text, shownAlert);
			}
		}

		@Override
		public void handle(int resultCode, Intent data) {
		}
	}

	/**
	 * Background work for runLongRunningOperation. perform either queries the line's rate plan
	 * details or initializes its features, and records which branch ran in a
	 * FeatureOperationResult. An exception is returned as the outcome instead of being thrown.
	 */
	class FeatureOperation implements Operation {
		private FeatureCtnList.CtnData showCtnData = null;
		private boolean isVoiceRatePlan = false;
		
		FeatureOperation(FeatureCtnList.CtnData showCtnData, boolean isVoiceRatePlan) {
			this.showCtnData = showCtnData;
			this.isVoiceRatePlan = isVoiceRatePlan;
		}
		
		@Override
		public Object perform(Context context) throws Exception {
			Object outcome;
			try {
				FeatureOperationResult result = new FeatureOperationResult();
				
				if (isVoiceRatePlan) {
					WirelessModel.getWirelessModel().getFeaturesManager().queryRatePlanDetails(currentAccountId, showCtnData.getCtn());
					result.isVoiceRatePlan = isVoiceRatePlan;
				} else {
					WirelessModel.getWirelessModel().getFeaturesManager().initFeatures(showCtnData);
					result.showCtnData = showCtnData;
				}	
				outcome = result;
			} catch (Exception e) {
				outcome = e;
			}
			return outcome;
		}
	}
	
	/**
	 * Carries the finished branch back to updateResultsInUi; each result sets only one of its two
	 * fields.
	 */
	class FeatureOperationResult {
		private FeatureCtnList.CtnData showCtnData = null;
		private boolean isVoiceRatePlan = false;

		
		FeatureOperationResult() {
		}
	}
	
	/**
	 * The order matters: featureCtns must be loaded and contentView set before initSpinner, which
	 * reads both. Any exception shows the service-unavailable popup and finishes the activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			this.errors = CMSClassLoader.getCMSClass(Errors.class);
			WirelessModel.getWirelessModel().addLogoutListener(this);
			
			this.featureCtns = WirelessModel.getWirelessModel().getFeaturesManager().initFeatureCtnList(currentAccountId, null);
			
			this.contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.featureslanding, null);
			this.setContentView(contentView);
			
			FeaturesLanding featuresLanding = CMSClassLoader.getCMSClass(FeaturesLanding.class);
			NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
			// sets the page title
			TextView pageTitle = this.findTextViewById(R.id.pageTitle);
			pageTitle.setText(navTitle.getPageWirelessFeaturesLabel());
			Logger.log("FeaturesActivity/onCreate", "showErrorMessage--->" + showErrorMessage);
			// A saved state replaces the static flag with the value onSaveInstanceState stored
			// under "isPromoFeature".
			if(null!=savedInstanceState){
				Logger.log("FeaturesActivity/onCreate", "from saved instance.. isPromoFeature--->" + showErrorMessage);
				showErrorMessage = savedInstanceState.getBoolean("isPromoFeature");
				setShowErrorMessage(showErrorMessage);
			}
			if(showErrorMessage){
				Logger.log("FeaturesActivity", "it is a promo feature..." + featuresLanding.getAlertPromoFeatureInvalidLabel());
				WebView messageView = this.contentView.findViewById(R.id.htmlMessage);
				WebUtils.setMessageColor("blue");
				// Color value 0 is fully transparent, so the screen background shows through the
				// message.
				messageView.setBackgroundColor(0);
				messageView.getSettings().setJavaScriptEnabled(true);
				messageView.setVisibility(WebView.VISIBLE);
				messageView.setWebViewClient(WebUtils.getWebViewToBrowserClient(this));
				// The CMS label is loaded as an HTML body with no base URL; link handling comes
				// from the WebUtils client set just above.
				messageView.loadDataWithBaseURL(null, featuresLanding.getAlertPromoFeatureInvalidLabel(), "text/html", "utf-8", null);
			} else {
				((WebView)this.contentView.findViewById(R.id.htmlMessage)).setVisibility(WebView.GONE);
			}
			
			initSpinner();
			setupVoiceRatePlan();
		} catch (Exception failed) {
			Logger.log("HomeActivity.onCreate", "failed", failed);
			failed.printStackTrace();
			DialogUtils.showServiceUnavailablePopup(this);
			finish();
		}
	}
	
	/**
	 * The rate plan row is optional in the layout. When it is present, its icon is hidden, its
	 * label is fixed and its clicks go to onClick.
	 */
	private void setupVoiceRatePlan() {
		LinearLayout voiceRatePlanLayout = this.findViewById(R.id.viewRatePlanLayout);
		if (null != voiceRatePlanLayout) {
			voiceRatePlanLayout.findViewById(R.id.icon).setVisibility(View.GONE);
			TextView label = ((TextView)voiceRatePlanLayout.findViewById(R.id.label));
			label.setText("Voice Rate Plan");
			voiceRatePlanLayout.setOnClickListener(this);
		}
	}
	
	/**
	 * createSpinnerList returns null only for an account with no grouped lines and exactly one
	 * individual line. In that case the user's own line is loaded on this thread and shown at
	 * once, with no spinner. Otherwise the spinner starts at the logged-in line, or at nowCtn when
	 * set, and its selection callback loads the features.
	 */
	private void initSpinner() throws Exception {
		List<SpinnerItem> spinnerList = createSpinnerList(this.comboToArray());
		if (null == spinnerList) {
			// single individual ctn
			nowCtn = WirelessModel.getWirelessModel().getUserTn(currentAccountId, null);
			FeatureCtnList.CtnData showCtnData = this.featureCtns.locate(nowCtn);
			WirelessModel.getWirelessModel().getFeaturesManager().initFeatures(showCtnData);
			this.showCtnFeaturesList(showCtnData);
		} else {
			// populate the spinner with the ctn list
			CtnSpinnerAdapter featuresAdapter = new CtnSpinnerAdapter(this.getApplicationContext(), spinnerList);
			
			int selectedPosition = featuresAdapter.getLoggedInCtnPosition(currentAccountId);
			if (null != this.nowCtn) {
				// nowCtn is unformatted before the lookup, matching the form in which
				// onItemSelected stores it.
				String tempCtn = NumberFormatUtils.unformatPhoneNumber(this.nowCtn);
				selectedPosition = featuresAdapter.getCtnPosition(tempCtn);
			}
			this.createSpinner(featuresAdapter, selectedPosition);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		Logger.log("FeaturesActivity/onCreate", "saving instance.. isPromoFeature--->" + showErrorMessage);
		outState.putBoolean("isPromoFeature", isShowErrorMessage());
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Clears the promo flag, so a later opening of this screen shows no promo message unless the
	 * flag is set again.
	 */
	@Override
	protected void onStop() {
		Logger.log("FeaturesActivity/onStop", "before resetting the value to false... isPromoFeature--->" + showErrorMessage);
	 	setShowErrorMessage(false);
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		// The model outlives this screen: drop the listener added in onCreate.
		if (WirelessModel.getWirelessModel() != null)
			WirelessModel.getWirelessModel().removeLogoutListener(this);
		// Clearing the list adapter drops its reference to the CtnData set with setGroupObject.
		this.featureCtns = null;
		ListView tl = null;
		if (this.contentView != null)
			tl = (ListView)this.contentView.findViewById(R.id.featuregroups);
		if (tl != null)
			tl.setAdapter(null);
		super.onDestroy();
	}
	
	/**
	 * Lets code outside an instance choose the line that initSpinner selects when this screen is
	 * next created.
	 */
	public static void setNowCtn(String nowCtn) {
		FeaturesActivity.nowCtn = nowCtn;
	}
	
	/**
	 * The adapter is set before the selection, so selectedPosition indexes into its items.
	 */
	private void createSpinner(CtnSpinnerAdapter adapter, int selectedPosition) {
		Spinner defaultSpinner = this.contentView.findViewById(R.id.groupspinner);
		MobileHTML spinnerTitle = CMSClassLoader.getCMSClass(MobileHTML.class);
		defaultSpinner.setPrompt(spinnerTitle.getPageSelectAnAccountToViewLabel());
		defaultSpinner.setOnItemSelectedListener(this);
		defaultSpinner.setAdapter(adapter);
		defaultSpinner.setSelection(selectedPosition);
	}
	
	/**
	 * Builds a flat list: a section title for each group followed by that group's lines, then an
	 * "individual" title followed by the individual lines. For example, group A with lines a1 and
	 * a2 plus one individual line i1 gives [A, a1, a2, Individual, i1]. A group with no lines
	 * still gets its title.
	 */
	private List<SpinnerItem> createSpinnerList(String[] strings) {
		boolean hasGroupData = false;
		ArrayList<SpinnerItem> items = new ArrayList<SpinnerItem>();
		List<String> groups = this.featureCtns.getGroupNames();
		List<CtnData> ctnDataList = null;
		for (String groupName : groups) {
			items.add(new SectionTitleItem(groupName));
			
			ctnDataList = this.featureCtns.getCtnDataList(groupName);
			for(CtnData ctnData: ctnDataList) {
				hasGroupData = true;
				Logger.log("---", "has group data");
				items.add(new IndividualItem(getName(ctnData), ctnData.getCtn()));
			}	
		}
		ctnDataList = this.featureCtns.getIndividualCtnDataList();		
		if(ctnDataList.size() > 0){
			items.add(new SectionTitleItem(this.getResources().getString(R.string.individual)));
			
			for(CtnData ctnData: ctnDataList){
				Logger.log("---", "in for loop");
				// With no grouped lines and a single individual line, the spinner is hidden and
				// indiLayout shows that line's name with the user's own number. Returning null
				// tells initSpinner to load the line directly.
				if(hasGroupData == false &&  ctnDataList.size() == 1){
					Logger.log("---", "does not have group data");
					Logger.log("---", "size of ctndatalist is 1");
					this.contentView.findViewById(R.id.groupspinner).setVisibility(View.GONE);
					this.contentView.findViewById(R.id.indiLayout).setVisibility(View.VISIBLE);
					((TextView)this.contentView.findViewById(R.id.indiname)).setText(getName(ctnData));
					((TextView)this.contentView.findViewById(R.id.indiacct)).setText(WirelessModel.getWirelessModel().getUserTn(currentAccountId, null));
					return null;
				} else {
					items.add(new IndividualItem(getName(ctnData), ctnData.getCtn()));
				}
			}
		}
		return items;
	}
	
	/**
	 * Gives "last first" when both names exist, or whichever one is non-null, or null when both
	 * are missing. For example, last X and first Y give "X Y".
	 */
	private String getName(CtnData data) {
		String name = null;	
		StringBuffer buffer = new StringBuffer();
		if(data.getLastName() != null) {
			buffer.append(data.getLastName());
			if (data.getFirstName() != null) {
				buffer.append(" " + data.getFirstName());
			}
		} else if(data.getFirstName() != null){
			buffer.append(data.getFirstName());
		} else {
			return name;
		}
		name = buffer.toString();
		
	
		return name;
	}
	
	
	/**
	 * Hides the current feature list until a new one is drawn.
	 */
	private void hideFeatures() {
		ViewGroup featureList = (ListView) this.contentView.findViewById(R.id.featuregroups);
		featureList.setVisibility(View.GONE);
	}
	
	/**
	 * Adds a non-selectable header row per feature group, then a selectable row per feature,
	 * marked current when getIsCurrentFeature is exactly "true". onItemClick depends on this
	 * header-then-features order to map a row back to a group and index.
	 */
	private void showCtnFeaturesList(CtnData showCtnData) {
		ListView tableLayout = this.contentView.findViewById(R.id.featuregroups);
		tableLayout.setVisibility(View.VISIBLE);
		tableLayout.setItemsCanFocus(true);
		tableLayout.setOnItemClickListener(this);
		List<String> featureGroups = this.featureCtns.getFeatureGroups(showCtnData);// holds all the group names

		List<ListItem> groupList = new ArrayList<ListItem>();// holds the final list of items
		for (String featureGroupName : featureGroups) {
			groupList.add(new GroupListAdapter.ListItem(featureGroupName, false, false));
			FeatureGroup featureGroup = this.featureCtns.navigateToFeatureGroup(showCtnData, featureGroupName);
			int count = featureGroup.getFeatureCountInGroup();

			// ENTRY FOR A CTN FEATURE
			FeatureInfo info = null;
			String fName;
			boolean currFeature;
			for (int loc = 0; loc < count; loc++) {
				info = featureGroup.navigateToFeatureInfo(loc);
				fName = info.getFeatureName();
				String isCurFeature = info.getIsCurrentFeature();
				if (isCurFeature.equals("true"))
					currFeature = true;
				else
					currFeature = false;
				new GroupListAdapter.ListItem(fName, true, currFeature);
				groupList.add(new GroupListAdapter.ListItem(fName, true, currFeature));
			}
		}

		GroupListAdapter listAdapter = new GroupListAdapter(getApplicationContext(), tableLayout, groupList);
		// The line is stored on the adapter so onItemClick can learn which line the rows belong
		// to.
		listAdapter.setGroupObject(showCtnData);
		tableLayout.setAdapter(listAdapter);
		
		// A failed MessageStatus on the line shows a one-button alert whose text is
		// "code:description", with alert code 59.
		MessageStatus status = showCtnData.getMessageStatus();
		if (null != status) {
			if (false == status.isSuccessful()) {
				Logger.log("", "displaying dialog...");
				super.showAlert(new FeatureAlert(status.getTitle(), new Text(status.getCode() + ":" + status.getDescription()), this.errors.getPageDoneLabel(), null, 59));
			}
		}
	}
	
	/**
	 * Copies each combo item's text in order; an empty comboList gives an empty array.
	 */
	private String[] comboToArray() {
		String[] arr = new String[this.comboList.size()];
		for (int i = 0; i < arr.length; i++) {
			arr[i] = this.comboList.get(i).getText();
			
		}
		return arr;
	}
	
	/**
	 * Only the rate plan row is handled; other view ids are ignored.
	 */
	@Override 
	public void onClick(View view)
	{	
		Logger.log("HomeActivity.onClick", "ViewId is " + view.getId());
		switch (view.getId())
		{
		case R.id.viewRatePlanLayout:
			
			// nowCtn was set by initSpinner or onItemSelected before this row could be clicked.
			CtnData ctnData = this.featureCtns.locate(nowCtn);
			
			// use the rate plan data already loaded, otherwise query it first
			if (null != ctnData.getRatePlanData()) {
				this.gotoVoicePlanDetails();
			} else {
				// With no rate plan data yet, it is queried in the background. updateResultsInUi
				// then sees isVoiceRatePlan and opens the details screen.
				super.runLongRunningOperation(new FeatureOperation(ctnData, true), getResources().getString(R.string.progress_gather_info));
			}
			
			break;
		}
	}
	
	/**
	 * Passes the current line to the details screen under the key "ctn".
	 */
	private void gotoVoicePlanDetails() {
		HashMap<String, String> kvps = new HashMap<String, String>();
		kvps.put("ctn", this.nowCtn);
		
		DialogUtils.gotoMenuActivity(this, VoiceRatePlanDetailsActivity.class, kvps);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Coming back from another screen clears the promo flag.
		FeaturesActivity.setShowErrorMessage(false);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * null, or any other object such as the Exception that perform returns, leaves the screen as
	 * it is. The list hidden by onItemSelected then stays hidden.
	 */
	@Override 
	public void updateResultsInUi( Object operationResults )
	{
		if ( null == operationResults ) {
			// operational error
		} 
		else if ( operationResults instanceof FeatureOperationResult ){
			FeatureOperationResult result = (FeatureOperationResult)operationResults;
			if (result.isVoiceRatePlan) {
				this.gotoVoicePlanDetails();
			} else {
				this.showCtnFeaturesList(result.showCtnData);
			}
		}
		
		
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position,
			long id) {
		
		Logger.log("ONITEMCLICKSY", "clicked at position " + position);
		
		GroupListAdapter groupListAdapter = (GroupListAdapter)adapter.getAdapter();
		ListItem compare = (ListItem)adapter.getItemAtPosition(position);
		Logger.log("FEATUREINFO", compare.getText());

	
		
		// Only feature rows act; a click on a header row does nothing.
		if(compare.isSelectable() == true)
		{
			int fPos = 0;
			String groupName = null;
			// Walks up from the clicked row, counting feature rows until a header is found, which
			// gives the group and the feature's index within it. Example: in [G1, f0, f1, G2, g0,
			// g1], clicking position 5 passes g0 (fPos 1) and stops at G2, so it selects feature 1
			// of G2.
			int i = position - 1;
			ListItem listItem;
			// walk up to the group header, counting the features passed
			for ( ; i >= 0; i--) {  
				listItem = ((ListItem)adapter.getItemAtPosition(i));
				Logger.log("OHNOOHNO", listItem.getText());
				if(listItem.isSelectable() == false) {
					groupName = listItem.getText();
					
					break;
				} else {
					fPos += 1;
				}
			}
			Logger.log("FEATUREINFO", "groupName[" + groupName + "]  " + fPos);
	
			CtnData showCtnData = (CtnData)groupListAdapter.getGroupObject();
			FeatureGroup featureGroup = this.featureCtns.navigateToFeatureGroup(showCtnData, groupName);
			FeatureInfo info = featureGroup.navigateToFeatureInfo(fPos);
			
			Logger.log("FEATUREINFO", info.getFeatureName());
			// The detail data is handed over through a static setter before the detail screen is
			// started.
			FeaturesDetailActivity.setFeatureDetailInfo(info, showCtnData);
			Logger.log("FEATUREINFO", info.getFeatureName());
			DialogUtils.gotoMenuActivity(this, FeaturesDetailActivity.class);
		}	
	}
	
	// initializes the features of the login ctn, or of the first individual ctn
	public static void initializeModel() throws Exception {
		FeaturesManager featuresManager = WirelessModel.getWirelessModel().getFeaturesManager();
		FeatureCtnList featureCtns = featuresManager.initFeatureCtnList(currentAccountId, null);
		
		CtnData tmpCtnData = null;
		List<String> groups = featureCtns.getGroupNames();
		List<CtnData> ctnDataList = null;
		// Looks for the grouped line whose ctn equals the user's number. The break leaves only the
		// inner loop, but the null check keeps the first match found.
		for (String groupName : groups) {
			ctnDataList = featureCtns.getCtnDataList(groupName);
			for(CtnData ctnData: ctnDataList) {
				if (null == tmpCtnData) {
					if (ctnData.getCtn().equals(WirelessModel.getWirelessModel().getUserTn(currentAccountId, null))) {
						tmpCtnData = ctnData;
						break;
					}
				}
			}
		}
		
		ctnDataList = featureCtns.getIndividualCtnDataList();
		if (ctnDataList.size() > 0) {
			// Only the first individual line is taken, and only when no grouped line matched. If
			// neither exists, initFeatures is given null.
			for (CtnData ctnData: ctnDataList) {
				if (null == tmpCtnData) {
					tmpCtnData = ctnData;
				}
			}
		}
		
		WirelessModel.getWirelessModel().getFeaturesManager().initFeatures(tmpCtnData);
	}
	

	/**
	 * Hides the old features first, so they are not shown while the new line loads.
	 */
	@Override
	public void onItemSelected(AdapterView<?> I, View instantiatedView, int position, long id) {
		//call hidefeatures() first so it hides the old features if possible:
		this.hideFeatures();
		SpinnerItem featureSpinnerData = ((SpinnerItem) I.getItemAtPosition(position));
		// The spinner's ctn is unformatted so it compares with getUserTn and works with locate.
		nowCtn = NumberFormatUtils.unformatPhoneNumber(featureSpinnerData.getCtn());
		Logger.log("THISISCTN", "THIS IS CTN" + nowCtn);
		
		// The promo message stays only while the flag is set and the user's own line is selected.
		// Picking another line clears the flag, so going back to the own line does not bring it
		// back.
		if(showErrorMessage && nowCtn.equals(WirelessModel.getWirelessModel().getUserTn(currentAccountId, null))){
			((WebView)this.contentView.findViewById(R.id.htmlMessage)).setVisibility(WebView.VISIBLE);
		} else {
			showErrorMessage = false;
			((WebView)this.contentView.findViewById(R.id.htmlMessage)).setVisibility(WebView.GONE);
		}
		
		CtnData showCtnData = this.featureCtns.locate(nowCtn);
		// Features are loaded in the background; updateResultsInUi draws them when done.
		super.runLongRunningOperation(new FeatureOperation(showCtnData, false), getResources().getString(R.string.progress_gather_info));
	}

	@Override
	public void onNothingSelected(AdapterView<?> I) {
	
	}
	
		/**
		 * Static, so the flag can be set without an instance, before this screen is opened.
		 */
		public static void setShowErrorMessage(boolean showErrorMessage) {
		FeaturesActivity.showErrorMessage = showErrorMessage;
	}
	
	private boolean isShowErrorMessage(){
		return showErrorMessage;
	}

	@Override
	public void logout() {
		// Clearing the chosen line makes the next initSpinner start at the logged-in line.
		FeaturesActivity.nowCtn = null;
	}
}
