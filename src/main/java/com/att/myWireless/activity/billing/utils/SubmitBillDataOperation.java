/*
 * Submits a bank or card payment by calling back into the review activity that created the
 * operation, then returns that activity as the result. The kind is fixed at construction: "Bank"
 * (ignoring case) selects the checking/savings review activity and any other value selects the
 * card review activity.
 */
package com.att.myWireless.activity.billing.utils;

import android.app.Activity;
import android.content.Context;

import com.att.myWireless.Operation;
import com.att.myWireless.activity.billing.NewCDCardPymtReviewActivity;
import com.att.myWireless.activity.billing.NewPriorChkSavPymtReviewActivity;
import com.att.myWireless.activity.home.HomeMenuActivity;

public class SubmitBillDataOperation implements Operation {
	private String isBankOrCard;
	private NewPriorChkSavPymtReviewActivity newPriorChkSavPymtReviewActivity;
    private NewCDCardPymtReviewActivity newCDCardPymtReviewActivity;
	/**
	 * The activity is cast at construction, so an activity that does not match the kind fails here
	 * with ClassCastException, not in perform.
	 */
	public SubmitBillDataOperation(Activity activity, String isBankOrCard) {
		this.isBankOrCard = isBankOrCard;
		if(isBankOrCard.equalsIgnoreCase("Bank")){
			newPriorChkSavPymtReviewActivity = (NewPriorChkSavPymtReviewActivity)activity;
		}else{
			newCDCardPymtReviewActivity = (NewCDCardPymtReviewActivity)activity;			
		}
	}
	 
	@Override
	public Object perform( Context context ) throws Exception {
		HomeMenuActivity reviewActivity;
		if(isBankOrCard.equalsIgnoreCase("Bank")){
			newPriorChkSavPymtReviewActivity.submitBankData();
			reviewActivity = newPriorChkSavPymtReviewActivity;
		}else{
			newCDCardPymtReviewActivity.submitCardData();
			reviewActivity = newCDCardPymtReviewActivity;
		}
		return reviewActivity;
	}	
}
