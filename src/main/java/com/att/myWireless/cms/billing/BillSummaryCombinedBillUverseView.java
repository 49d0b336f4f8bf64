/*
 * Gathers the display text for a billing summary page into one object. The constructor first
 * passes a service key and a page key to the PageHelper superclass. It then calls the inherited
 * section, field and link lookup methods once for each private field and stores each result. After
 * that, the getters only hand back those stored strings, and toString lists them all with their
 * field names through Util.appendToStr. Nested constant classes give names to the section, link,
 * field and action keys, but the constructor passes equal string literals rather than these
 * constants.
 */
package com.att.myWireless.cms.billing;

import com.att.myWireless.data.PageHelper;
import com.att.myWireless.util.Util;

/**
 * A page-text holder built on PageHelper. It declares no setters and no method other than the
 * constructor that assigns its fields, so every value is fixed once construction finishes.
 */
public class BillSummaryCombinedBillUverseView extends PageHelper {

	/**
	 * 
	 *         Section Types
	 * 
	 */
	public static final class SectionType {
		/**
		 * Section keys. Each value matches the first argument of the getSectionInfo,
		 * getFieldLabel, getFieldDescription and link lookups in the constructor. The constructor
		 * repeats these strings as literals, so editing a constant here does not change which
		 * section is read.
		 */
		public static final String PageLevelItems = "PageLevelItems";
		public static final String LastPayment = "LastPayment";
		public static final String CurrentBalance = "CurrentBalance";
		public static final String CombinedBill = "CombinedBill";
		public static final String CombinedBillPart1 = "CombinedBillPart1";
		public static final String CombinedBillPart2 = "CombinedBillPart2";
	}

	/**
	 * 
	 *         Link Types
	 * 
	 */
	public static final class LinkType {
		/**
		 * Link kinds, passed as the third argument of the link lookups. LabelAndFullURL links are
		 * looked up with an empty link name, while ActionType links are looked up with a name from
		 * LinkActionType.
		 */
		public static final String LabelAndFullURL = "LabelAndFullURL";
		public static final String ActionType = "ActionType";
	}

	/**
	 * 
	 *         Field Types
	 * 
	 */

	public static final class FieldType {
		/**
		 * Field keys, used as the second argument of getFieldLabel and getFieldDescription. The
		 * first two are read from the LastPayment section and the other five from the
		 * CurrentBalance section.
		 */
		public static final String LastPaymentAmount = "LastPaymentAmount";
		public static final String LastPaymentDate = "LastPaymentDate";
		public static final String TotalAmountDue = "TotalAmountDue";
		public static final String DueImmediately = "DueImmediately";
		public static final String PaymentDueDate = "PaymentDueDate";
		public static final String AutoPayApplied = "AutoPayApplied";
		public static final String AutoPayToBeApplied = "AutoPayToBeApplied";
	}

	/**
	 * 
	 *         Action Link Types
	 * 
	 */
	public static final class LinkActionType {
		/**
		 * Action names, used as the second argument of the ActionType link lookups. ViewFullBill
		 * and MakeAPayment are read under PageLevelItems, and ViewWirelessCallDetails under
		 * CombinedBill.
		 */
		public static final String ViewFullBill = "ViewFullBill";
		public static final String MakeAPayment = "MakeAPayment";
		public static final String ViewWirelessCallDetails = "ViewWirelessCallDetails";
	}

	/**
	 * 
	 *         Note Types
	 * 
	 */
	public static final class NoteType {
	}

	// Members

	private String pageSectionTitle;
	/**
	 * The page-level title and intro text come from the PageLevelItems section with the item keys
	 * SectionTitle and SectionIntroText.
	 */
	private String pageSectionIntroText;

	/**
	 * The four parts of the ViewFullBill action link: label, description, URL and image. Each is
	 * filled by its own lookup with the same section, name and type keys, so all four must be
	 * changed together to point at another link.
	 */
	private String pageViewFullBillActionTypeLabel;
	private String pageViewFullBillActionTypeDescription;
	private String pageViewFullBillActionTypeURL;
	private String pageViewFullBillActionTypeImage;

	/**
	 * The same four parts of the MakeAPayment action link, read from the PageLevelItems section
	 * like the ViewFullBill group above.
	 */
	private String pageMakeAPaymentActionTypeLabel;
	private String pageMakeAPaymentActionTypeDescription;
	private String pageMakeAPaymentActionTypeURL;
	private String pageMakeAPaymentActionTypeImage;

	/**
	 * Title and intro text of the LastPayment section.
	 */
	private String lastPaymentSectionTitle;
	private String lastPaymentSectionIntroText;

	/**
	 * Labels of the two LastPayment fields. Each label has a matching description field below,
	 * read with the same keys.
	 */
	private String lastPaymentLastPaymentAmountLabel;
	private String lastPaymentLastPaymentDateLabel;

	private String lastPaymentLastPaymentAmountDescription;
	private String lastPaymentLastPaymentDateDescription;

	/**
	 * Title and intro text of the CurrentBalance section.
	 */
	private String currentBalanceSectionTitle;
	private String currentBalanceSectionIntroText;

	/**
	 * Labels of the five CurrentBalance fields. They are declared in the same order as the
	 * description fields that follow.
	 */
	private String currentBalanceTotalAmountDueLabel;
	private String currentBalanceDueImmediatelyLabel;
	private String currentBalancePaymentDueDateLabel;
	private String currentBalanceAutoPayAppliedLabel;
	private String currentBalanceAutoPayToBeAppliedLabel;

	/**
	 * Descriptions of the same five CurrentBalance fields, each read with the same keys as the
	 * label above it.
	 */
	private String currentBalanceTotalAmountDueDescription;
	private String currentBalanceDueImmediatelyDescription;
	private String currentBalancePaymentDueDateDescription;
	private String currentBalanceAutoPayAppliedDescription;
	private String currentBalanceAutoPayToBeAppliedDescription;

	/**
	 * Title and intro text of the CombinedBill section.
	 */
	private String combinedBillSectionTitle;
	private String combinedBillSectionIntroText;

	/**
	 * The CombinedBill section's LabelAndFullURL link. It is looked up with an empty link name, so
	 * it is identified only by section and link type.
	 */
	private String combinedBillLabelAndFullURLLabel;
	private String combinedBillLabelAndFullURLDescription;
	private String combinedBillLabelAndFullURLURL;
	private String combinedBillLabelAndFullURLImage;

	/**
	 * A second CombinedBill link, told apart from the one above by its type ActionType and its
	 * name ViewWirelessCallDetails.
	 */
	private String combinedBillViewWirelessCallDetailsActionTypeLabel;
	private String combinedBillViewWirelessCallDetailsActionTypeDescription;
	private String combinedBillViewWirelessCallDetailsActionTypeURL;
	private String combinedBillViewWirelessCallDetailsActionTypeImage;

	/**
	 * The CombinedBillPart1 section has its title, its intro text and one LabelAndFullURL link,
	 * but no action link.
	 */
	private String combinedBillPart1SectionTitle;
	private String combinedBillPart1SectionIntroText;

	/**
	 * The CombinedBillPart1 link, read with an empty link name as in CombinedBill.
	 */
	private String combinedBillPart1LabelAndFullURLLabel;
	private String combinedBillPart1LabelAndFullURLDescription;
	private String combinedBillPart1LabelAndFullURLURL;
	private String combinedBillPart1LabelAndFullURLImage;

	/**
	 * The CombinedBillPart2 section repeats Part1's shape: title, intro text and one
	 * LabelAndFullURL link.
	 */
	private String combinedBillPart2SectionTitle;
	private String combinedBillPart2SectionIntroText;

	/**
	 * The CombinedBillPart2 link parts, read with the same empty-name pattern as Part1.
	 */
	private String combinedBillPart2LabelAndFullURLLabel;
	private String combinedBillPart2LabelAndFullURLDescription;
	private String combinedBillPart2LabelAndFullURLURL;
	private String combinedBillPart2LabelAndFullURLImage;

	// Constructor

	public BillSummaryCombinedBillUverseView() {
		// Java runs the superclass constructor before any field below is assigned. The two keys
		// given here are the only page-specific input to PageHelper; every lookup after this
		// passes only section, item, field or link keys.
		super("getBilling", "Bill_Summary_Combined_Bill_Uverse_View");

		// getSectionInfo takes a section key and an item key. Only the items SectionTitle and
		// SectionIntroText are read in this class.
		this.pageSectionTitle = super.getSectionInfo("PageLevelItems", "SectionTitle");
		this.pageSectionIntroText = super.getSectionInfo("PageLevelItems", "SectionIntroText");
		// Link lookups take the section, the link name, the link type and a fourth argument, which
		// is null in every call here. Whatever each lookup returns is stored as is, with no null
		// check or default.
		this.pageViewFullBillActionTypeLabel = super.getLinkLabel("PageLevelItems", "ViewFullBill", "ActionType", null);
		this.pageViewFullBillActionTypeDescription = super.getLinkDescription("PageLevelItems", "ViewFullBill",
				"ActionType", null);
		this.pageViewFullBillActionTypeURL = super.getLinkURL("PageLevelItems", "ViewFullBill", "ActionType", null);
		this.pageViewFullBillActionTypeImage = super.getLinkImage("PageLevelItems", "ViewFullBill", "ActionType", null);
		this.pageMakeAPaymentActionTypeLabel = super.getLinkLabel("PageLevelItems", "MakeAPayment", "ActionType", null);
		this.pageMakeAPaymentActionTypeDescription = super.getLinkDescription("PageLevelItems", "MakeAPayment",
				"ActionType", null);
		this.pageMakeAPaymentActionTypeURL = super.getLinkURL("PageLevelItems", "MakeAPayment", "ActionType", null);
		this.pageMakeAPaymentActionTypeImage = super.getLinkImage("PageLevelItems", "MakeAPayment", "ActionType", null);
		// The LastPayment section is read like PageLevelItems but has no links, only section info
		// and fields.
		this.lastPaymentSectionTitle = super.getSectionInfo("LastPayment", "SectionTitle");
		this.lastPaymentSectionIntroText = super.getSectionInfo("LastPayment", "SectionIntroText");
		// Field lookups take a section key and a field key. The label and the description are
		// separate calls with identical arguments.
		this.lastPaymentLastPaymentAmountLabel = super.getFieldLabel("LastPayment", "LastPaymentAmount");
		this.lastPaymentLastPaymentDateLabel = super.getFieldLabel("LastPayment", "LastPaymentDate");
		this.lastPaymentLastPaymentAmountDescription = super.getFieldDescription("LastPayment", "LastPaymentAmount");
		this.lastPaymentLastPaymentDateDescription = super.getFieldDescription("LastPayment", "LastPaymentDate");
		// CurrentBalance gets the same pattern as LastPayment, applied to five fields: first all
		// labels, then all descriptions.
		this.currentBalanceSectionTitle = super.getSectionInfo("CurrentBalance", "SectionTitle");
		this.currentBalanceSectionIntroText = super.getSectionInfo("CurrentBalance", "SectionIntroText");
		this.currentBalanceTotalAmountDueLabel = super.getFieldLabel("CurrentBalance", "TotalAmountDue");
		this.currentBalanceDueImmediatelyLabel = super.getFieldLabel("CurrentBalance", "DueImmediately");
		this.currentBalancePaymentDueDateLabel = super.getFieldLabel("CurrentBalance", "PaymentDueDate");
		this.currentBalanceAutoPayAppliedLabel = super.getFieldLabel("CurrentBalance", "AutoPayApplied");
		this.currentBalanceAutoPayToBeAppliedLabel = super.getFieldLabel("CurrentBalance", "AutoPayToBeApplied");
		this.currentBalanceTotalAmountDueDescription = super.getFieldDescription("CurrentBalance", "TotalAmountDue");
		this.currentBalanceDueImmediatelyDescription = super.getFieldDescription("CurrentBalance", "DueImmediately");
		this.currentBalancePaymentDueDateDescription = super.getFieldDescription("CurrentBalance", "PaymentDueDate");
		this.currentBalanceAutoPayAppliedDescription = super.getFieldDescription("CurrentBalance", "AutoPayApplied");
		this.currentBalanceAutoPayToBeAppliedDescription = super.getFieldDescription("CurrentBalance",
				"AutoPayToBeApplied");
		// CombinedBill is the only section here with both a LabelAndFullURL link and an ActionType
		// link.
		this.combinedBillSectionTitle = super.getSectionInfo("CombinedBill", "SectionTitle");
		this.combinedBillSectionIntroText = super.getSectionInfo("CombinedBill", "SectionIntroText");
		// An empty string as the link name, for example getLinkLabel("CombinedBill", "",
		// "LabelAndFullURL", null), selects this link by section and type alone.
		this.combinedBillLabelAndFullURLLabel = super.getLinkLabel("CombinedBill", "", "LabelAndFullURL", null);
		this.combinedBillLabelAndFullURLDescription = super.getLinkDescription("CombinedBill", "", "LabelAndFullURL",
				null);
		this.combinedBillLabelAndFullURLURL = super.getLinkURL("CombinedBill", "", "LabelAndFullURL", null);
		this.combinedBillLabelAndFullURLImage = super.getLinkImage("CombinedBill", "", "LabelAndFullURL", null);
		// This ActionType link keeps its own name even though it lives in the CombinedBill
		// section, so it is distinct from the empty-named link above.
		this.combinedBillViewWirelessCallDetailsActionTypeLabel = super.getLinkLabel("CombinedBill",
				"ViewWirelessCallDetails", "ActionType", null);
		this.combinedBillViewWirelessCallDetailsActionTypeDescription = super.getLinkDescription("CombinedBill",
				"ViewWirelessCallDetails", "ActionType", null);
		this.combinedBillViewWirelessCallDetailsActionTypeURL = super.getLinkURL("CombinedBill",
				"ViewWirelessCallDetails", "ActionType", null);
		this.combinedBillViewWirelessCallDetailsActionTypeImage = super.getLinkImage("CombinedBill",
				"ViewWirelessCallDetails", "ActionType", null);
		// CombinedBillPart1 repeats CombinedBill's title, intro text and LabelAndFullURL lookups
		// under its own section key.
		this.combinedBillPart1SectionTitle = super.getSectionInfo("CombinedBillPart1", "SectionTitle");
		this.combinedBillPart1SectionIntroText = super.getSectionInfo("CombinedBillPart1", "SectionIntroText");
		this.combinedBillPart1LabelAndFullURLLabel = super.getLinkLabel("CombinedBillPart1", "", "LabelAndFullURL",
				null);
		this.combinedBillPart1LabelAndFullURLDescription = super.getLinkDescription("CombinedBillPart1", "",
				"LabelAndFullURL", null);
		this.combinedBillPart1LabelAndFullURLURL = super.getLinkURL("CombinedBillPart1", "", "LabelAndFullURL", null);
		this.combinedBillPart1LabelAndFullURLImage = super.getLinkImage("CombinedBillPart1", "", "LabelAndFullURL",
				null);
		// CombinedBillPart2 repeats the same lookups under its own section key.
		this.combinedBillPart2SectionTitle = super.getSectionInfo("CombinedBillPart2", "SectionTitle");
		this.combinedBillPart2SectionIntroText = super.getSectionInfo("CombinedBillPart2", "SectionIntroText");
		this.combinedBillPart2LabelAndFullURLLabel = super.getLinkLabel("CombinedBillPart2", "", "LabelAndFullURL",
				null);
		this.combinedBillPart2LabelAndFullURLDescription = super.getLinkDescription("CombinedBillPart2", "",
				"LabelAndFullURL", null);
		this.combinedBillPart2LabelAndFullURLURL = super.getLinkURL("CombinedBillPart2", "", "LabelAndFullURL", null);
		this.combinedBillPart2LabelAndFullURLImage = super.getLinkImage("CombinedBillPart2", "", "LabelAndFullURL",
				null);
	}

	// Accessors

	public String getPageSectionTitle() {
		// Returns the value stored at construction. Neither this getter nor the ones below repeats
		// a lookup, so a second call gives the same reference.
		return this.pageSectionTitle;
	}

	public String getPageSectionIntroText() {
		return this.pageSectionIntroText;
	}

	public String getPageViewFullBillActionTypeLabel() {
		return this.pageViewFullBillActionTypeLabel;
	}

	public String getPageViewFullBillActionTypeDescription() {
		return this.pageViewFullBillActionTypeDescription;
	}

	public String getPageViewFullBillActionTypeURL() {
		return this.pageViewFullBillActionTypeURL;
	}

	public String getPageViewFullBillActionTypeImage() {
		return this.pageViewFullBillActionTypeImage;
	}

	public String getPageMakeAPaymentActionTypeLabel() {
		return this.pageMakeAPaymentActionTypeLabel;
	}

	public String getPageMakeAPaymentActionTypeDescription() {
		return this.pageMakeAPaymentActionTypeDescription;
	}

	public String getPageMakeAPaymentActionTypeURL() {
		return this.pageMakeAPaymentActionTypeURL;
	}

	public String getPageMakeAPaymentActionTypeImage() {
		return this.pageMakeAPaymentActionTypeImage;
	}

	/**
	 * The LastPayment getters follow, in the same order as the fields and the constructor
	 * assignments.
	 */
	public String getLastPaymentSectionTitle() {
		return this.lastPaymentSectionTitle;
	}

	public String getLastPaymentSectionIntroText() {
		return this.lastPaymentSectionIntroText;
	}

	public String getLastPaymentLastPaymentAmountLabel() {
		return this.lastPaymentLastPaymentAmountLabel;
	}

	public String getLastPaymentLastPaymentDateLabel() {
		return this.lastPaymentLastPaymentDateLabel;
	}

	public String getLastPaymentLastPaymentAmountDescription() {
		return this.lastPaymentLastPaymentAmountDescription;
	}

	public String getLastPaymentLastPaymentDateDescription() {
		return this.lastPaymentLastPaymentDateDescription;
	}

	public String getCurrentBalanceSectionTitle() {
		return this.currentBalanceSectionTitle;
	}

	public String getCurrentBalanceSectionIntroText() {
		return this.currentBalanceSectionIntroText;
	}

	/**
	 * The five CurrentBalance labels are returned first, and the matching descriptions follow from
	 * 301.
	 */
	public String getCurrentBalanceTotalAmountDueLabel() {
		return this.currentBalanceTotalAmountDueLabel;
	}

	public String getCurrentBalanceDueImmediatelyLabel() {
		return this.currentBalanceDueImmediatelyLabel;
	}

	public String getCurrentBalancePaymentDueDateLabel() {
		return this.currentBalancePaymentDueDateLabel;
	}

	public String getCurrentBalanceAutoPayAppliedLabel() {
		return this.currentBalanceAutoPayAppliedLabel;
	}

	public String getCurrentBalanceAutoPayToBeAppliedLabel() {
		return this.currentBalanceAutoPayToBeAppliedLabel;
	}

	public String getCurrentBalanceTotalAmountDueDescription() {
		return this.currentBalanceTotalAmountDueDescription;
	}

	public String getCurrentBalanceDueImmediatelyDescription() {
		return this.currentBalanceDueImmediatelyDescription;
	}

	public String getCurrentBalancePaymentDueDateDescription() {
		return this.currentBalancePaymentDueDateDescription;
	}

	public String getCurrentBalanceAutoPayAppliedDescription() {
		return this.currentBalanceAutoPayAppliedDescription;
	}

	public String getCurrentBalanceAutoPayToBeAppliedDescription() {
		return this.currentBalanceAutoPayToBeAppliedDescription;
	}

	/**
	 * The CombinedBill getters expose both the LabelAndFullURL link and the
	 * ViewWirelessCallDetails link.
	 */
	public String getCombinedBillSectionTitle() {
		return this.combinedBillSectionTitle;
	}

	public String getCombinedBillSectionIntroText() {
		return this.combinedBillSectionIntroText;
	}

	public String getCombinedBillLabelAndFullURLLabel() {
		return this.combinedBillLabelAndFullURLLabel;
	}

	public String getCombinedBillLabelAndFullURLDescription() {
		return this.combinedBillLabelAndFullURLDescription;
	}

	public String getCombinedBillLabelAndFullURLURL() {
		return this.combinedBillLabelAndFullURLURL;
	}

	public String getCombinedBillLabelAndFullURLImage() {
		return this.combinedBillLabelAndFullURLImage;
	}

	public String getCombinedBillViewWirelessCallDetailsActionTypeLabel() {
		return this.combinedBillViewWirelessCallDetailsActionTypeLabel;
	}

	public String getCombinedBillViewWirelessCallDetailsActionTypeDescription() {
		return this.combinedBillViewWirelessCallDetailsActionTypeDescription;
	}

	public String getCombinedBillViewWirelessCallDetailsActionTypeURL() {
		return this.combinedBillViewWirelessCallDetailsActionTypeURL;
	}

	public String getCombinedBillViewWirelessCallDetailsActionTypeImage() {
		return this.combinedBillViewWirelessCallDetailsActionTypeImage;
	}

	/**
	 * The Part1 and Part2 getters return the values looked up with empty link names under their
	 * own section keys.
	 */
	public String getCombinedBillPart1SectionTitle() {
		return this.combinedBillPart1SectionTitle;
	}

	public String getCombinedBillPart1SectionIntroText() {
		return this.combinedBillPart1SectionIntroText;
	}

	public String getCombinedBillPart1LabelAndFullURLLabel() {
		return this.combinedBillPart1LabelAndFullURLLabel;
	}

	public String getCombinedBillPart1LabelAndFullURLDescription() {
		return this.combinedBillPart1LabelAndFullURLDescription;
	}

	public String getCombinedBillPart1LabelAndFullURLURL() {
		return this.combinedBillPart1LabelAndFullURLURL;
	}

	public String getCombinedBillPart1LabelAndFullURLImage() {
		return this.combinedBillPart1LabelAndFullURLImage;
	}

	public String getCombinedBillPart2SectionTitle() {
		return this.combinedBillPart2SectionTitle;
	}

	public String getCombinedBillPart2SectionIntroText() {
		return this.combinedBillPart2SectionIntroText;
	}

	public String getCombinedBillPart2LabelAndFullURLLabel() {
		return this.combinedBillPart2LabelAndFullURLLabel;
	}

	public String getCombinedBillPart2LabelAndFullURLDescription() {
		return this.combinedBillPart2LabelAndFullURLDescription;
	}

	public String getCombinedBillPart2LabelAndFullURLURL() {
		return this.combinedBillPart2LabelAndFullURLURL;
	}

	public String getCombinedBillPart2LabelAndFullURLImage() {
		return this.combinedBillPart2LabelAndFullURLImage;
	}

	@Override
	public String toString() {
		// StringBuffer is the synchronized builder. Here it is local to one call, so each toString
		// call appends into its own new buffer.
		StringBuffer sBuf = new StringBuffer();

		// Each line appends one name and value pair, and the value is read through the getter
		// rather than the field. The names are written out by hand, so renaming a field does not
		// change its text here.
		Util.appendToStr(sBuf, "pageSectionTitle", getPageSectionTitle());
		Util.appendToStr(sBuf, "pageSectionIntroText", getPageSectionIntroText());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeLabel", getPageViewFullBillActionTypeLabel());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeDescription", getPageViewFullBillActionTypeDescription());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeURL", getPageViewFullBillActionTypeURL());
		Util.appendToStr(sBuf, "pageViewFullBillActionTypeImage", getPageViewFullBillActionTypeImage());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeLabel", getPageMakeAPaymentActionTypeLabel());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeDescription", getPageMakeAPaymentActionTypeDescription());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeURL", getPageMakeAPaymentActionTypeURL());
		Util.appendToStr(sBuf, "pageMakeAPaymentActionTypeImage", getPageMakeAPaymentActionTypeImage());
		Util.appendToStr(sBuf, "lastPaymentSectionTitle", getLastPaymentSectionTitle());
		Util.appendToStr(sBuf, "lastPaymentSectionIntroText", getLastPaymentSectionIntroText());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentAmountLabel", getLastPaymentLastPaymentAmountLabel());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentDateLabel", getLastPaymentLastPaymentDateLabel());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentAmountDescription", getLastPaymentLastPaymentAmountDescription());
		Util.appendToStr(sBuf, "lastPaymentLastPaymentDateDescription", getLastPaymentLastPaymentDateDescription());
		Util.appendToStr(sBuf, "currentBalanceSectionTitle", getCurrentBalanceSectionTitle());
		Util.appendToStr(sBuf, "currentBalanceSectionIntroText", getCurrentBalanceSectionIntroText());
		Util.appendToStr(sBuf, "currentBalanceTotalAmountDueLabel", getCurrentBalanceTotalAmountDueLabel());
		Util.appendToStr(sBuf, "currentBalanceDueImmediatelyLabel", getCurrentBalanceDueImmediatelyLabel());
		Util.appendToStr(sBuf, "currentBalancePaymentDueDateLabel", getCurrentBalancePaymentDueDateLabel());
		Util.appendToStr(sBuf, "currentBalanceAutoPayAppliedLabel", getCurrentBalanceAutoPayAppliedLabel());
		Util.appendToStr(sBuf, "currentBalanceAutoPayToBeAppliedLabel", getCurrentBalanceAutoPayToBeAppliedLabel());
		// The description entries follow the labels in the same five-field order used by the
		// declarations and the constructor.
		Util.appendToStr(sBuf, "currentBalanceTotalAmountDueDescription",
				getCurrentBalanceTotalAmountDueDescription());
		Util.appendToStr(sBuf, "currentBalanceDueImmediatelyDescription",
				getCurrentBalanceDueImmediatelyDescription());
		Util.appendToStr(sBuf, "currentBalancePaymentDueDateDescription",
				getCurrentBalancePaymentDueDateDescription());
		Util.appendToStr(sBuf, "currentBalanceAutoPayAppliedDescription",
				getCurrentBalanceAutoPayAppliedDescription());
		Util.appendToStr(sBuf, "currentBalanceAutoPayToBeAppliedDescription",
				getCurrentBalanceAutoPayToBeAppliedDescription());
		// The CombinedBill entries list both links, so this section gives eight entries after its
		// title and intro text.
		Util.appendToStr(sBuf, "combinedBillSectionTitle", getCombinedBillSectionTitle());
		Util.appendToStr(sBuf, "combinedBillSectionIntroText", getCombinedBillSectionIntroText());
		Util.appendToStr(sBuf, "combinedBillLabelAndFullURLLabel", getCombinedBillLabelAndFullURLLabel());
		Util.appendToStr(sBuf, "combinedBillLabelAndFullURLDescription", getCombinedBillLabelAndFullURLDescription());
		Util.appendToStr(sBuf, "combinedBillLabelAndFullURLURL", getCombinedBillLabelAndFullURLURL());
		Util.appendToStr(sBuf, "combinedBillLabelAndFullURLImage", getCombinedBillLabelAndFullURLImage());
		Util.appendToStr(sBuf, "combinedBillViewWirelessCallDetailsActionTypeLabel",
				getCombinedBillViewWirelessCallDetailsActionTypeLabel());
		Util.appendToStr(sBuf, "combinedBillViewWirelessCallDetailsActionTypeDescription",
				getCombinedBillViewWirelessCallDetailsActionTypeDescription());
		Util.appendToStr(sBuf, "combinedBillViewWirelessCallDetailsActionTypeURL",
				getCombinedBillViewWirelessCallDetailsActionTypeURL());
		Util.appendToStr(sBuf, "combinedBillViewWirelessCallDetailsActionTypeImage",
				getCombinedBillViewWirelessCallDetailsActionTypeImage());
		// The Part1 and Part2 entries each give six values: title, intro text and the four link
		// parts.
		Util.appendToStr(sBuf, "combinedBillPart1SectionTitle", getCombinedBillPart1SectionTitle());
		Util.appendToStr(sBuf, "combinedBillPart1SectionIntroText", getCombinedBillPart1SectionIntroText());
		Util.appendToStr(sBuf, "combinedBillPart1LabelAndFullURLLabel", getCombinedBillPart1LabelAndFullURLLabel());
		Util.appendToStr(sBuf, "combinedBillPart1LabelAndFullURLDescription",
				getCombinedBillPart1LabelAndFullURLDescription());
		Util.appendToStr(sBuf, "combinedBillPart1LabelAndFullURLURL", getCombinedBillPart1LabelAndFullURLURL());
		Util.appendToStr(sBuf, "combinedBillPart1LabelAndFullURLImage", getCombinedBillPart1LabelAndFullURLImage());
		Util.appendToStr(sBuf, "combinedBillPart2SectionTitle", getCombinedBillPart2SectionTitle());
		Util.appendToStr(sBuf, "combinedBillPart2SectionIntroText", getCombinedBillPart2SectionIntroText());
		Util.appendToStr(sBuf, "combinedBillPart2LabelAndFullURLLabel", getCombinedBillPart2LabelAndFullURLLabel());
		Util.appendToStr(sBuf, "combinedBillPart2LabelAndFullURLDescription",
				getCombinedBillPart2LabelAndFullURLDescription());
		Util.appendToStr(sBuf, "combinedBillPart2LabelAndFullURLURL", getCombinedBillPart2LabelAndFullURLURL());
		Util.appendToStr(sBuf, "combinedBillPart2LabelAndFullURLImage", getCombinedBillPart2LabelAndFullURLImage());

		// The result holds one entry for each of the fifty stored values, in declaration order.
		// How entries are separated, and how a null value is shown, is up to Util.appendToStr.
		return sBuf.toString();
	}
}
