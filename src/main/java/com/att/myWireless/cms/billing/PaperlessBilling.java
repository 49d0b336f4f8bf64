/*
 * Holds the display text for one page, which it identifies to PageHelper by the keys "getBilling"
 * and "Paperless_Billing". Each field initializer fetches one string with the inherited lookups,
 * always under the TermsAndConditions section. The getters hand back those cached strings. Java
 * runs the super constructor before any field initializer, so every lookup already sees the page
 * keys passed in the constructor. Each value is read once, when the object is built, so later
 * changes to the content behind PageHelper only show up in a new instance. toString writes out
 * every cached value next to its field name.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

public class PaperlessBilling extends PageHelper{

	 
	//Section Type Constants	 
	
	public static final class SectionType{
		/**
		 * This is the only section key and the first argument of every lookup below. Changing this
		 * string moves all twenty values to a different content section.
		 */
		public static final String TermsAndConditions = "TermsAndConditions";
	}
	
	//Field Type Constants	 
	
	public static final class FieldType{
	/**
	 * These are the field keys, and each one is used twice below: once for getFieldLabel and once
	 * for getFieldDescription. PageHelper receives the string value, not the Java constant name,
	 * so renaming a constant is harmless but editing its value changes what gets fetched.
	 */
	public static final String PaperlessBilling = "PaperlessBilling";
	public static final String On = "On";
	public static final String Off = "Off";
		/**
		 * Promo1 and Promo1Desc are separate keys with their own lookups. Promo1Desc therefore
		 * yields both a label and a description, and the same holds for the Promo2 and Promo3
		 * pairs.
		 */
		public static final String Promo1 = "Promo1";
		public static final String Promo1Desc = "Promo1Desc";
	public static final String Promo2 = "Promo2";
		public static final String Promo2Desc = "Promo2Desc";
	public static final String Promo3 = "Promo3";
		public static final String Promo3Desc = "Promo3Desc";
		public static final String Done = "Done";
		}
	
	//Link Type Constants	 
	
	public static final class LinkType{
	}
		
	//Link Action Type Constants	 
	
	public static final class LinkActionType{
	}
	
	//Note Type Constants	 
	
	public static final class NoteType{
	}

	/**
	 * "SectionTitle" and "SectionIntroText" are literal attribute names given to getSectionInfo,
	 * not FieldType constants. Java runs this initializer after super("getBilling",
	 * "Paperless_Billing") returns, so the page keys are already in place.
	 */
	private String termsAndConditionsSectionTitle = super.getSectionInfo(SectionType.TermsAndConditions, "SectionTitle");
	private String termsAndConditionsSectionIntroText = super.getSectionInfo(SectionType.TermsAndConditions, "SectionIntroText");
	
	/**
	 * The label block holds ten lookups, one per FieldType constant, in the order the constants
	 * are declared. Adding a field key means adding a line here, a line in the description block,
	 * a getter and a toString entry.
	 */
	private String termsAndConditionsPaperlessBillingLabel = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.PaperlessBilling);
	private String termsAndConditionsOnLabel = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.On);
	private String termsAndConditionsOffLabel = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Off);
	private String termsAndConditionsPromo1Label = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Promo1);
	private String termsAndConditionsPromo1DescLabel = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Promo1Desc);
	private String termsAndConditionsPromo2Label = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Promo2);
	private String termsAndConditionsPromo2DescLabel = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Promo2Desc);
	private String termsAndConditionsPromo3Label = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Promo3);
	private String termsAndConditionsPromo3DescLabel = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Promo3Desc);
	private String termsAndConditionsDoneLabel = super.getFieldLabel(SectionType.TermsAndConditions, FieldType.Done);

	/**
	 * The description block mirrors the label block key for key. For example, FieldType.On gives
	 * termsAndConditionsOnLabel above and termsAndConditionsOnDescription here.
	 */
	private String termsAndConditionsPaperlessBillingDescription = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.PaperlessBilling);
	private String termsAndConditionsOnDescription = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.On);
	private String termsAndConditionsOffDescription = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Off);
	private String termsAndConditionsPromo1Description = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Promo1);
	private String termsAndConditionsPromo1DescDescription = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Promo1Desc);
	private String termsAndConditionsPromo2Description = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Promo2);
	private String termsAndConditionsPromo2DescDescription = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Promo2Desc);
	private String termsAndConditionsPromo3Description = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Promo3);
	private String termsAndConditionsPromo3DescDescription = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Promo3Desc);
	private String termsAndConditionsDoneDescription = super.getFieldDescription(SectionType.TermsAndConditions, FieldType.Done);

	
	/**
	 * The constructor body is empty because all lookups happen in the field initializers. Those
	 * initializers run between this super call and the body, in declaration order.
	 */
	public PaperlessBilling() {
		// These two arguments choose the content that every initializer reads. The other two
		// classes in this package pass the same first key and a different second one.
		super("getBilling", "Paperless_Billing");
	}

	/**
	 * Like every getter here, this returns the value captured at construction and never repeats
	 * the lookup.
	 */
	public String getTermsAndConditionsSectionTitle() {
		return termsAndConditionsSectionTitle;
	}

	public String getTermsAndConditionsSectionIntroText() {
		return termsAndConditionsSectionIntroText;
	}

	public String getTermsAndConditionsPaperlessBillingLabel() {
		return termsAndConditionsPaperlessBillingLabel;
	}

	public String getTermsAndConditionsOnLabel() {
		return termsAndConditionsOnLabel;
	}

	public String getTermsAndConditionsOffLabel() {
		return termsAndConditionsOffLabel;
	}

	public String getTermsAndConditionsPromo1Label() {
		return termsAndConditionsPromo1Label;
	}

	/**
	 * Returns the label looked up for the Promo1Desc key, not the description of Promo1. That
	 * description comes from getTermsAndConditionsPromo1Description.
	 */
	public String getTermsAndConditionsPromo1DescLabel() {
		return termsAndConditionsPromo1DescLabel;
	}

	public String getTermsAndConditionsPromo2Label() {
		return termsAndConditionsPromo2Label;
	}

	public String getTermsAndConditionsPromo2DescLabel() {
		return termsAndConditionsPromo2DescLabel;
	}

	public String getTermsAndConditionsPromo3Label() {
		return termsAndConditionsPromo3Label;
	}

	public String getTermsAndConditionsPromo3DescLabel() {
		return termsAndConditionsPromo3DescLabel;
	}

	public String getTermsAndConditionsDoneLabel() {
		return termsAndConditionsDoneLabel;
	}

	public String getTermsAndConditionsPaperlessBillingDescription() {
		return termsAndConditionsPaperlessBillingDescription;
	}

	public String getTermsAndConditionsOnDescription() {
		return termsAndConditionsOnDescription;
	}

	public String getTermsAndConditionsOffDescription() {
		return termsAndConditionsOffDescription;
	}

	public String getTermsAndConditionsPromo1Description() {
		return termsAndConditionsPromo1Description;
	}

	/**
	 * Returns the description looked up for the Promo1Desc key. Its name stacks "Desc" from the
	 * key onto "Description" from the lookup kind.
	 */
	public String getTermsAndConditionsPromo1DescDescription() {
		return termsAndConditionsPromo1DescDescription;
	}

	public String getTermsAndConditionsPromo2Description() {
		return termsAndConditionsPromo2Description;
	}

	public String getTermsAndConditionsPromo2DescDescription() {
		return termsAndConditionsPromo2DescDescription;
	}

	public String getTermsAndConditionsPromo3Description() {
		return termsAndConditionsPromo3Description;
	}

	public String getTermsAndConditionsPromo3DescDescription() {
		return termsAndConditionsPromo3DescDescription;
	}

	public String getTermsAndConditionsDoneDescription() {
		return termsAndConditionsDoneDescription;
	}

        /**
         * Builds a dump of all twenty cached values, going through the getters in field
         * declaration order. The names are typed-in literals, so renaming a field does not change
         * the dump unless the matching string here is edited too.
         */
        @Override
	public String toString() {
		// A new buffer is made on each call, so repeated calls do not add to each other's output.
		StringBuffer sBuf = new StringBuffer();
			Util.appendToStr(sBuf, "termsAndConditionsSectionTitle", getTermsAndConditionsSectionTitle() );
			Util.appendToStr(sBuf, "termsAndConditionsSectionIntroText", getTermsAndConditionsSectionIntroText() );
			Util.appendToStr(sBuf, "termsAndConditionsPaperlessBillingLabel", getTermsAndConditionsPaperlessBillingLabel() );
			Util.appendToStr(sBuf, "termsAndConditionsOnLabel", getTermsAndConditionsOnLabel() );
			Util.appendToStr(sBuf, "termsAndConditionsOffLabel", getTermsAndConditionsOffLabel() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo1Label", getTermsAndConditionsPromo1Label() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo1DescLabel", getTermsAndConditionsPromo1DescLabel() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo2Label", getTermsAndConditionsPromo2Label() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo2DescLabel", getTermsAndConditionsPromo2DescLabel() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo3Label", getTermsAndConditionsPromo3Label() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo3DescLabel", getTermsAndConditionsPromo3DescLabel() );
			Util.appendToStr(sBuf, "termsAndConditionsDoneLabel", getTermsAndConditionsDoneLabel() );
			Util.appendToStr(sBuf, "termsAndConditionsPaperlessBillingDescription", getTermsAndConditionsPaperlessBillingDescription() );
			Util.appendToStr(sBuf, "termsAndConditionsOnDescription", getTermsAndConditionsOnDescription() );
			Util.appendToStr(sBuf, "termsAndConditionsOffDescription", getTermsAndConditionsOffDescription() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo1Description", getTermsAndConditionsPromo1Description() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo1DescDescription", getTermsAndConditionsPromo1DescDescription() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo2Description", getTermsAndConditionsPromo2Description() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo2DescDescription", getTermsAndConditionsPromo2DescDescription() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo3Description", getTermsAndConditionsPromo3Description() );
			Util.appendToStr(sBuf, "termsAndConditionsPromo3DescDescription", getTermsAndConditionsPromo3DescDescription() );
			Util.appendToStr(sBuf, "termsAndConditionsDoneDescription", getTermsAndConditionsDoneDescription() );
		return  sBuf.toString();
	}
	
}
