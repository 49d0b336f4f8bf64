/*
 * Loads the text for an alert tied to the payment review screen once, at construction, and exposes
 * it through getters. It reads a single section, Alert, for its title and intro text and for the
 * label and description of its OK and Cancel fields. No page-level section is read for this
 * screen. toString reports the six values in declaration order.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class NewPriorCheckingSavingsAccountPaymentReviewAlert extends PageHelper {
	
	private String alertSectionTitle;
	private String alertSectionIntroText;
	private String alertOKLabel;
	private String alertCancelLabel;
	private String alertOKDescription;
	private String alertCancelDescription;
	
	public static final class SectionType {
		public static final String Alert = "Alert";
	}
	
	/**
	 * OK and Cancel are looked up only under the Alert section; each string equals its constant's
	 * name.
	 */
	public static final class FieldType {
		public static final String OK = "OK";
		public static final String Cancel = "Cancel";
	}
	
	public static final class LinkType {
		// empty type
	}
	
	public static final class LinkActionType {
		// empty type
	}

	public static final class NoteType {
		// empty type
	}
	
	public NewPriorCheckingSavingsAccountPaymentReviewAlert() {
		// Java runs this call before the six lookups, so each reads from the alert screen named
		// here; each lookup fills one private field that is not written again.
		super("getBilling","New_Prior_Checking_Savings_Account_Payment_Review_Alert");
		alertSectionTitle=super.getSectionInfo(SectionType.Alert,"SectionTitle");
		alertSectionIntroText=super.getSectionInfo(SectionType.Alert,"SectionIntroText");
		alertOKLabel=super.getFieldLabel(SectionType.Alert, FieldType.OK);
		alertCancelLabel=super.getFieldLabel(SectionType.Alert, FieldType.Cancel);
		alertOKDescription=super.getFieldDescription(SectionType.Alert, FieldType.OK);
		alertCancelDescription=super.getFieldDescription(SectionType.Alert, FieldType.Cancel);
	}

	
	public String getAlertSectionTitle() {
		return this.alertSectionTitle;
	}
	
	public String getAlertSectionIntroText() {
		return this.alertSectionIntroText;
	}
	
	public String getAlertOKLabel() {
		return this.alertOKLabel;
	}
	
	public String getAlertCancelLabel() {
		return this.alertCancelLabel;
	}
	
	public String getAlertOKDescription() {
		return this.alertOKDescription;
	}
	
	public String getAlertCancelDescription() {
		return this.alertCancelDescription;
	}
	

	@Override
	public String toString() {
		final StringBuffer sBuf = new StringBuffer();
		
		Util.appendToStr(sBuf, "alertSectionTitle", getAlertSectionTitle());
		Util.appendToStr(sBuf, "alertSectionIntroText", getAlertSectionIntroText());
		Util.appendToStr(sBuf, "alertOKLabel", getAlertOKLabel());
		Util.appendToStr(sBuf, "alertCancelLabel", getAlertCancelLabel());
		Util.appendToStr(sBuf, "alertOKDescription", getAlertOKDescription());
		Util.appendToStr(sBuf, "alertCancelDescription", getAlertCancelDescription());
		return sBuf.toString();
	}
}
