/*
 * Shows the entry screen for aList. onCreate reads the plan from the model's manager and either
 * opens the next screen at once or builds a page of group and individual rows. Tapping a row runs
 * AlistOperation through runLongRunningOperation, and its result or exception then reaches
 * updateResultsInUi. That method picks one step: an error dialog, a not-qualified or suspended
 * popup, a purchase alert, or the next screen. Both AlistOperation and the adaptor use the
 * inherited currentAccountId.
 */
package com.att.myWireless.activity.more.alist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.features.FeaturesActivity;
import com.att.myWireless.activity.features.FeaturesDetailActivity;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.activity.usage.UsageActivity;
import com.att.myWireless.cms.alist.CTNGroupSelectionView;
import com.att.myWireless.cms.alist.ErrorPopUpAListHasNotBeenSetup;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.alist.AlistData;
import com.att.myWireless.more.alist.AlistManager;
import com.att.myWireless.more.alist.AlistPlan;
import com.att.myWireless.more.alist.AlistPlanData;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.util.List;

public class AlistLandingActivity extends HomeMenuActivity implements AdapterView.OnItemClickListener{
	private AlistPlan alistPlan = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		WirelessModel wm = WirelessModel.getWirelessModel();
		// If reading the plan throws, an error dialog is shown and onCreate returns before any
		// layout is set.
		try{
			AlistManager aManager = wm.getMoreManager().getAlistManager();
			alistPlan = aManager.getAlistPlan();
		}catch(Exception e){
			Logger.log(getClass().getName() + ".onCreate", "failed", e);
			e.printStackTrace();
			DialogUtils.showDialogNR(this, "Error from server", new DialogUtils.Text("Error from server"), "OK");
			return;
		}
		// A null plan is only logged, so no content view is set.
		if(alistPlan == null){
			Logger.error("AlistLandingActivity", "alistPlan is null or not queried.");
		}else{
			List<AlistPlanData> groups = alistPlan.getAllGroupPlans();
			List<AlistPlanData> individuals = alistPlan.getAllIndvPlans();
			// count stays 0 unless both lists are non-null. For example, 0 groups and 1 individual
			// give 1, so the screen is skipped; 0 groups and 2 individuals show the selection
			// page.
			int count = 0;
			if(groups != null && individuals != null){
				count = groups.size() + individuals.size();
			}
		    if(count <=1 && groups.size() <= 0){	// only 1 ctn belongs to this account id
				AlistData aData = alistPlan.getAlistData(currentAccountId, null);
				AlistUtils.directToNextActivity(this, aData);
		    }else{
		    	// Show ctn/group selection page
				setContentView(R.layout.ctn_selection);
				// The intro text and section titles come from this CMS class.
				CTNGroupSelectionView ctnSelectCMS = CMSClassLoader.getCMSClass(CTNGroupSelectionView.class);
				
				String introText = ctnSelectCMS.getDefaultPageIntroText();
			    TextView lblNote = findTextViewById(R.id.pageTitleNote);
			    lblNote.setText(introText);
				
				if (groups.size() > 0) {
					LinearLayout groupList_ContainerLayout = findViewById(R.id.groupsList);
					TextView tgroup = findTextViewById(R.id.groupHeader);
					groupList_ContainerLayout.setVisibility(View.VISIBLE);
					tgroup.setVisibility(View.VISIBLE);
					tgroup.setText(ctnSelectCMS.getSectionTitle("Group"));
					// No ListView is attached. Each row is inflated through getView and added
					// straight to the LinearLayout, so each row's view id is its index within this
					// groups list.
					CtnSelectionAdaptor a = new CtnSelectionAdaptor(null, groups, this);
					for (int i = 0; i < groups.size(); i++) {
						groupList_ContainerLayout.addView(a.getView(i, null, groupList_ContainerLayout));
					}
				}		
				
				if (individuals.size() > 0) {
					LinearLayout indList_ContainerLayout = findViewById(R.id.individualsList);
					TextView tindividual = findTextViewById(R.id.individualHeader);
					indList_ContainerLayout.setVisibility(View.VISIBLE);
					tindividual.setVisibility(View.VISIBLE);
					tindividual.setText(ctnSelectCMS.getSectionTitle("Individual"));
					// A separate adaptor is used so that row ids 0, 1 and so on index into
					// individuals. Each row's click listener is the adaptor that built it, so ids
					// that overlap with the group rows do not clash.
					CtnSelectionAdaptor a = new CtnSelectionAdaptor(null, individuals, this);
					for (int i = 0; i < individuals.size(); i++) {
						indList_ContainerLayout.addView(a.getView(i, null, indList_ContainerLayout));
					}
				}
		    }
		}
		
	}
	
	/**
	 * After the operations take place
	 */
    public void updateResultsInUi(Object data) {
    	// A null result is ignored.
    	if(data != null){
	        if (data instanceof Exception) {
	        	DialogUtils.showDialogNR(this, "Error from server", new DialogUtils.Text("Error from server"), "OK");
	        	return;
	        }
	        // The checks run in order and the first match returns. An unqualified plan comes
	        // first, then a suspended plan with no contacts, then any feature code other than "1".
	        // For example, a qualified, unsuspended plan with code "2" gets the purchase alert,
	        // while a null code moves on.
	        if (data instanceof AlistOperationResult) {
	        	AlistOperationResult result = (AlistOperationResult) data;
	        	AlistPlanData aPlan = result.showCtnData;
	        	String fCode =  aPlan.getFeaturesCode();
	        	
		        if(!aPlan.isQualified()){		// account is not qualified for aList
		        	AlistUtils.popUpNotQualified(this);
		        	return;
		        }
		        if(aPlan.isSuspended() && aPlan.getContacts().size() <=0 ){
		        	AlistUtils.popUpSuspended(this);
		        	return;
		        }
		        if(fCode != null && !fCode.equals("1")){		// account is not free aList
		        	new AlistUpdateAlert(this, aPlan.getCtn(), fCode); //show a pop-up to purchase aList
		        	return ;
		        }
		        AlistUtils.directToNextActivity(this, aPlan);
	        }
	    	// These checks are not exclusive with the ones above and send feature results to the
	    	// matching features screen.
	    	if(data instanceof FeatureCtnList.FeatureGroup.FeatureInfo){
	    		DialogUtils.gotoMenuActivity(this, FeaturesDetailActivity.class);
	    	}
	    	if (data instanceof FeatureCtnList) {
	    		DialogUtils.gotoMenuActivity(this, FeaturesActivity.class);
	        }
        }
    }	
	
	/**
	 * Runs in the background through perform. Any exception is caught and returned as the result,
	 * so updateResultsInUi sees it as data.
	 */
	class AlistOperation implements Operation{
    	private AlistPlanData showCtnData = null;
    	private String accountId = null;
    	
    	AlistOperation(String accountId, AlistPlanData showCtnData){
    		this.showCtnData = showCtnData;
    		this.accountId = accountId;
    	}
    	
		/**
		 * Performs the initAlist
		 * @see com.att.myWireless.Operation#perform(android.content.Context)
		 */
		public Object perform(Context ctx) throws Exception{
	        Object result = null;
	        try{
	        	AlistManager alistManager = WirelessModel.getWirelessModel().getMoreManager().getAlistManager();
	        	alistManager.initAlistPlan(accountId, showCtnData);
    			// The result carries the same plan data that was selected, so updateResultsInUi
    			// can check it.
    			AlistOperationResult alresult = new AlistOperationResult();
    			alresult.showCtnData = showCtnData;
    			result = alresult;
	        }catch(Exception e){
	        	result = e;
	        }
			return result;
		}	    	
    }
	
	/**
	 * For popping up an alert for user to purchase.
	 *
	 */
	public class AlistUpdateAlert implements DialogUtils.Alert {
		private String ctn = null;
		private String socCode = null;
		private Activity activity = null;

		/**
		 * Building the object shows the alert at once through showAlert(this), so callers only
		 * need to construct it, as updateResultsInUi does.
		 */
		public AlistUpdateAlert(Activity activity, String ctn, String socCode) {
			super();
			this.ctn = ctn;
			this.socCode = socCode;
			this.activity = activity;
			showAlert(this);
		}

		/**
		 * Only dlgButton2 starts the feature upgrade for this ctn; any other button does nothing.
		 */
		public void handle(int requestCode, Intent data) {
			int button = DialogUtils.getAlertButtonPressed(data);
			switch (button) {
			case R.id.dlgButton2:	// To purchase an alist
				runLongRunningOperation(new UsageActivity.UpgradeFeaturesOperation(ctn), getResources().getString(R.string.progress_gather_info));
				break;
			}
		}

		public void show() {
			// The title, intro text and both button labels are read from this CMS class.
			ErrorPopUpAListHasNotBeenSetup pop = CMSClassLoader.getCMSClass(ErrorPopUpAListHasNotBeenSetup.class);
			DialogUtils.showTwoButtonAlert(activity, pop.getDefaultPageTitle(), new DialogUtils.Text(pop.getDefaultPageIntroText()), pop.getFieldLabel("Close"), pop.getFieldLabel("Add"),
					57);
		}
	}
	
	public class CtnSelectionAdaptor extends BaseAdapter implements View.OnClickListener {
		private ListView listView = null;
		private List<AlistPlanData> objects = null;
		private Context context = null;
		
		public CtnSelectionAdaptor(ListView listView, List<AlistPlanData> objects, Context context) {
			this.listView = listView;
			this.objects = objects;
			this.context = context;
		}		

		/**
		 * The view id is the row index set in getView, so it selects the entry in this adaptor's
		 * own list.
		 */
		public void onClick(View v) {
			Logger.log("RatePlanListAdaptor", "this is a onClick : " + v.getId());
			int position = v.getId();
			AlistPlanData selAlistPlan = (AlistPlanData)getItem(position);
			if(selAlistPlan != null){
				Logger.log("Selected CTN: ", selAlistPlan.getCtn());
				runLongRunningOperation(new AlistOperation(currentAccountId, selAlistPlan), getResources().getString(R.string.progress_gather_info));
			}
		}
		public int getCount() {
			return objects.size();
		}
		
		public Object getItem(int i) {
			return objects.get(i);
		}
		
		public long getItemId(int i) {
			return i;
		}
		
		public View getView(int index, View convertView, ViewGroup parent) {
			LinearLayout view = null;
			// The click listener is set only on newly inflated rows, so a reused convertView keeps
			// the listener it already has.
			if (convertView == null) {
				view = (LinearLayout)View.inflate(context, R.layout.ctn_selection_row, null);
				view.setOnClickListener(this);
			} else {
				view = (LinearLayout)convertView;
			}
			
			// The id is reset on every call so that a reused row maps to its new index.
			view.setId(index);
			AlistPlanData ctb = (AlistPlanData)getItem(index);
			ImageView ckMark = view.findViewById(R.id.checkMark);
			// Logged-in entries show a checked mark, and all others keep the space with an
			// unchecked one.
			if (ctb.isLoggedIn()) {
				ckMark.setVisibility(View.VISIBLE);
				ckMark.setImageResource(R.drawable.btn_check_on);
			} else {
				ckMark.setVisibility(View.INVISIBLE);
				ckMark.setImageResource(R.drawable.btn_check_off);
			}
			TextView tv = view.findViewById(R.id.listItemText);	
			String title = null;
			// Group plans show their plan name, and individuals show their formatted phone number.
			if(ctb instanceof AlistData.AlistGroupPlan){
				AlistData.AlistGroupPlan gp = (AlistData.AlistGroupPlan) ctb;
				title = gp.getPlanName();
			}else{
				title = NumberFormatUtils.formatPhoneNumber(ctb.getCtn());
			}
			tv.setText(title);			

			return view;
		}
	}	
	
	/**
	 * Reads the tapped item from the parent's adapter as AlistPlanData and starts the same
	 * operation as a row click.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Logger.log("CTNSELECTION: ONITEMCLICK", "clicked at position " + position);
		AlistPlanData selAlistPlan = (AlistPlanData)parent.getItemAtPosition(position);
		// show next page
		Logger.log("Selected CTN: ", selAlistPlan.getCtn());
		super.runLongRunningOperation(new AlistOperation(currentAccountId,selAlistPlan), getResources().getString(R.string.progress_gather_info));
	}		
	
	/**
	 * When the returned intent has "alistmodified" set to "true", the method returns without
	 * calling super. Every other case is passed to the superclass.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
    		if (data != null) {
    			String alistModified = data.getStringExtra("alistmodified");
    			if (alistModified != null && alistModified.equals("true")) {
    				Logger.log("AlistLandingPage", "alistModified is true");
    				// This is true if the contacts has been changed
    				// We are already on the alist page, so don't do anything
    				return;
    			}
    		}


		super.onActivityResult(requestCode, resultCode, data);
	}

}
