/*
 * Shared helpers for the call-list screens: they route to the right activity for a loaded plan and
 * show CMS-worded error pop-ups. directToNextActivity copies the plan into the target activity's
 * static showCtnData before navigating, because the target reads that field on resume. The NAME
 * and NUMBER constants choose which contact column the autocomplete adapters filter on.
 */
package com.att.myWireless.activity.more.alist;

import android.app.Activity;

import com.att.myWireless.cms.alist.ErrorMessageSuspendAccount;
import com.att.myWireless.cms.alist.ErrorPopUpDoNotQualify;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.more.alist.AlistPlanData;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;

public class AlistUtils 
{
	
    // define all required constants here:
    static public final String NAME = "NAME";
    /**
     * Passed as the primary field to the autocomplete adapters. NUMBER makes them match on the
     * phone-number column; NAME or any other value makes them match on the display name.
     */
    static public final String NUMBER = "NUMBER";

	
	//=====================================================
	//				method
	//=====================================================
	public static void directToNextActivity(Activity activity, AlistPlanData alistData)
	{
		// An empty contact list goes to the new-contacts screen, or to the suspended pop-up if the
		// account is suspended. A list with at least one contact goes to the manage screen.
		if (alistData.getContacts().size() <= 0) // start from scratch:
		{
			if (alistData.isSuspended())
			{
				Logger.log("directToNextActivity", "Suspended account");
				popUpSuspended(activity);
			}
			else // if not suspended:
			{
				AlistNewContactsActivity.showCtnData = alistData;
		        DialogUtils.gotoMenuActivity(activity, AlistNewContactsActivity.class);						
			}
		}
		else
		{
			// This assignment must come before navigation, because AlistManageContactsActivity
			// logs an error and shows nothing when the field is null.
			AlistManageContactsActivity.showCtnData = alistData;
			DialogUtils.gotoMenuActivity(activity, AlistManageContactsActivity.class);
		}
				
	}
	
    /**
     * Shows a one-button alert whose title, body and Close label all come from the do-not-qualify
     * CMS content.
     */
    static public void popUpNotQualified(Activity activity)
    {
        Logger.log("NewContact: onClick", "Not qualified for alist");
        ErrorPopUpDoNotQualify notQualify = CMSClassLoader.getCMSClass(ErrorPopUpDoNotQualify.class);
        DialogUtils.showOneButtonAlertNR(activity, 
                                         notQualify.getDefaultPageTitle(), 
                                         new DialogUtils.Text(notQualify.getDefaultPageIntroText()),          
                                         notQualify.getFieldLabel("Close")
        );
    }
    
    /**
     * Same single-button alert, with the suspended-account CMS content and a Done label.
     */
    static public void popUpSuspended(Activity activity)
    {
        Logger.log("NewContact: onClick", "Not qualified for alist");
        ErrorMessageSuspendAccount suspended = CMSClassLoader.getCMSClass(ErrorMessageSuspendAccount.class);
        DialogUtils.showOneButtonAlertNR(activity, 
                                         suspended.getDefaultPageTitle(), 
                                         new DialogUtils.Text(suspended.getDefaultPageIntroText()),         
                                         suspended.getFieldLabel("Done")
        );
    }		
}
