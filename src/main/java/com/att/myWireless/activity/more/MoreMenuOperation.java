/*
 * Background step for a tapped menu entry: depending on the item id it loads paperless billing
 * info or the A-list plan for the account, then returns the same ListItem, the type the activity's
 * updateResultsInUi handles.
 */
package com.att.myWireless.activity.more;

import android.content.Context;

import com.att.myWireless.Operation;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.more.MoreManager;
import com.att.myWireless.more.alist.AlistManager;

/**
 * Operation class for More Menu
 * 
 */
public class MoreMenuOperation implements Operation {

    /**
     * Holds the whole tapped ListItem, which perform returns as its result.
     */
    MoreMenuListAdapter.ListItem moreMenuId;
    private String accountId = null;
    public MoreMenuOperation(String accountId, MoreMenuListAdapter.ListItem moreMenuItem) {
        this.moreMenuId = moreMenuItem;
        this.accountId = accountId;
    }

    /**
     * Entries with any other id load nothing, and their item is returned unchanged.
     */
    public Object perform(Context context) throws Exception {
        if (moreMenuId.getItemId() == "Paperless billing") {
            WirelessModel model = WirelessModel.getWirelessModel();
            MoreManager manager = model.getMoreManager();
            manager.initPaperlessBillingInfo(accountId, null);
        }else if (moreMenuId.getItemId() == "Alist") {
            WirelessModel model = WirelessModel.getWirelessModel();
            AlistManager alistMgr = model.getMoreManager().getAlistManager();
            alistMgr.initAlistPlan(accountId, null, true);           
        }
        
        return moreMenuId;
    }
}
