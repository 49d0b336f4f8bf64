/*
 * Builds a list screen of up to six fixed entries (A-list, paperless billing, Wi-Fi, support,
 * community, voicemail password reset) and routes taps on them. Each label comes from CMS text
 * with a hard-coded fallback, and each web link comes from CMS or from the MoreManager. The list
 * is rebuilt on every resume. A tap either opens the voicemail reset screen directly or runs a
 * MoreMenuOperation in the background; updateResultsInUi accepts the ListItem that operation
 * returns, stores any WebViewParam in WebViewActivity's static field and navigates. The A-list
 * entry goes through directToAlistLandingPage, which can skip the landing page for a single
 * individual plan or show an alert that starts a feature upgrade.
 */
package com.att.myWireless.activity.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.att.myWireless.R;
import com.att.myWireless.activity.features.FeaturesActivity;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.activity.more.alist.AlistLandingActivity;
import com.att.myWireless.activity.more.alist.AlistUtils;
import com.att.myWireless.activity.usage.UsageActivity;
import com.att.myWireless.cms.alist.ErrorPopUpAListHasNotBeenSetup;
import com.att.myWireless.cms.login.LandingPageMore;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.MoreManager;
import com.att.myWireless.more.alist.AlistData;
import com.att.myWireless.more.alist.AlistPlan;
import com.att.myWireless.more.alist.AlistPlanData;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Display page for More Menu
 * 
 */
public class MoreMenuActivity extends HomeMenuActivity implements MoreMenu, AdapterView.OnItemClickListener {

	/**
	 * Holds the most recently built root view; each buildView call replaces it.
	 */
	private ViewGroup contentView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("MoreMenuActivity.java entered", " ");   
    }
    
    /*
     * (non-Javadoc)
     * @see com.att.myWireless.activity.home.HomeMenuActivity#onResume()
     */
    
    @Override
    protected void onResume() {
        // Because buildView runs after super.onResume, CMS labels and URLs are read again each
        // time the screen returns to the front, not only on creation.
        Logger.log("MoreMenuActivity", "On resume running...");
        super.onResume();
        buildView();
    }

    /**
     * Show menu 
     */
    private void buildView() {
        contentView = buildMoreMenu();
        setContentView(contentView);
    }

    /**
     * Build menu
     */
    private ViewGroup buildMoreMenu() {
    	
    	// Supplies the page title and most entry labels and URLs; the community entry uses its
    	// getLinkLabel/getLinkURL lookups instead.
    	LandingPageMore mHelper = CMSClassLoader.getCMSClass(LandingPageMore.class);
    	
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.moremenu, null);
        TextView pageTitle = viewGroup.findViewById(R.id.pageTitle);
        pageTitle.setText(mHelper.getDefaultPageTitle());

        ListView moreMenuList = viewGroup.findViewById(R.id.moremenulist);
        moreMenuList.setItemsCanFocus(true);
        // Taps reach onItemClick below, which reads the ListItem back from the adapter by
        // position.
        moreMenuList.setOnItemClickListener(this);
        
        Logger.log("moremenu.java", "showing MoreMenuList.java entered");
        // Any exception while assembling entries skips setAdapter, so the list shows no rows, but
        // the inflated view with its title is still returned.
        try {
            List<MoreMenuListAdapter.ListItem> listItems = new ArrayList<MoreMenuListAdapter.ListItem>();
            MoreManager manager = WirelessModel.getWirelessModel().getMoreManager();
            
            //Add Alist
            String alistlbltxt = mHelper.getPageAListLabel();
            if(alistlbltxt==null){
            	alistlbltxt = "Alist";
            }
            
            // The first argument is the fixed item id that onItemClick, updateResultsInUi and
            // MoreMenuOperation compare against; the second is only the displayed label, so CMS
            // text can change without affecting routing.
            listItems.add(new MoreMenuListAdapter.ListItem("Alist", alistlbltxt, R.drawable.ico_more_alist,
                    AlistLandingActivity.class,null));
            
            //Add Paperless
            String paperlessTxt = mHelper.getPagePaperlessBillingLabel(); 
            if(paperlessTxt==null){
            	paperlessTxt = "Paperless billing";
            }
            
            listItems
                    .add(new MoreMenuListAdapter.ListItem("Paperless billing", paperlessTxt, R.drawable.ico_more_paperless,
                            PaperlessBillingLandingPageActivity.class,null));
            
            //Add Wifi Locators
            String attwifiTitle = mHelper.getPageATTWiFiLocatorLabel();
            String wifiurlfromcms = mHelper.getPageATTWiFiLocatorDescription();
            String wifiUrl = "";
            // A CMS value is used only if it begins with "http"; for example null or
            // "wifi.example" falls back to the manager's Wi-Fi URL.
            if(wifiurlfromcms==null || (!wifiurlfromcms.startsWith("http") && !wifiurlfromcms.startsWith("https"))){
            	wifiUrl = manager.getWifiUrl(); 
            }
            else{
            	wifiUrl = wifiurlfromcms;
            }
            
            if(attwifiTitle==null){
            	attwifiTitle = "AT&T Wi-Fi";
            }
            
            // The param travels with the list item and is handed to WebViewActivity only when this
            // entry is chosen.
            WebViewParam wifivParam = new WebViewParam(wifiUrl,"AT&T Wi-Fi",attwifiTitle,null);
            listItems
                    .add(new MoreMenuListAdapter.ListItem("AT&T Wi-Fi", attwifiTitle, R.drawable.ico_more_wifi,
                            WebViewActivity.class,wifivParam));
                       
            //Add Support
            NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
            
            String supportTitle = mHelper.getPageSupportLabel();
            // The support entry uses two labels: the list label from the page CMS and the web view
            // title from the navigation bar CMS, each defaulting to "Support".
            String sprttitle = navTitle.getPageWirelessSupportLabel();
            
            if(supportTitle==null){
            	supportTitle = "Support";
            }
            
            if(sprttitle==null){
            	sprttitle = "Support";
            }
            
            // Depends on currentAccountId, inherited from HomeMenuActivity, being set before the
            // menu is built.
            String attSupportUrl = manager.getSupportUrl(currentAccountId); // Use account ID
            Logger.log("SupportUrl", attSupportUrl);
            WebViewParam supportParam = new WebViewParam(attSupportUrl,"Support",sprttitle,null);
            listItems.add(new MoreMenuListAdapter.ListItem("Support", supportTitle, R.drawable.ico_more_support,
                    WebViewActivity.class,supportParam));
            
            //Add ATT Community       
            String ATTcommLbl = mHelper.getLinkLabel("PageLevelItems","Forums", "LabelAndFullURL",null);
            String commurl = mHelper.getLinkURL("PageLevelItems","Forums","LabelAndFullURL",null);
            
            // Same "http" prefix check as the Wi-Fi link, falling back to the manager's forum URL.
            if (commurl==null || (!commurl.startsWith("http") && !commurl.startsWith("https"))){
            	commurl = manager.getATTForumUrl();
            }

            if(ATTcommLbl==null){
            	ATTcommLbl = "AT&T Community"; 
            }

            WebViewParam commParam = new WebViewParam(commurl,"AT&T Community",ATTcommLbl,null);
            listItems.add(new MoreMenuListAdapter.ListItem("AT&T Community", ATTcommLbl, R.drawable.ico_more_community,
                    WebViewActivity.class, commParam ));
            
            //Add ResetVM Pwrd
            String resetVMLbl = mHelper.getPageResetVoicemailPasswordLabel();
            
            
            if(resetVMLbl==null){
            	resetVMLbl = "ResetVM"; 
            }
            
            String resetVMUrl = manager.getSupportUrl(currentAccountId); // Use account ID
            Logger.log("resetVMUrl ", resetVMUrl);
            // No WebViewParam is passed because this entry opens ResetVMPasswordActivity, which
            // onItemClick starts directly.
            listItems
            .add(new MoreMenuListAdapter.ListItem("ResetVM", resetVMLbl, R.drawable.ico_more_passwordreset,
            		ResetVMPasswordActivity.class,null));
            
            MoreMenuListAdapter moreListAdapter = new MoreMenuListAdapter(getApplicationContext(), listItems,
                    moreMenuList);
            moreMenuList.setAdapter(moreListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("showBillSummaryWireless/BillingActivity.java", "error", e);

        }
        return viewGroup;
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    	
    	Logger.log("MoreMenuActivity: onActivityResult", "req code: "+requestCode);
    	// Results carrying fromWebView or alistmodified set to "true" are consumed here and never
    	// reach the superclass; every other result, including a null intent, is passed to
    	// super.onActivityResult.
    	if(data!=null)
    	{
    		String fromWebView = data.getStringExtra("fromWebView");
    		
    		if((fromWebView!=null)&&(fromWebView.equals("true"))){
    			Logger.log("MoreMenuActivity: onActivityResult", "fromWebView is true");
    			return;
    		}
    		else
    		{
    			String alistmodifiedfromUsage = data.getStringExtra("alistmodified");
    			if((alistmodifiedfromUsage!=null)&&(alistmodifiedfromUsage.equals("true")))
    			{
    				Logger.log("MoreMenuActivity: onActivityResult", "alistmodified is true");
    				return;	
    			}
    		}    		
    	}
    	Logger.log("MoreMenuActivity: onActivityResult", "data is null");
    	super.onActivityResult(requestCode, resultCode, data);
    	
    }
    

    @Override
    public void updateResultsInUi(Object operationResults) {
        // Two result types are handled: a ListItem from MoreMenuOperation and a FeatureCtnList;
        // anything else, including null, is ignored.
        if ((operationResults != null) && (operationResults instanceof MoreMenuListAdapter.ListItem)) {
            MoreMenuListAdapter.ListItem item = (MoreMenuListAdapter.ListItem) operationResults;
            if(item.getGoToActivityClass() == WebViewActivity.class){
            	WebViewParam param = item.getWebViewParam();
            	if(param==null){
            		Logger.error("MoreMenuActivity: updateResultsInUi", "webViewParam is not sepcific. Cannt goto WebViewActivity");
            		return;
            	}
            	// WebViewActivity reads its parameters from this static field, so it has to be set
            	// before navigating; a missing param aborts navigation instead of opening the page
            	// without one.
            	WebViewActivity.webViewParam=param;
            }
            
            // The A-list entry needs plan inspection before a screen is chosen, so it bypasses the
            // generic navigation.
            if(item.getItemId()=="Alist"){
            	directToAlistLandingPage(this);
            }
            else{
            	try{
            		// Navigation failures are logged and the user stays on this screen.
            		DialogUtils.gotoMenuActivity(this, item.getGoToActivityClass());
            	}
            	catch(Exception e){
            		Logger.error(null, "Error while moving to next activity");
            		e.printStackTrace();
            	}
            }
        }
        else if ((operationResults != null) && (operationResults instanceof FeatureCtnList)){
        	DialogUtils.gotoMenuActivity(this, FeaturesActivity.class);
        }
    }
    
    /**
     * Chooses where an A-list tap leads, using the plan the AlistManager holds, which
     * MoreMenuOperation asks it to load before this runs.
     */
    private void directToAlistLandingPage(Activity current){
    	AlistPlan alistPlan = WirelessModel.getWirelessModel().getMoreManager().getAlistManager().getAlistPlan();
    	if(alistPlan==null){
    		Logger.error("directToAlistLandingPage", "alistPlan is null");
    		DialogUtils.showServiceUnavailablePopup(this);
    		return;
    	}
    	List<AlistPlanData> group = alistPlan.getAllGroupPlans();
    	List<AlistPlanData> indv = alistPlan.getAllIndvPlans();
    	// If either plan list is null, nothing happens and the user stays on the menu.
    	if((group!=null)&&(indv!=null)){
    		int totalAcc = group.size()+indv.size();
    		// Exactly one individual plan and no group plans leads straight to a decision for the
    		// current account; for example 0 group and 1 individual gives totalAcc 1, while 1
    		// group and 0 individual, or any total above 1, opens AlistLandingActivity.
    		if((totalAcc==1)&&(group.size()==0)){
    			AlistData data = alistPlan.getAlistData(currentAccountId, null);
    			
    			String socCode = data.getFeaturesCode();
    			if(!data.isQualified()){
    				AlistUtils.popUpNotQualified(current);
    			}
    			else if((data.isSuspended())&&(data.getContacts().size()<=0)){
    				AlistUtils.popUpSuspended(current);
    			}
    			else{
        			// A null feature code or "1" continues to the next A-list screen; any other
        			// code shows AlistUpdateAlert instead.
        			if(socCode==null || socCode.equals("1")){
        				AlistUtils.directToNextActivity(current, data);
        			}
        			else{
        				// show dialog
        				new AlistUpdateAlert(this, socCode, data.getCtn());
        			}
    			}
    		}
    		else{
    			DialogUtils.gotoMenuActivity(current, AlistLandingActivity.class);
    		}
    	}
    }
    
    /**
     * Two-button A-list alert that shows itself on construction; the second button starts a
     * background feature upgrade for the stored ctn.
     */
    public class AlistUpdateAlert implements DialogUtils.Alert{
    	
    	private String socCode = null;
    	private String ctn = null;
    	private Activity activity = null;
    	public AlistUpdateAlert(Activity current, String socCode, String ctn){
    		this.socCode = socCode;
    		this.activity = current;
    		this.ctn = ctn;
    		// Showing from the constructor means creating the object is all a caller does; the
    		// fields are assigned first because show reads activity.
    		showAlert(this);
    	}
		
		@Override
		public void handle(int which, Intent data) {
			// Only dlgButton2 acts; any other button leads to nothing further here.
			int buttonId = DialogUtils.getAlertButtonPressed(data);
			if (buttonId == R.id.dlgButton2) {
				// runLongRunningOperation and getResources belong to the enclosing activity, which
				// this inner class reaches directly.
				runLongRunningOperation(new UsageActivity.UpgradeFeaturesOperation(ctn),
						getResources().getString(
								R.string.progress_gather_info));
				
			}
			
		}

		@Override
		public void show() {
			ErrorPopUpAListHasNotBeenSetup alistPopup = CMSClassLoader.getCMSClass(ErrorPopUpAListHasNotBeenSetup.class);
			// Title, intro text and both button labels all come from CMS.
			DialogUtils.showTwoButtonAlert(activity, alistPopup.getDefaultPageTitle(), new DialogUtils.Text(alistPopup.getDefaultPageIntroText()), alistPopup.getFieldLabel("Close"), alistPopup.getFieldLabel("Add"), 57);
		}
		
	
    	
    }


	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		Logger.log("moremenu","item clicked ");
		MoreMenuListAdapter.ListItem item = (MoreMenuListAdapter.ListItem)adapter.getItemAtPosition(position);
		Logger.log("moremenu.java", item.getLabel());
		// The reset entry opens its screen directly with no background load; other entries with a
		// target class first run MoreMenuOperation, which may load data for the chosen item.
		if(item.getItemId().equals("ResetVM")){
			DialogUtils.gotoMenuActivity(this, item.getGoToActivityClass());
		}
		else if (item.getGoToActivityClass() != null) {
            super.runLongRunningOperation(new MoreMenuOperation(currentAccountId, item), getResources().getString(
                    R.string.progress_gather_info));

        }
	}
}
