/*
 * Shows usage for one line or group across its billing cycle, as voice or data, with one row per
 * usage bucket. onCreate reads the plan list from the shared WirelessModel, fills a spinner with
 * group and individual lines, picks the logged-in line or the first selectable one, and draws the
 * header and rows. A tab change, a spinner pick or a click on the minutes or data view runs a
 * UsageOperation in the background; updateResultsInUi then redraws through showPlan and
 * addUsageForPlan. The static dataType and the fields nowCtn and nowGroupLevel hold the current
 * choice and steer which account info, CMS helper and dialog rules apply. Info buttons on data
 * rows open an UpgradeAlert, whose upgrade button loads features and moves to the features
 * screens.
 */
package com.att.myWireless.activity.usage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.att.myWireless.Operation;
import com.att.myWireless.R;
import com.att.myWireless.activity.features.FeaturesActivity;
import com.att.myWireless.activity.features.FeaturesDetailActivity;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.cms.login.CommonElements;
import com.att.myWireless.cms.login.Errors;
import com.att.myWireless.cms.login.MobileHTML;
import com.att.myWireless.cms.login.NavigationBarTitles;
import com.att.myWireless.cms.usage.DataGroupOverageUpgradeInfo;
import com.att.myWireless.cms.usage.DataGroupView;
import com.att.myWireless.cms.usage.DataGroupViewAlertDataInfo;
import com.att.myWireless.cms.usage.DataIndividualOverageUpgradeInfo;
import com.att.myWireless.cms.usage.DataIndividualView;
import com.att.myWireless.cms.usage.DataIndividualViewAlertDataInfo;
import com.att.myWireless.cms.usage.MinutesGroupView;
import com.att.myWireless.cms.usage.MinutesIndividualView;
import com.att.myWireless.cms.usage.UsageLanding;
import com.att.myWireless.common.NumberFormatUtils;
import com.att.myWireless.data.PageHelper;
import com.att.myWireless.data.UserData;
import com.att.myWireless.data.features.FeatureCtnList;
import com.att.myWireless.data.features.FeatureCtnList.FeatureGroup.FeatureInfo;
import com.att.myWireless.data.login.LoginData;
import com.att.myWireless.data.login.LoginData.WirelessAccount;
import com.att.myWireless.data.login.LoginData.WirelessAccountDetails;
import com.att.myWireless.data.usage.UsageData;
import com.att.myWireless.data.usage.UsageData.AccountInfo;
import com.att.myWireless.data.usage.UsageManager;
import com.att.myWireless.data.usage.UsagePlanData;
import com.att.myWireless.data.usage.UsagePlanData.GroupPlan;
import com.att.myWireless.data.usage.UsagePlanData.IndividualPlan;
import com.att.myWireless.data.usage.UsagePlanData.Plan;
import com.att.myWireless.dialog.DialogUtils;
import com.att.myWireless.dialog.DialogUtils.Alert;
import com.att.myWireless.dialog.DialogUtils.Text;
import com.att.myWireless.model.LogoutListener;
import com.att.myWireless.model.MessageStatus;
import com.att.myWireless.model.MessageStatusList;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;
import com.att.myWireless.widget.CtnSpinnerAdapter;
import com.att.myWireless.widget.MyProgressBar;
import com.att.myWireless.widget.MyTabWidget;
import com.att.myWireless.widget.SpinnerItem;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import org.w3c.dom.Element;

/**
 * The activity is its own click, tab, spinner and logout listener, so every user action comes back
 * into the methods below. The CMS helper fields start null and are loaded on first use, then kept
 * for the life of the activity.
 */
public class UsageActivity extends HomeMenuActivity implements UsageMenu, View.OnClickListener, MyTabWidget.OnTabSelectionChanged, AdapterView.OnItemSelectedListener, LogoutListener {

    /** Holds the type of data */
    private static String dataType = "voice";

    /** Constant string denotes data alert information */
    public static final String DataAlertInfo = "DataAlertInfo";

    /** Constant string denotes data overage information */
    public static final String DataOverageInfo = "DataOverageInfo";

    /** Holds the my Tab Widget instance */
    private MyTabWidget myTabWidget;

    /** Holds the content view instance */
    private ViewGroup contentView = null;

    /** Holds the group data */
    private DataGroupView dataGroupView = null;

    /** Holds the information about data alert */
    private DataGroupViewAlertDataInfo dataGroupViewAlertDataInfo = null;

    /** Holds the information about data overage */
    private DataGroupOverageUpgradeInfo dataGroupViewAlertDataOverageInfo = null;

    /** Holds information about individual data */
    private DataIndividualView dataIndividualView = null;

    /** Holds the information about individual data alert */
    private DataIndividualViewAlertDataInfo dataIndividualViewAlertDataInfo = null;

    /** Holds the information about data individual overage */
    private DataIndividualOverageUpgradeInfo dataIndividualViewAlertDataOverageInfo = null;

    /** Holds the information about group Minutes */
    private MinutesGroupView minutesGroupView = null;

    /** Holds the information about individual minutes */
    private MinutesIndividualView minutesIndividualView = null;

    /** Holds the error information */
    private Errors errors = null;

    /** Holds the Usage Plan data */
    private UsagePlanData usagePlanData = null;

    /** Holds the selected CTN value **/
    private String nowCtn = null;

    /** Boolean value indicating the data is group level */
    private boolean nowGroupLevel = false;

    /** Holds the string indicating the Usage Landing Details **/
    private UsageLanding usageLandingHelper = null;

    /** {@inheritDoc} **/
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass must set up first. The saved bundle is read before any view work, so the
        // tab chosen further down matches the state being restored.
        super.onCreate(savedInstanceState);
        // A bundle with no "dataType" key makes getString return null. The check against "data"
        // further down treats null as voice and writes "voice" back.
        if (savedInstanceState != null) {
            dataType = savedInstanceState.getString("dataType");
        }
        try {
            // The listener added here is removed again in onDestroy, because the model outlives
            // this screen.
            WirelessModel model = WirelessModel.getWirelessModel();
            model.addLogoutListener(this);

            // usagePlanData must already be filled, for example by initializeModel, before this
            // screen is opened.
            usagePlanData = model.getUsageManager().getUsagePlanData();

            if (usagePlanData == null) {
                Logger.error("", "usagePlanData is null in OnCreate, initialize the model 1st. Closing the activity");
                finish();
            }

            // The layout is inflated with no parent and kept in contentView, and every later
            // findViewById goes through that field.
            contentView = (ViewGroup) LayoutInflater.from(UsageActivity.this).inflate(R.layout.groupusage, null);
            setContentView(contentView);

            // errors supplies the dialog button label in getValidUsageData. usageLandingHelper
            // must be set before createSpinnerList runs, because that method reads the title of
            // the individual-lines section from it.
            errors = CMSClassLoader.getCMSClass(Errors.class);
            usageLandingHelper = CMSClassLoader.getCMSClass(UsageLanding.class);
            NavigationBarTitles navTitle = CMSClassLoader.getCMSClass(NavigationBarTitles.class);
            MinutesGroupView minutesGroupViewHelper = CMSClassLoader.getCMSClass(MinutesGroupView.class);
            ((TextView) contentView.findViewById(R.id.pageTitle)).setText(navTitle.getPageWirelessUsageLabel());

            // createSpinnerList returns the spinner items together with the position of the
            // logged-in line, if any.
            List<Plan> plans = usagePlanData.getPlans();
            CtnSelection ctnSelection = createSpinnerList(plans);

            // The adapter gets the application context rather than the activity.
            CtnSpinnerAdapter usageAdapter = new CtnSpinnerAdapter(getApplicationContext(), ctnSelection.spinnerList);

            // init runs before the listener and the tab titles are set, so the tab child views
            // exist when they are looked up by id.
            myTabWidget = (MyTabWidget) contentView.findViewById(R.id.tabWidget);
            myTabWidget.init();
            myTabWidget.setTabSelectionListener(this);
            ((TextView) myTabWidget.findViewById(R.id.minutesusage).findViewById(R.id.title)).setText(
                    minutesGroupViewHelper.getPageMinutesLabel());
            ((TextView) myTabWidget.findViewById(R.id.datausage).findViewById(R.id.title)).setText(
                    minutesGroupViewHelper.getPageDataLabel());

            // Example: items [group A, member 1, member 2, section title, individual 1] with
            // individual 1 logged in give selectablePosition 4. With no line logged in it stays
            // -1, and the adapter's first selectable position is used instead.
            int firstSelectablePosition;
            // If ctnSelection.selectablePosition is not negative, selects the spinner item based on its value.
            // Else selects the first selectable ctn from spinner.
            if (ctnSelection.selectablePosition >= 0) {
                firstSelectablePosition = ctnSelection.selectablePosition;
            } else {
                firstSelectablePosition = usageAdapter.getFirstSelectablePosition();
            }

            Logger.log("firstSelectablePosition", firstSelectablePosition + "");
            // nowCtn is taken from the adapter item rather than from the plans, so it is always a
            // ctn the spinner can show.
            nowCtn = usageAdapter.getItem(firstSelectablePosition).getCtn();

            // Setting the selection here can make the Spinner report it to onItemSelected after
            // layout, which starts its own background load for the same line.
            createSpinner(usageAdapter, firstSelectablePosition);

            Logger.log("nowCtn", nowCtn);

            // The plan is looked up by the chosen ctn. For a group member the code below relies
            // only on whether the plan's own ctn matches nowCtn.
            Plan plan = usagePlanData.getPlan(nowCtn);
            Logger.log("usagePlanForNOW", plan + "");

            // Only the exact string "data" opens the data tab. Null or any other value falls back
            // to voice, and the field is written back so later loads use the same type.
            if (dataType != null && dataType.equals("data")) {
                myTabWidget.setCurrentTab(1);
            } else {
                dataType = "voice";
                myTabWidget.setCurrentTab(0);
            }

            // Group level holds only when the plan is a GroupPlan and the chosen ctn is the
            // group's own ctn. A member line of a group is shown at individual level.
            nowGroupLevel = ((plan instanceof GroupPlan) && (plan.getCtn().equals(nowCtn)));
            // Order matters: the spinner visibility and the name header are set before the rows
            // are built. fromOnCreate true keeps some error dialogs from appearing on the first
            // display.
            showSpinner();
            showPlan(plan, nowCtn);

            addUsageForPlan(plan, nowCtn, dataType, true);
        } catch (Exception e) {
            Logger.log(getClass().getName() + ".onCreate", "failed", e);
            e.printStackTrace();
        }
        Logger.log("UsageActivity", "called OnCreate again");
    }

    /**
     * The spinner is hidden first. It is shown when there is more than one plan, or when the only
     * plan is a group, so its member lines can still be picked. A single individual plan, or no
     * plans at all, leaves it hidden.
     */
    private void showSpinner() {
        List<Plan> plans = usagePlanData.getPlans();
        contentView.findViewById(R.id.groupspinner).setVisibility(View.GONE);
        if (plans != null && plans.size() > 0) {
            if (plans.size() > 1) {
                contentView.findViewById(R.id.groupspinner).setVisibility(View.VISIBLE);
            } else {
                Plan firstPlan = plans.get(0);
                if (firstPlan instanceof GroupPlan) {
                    contentView.findViewById(R.id.groupspinner).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The listener is attached before the adapter and the selection are set, so the initial
     * selection can reach onItemSelected.
     */
    private void createSpinner(CtnSpinnerAdapter adapter, int ctnPosition) {
        Spinner spinner = contentView.findViewById(R.id.groupspinner);
        MobileHTML spinnerTitle = CMSClassLoader.getCMSClass(MobileHTML.class);

        spinner.setPrompt(spinnerTitle.getPageSelectAnAccountToViewLabel());
        spinner.setOnItemSelectedListener(UsageActivity.this);
        spinner.setAdapter(adapter);
        spinner.setSelection(ctnPosition);
    }

    /**
     * Builds the spinner items in two passes. The first pass adds each group followed by its
     * members, the second adds a section title and then every individual plan. Only a group's own
     * isLoggedIn and an individual plan's isLoggedIn are checked; members are not. When several
     * entries are logged in, the last one found wins.
     */
    private CtnSelection createSpinnerList(List<Plan> plans) {
        CtnSelection ctnSelection = new CtnSelection();
        ArrayList<SpinnerItem> list = new ArrayList<SpinnerItem>();
        boolean foundIndividual = false;
        for (Plan plan : plans) {
            if (plan instanceof GroupPlan) {
                GroupPlan groupPlan = (GroupPlan) plan;

                // The group item carries the group name as its label and the group's own ctn.
                // Selecting it later makes onItemSelected set nowGroupLevel to true.
                list.add(new CtnSpinnerAdapter.GroupItem(groupPlan.getGroupName(), groupPlan.getCtn()));
                if (plan.isLoggedIn()) {
                    ctnSelection.loggedInCtn = plan.getCtn();
                    // list.size() - 1 is the index of the item just added. Example: the second
                    // group, after a first group with two members, sits at index 3.
                    ctnSelection.selectablePosition = list.size() - 1;
                }
                List<UserData> memberCtns = groupPlan.getMembers();
                for (UserData memberData : memberCtns) {
                    // Members get an empty label and their own ctn. They are IndividualItems, so
                    // picking one is treated as individual level.
                    list.add(new CtnSpinnerAdapter.IndividualItem("", memberData.getCtn()));
                }
            } else {
                foundIndividual = true;
            }
        }
        // The section title appears only when at least one plan is not a GroupPlan, so an account
        // made only of groups has no empty section.
        if (foundIndividual) {
            // section header item for the individual lines
            String string = usageLandingHelper.getIndividualSectionTitle();
            list.add(new CtnSpinnerAdapter.SectionTitleItem(string));
        }
        // The second pass keeps every individual line after the title, in the order of the plan
        // list, whatever their position among the groups.
        for (Plan plan : plans) {
            if (!(plan instanceof GroupPlan)) {
                String ctn = plan.getCtn();
                list.add(new CtnSpinnerAdapter.IndividualItem("", ctn));
                if (plan.isLoggedIn()) {
                    ctnSelection.loggedInCtn = plan.getCtn();
                    ctnSelection.selectablePosition = list.size() - 1;
                }
            }
        }
        ctnSelection.spinnerList = list;
        return ctnSelection;
    }

    /**
     * The drawable is clipped horizontally from the left, so the progress bar's level decides how
     * much of the colour shows as the filled part.
     */
    private ClipDrawable createClipDrawable(int progressDrawableId) {
        return new ClipDrawable(getResources().getDrawable(progressDrawableId), Gravity.LEFT, ClipDrawable.HORIZONTAL);
    }

    /**
     * Called before a tab change starts loading, so rows from the previous type are not shown
     * while the new data is fetched. showPlan shows usagelist again once data is found.
     */
    private void hidePlan() {
        Logger.log("UsageActivity", "hidePlan");
        contentView.findViewById(R.id.usagelist).setVisibility(View.GONE);
        findTextViewById(R.id.usagenotes1).setVisibility(View.GONE);
        findTextViewById(R.id.usagenotes2).setVisibility(View.GONE);
    }

    /**
     * Fills the name and number header above the rows. Voice usage is tried first, then data, both
     * without dialogs, only to find an account to read names from. The nowCtn parameter shadows
     * the field of the same name, while nowGroupLevel is still read from the field.
     */
    private void showPlan(Plan plan, String nowCtn) {
        ((TextView) contentView.findViewById(R.id.indiname)).setText("");
        UsageData data = getValidUsageData(plan, "voice", false, false);

        if (data == null) {
            data = getValidUsageData(plan, "data", false, false);
        }

        // With no usage of either type, only the number and name are hidden. usagelist keeps
        // whatever visibility it had.
        if (data == null) {
            contentView.findViewById(R.id.indiacct).setVisibility(View.GONE);
            contentView.findViewById(R.id.indiname).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.usagelist).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.datausage).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.minutesusage).setVisibility(View.VISIBLE);
            // minutesused is hidden on every path where data exists.
            contentView.findViewById(R.id.minutesused).setVisibility(View.GONE);

            if (plan instanceof GroupPlan) {
                // The group's own line at group level shows no name or number. Any other ctn under
                // a group is treated as a member, and the name comes from that member's entry in
                // group 0.
                if (plan.getCtn().equals(nowCtn) && nowGroupLevel) {

                    contentView.findViewById(R.id.indiacct).setVisibility(View.GONE);
                    contentView.findViewById(R.id.indiname).setVisibility(View.GONE);

                } else {

                    contentView.findViewById(R.id.indiacct).setVisibility(View.GONE);
                    contentView.findViewById(R.id.indiname).setVisibility(View.VISIBLE);

                    // navigateToGroup is called twice with the same arguments, and a member entry
                    // is expected to exist for nowCtn.
                    String firstname = data.navigateToGroup(0, nowCtn).getFirstName();
                    String lastname = data.navigateToGroup(0, nowCtn).getLastName();
                    ((TextView) contentView.findViewById(R.id.indiname)).setText(firstname + " " + lastname);
                }
            } else if ((plan instanceof IndividualPlan) && (usagePlanData.getPlans().size() == 1)) {

                contentView.findViewById(R.id.indiacct).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.indiname).setVisibility(View.VISIBLE);

                ((TextView) contentView.findViewById(R.id.indiacct)).setText(NumberFormatUtils.formatPhoneNumber(plan.getCtn()));

                String firstname = data.navigateToAccount(plan.getCtn()).getFirstName();
                String lastname = data.navigateToAccount(plan.getCtn()).getLastName();
                ((TextView) contentView.findViewById(R.id.indiname)).setText(firstname + " " + lastname);
            } else if ((plan instanceof IndividualPlan) && (usagePlanData.getPlans().size() > 1)) {
                contentView.findViewById(R.id.indiacct).setVisibility(View.GONE);
                contentView.findViewById(R.id.indiname).setVisibility(View.VISIBLE);
                String firstname = data.navigateToAccount(plan.getCtn()).getFirstName();
                String lastname = data.navigateToAccount(plan.getCtn()).getLastName();
                ((TextView) contentView.findViewById(R.id.indiname)).setText(firstname + " " + lastname);
            }

        }
    }

    /**
     * Picks the CMS helper for an info dialog from the section key, compared ignoring case, and
     * the group flag. Each helper is loaded once and then cached in its field. A section that
     * matches neither key returns null.
     */
    private PageHelper getAlertPageHelper(String section, boolean isGroup) {
        PageHelper pageHelper = null;
        if (isGroup) {
            if (section.equalsIgnoreCase(DataAlertInfo)) {
                if (dataGroupViewAlertDataInfo == null) {
                    dataGroupViewAlertDataInfo = CMSClassLoader.getCMSClass(DataGroupViewAlertDataInfo.class);
                }
                pageHelper = dataGroupViewAlertDataInfo;
            } else if (section.equalsIgnoreCase(DataOverageInfo)) {
                if (dataGroupViewAlertDataOverageInfo == null) {
                    dataGroupViewAlertDataOverageInfo = CMSClassLoader.getCMSClass(DataGroupOverageUpgradeInfo.class);
                }

                pageHelper = dataGroupViewAlertDataOverageInfo;
            }
        } else {
            if (section.equalsIgnoreCase(DataAlertInfo)) {
                if (dataIndividualViewAlertDataInfo == null) {
                    dataIndividualViewAlertDataInfo = CMSClassLoader.getCMSClass(DataIndividualViewAlertDataInfo.class);
                }
                pageHelper = dataIndividualViewAlertDataInfo;
            } else if (section.equalsIgnoreCase(DataOverageInfo)) {
                if (dataIndividualViewAlertDataOverageInfo == null) {
                    dataIndividualViewAlertDataOverageInfo = CMSClassLoader.getCMSClass(DataIndividualOverageUpgradeInfo.class);
                }
                pageHelper = dataIndividualViewAlertDataOverageInfo;
            }
        }
        return pageHelper;
    }

    /**
     * Chooses the CMS text helper for the rows. Group level here is worked out from the plan and
     * the ctn, not from nowGroupLevel. A usageType other than "voice" or "data" matches no branch
     * and returns null, which makes the assertion in addUsageForPlan fail.
     */
    private PageHelper getPageHelper(Plan plan, String ctn, String usageType) {
        PageHelper pageHelper = null;
        String usageLevel = "individual";

        if ((plan instanceof GroupPlan) && (ctn.equals(plan.getCtn()))) {
            usageLevel = "group";
        }

        if (usageLevel.equals("individual") && usageType.equals("voice")) {
            if (minutesIndividualView == null) {
                minutesIndividualView = CMSClassLoader.getCMSClass(MinutesIndividualView.class);
            }
            pageHelper = minutesIndividualView;
        } else if (usageLevel.equals("individual") && usageType.equals("data")) {
            if (dataIndividualView == null) {
                dataIndividualView = CMSClassLoader.getCMSClass(DataIndividualView.class);
            }
            pageHelper = dataIndividualView;
        } else if (usageLevel.equals("group") && usageType.equals("voice")) {
            if (minutesGroupView == null) {
                minutesGroupView = CMSClassLoader.getCMSClass(MinutesGroupView.class);
            }
            pageHelper = minutesGroupView;
        } else if (usageLevel.equals("group") && usageType.equals("data")) {
            if (dataGroupView == null) {
                dataGroupView = CMSClassLoader.getCMSClass(DataGroupView.class);
            }
            pageHelper = dataGroupView;
        }

        return pageHelper;
    }

    /**
     * Rebuilds the rows: it clears the list, fetches usage with dialogs enabled, finds the account
     * entry for ctn, adds a billing-cycle row, then one row per bucket, and finally sets the
     * notes. A bucket value that is not a number throws NumberFormatException out of this method.
     */
    private void addUsageForPlan(Plan plan, String ctn, String dataType, boolean fromOnCreate) {
        Logger.log("addUsageForPlan", "adding usage For Plan for CTN " + ctn + ":" + dataType);

        ViewGroup usagelist = contentView.findViewById(R.id.usagelist);

        // All old rows are removed first, so switching tab or line replaces the rows instead of
        // adding to them.
        usagelist.removeAllViews();

        UsageData usageData = getValidUsageData(plan, dataType, true, fromOnCreate);

        // A null result is left as an empty list; any dialog has already been shown by
        // getValidUsageData.
        if (usageData == null) {
            Logger.log("addUsageForPlan", "Due to some error in response usageData is null");
        } else {
            AccountInfo accountInfo = getAccountInfo(plan, ctn, usageData);

            if (accountInfo != null) {
                List<Element> allBuckets = accountInfo.getAllBuckets();

                // The helper is resolved once per call and used for the billing labels and every
                // bucket header.
                PageHelper pageHelper = getPageHelper(plan, ctn, dataType);

                int usedDates = usageData.getTotalDaysUsed();
                int daysThisCycle = usageData.getDaysInCycle();
                Logger.log("UsageActivity.addUsageForPlan", "usedDates " + usedDates);
                Logger.log("UsageActivity.addUsageForPlan", "daysThisCycle " + daysThisCycle);

                String billCycleHeaderTxt = pageHelper.getSectionTitle("MyBillingCycle");
                String nextBillCycleTxt = pageHelper.getFieldLabel("MyBillingCycle", "NextBillCycle");
                String billCycleDaysTxt = pageHelper.getFieldLabel("BillCycleDays");

                // Bill cycle row: days used as footer, next bill date right aligned
                String progressText = "";

                // The placeholders are filled with replaceAll. "<x>" and "<y>" contain no regex
                // metacharacters, so they match literally. Example: a label "<x> of <y> days" with
                // 12 days used in a 30-day cycle becomes "12 of 30 days".
                String days = billCycleDaysTxt.replaceAll("<x>", String.valueOf(usedDates));
                days = days.replaceAll("<y>", String.valueOf(daysThisCycle));
                // Two trailing spaces separate the day count from any later text in the same
                // footer.
                progressText = progressText + days + "  ";

                // The pattern includes the leading space, so " <x>" becomes ": " followed by the
                // next bill date formatted as month, day and year. This text goes to the
                // right-aligned nextBillCycle view, not the footer.
                days = nextBillCycleTxt.replaceAll(" <x>",
                        ": " + NumberFormatUtils.getFormattedDate_mmddyyyy(usageData.getNextBillCycle(), null));

                ClipDrawable clipDrawable = createClipDrawable(R.drawable.progress_blue);
                // The billing row uses the int overload: the bar's maximum is the days in the
                // cycle, its progress is the days used, and it is always blue.
                LinearLayout usageView = createUsageView(billCycleHeaderTxt, progressText, days, clipDrawable, daysThisCycle, usedDates, -1);
                usagelist.addView(usageView);

                // Each bucket is rendered by the first rule that matches, in this order: an
                // allocation ending in 999999, category OVR, GPRSO or LTEGPRSO, GPRS or LTEGPRS,
                // then any other category.
                for (Element bucketEl : allBuckets) {
                    String category = accountInfo.getCategory(bucketEl);
                    String allocated = accountInfo.getAllocated(bucketEl, category);
                    String used = accountInfo.getUsed(bucketEl, category);
                    String overage = accountInfo.getOverage(bucketEl, category);
                    String uom = accountInfo.getUOM(bucketEl);
                    // junit's assertNotNull throws AssertionFailedError when getPageHelper found
                    // no helper for dataType.
                    Assert.assertNotNull(pageHelper);
                    double usedInt = Double.valueOf(used).doubleValue();
                    double max = Double.parseDouble(allocated);
                    double overageInt = Double.valueOf(overage).doubleValue();

                    // When there is an overage, the shown usage becomes used plus overage, and
                    // both strings are reformatted. Example: used 3 and overage 1 give 4.0, shown
                    // as "4"; used 2 and overage 0.5 give "2.5". max is not changed, so the bar
                    // can pass 100 percent.
                    if (overageInt > 0) {

                        usedInt = (usedInt + overageInt);
                        usedInt = NumberFormatUtils.getRoundedDouble(usedInt);

                        used = getFormattedString(usedInt);

                        overageInt = NumberFormatUtils.getRoundedDouble(overageInt);
                        overage = getFormattedString(overageInt);
                    }

                    Logger.log("addUsageForPlan.addUsageForPlan", "category " + category);
                    Logger.log("addUsageForPlan.addUsageForPlan", "used " + used);
                    Logger.log("addUsageForPlan.addUsageForPlan", "allocated " + allocated);
                    Logger.log("addUsageForPlan.addUsageForPlan", "overage " + overage);

                    String header = pageHelper.getSectionTitle(category);
                    // header falls back to the raw category code when the CMS has no title for it.
                    // The pay-per-use label is fetched for every bucket but only appended in the
                    // red branches.
                    CommonElements commonElements = CMSClassLoader.getCMSClass(CommonElements.class);
                    String perPayUsageTxt = commonElements.getFieldLabel("PPU");
                    if (header == null) {
                        header = category;
                    }

                    // This test runs before any category test, so any bucket whose allocation ends
                    // in 999999 is shown as text only, with no progress bar.
                    if (allocated.endsWith("999999")) {
                        // Spanish builds the sentence from string resources; every other device
                        // language uses the English text written inline.
                        if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                            StringBuffer strBuf = new StringBuffer();
                            strBuf.append(used).append(" ");
                            if (uom != null && !uom.equals("")) {
                                strBuf.append(uom).append(" ");
                            }
                            strBuf.append(getResources().getString(R.string.used_of)).append(" ").append(getResources().getString(R.string.unlimited))
                                    .append(".");
                            progressText = strBuf.toString();
                        } else {
                            StringBuffer strBuf = new StringBuffer();
                            strBuf.append("Used ").append(used).append(" ");
                            if (uom != null && !uom.equals("")) {
                                strBuf.append(uom).append(" ");
                            }
                            strBuf.append("of UNLIMITED.");
                            progressText = strBuf.toString();
                        }

                        usageView = createUsageView(header, progressText);
                        usagelist.addView(usageView);
                    } else if (category.equalsIgnoreCase("OVR")) {
                        header = header + " " + perPayUsageTxt;
                        clipDrawable = createClipDrawable(R.drawable.progress_red);

                        if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                            StringBuffer strBuf = new StringBuffer();
                            strBuf.append(used).append(" ");
                            if (uom != null && !uom.equals("")) {
                                strBuf.append(uom).append(" ");
                            }
                            strBuf.append(getResources().getString(R.string.used)).append(".");
                            progressText = strBuf.toString();
                        } else {
                            StringBuffer strBuf = new StringBuffer();
                            strBuf.append("Used ").append(used);
                            if (uom != null && !uom.equals("")) {
                                strBuf.append(" ").append(uom);
                            }
                            strBuf.append(".");
                            progressText = strBuf.toString();
                        }
                        usageView = createUsageView(header, progressText, clipDrawable, usedInt, usedInt);

                        usagelist.addView(usageView);
                    } else

                    if (category.equalsIgnoreCase("GPRSO") || category.equalsIgnoreCase("LTEGPRSO")) {
                        PageHelper upgradeAlertPageHelper = getAlertPageHelper(DataOverageInfo, nowGroupLevel);

                        String headerTxt = pageHelper.getFieldLabel("GPRSO", "YouHaveExceededYourCurrentPlan");
                        if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                            StringBuffer strBuf = new StringBuffer();
                            strBuf.append(used).append(" ").append(getResources().getString(R.string.used_of)).append(" ").append(allocated);
                            if (uom != null && !uom.equals("")) {
                                strBuf.append(" ").append(uom);
                            }
                            strBuf.append(".");
                            progressText = strBuf.toString();
                        } else {

                            StringBuffer strBuf = new StringBuffer();
                            strBuf.append("Used ").append(used).append(" of ").append(allocated);
                            if (uom != null && !uom.equals("")) {
                                strBuf.append(" ").append(uom);
                            }
                            strBuf.append(".");
                            progressText = strBuf.toString();

                        }
                        clipDrawable = createClipDrawable(R.drawable.progress_yellow);
                        // A missing warning label becomes an empty string instead of null, so
                        // createUsageView still adds the warning icon row.
                        if (headerTxt == null) {
                            headerTxt = "";
                        }
                        // Only the LTE variant adds a footer note with the bucket's status time.
                        if (category.equalsIgnoreCase("LTEGPRSO")) {
                            String lastUpdateText = "LTE Data Usage is current as of "
                                    + NumberFormatUtils.getFormattedDate_mmddyyyyHHMM(accountInfo.getStatusDate(bucketEl, category), null);

                            usageView = createUsageView(header, headerTxt, lastUpdateText, progressText, clipDrawable, max, usedInt);
                        } else {
                            usageView = createUsageView(header, headerTxt, null, progressText, clipDrawable, max, usedInt);
                        }

                        // One UpgradeAlert is made per row and bound to this bucket element, so
                        // its message describes the bucket that was tapped.
                        UpgradeAlert upgradeAlert = new UpgradeAlert(upgradeAlertPageHelper, accountInfo, bucketEl);

                        ImageButton infoButton = usageView.findViewById(R.id.gprsHelp);
                        infoButton.setVisibility(View.VISIBLE);
                        infoButton.setOnClickListener(upgradeAlert);

                        usagelist.addView(usageView);
                    } else if (category.equalsIgnoreCase("GPRS") || category.equalsIgnoreCase("LTEGPRS")) {
                        if (accountInfo.isGPRSTierType(bucketEl, category)) {
                            PageHelper upgradeAlertPageHelper = getAlertPageHelper(DataAlertInfo, nowGroupLevel);

                            if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append(used).append(" ").append(getResources().getString(R.string.used_of)).append(" ").append(allocated);
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(" ").append(uom);
                                }
                                strBuf.append(".");
                                progressText = strBuf.toString();
                            } else {

                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append("Used ").append(used).append(" of ").append(allocated);
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(" ").append(uom);
                                }
                                strBuf.append(".");
                                progressText = strBuf.toString();
                                progressText = "Used " + used + " of " + allocated + " " + uom + ".";
                            }
                            // The bar colour comes from the percentage used: under 90 green, 90 to
                            // 99 yellow, 100 and over red.
                            clipDrawable = getProgressColor(usedInt, 0, max);
                            if (category.equalsIgnoreCase("LTEGPRS")) {
                                String lastUpdateText = "LTE Data Usage is current as of "
                                        + NumberFormatUtils.getFormattedDate_mmddyyyyHHMM(accountInfo.getStatusDate(bucketEl, category), null);
                                // The LTE row passes a null warning label, so no warning line is
                                // added, only the status-time footer note.
                                usageView = createUsageView(header, null, lastUpdateText, progressText, clipDrawable, max, usedInt);
                            } else {
                                usageView = createUsageView(header, progressText, clipDrawable, max, usedInt);
                            }
                            UpgradeAlert upgradeAlert = new UpgradeAlert(upgradeAlertPageHelper, accountInfo, bucketEl);
                            ImageButton infoButton = usageView.findViewById(R.id.gprsHelp);
                            infoButton.setVisibility(View.VISIBLE);
                            infoButton.setOnClickListener(upgradeAlert);
                            usagelist.addView(usageView);

                        } else {

                            // Three cases: a positive allocation draws a coloured bar against it.
                            // Otherwise a positive overage draws a full red pay-per-use row
                            // showing the overage. Otherwise a positive used amount draws the same
                            // red row showing usage. When all three are zero, no row is added.
                            if (max > 0) {
                                clipDrawable = getProgressColor(usedInt, 0, max);
                                if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                                    StringBuffer strBuf = new StringBuffer();
                                    strBuf.append(used).append(" ").append(getResources().getString(R.string.used_of)).append(" ").append(allocated);
                                    if (uom != null && !uom.equals("")) {
                                        strBuf.append(" ").append(uom);
                                    }
                                    strBuf.append(".");
                                    progressText = strBuf.toString();
                                } else {

                                    StringBuffer strBuf = new StringBuffer();
                                    strBuf.append("Used ").append(used).append(" of ").append(allocated);
                                    if (uom != null && !uom.equals("")) {
                                        strBuf.append(" ").append(uom);
                                    }
                                    strBuf.append(".");
                                    progressText = strBuf.toString();

                                }
                                usageView = createUsageView(header, progressText, clipDrawable, max, usedInt);

                                usagelist.addView(usageView);
                            } else if (overageInt > 0) {
                                header = header + " " + perPayUsageTxt;
                                clipDrawable = createClipDrawable(R.drawable.progress_red);

                                if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                                    StringBuffer strBuf = new StringBuffer();
                                    strBuf.append(overage).append(" ");
                                    if (uom != null && !uom.equals("")) {
                                        strBuf.append(uom).append(" ");
                                    }
                                    strBuf.append(getResources().getString(R.string.used)).append(".");
                                    progressText = strBuf.toString();
                                } else {

                                    StringBuffer strBuf = new StringBuffer();
                                    strBuf.append("Used ").append(overage);
                                    if (uom != null && !uom.equals("")) {
                                        strBuf.append(" ").append(uom);
                                    }
                                    strBuf.append(".");
                                    progressText = strBuf.toString();
                                }
                                // max 1 and progress 1 fill the bar completely, whatever the
                                // amounts are.
                                usageView = createUsageView(header, progressText, clipDrawable, 1, 1);

                                usagelist.addView(usageView);
                            } else if (usedInt > 0 && max <= 0) {
                                header = header + " " + perPayUsageTxt;
                                clipDrawable = createClipDrawable(R.drawable.progress_red);

                                if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                                    StringBuffer strBuf = new StringBuffer();
                                    strBuf.append(used).append(" ");
                                    if (uom != null && !uom.equals("")) {
                                        strBuf.append(uom).append(" ");
                                    }
                                    strBuf.append(getResources().getString(R.string.used)).append(".");
                                    progressText = strBuf.toString();
                                } else {

                                    StringBuffer strBuf = new StringBuffer();
                                    strBuf.append("Used ").append(used);
                                    if (uom != null && !uom.equals("")) {
                                        strBuf.append(" ").append(uom);
                                    }
                                    strBuf.append(".");
                                    progressText = strBuf.toString();
                                }
                                usageView = createUsageView(header, progressText, clipDrawable, 1, 1);
                                usagelist.addView(usageView);
                            }

                        }
                    } else {
                        // Other categories follow the same three-way rule as non-tiered data
                        // buckets.
                        if (max > 0) {
                            clipDrawable = getProgressColor(usedInt, 0, max);
                            if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append(used).append(" ").append(getResources().getString(R.string.used_of)).append(" ").append(allocated);
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(" ").append(uom);
                                }
                                strBuf.append(".");
                                progressText = strBuf.toString();
                            } else {
                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append("Used ").append(used).append(" of ").append(allocated);
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(" ").append(uom);
                                }
                                strBuf.append(".");
                                progressText = strBuf.toString();
                            }
                            usageView = createUsageView(header, progressText, clipDrawable, max, usedInt);
                            usagelist.addView(usageView);
                        } else if (overageInt > 0) {
                            header = header + " " + perPayUsageTxt;
                            clipDrawable = createClipDrawable(R.drawable.progress_red);

                            if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append(overage).append(" ");
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(uom).append(" ");
                                }
                                strBuf.append(getResources().getString(R.string.used)).append(".");
                                progressText = strBuf.toString();
                            } else {

                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append("Used ").append(overage);
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(" ").append(uom);
                                }
                                strBuf.append(".");
                                progressText = strBuf.toString();
                            }
                            usageView = createUsageView(header, progressText, clipDrawable, 1, 1);

                            usagelist.addView(usageView);
                        } else if (usedInt > 0 && max <= 0) {
                            header = header + " " + perPayUsageTxt;
                            clipDrawable = createClipDrawable(R.drawable.progress_red);

                            if (Util.getDeviceLanguage().equalsIgnoreCase("ES")) {
                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append(used).append(" ");
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(uom).append(" ");
                                }
                                strBuf.append(getResources().getString(R.string.used)).append(".");
                                progressText = strBuf.toString();
                            } else {

                                StringBuffer strBuf = new StringBuffer();
                                strBuf.append("Used ").append(used);
                                if (uom != null && !uom.equals("")) {
                                    strBuf.append(" ").append(uom);
                                }
                                strBuf.append(".");
                                progressText = strBuf.toString();
                            }
                            usageView = createUsageView(header, progressText, clipDrawable, 1, 1);
                            usagelist.addView(usageView);
                        }
                    }
                }

                // Notes are set only after every row has been added and only when account info was
                // found, so a failed load leaves the notes as they were.
                setNotes(plan, accountInfo, dataType);
                Logger.log("addUsageForPlan", "EVERYTHING DONE");
            } else {
                // Without an account entry for ctn, the list stays empty after the removeAllViews
                // above.
                Logger.log("addUsageForPlan", "unable to locate account info for " + ctn);
            }

        }
    }

    /**
     * Whole numbers are printed without a decimal part. Example: 4.0 casts to 4, the difference is
     * 0, so "4" is returned; 2.5 keeps a remainder of 0.5 and stays "2.5".
     */
    private String getFormattedString(double usedInt) {
        long longNr = (long) usedInt;
        return ((usedInt - longNr == 0) ? String.valueOf(Math.round(usedInt)) : String.valueOf(usedInt));
    }

    /**
     * Group plan with its own ctn at group level: the group total at index 0. Group's own ctn but
     * not at group level: that ctn's entry, or the group total if none exists. A member ctn: the
     * member's entry, which may be null. Individual plan: the account for ctn. Any other plan type
     * returns null.
     */
    private AccountInfo getAccountInfo(Plan plan, String ctn, UsageData usageData) {
        AccountInfo accountInfo = null;
        if (plan instanceof GroupPlan) {
            if (plan.getCtn().equals(ctn)) {
                if (nowGroupLevel) {
                    accountInfo = usageData.navigateToGroup(0);
                } else {
                    accountInfo = usageData.navigateToGroup(0, ctn);
                    if (accountInfo == null) { // this is case where a plan's ctn
                        // is in a group
                        accountInfo = usageData.navigateToGroup(0);
                    }
                }
            } else {
                accountInfo = usageData.navigateToGroup(0, ctn);
            }
        } else if (plan instanceof IndividualPlan) {
            accountInfo = usageData.navigateToAccount(ctn);
        }
        return accountInfo;

    }

    /**
     * Returns the usage of the requested type, or null when it is missing or its status failed. A
     * null type means voice, and every value except "voice" reads the data fields. Only data has a
     * status list. Dialogs appear only when showDialog is true.
     */
    private UsageData getValidUsageData(Plan plan, String usageType, boolean showDialog, boolean fromOnCreate) {

        MessageStatusList messageStatusList = null;

        MessageStatus messageStatus;

        UsageData usageData;
        if (usageType == null) {
            usageType = "voice";
        }
        if (usageType.equals("voice")) {
            usageData = plan.getVoiceUsage();
            messageStatus = plan.getVoiceMessageStatus();
        } else {
            usageData = plan.getDataUsage();
            messageStatus = plan.getDataMessageStatus();
            messageStatusList = plan.getDataMessageStatusList();
        }

        // A failed status always gives null. The message text is the code, a colon and the
        // description.
        if (messageStatus != null && !messageStatus.isSuccessful()) {
            String message = messageStatus.getCode() + ": " + messageStatus.getDescription();
            Logger.log("", "displaying dialog...");
            if (showDialog) {
                // On the first display a failed status shows no dialog, unless the account has
                // exactly one plan and it is individual. In that case there is no other line to
                // fall back to.
                if ((fromOnCreate) && !(usagePlanData.getPlans().size() == 1 && (plan instanceof IndividualPlan))) {
                    return null;
                }
                DialogUtils.showDialog(UsageActivity.this, messageStatus.getTitle(), new Text(message), errors.getPageDoneLabel());
            }

            usageData = null;
        } else {
            // The status list is consulted only when it is not empty and dialogs are wanted. Each
            // code in it can stop rendering by returning null.
            if (messageStatusList != null && messageStatusList.getMessageStatusList().size() > 0) {
                MessageStatus curMessageStatus;
                if (showDialog) {
                    // At group level the code "U1548" alone stops rendering. At individual level
                    // "U1538" stops it only when the account entry has no categories to show.
                    if (nowGroupLevel) {
                        curMessageStatus = messageStatusList.getMessageStatus("U1548");
                        if (curMessageStatus != null) {
                            String message = curMessageStatus.getCode() + ": " + curMessageStatus.getDescription();
                            DialogUtils.showDialogNR(UsageActivity.this, curMessageStatus.getTitle(), new Text(message), errors.getPageDoneLabel());

                            return null;
                        }
                    } else {
                        curMessageStatus = messageStatusList.getMessageStatus("U1538");
                        // The account is found through the nowCtn field, not a parameter, so the
                        // check applies to the line selected at that moment.
                        AccountInfo accountInfo = (usageData == null) ? null : getAccountInfo(plan, nowCtn, usageData);
                        List<String> catList = (accountInfo == null) ? null : accountInfo.getCategories();
                        if (curMessageStatus != null && (catList == null || catList.size() == 0)) {
                            String message = curMessageStatus.getCode() + ": " + curMessageStatus.getDescription();
                            DialogUtils.showDialog(UsageActivity.this, curMessageStatus.getTitle(), new Text(message), errors.getPageDoneLabel());
                            return null;
                        }
                    }
                }
            }

            if (usageData == null) {
                Logger.log("addUsageForPlan", "should never be called for null usagedata for type " + usageType);
                usageData = null;
            }
        }

        return usageData;
    }

    /**
     * Both notes are hidden first, so voice usage always ends with none. For data, a group shows
     * both notes, and an individual plan shows the first note only when the account has more than
     * one individual plan. The local helpers shadow the cached fields of the same names and are
     * loaded fresh each time.
     */
    private void setNotes(Plan plan, AccountInfo accountInfo, String usageType) {
        findTextViewById(R.id.usagenotes1).setVisibility(View.GONE);
        findTextViewById(R.id.usagenotes2).setVisibility(View.GONE);
        if (usageType.equalsIgnoreCase("data")) {
            if (plan instanceof GroupPlan) {
                DataGroupView dataGroupView = CMSClassLoader.getCMSClass(DataGroupView.class);

                accountInfo.getBuckets("GPRS");

                findTextViewById(R.id.usagenotes1).setVisibility(View.VISIBLE);
                findTextViewById(R.id.usagenotes1).setText(dataGroupView.getDataUsageNoteDescription());

                findTextViewById(R.id.usagenotes2).setVisibility(View.VISIBLE);
                findTextViewById(R.id.usagenotes2).setText(dataGroupView.getDataUsageSectionIntroText());
            } else if (plan instanceof IndividualPlan) {
                DataIndividualView dataIndividualView = CMSClassLoader.getCMSClass(DataIndividualView.class);
                accountInfo.getBuckets("GPRS");
                // note 1 is only shown when there is more than one individual CTN
                if (getIndividualCount() > 1) {
                    findTextViewById(R.id.usagenotes1).setVisibility(View.VISIBLE);
                    findTextViewById(R.id.usagenotes1).setText(dataIndividualView.getDataUsageNoteDescription());
                }

                findTextViewById(R.id.usagenotes2).setVisibility(View.VISIBLE);
                findTextViewById(R.id.usagenotes2).setText(dataIndividualView.getDataUsageSectionIntroText());
            }
        }
    }

    /** {@inheritDoc} **/
    @Override
    public void onClick(View button) {

        Logger.log("HomeActivity.onClick", "ViewId is " + button.getId());

        switch (button.getId()) {
        case R.id.minutesusage:
            Logger.log("HomeActivity.onClick", "click on minutesusage");
            dataType = "voice";
            Plan minsPlan = usagePlanData.getPlan(nowCtn);
            UsageOperation minsUsageOperation;
            if (checkUsageData(minsPlan)) {
                minsUsageOperation = new UsageOperation(minsPlan, nowCtn);
                super.runLongRunningOperation(minsUsageOperation, getResources().getString(R.string.progress_gather_info));
            }
            break;
        case R.id.datausage:
            Logger.log("HomeActivity.onClick", "click on datausage");
            dataType = "data";
            Plan dataPlan = usagePlanData.getPlan(nowCtn);
            if (checkUsageData(dataPlan)) {
                UsageOperation dataUsageOperation = new UsageOperation(dataPlan, nowCtn);
                super.runLongRunningOperation(dataUsageOperation, getResources().getString(R.string.progress_gather_info));
            }
            break;
        default:
            break;
        }

    }

    /** {@inheritDoc} **/
    @Override
    public void updateResultsInUi(Object results) {

        if (results != null && results instanceof UsageOperationResult) {
            UsageOperationResult usageOperationResult = (UsageOperationResult) results;
            showPlan(usageOperationResult.plan, usageOperationResult.nowCtn);
            // dataType is read now, not when the operation started, so the rows follow the last
            // tab chosen.
            addUsageForPlan(usageOperationResult.plan, usageOperationResult.nowCtn, dataType, false);
        }

        if (results != null && results instanceof FeatureInfo) {
            DialogUtils.gotoMenuActivity(this, FeaturesDetailActivity.class);
        }

        if (results != null && results instanceof FeatureCtnList) {
            DialogUtils.gotoMenuActivity(this, FeaturesActivity.class);
        }

    }

    /** {@inheritDoc} **/
    @Override
    public void onSaveInstanceState(Bundle savedState) {
        // Saves the static type so a recreated activity opens on the same tab.
        super.onSaveInstanceState(savedState);
        savedState.putString("dataType", dataType);
    }

    /** {@inheritDoc} **/
    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        // This runs after onCreate has already used the bundle. A missing key sets dataType to
        // null, which the next onCreate turns back into voice.
        super.onRestoreInstanceState(savedState);
        dataType = savedState.getString("dataType");
    }

    /**
     * Static setup run before the screen opens. It marks the account as family type when the first
     * account detail's plan code equals "FT" in any case, loads the plan list, and picks a
     * starting line. It then loads usage for that line's plan using the current static dataType
     * and returns the int from initUsageData. currentAccountId comes from the superclass.
     */
    public static int initializeModel() throws Exception {

        // initialize the model
        boolean isFamilyType = false;

        LoginData.AccountInfo loginAccountInfo = getCurrentAccountInfo();
        if (loginAccountInfo instanceof WirelessAccount) {
            WirelessAccount wirelessAccount = (WirelessAccount) loginAccountInfo;
            WirelessAccountDetails details = (WirelessAccountDetails) wirelessAccount.getFirstAccountDetails();
            if (details != null) {
                String ctnPlanType = details.getCTNPlan();
                if (ctnPlanType != null && ctnPlanType.equalsIgnoreCase("FT")) {
                    isFamilyType = true;
                }
            }
        }

        UsagePlanData usagePlanData = WirelessModel.getWirelessModel().getUsageManager().initUsagePlan(currentAccountId, null, isFamilyType);
        List<Plan> plans = usagePlanData.getPlans();

        List<String> ctns = new ArrayList<String>();

        String loggedInCtn = null;

        // Every plan ctn and group member ctn is collected in order as a fallback. The break
        // leaves only the member loop, so later plans can still replace loggedInCtn, and the last
        // match wins.
        for (Plan plan : plans) {
            ctns.add(plan.getCtn());
            if (plan instanceof GroupPlan) {
                List<UserData> members = ((GroupPlan) plan).getMembers();
                for (UserData memberCtn : members) {
                    ctns.add(memberCtn.getCtn());
                    if (memberCtn.isLoggedIn()) {
                        loggedInCtn = memberCtn.getCtn();
                        break;
                    }
                }

            } else {
                // A group's own isLoggedIn is not checked here, unlike in createSpinnerList.
                if (plan.isLoggedIn()) {
                    loggedInCtn = plan.getCtn();
                }
            }
        }

        String nowCtn;
        if (loggedInCtn != null) {
            Logger.log("UsageActivity.initializeModel", "loggedInCtn is not null");
            nowCtn = loggedInCtn;
        } else {
            // With no logged-in line the first collected ctn is used. An empty plan list makes
            // get(0) throw IndexOutOfBoundsException to the caller.
            nowCtn = ctns.get(0);
            Logger.log("UsageActivity.initializeModel", "loggedInCtn is null");
        }

        Plan plan = usagePlanData.getPlan(nowCtn);
        return WirelessModel.getWirelessModel().getUsageManager().initUsageData(plan, dataType);
    }

    /**
     * Returns false and shows a session-expired alert when UsageManager rejects the plan's data.
     * Every load path checks this first and skips the background operation on false.
     */
    public boolean checkUsageData(Plan plan) {

        boolean checkPlanData = true;
        if (!UsageManager.checkPlanData(plan)) {
            super.showAlert(new SessionExpiredAppAlert(this));
            checkPlanData = false;
        }
        return checkPlanData;
    }

    /** {@inheritDoc} **/
    @Override
    public void onTabSelectionChanged(int newTabPosition, boolean withClick) {
        Logger.log("onTabSelectionChanged", "tab changed to " + newTabPosition);
        Plan plan = usagePlanData.getPlan(nowCtn);
        if (checkUsageData(plan)) {
            switch (newTabPosition) {
            case 0:
                hidePlan();
                Logger.log("HomeActivity.onClick", "click on minutesusage");
                dataType = "voice";
                UsageOperation minsUsageOperation = new UsageOperation(plan, nowCtn);
                super.runLongRunningOperation(minsUsageOperation, getResources().getString(R.string.progress_gather_info));
                break;
            case 1:
                Logger.log("HomeActivity.onClick", "click on datausage");
                hidePlan();
                dataType = "data";
                UsageOperation dataUsageOperation = new UsageOperation(plan, nowCtn);
                super.runLongRunningOperation(dataUsageOperation, getResources().getString(R.string.progress_gather_info));
                break;
            default:
                break;
            }
        }

    }

    /**
     * Used for the billing-cycle row. The bar goes in at index 1, right after the header, and
     * nextBillCycle is made visible with alignMsg. The int max and progress widen to double in
     * createProgressBar, and the last argument is not read.
     */
    private LinearLayout createUsageView(String header, String progressText, String alignMsg, ClipDrawable clipDrawable, int max, int progress,
            double usage) {

        LinearLayout layout = (LinearLayout) View.inflate(UsageActivity.this, R.layout.usagerow, null);
        TextView headerView = ((TextView) layout.findViewById(R.id.header));
        headerView.setText(header);

        MyProgressBar progressBar = createProgressBar(clipDrawable, max, progress);
        layout.addView(progressBar, 1);

        TextView footerView = ((TextView) layout.findViewById(R.id.footer));
        footerView.setText(progressText);

        ((TextView) layout.findViewById(R.id.nextBillCycle)).setVisibility(View.VISIBLE);
        ((TextView) layout.findViewById(R.id.nextBillCycle)).setText(alignMsg);

        return layout;
    }

    /**
     * Builds a plain bar row with no warning line and the footer note hidden.
     */
    private LinearLayout createUsageView(String header, String progressText, ClipDrawable clipDrawable, double max, double progress) {
        return createUsageView(header, null, null, progressText, clipDrawable, max, progress);
    }

    /**
     * dynCompCount is the insert index after the header. The warning line, when present, goes in
     * at 1 and pushes the bar to 2. Without it the bar sits at 1. A null footerNote hides the note
     * view.
     */
    private LinearLayout createUsageView(String header, String headerTxt, String footerNote, String progressText, ClipDrawable clipDrawable, double max,
            double progress) {

        LinearLayout layout = (LinearLayout) View.inflate(UsageActivity.this, R.layout.usagerow, null);
        TextView headerView = ((TextView) layout.findViewById(R.id.header));

        headerView.setText(header);
        MyProgressBar progressBar;

        int dynCompCount = 1;
        if (headerTxt != null) {
            LinearLayout warningLayout = getWarningView(headerTxt);
            layout.addView(warningLayout, dynCompCount);
            dynCompCount++;
        }

        progressBar = createProgressBar(clipDrawable, max, progress);
        layout.addView(progressBar, dynCompCount);
        dynCompCount++;

        TextView footerView = ((TextView) layout.findViewById(R.id.footer));
        footerView.setText(progressText);
        if (footerNote != null) {
            TextView footerNoteView = layout.findViewById(R.id.footerNote);
            footerNoteView.setText(footerNote);
            footerNoteView.setVisibility(View.VISIBLE);
        } else {
            layout.findViewById(R.id.footerNote).setVisibility(View.GONE);

        }

        return layout;
    }

    /**
     * Builds a horizontal row: a warning icon with 10 dp side margins, then the label in black
     * text.
     */
    private LinearLayout getWarningView(String headerTxt) {
        LinearLayout warningLayout = new LinearLayout(UsageActivity.this);

        warningLayout.setOrientation(LinearLayout.HORIZONTAL);

        ImageView imageView;
        TextView textView;
        LinearLayout.LayoutParams layoutParams;

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dpToPx(10);
        layoutParams.rightMargin = dpToPx(10);

        imageView = new ImageView(UsageActivity.this);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ico_warning));
        imageView.setLayoutParams(layoutParams);
        warningLayout.addView(imageView);
        textView = new TextView(UsageActivity.this);

        textView.setTextColor(Color.BLACK);

        textView.setText(headerTxt);

        warningLayout.addView(textView);
        return warningLayout;
    }

    /**
     * Text-only row for unlimited buckets: no bar is added, and the note views keep their layout
     * defaults.
     */
    private LinearLayout createUsageView(String header, String progressText) {
        LinearLayout layout = (LinearLayout) View.inflate(UsageActivity.this, R.layout.usagerow, null);
        TextView headerView = ((TextView) layout.findViewById(R.id.header));
        headerView.setText(header);

        TextView footerView = ((TextView) layout.findViewById(R.id.footer));
        footerView.setText(progressText);

        return layout;
    }

    /**
     * The double values are cast to int, so fractions are dropped: max 2.5 becomes 2. Amounts
     * below one unit therefore draw against whole numbers.
     */
    private MyProgressBar createProgressBar(ClipDrawable clipDrawable, double maxDbl, double progressDbl) {

        MyProgressBar progressBar = new MyProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams;

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dpToPx(10);
        layoutParams.rightMargin = dpToPx(10);
        progressBar.setLayoutParams(layoutParams);
        Logger.log("----", "progPct--->" + progressDbl);
        Logger.log("----", "maxPct--->" + maxDbl);
        progressBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.progress_grey));
        progressBar.setProgressDrawable(clipDrawable);

        int max = (int) maxDbl;
        int progress = (int) progressDbl;

        // Example: progress 20 against max 5000 is 0.4 percent, which is under 1, so progress
        // becomes 5000 / 100 * 2 = 100, a 2 percent sliver. The division is integer division on
        // the int max. A max of 0 with positive usage gives Infinity here, so no sliver is set.
        double progPctInt = (double) progressDbl / maxDbl * (double) 100;

        // keep a small visible sliver when usage is below one percent
        if (progressDbl > 0 && progPctInt < 1) {
            progress = max / 100 * 2;
        }

        progressBar.setMax(max);
        progressBar.setProgress(progress);
        return progressBar;
    }

    /**
     * Counts only top-level individual plans. Group members are not counted, so setNotes' first
     * note depends only on separate individual lines.
     */
    private int getIndividualCount() {
        int count = 0;
        List<Plan> plans = usagePlanData.getPlans();
        for (Plan plan : plans) {
            if (plan instanceof IndividualPlan) {
                count++;
            }

        }
        return count;
    }

    /**
     * Adding 0.5 before the cast rounds to the nearest pixel for positive values. Example: density
     * 2.625 and 10 dp give 26.25 + 0.5 = 26.75, which casts to 26.
     */
    private int dpToPx(int dp) {
        float scale = getApplicationContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Example: 45 used of 50 is 90 percent and gives yellow; 44 of 50 is 88 and gives green; 50 of
     * 50 gives red. Every caller here passes 0 as overUsage.
     */
    private ClipDrawable getProgressColor(double used, double overUsage, double max) {

        double perct = getPercentage(used, overUsage, max);

        return (perct < 90) ? createClipDrawable(R.drawable.progress_green) : (perct >= 100) ? createClipDrawable(R.drawable.progress_red)
                : createClipDrawable(R.drawable.progress_yellow);
    }

    /**
     * A max of 0 or less counts as 100 percent, which is red. The result is rounded to a whole
     * percent, so 89.6 becomes 90 and turns yellow rather than green.
     */
    private double getPercentage(double used, double overage, double max) {
        double perct;
        if (max <= 0) {
            perct = 100;
        } else {

            double div = (used + overage) / max;
            perct = Math.round(div * 100);
        }
        return perct;
    }

    /** {@inheritDoc} **/
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        SpinnerItem spinnerItem = (SpinnerItem) parent.getItemAtPosition(pos);
        if (spinnerItem.isSelectable()) {
            nowCtn = spinnerItem.getCtn();
            Logger.log("onSpinner", nowCtn);
            Plan plan = usagePlanData.getPlan(nowCtn);
            nowGroupLevel = ((spinnerItem instanceof CtnSpinnerAdapter.GroupItem));
            if (checkUsageData(plan)) {
                UsageOperation usageOperation = new UsageOperation(plan, nowCtn);
                super.runLongRunningOperation(usageOperation, getResources().getString(R.string.progress_gather_info));
            }
        }

    }

    /** {@inheritDoc} **/
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Holds the details about the CTN value selected */
    class CtnSelection {

        /**
         * -1 means no logged-in entry was found, and onCreate then falls back to the adapter's
         * first selectable position.
         */
        private int selectablePosition = -1;

        /**
         * Set together with selectablePosition to the ctn of the last logged-in entry found by
         * createSpinnerList.
         */
        private String loggedInCtn = null;

        /**
         * The items handed to the CtnSpinnerAdapter, in display order.
         */
        private List<SpinnerItem> spinnerList = null;
    }

    /** {@inheritDoc} **/
    @Override
    public void logout() {
        // dataType is static, so without this reset the next session would open on the last tab.
        // The result carries the logout menu id to the activity that started this one.
        dataType = "voice"; // reset the data type as we are already logged out.
        Intent i = new Intent();
        i.putExtra("menuId", R.id.logoutmenu);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * The model is checked for null before the listener added in onCreate is removed, and
     * super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        // The model outlives this screen: drop the listener added in onCreate.
        if (WirelessModel.getWirelessModel() != null)
            WirelessModel.getWirelessModel().removeLogoutListener(this);
        super.onDestroy();
    }

    /**
     * One instance per data row with an info button. It serves both as the button's click listener
     * and as the Alert passed to showAlert. It keeps the CMS helper chosen for group or individual
     * level, the account info and the bucket element, so the message describes the tapped bucket.
     */
    private class UpgradeAlert implements Alert, View.OnClickListener {

        /** Holds the CMS Page help details */
        private PageHelper pageHelper = null;

        /** Holds the account information about the user */
        private AccountInfo accountInfo = null;

        /** Holds the xml element */
        private Element element = null;

        /**
         * Only stores its arguments; the message is built when the dialog is shown.
         */
        private UpgradeAlert(PageHelper pageHelper, AccountInfo accountInfo, Element bukcetElement) {
            this.pageHelper = pageHelper;
            this.accountInfo = accountInfo;
            this.element = bukcetElement;
        }

        /**
         * Chooses a CMS section by category and, for overage, by whether a tier upgrade exists,
         * then fills its placeholders with values from the bucket. String.replace treats the
         * placeholders literally. Any other category, or a blank section text, returns the text as
         * it was or null.
         */
        public String getFormatedString() {
            String message = null;
            String category = accountInfo.getCategory(element);
            if (category.equalsIgnoreCase("GPRSO") || category.equalsIgnoreCase("LTEGPRSO")) {
                if (accountInfo.hasGPRSTierUpgrade(element, category)) {
                    String sectionTitle = "DataOverageUpgrade";
                    message = pageHelper.getSectionIntroText(sectionTitle);
                    // Placeholders are only filled when the section text has something other than
                    // spaces.
                    if (message != null && message.trim().length() > 0) {
                        String yyy = accountInfo.getGPRSTierAdditionalName(element, category);
                        String _nbr = accountInfo.getGPRSTierAdditionalAdded(element, category);
                        message = message.replace("<YYY>", yyy);
                        message = message.replace("<#>", _nbr);
                    }
                } else {
                    String sectionTitle = "DataOverage";
                    message = pageHelper.getSectionIntroText(sectionTitle);
                    if (message != null && message.trim().length() > 0) {
                        String yyy = accountInfo.getGPRSTierAdditionalName(element, category);
                        String _nbr = accountInfo.getGPRSTierAdditionalAdded(element, category);
                        message = message.replace("<YYY>", yyy);
                        message = message.replace("<#>", _nbr);
                    }
                }

            } else if (category.equalsIgnoreCase("GPRS") || category.equalsIgnoreCase("LTEGPRS")) {
                String sectionTitle = "Data";
                message = pageHelper.getSectionIntroText(sectionTitle);
                if (message != null && message.trim().length() > 0) {
                    String xxx = accountInfo.getGPRSTierPlanAllocated(element, category);
                    String yyy = accountInfo.getGPRSTierAdditionalName(element, category);
                    String zz = accountInfo.getGPRSTierAdditionalCost(element, category);

                    // The data template's placeholders are matched as written, including " MB" and
                    // the dollar sign, so CMS text must use exactly these tokens.
                    message = message.replace("<XXX MB>", xxx);
                    message = message.replace("<YYY MB>", yyy);
                    message = message.replace("<$ZZ>", zz);
                }
            }

            return message;
        }

        /** {@inheritDoc} **/
        @Override
        public void show() {
            // An empty or null message is replaced with "Error", so a dialog still opens. Overage
            // with an upgrade gets two buttons, Done first and Upgrade second, tagged
            // ALERT_UPGRADE. Every other case gets one button, with "Done" when the CMS label is
            // empty.
            String message = getFormatedString();

            if (message == null || message.length() == 0) {
                message = "Error";
            }

            String category = accountInfo.getCategory(element);
            if (category.equalsIgnoreCase("GPRSO") || category.equalsIgnoreCase("LTEGPRSO")) {
                if (accountInfo.hasGPRSTierUpgrade(element, category)) {
                    String sectionTitle = "DataOverageUpgrade";
                    String buttonLabel = pageHelper.getFieldLabel(sectionTitle, "Upgrade");
                    String donePageLabel = pageHelper.getFieldLabel(sectionTitle, "Done");
                    if (donePageLabel == null || donePageLabel.length() == 0) {
                        donePageLabel = "Done";
                    }
                    DialogUtils.showTwoButtonAlert(UsageActivity.this, pageHelper.getSectionTitle(sectionTitle), new Text(message),
                            donePageLabel, buttonLabel, DialogUtils.ALERT_UPGRADE);
                } else {
                    String sectionTitle = "DataOverage";
                    String buttonLabel = pageHelper.getFieldLabel(sectionTitle, "Done");
                    if (buttonLabel == null || buttonLabel.length() == 0) {
                        buttonLabel = "Done";
                    }
                    DialogUtils.showOneButtonAlertNR(UsageActivity.this, pageHelper.getSectionTitle(sectionTitle), new Text(message),
                            buttonLabel);
                }
            } else if (category.equalsIgnoreCase("GPRS") || category.equalsIgnoreCase("LTEGPRS")) {
                String sectionTitle = "Data";
                String buttonLabel = pageHelper.getFieldLabel(sectionTitle, "Done");
                if (buttonLabel == null || buttonLabel.length() == 0) {
                    buttonLabel = "Done";
                }
                DialogUtils.showOneButtonAlertNR(UsageActivity.this, pageHelper.getSectionTitle(sectionTitle), new Text(message),
                        buttonLabel);
            }

        }

        /** {@inheritDoc} **/
        @Override
        public void handle(int resultCode, Intent data) {

            // Only the second dialog button, Upgrade, acts. It loads features for the activity's
            // current nowCtn, and updateResultsInUi then opens the features screen with the
            // resulting FeatureCtnList.
            if (DialogUtils.getAlertButtonPressed(data) == R.id.dlgButton2) {
                runLongRunningOperation(new UpgradeFeaturesOperation(nowCtn), getResources().getString(R.string.progress_gather_info));
            }
        }

        /** {@inheritDoc} **/
        @Override
        public void onClick(View v) {
            // Hands this alert to the superclass's showAlert rather than building the dialog
            // directly.
            showAlert(this);
        }
    }

    /**
     * A static nested class, so it holds no reference to the activity while it runs. The features
     * model is prepared first, then the line list for ctn is loaded, then FeaturesActivity is
     * given the same ctn. The returned FeatureCtnList is what updateResultsInUi uses to open the
     * features list.
     */
    public static class UpgradeFeaturesOperation implements Operation {

        /** Holds the string contains the CTN value **/
        private String ctn = null;

        /**
         * ctn is fixed when the operation is made, so a later change of nowCtn does not affect it.
         */
        public UpgradeFeaturesOperation(String ctn) {
            this.ctn = ctn;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Object perform(Context context) throws Exception {

            FeaturesActivity.initializeModel();
            FeatureCtnList initFeatureCtnList = WirelessModel.getWirelessModel().getFeaturesManager().initFeatureCtnList(currentAccountId, ctn);
            FeaturesActivity.setNowCtn(ctn);

            return initFeatureCtnList;
        }
    }

    /**
     * Loads usage for the chosen plan in the background, reading the static dataType when perform
     * runs. It returns the plan and ctn it was made with, so the redraw uses this line even if the
     * selection changes during the load.
     */
    class UsageOperation implements Operation {

        /** Holds the selected plan */
        private Plan plan = null;

        /** Holds the selected CTN value **/
        private String nowCtn = null;

        /**
         * Captures the plan and ctn at creation time; the result returns these same values.
         */
        UsageOperation(Plan plan, String nowCtn) {
            this.plan = plan;
            this.nowCtn = nowCtn;

        }

        /** {@inheritDoc} **/
        @Override
        public Object perform(Context context) throws Exception {

            // Exceptions are caught and returned as the result instead of thrown, and the value
            // returned by initUsageData is not kept.
            Object result;
            try {
                WirelessModel.getWirelessModel().getUsageManager().initUsageData(plan, dataType);
                UsageOperationResult usageOperationResult = new UsageOperationResult();
                usageOperationResult.nowCtn = nowCtn;
                usageOperationResult.plan = plan;
                return usageOperationResult;
            } catch (Exception e) {
                result = e;
            }
            return result;
        }
    }

    /**
     * Carries the plan and ctn from the background operation to updateResultsInUi. The outer class
     * reads the private fields directly, which Java allows for nested classes.
     */
    class UsageOperationResult {

        /** Holds the selected plan */
        private Plan plan = null;

        /** Holds the selected CTN value **/
        private String nowCtn = null;
    }

}
