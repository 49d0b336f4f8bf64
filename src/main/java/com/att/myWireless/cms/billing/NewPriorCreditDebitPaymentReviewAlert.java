/*
 * Caches the text for a single-section page from the PageHelper base: the Alert section's title
 * and intro text, and a label and description for its OK and Cancel fields. Every field
 * initializer runs after the superclass constructor, so each lookup is made once per instance and
 * the getters only return the stored strings, which toString joins into one dump.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewPriorCreditDebitPaymentReviewAlert extends PageHelper{
	/*
	 * Section Variables
	 */		
	private String alertSectionTitle = super.getSectionInfo(NewPriorCreditDebitPaymentReviewAlert.SectionType.Alert, "SectionTitle") ;
	private String alertSectionIntroText = super.getSectionInfo(NewPriorCreditDebitPaymentReviewAlert.SectionType.Alert, "SectionIntroText") ;
	
	/*
	 * Label Variables
	 */	
	private String alertOKLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReviewAlert.SectionType.Alert, NewPriorCreditDebitPaymentReviewAlert.FieldType.OK) ;
	private String alertCancelLabel = super.getFieldLabel(NewPriorCreditDebitPaymentReviewAlert.SectionType.Alert, NewPriorCreditDebitPaymentReviewAlert.FieldType.Cancel) ;
	
	/*
	 * Description Variables
	 */		
	private String alertOKDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReviewAlert.SectionType.Alert, NewPriorCreditDebitPaymentReviewAlert.FieldType.OK) ;
	private String alertCancelDescription = super.getFieldDescription(NewPriorCreditDebitPaymentReviewAlert.SectionType.Alert, NewPriorCreditDebitPaymentReviewAlert.FieldType.Cancel) ;
	
	/**
	 * The single section key; every lookup in this class passes it as its first argument.
	 */
	public static final class SectionType {
		public static final String Alert= "Alert" ;
	}

	/**
	 * OK and Cancel are the only field keys, each read once for a label and once for a
	 * description.
	 */
	public static final class FieldType {
		public static final String OK= "OK" ;
		public static final String Cancel= "Cancel" ;
	}

	public static final class NoteType {
	}

	public static final class LinkType {
	}

	public static final class LinkActionType {
	}
	/**
	 * The superclass call runs before the six field initializers, so their lookups see PageHelper
	 * already built with these two strings.
	 */
	public NewPriorCreditDebitPaymentReviewAlert() {
		super("getBilling", "New_Prior_Credit_Debit_Payment_Review_Alert");
	}

	public String getAlertSectionTitle() {
		return alertSectionTitle;
	}

	public String getAlertSectionIntroText() {
		return alertSectionIntroText;
	}

	public String getAlertOKLabel() {
		return alertOKLabel;
	}

	public String getAlertCancelLabel() {
		return alertCancelLabel;
	}

	public String getAlertOKDescription() {
		return alertOKDescription;
	}

	public String getAlertCancelDescription() {
		return alertCancelDescription;
	}

	/**
	 * One appendToStr call per cached value, in getter order, named after its field.
	 */
	public String toString() {
		StringBuffer sBuf = new StringBuffer();		
		
		Util.appendToStr(sBuf, "alertSectionTitle", this.getAlertSectionTitle());
		Util.appendToStr(sBuf, "alertSectionIntroText", this.getAlertSectionIntroText());
		Util.appendToStr(sBuf, "alertOKLabel", this.getAlertOKLabel());
		Util.appendToStr(sBuf, "alertCancelLabel", this.getAlertCancelLabel());
		Util.appendToStr(sBuf, "alertOKDescription", this.getAlertOKDescription());
		Util.appendToStr(sBuf, "alertCancelDescription", this.getAlertCancelDescription());
		
		return sBuf.toString();
	}
}
