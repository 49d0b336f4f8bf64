/*
 * Provides a debug screen for picking the server URLs, tiers, cookies and dev flags the app runs
 * against, restoring them from shared preferences and saving them back. onCreate reloads the
 * shared attEnvironmentValues, inflates the views and registers every radio-group listener before
 * populateSavedSelections runs, so restoring a saved choice fires the same handlers a user tap
 * would, with isInitialisation telling setActualRNEnvURL it is only restoring. Handlers either
 * copy a URL from an EnvironmentUrlMaps table, keyed by the checked button's text, into an edit
 * text, or write straight into this activity's pending fields and attEnvironmentValues. Save
 * copies edit texts and fields into attEnvironmentValues, writes them to preferences, resets
 * BaseActivityUtils, broadcasts two local events and finishes, while cancel and back just finish.
 * Several switches and the RN home-page group store their value the moment they change, so cancel
 * does not undo them.
 */
package com.att.myWireless.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.att.myWireless.MyATT
import com.att.myWireless.R
import com.att.myWireless.activities.base.BaseActivityUtils
import com.att.myWireless.common.logger.AppLogger
import com.att.myWireless.controls.MyEditText
import com.att.myWireless.data.AnalyticsParams
import com.att.myWireless.databinding.EnvironmentBinding
import com.att.myWireless.services.helpers.ServiceHelper
import com.att.myWireless.ui.environment.EnvironmentUrlMaps
import com.att.myWireless.ui.environment.EnvironmentUrlMaps.IdpCluster
import com.att.myWireless.webjs.mastercard.WebViewMasterCardDemoActivity

/**
 * One onClick, one onCheckedChanged and one onEndEdit serve all the buttons, radio groups and URL
 * fields of the screen; onCheckedChanged and onClick route by the view id.
 */
class EnvironmentActivity : AppCompatActivity(), View.OnClickListener, MyEditText.OnEndEditListener,
    RadioGroup.OnCheckedChangeListener {
    /**
     * Assigned in setBinding, which onCreate calls first because every later step reads views
     * through it.
     */
    private lateinit var binding: EnvironmentBinding

    /**
     * Last checked button of radioGroup1, assigned in onEnvironmentChange; its text is the key
     * looked up in htmlServerUrlMap.
     */
    private var radioBtnHtmlServer: RadioButton? = null
    /**
     * Looked up once in initViews, inside radioGroup3 and radioGroup4 respectively, so the
     * PROD_RECORD branch of onEnvironmentChange can check them.
     */
    private var radioBtnSearchProdRecord: RadioButton? = null
    private var radioBtnShopCartProdRecord: RadioButton? = null
    /**
     * True once a cookie button is picked in one of the akamai cookie groups; modifyEnvironment
     * keeps akamaiCookieValue and akamaiEnvValue only while this is true and otherwise saves ""
     * and "PROD".
     */
    private var isAkamaiSet = false

    /**
     * Mirrors the checked shop-and-go button, true meaning the test button; copied to
     * attEnvironmentValues.shopAndGo on save.
     */
    private var isShopAndGoTest: Boolean = false
    /**
     * Pending akamai cookie and environment, set by setAkamai and the akamai handlers and only
     * copied to attEnvironmentValues by modifyEnvironment.
     */
    private var akamaiCookieValue: String? = ""
    private var akamaiEnvValue: String? = "PROD"

    /**
     * Pending halo tier and merge setting; setHaloTier and setMergeIdSetting seed them from
     * preferences and the matching handlers replace them with the checked button's value.
     */
    private var haloTierVal: String? = null
    private var mergeIdSettingVal: String? = null
    /**
     * Text of the checked AEM server button, or "" when the checked button reads "no selection".
     */
    private var aemServerVal: String? = ""
    /**
     * Starting values are replaced in populateSavedSelections from preferences and again in
     * modifyEnvironment from the three check boxes.
     */
    private var devModeMYATTSVCVal = false
    private var devModeECOMVal = false
    private var devModeExperienceVal = true

    /**
     * The Dev button of radioGroupSearchAPITier, found with an activity-wide findViewById;
     * checking it only reveals radioGroupSearchDevAPITier.
     */
    private var radioButtonSearchAPIDev: RadioButton? = null

    /**
     * Tables from button text to URL or cookie value; handlers look up by key, and
     * getTheKeyFromMap searches the other way to pick the button that matches a saved URL.
     */
    private var clusters = EnvironmentUrlMaps.clusters
    private var htmlServerUrlMap = EnvironmentUrlMaps.htmlServerUrls
    private var shopUrlMap = EnvironmentUrlMaps.shopUrls
    private var searchUrlMap = EnvironmentUrlMaps.searchUrls
    private var searchAPIMap = EnvironmentUrlMaps.searchApiUrls
    private var shoppingCartUrlMap = EnvironmentUrlMaps.shoppingCartUrls

    /**
     * Shared objects from MyATT; attEnvironmentValues holds the values in effect and
     * sharedEnvironmentPreferences is where they are stored.
     */
    private val envConfigManager = MyATT.envConfigManager
    private val attSharedPreference = MyATT.attSharedPreference
    private val attEnvironmentValues = MyATT.attEnvironmentValues
    private val sharedEnvironmentPreferences: SharedPreferences = MyATT.attSharedPreference.preferences
    /**
     * True only while populateSavedSelections runs; setActualRNEnvURL reads it to avoid replacing
     * RN settings that are already stored.
     */
    private var isInitialisation = false

    /**
     * The order matters: views must exist before initViews and the listeners, and listeners must
     * be registered before populateSavedSelections so its programmatic checks run the handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reloading first makes the restore steps below fall back to current values when a
        // preference is missing.
        MyATT.attEnvironmentValues.reload()
        setBinding()
        setAppVersionValue()
        setLogSwitch()
        setGitVersionValue()
        initViews()
        setActionBar()
        // Registered before populateSavedSelections on purpose; checking a RadioButton in code
        // calls its group's listener, which is how restored selections reach attEnvironmentValues.
        setOnCheckedChangeListeners()
        setClickListeners()
        populateSavedSelections()
        setConfigLabels()
        setMockUserNameEditText()
        initIdpDev()
        setDebugFeatureFlagsCheckBox()
    }

    /**
     * The flag is stored as soon as the box changes, not on save, so cancel does not revert it.
     */
    private fun setDebugFeatureFlagsCheckBox() {
        val checkBox = binding.debugFeatureFlagsCheckBox
        checkBox.isChecked = attSharedPreference.isDebugFeatureFlags
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            attSharedPreference.isDebugFeatureFlags = isChecked
        }
    }

    /**
     * Reloads and refreshes both config labels, so they show values that may have changed while
     * RNEnvironmentActivity or FeatureFlagsEnvironmentActivity was in front.
     */
    public override fun onResume() {
        MyATT.attEnvironmentValues.reload()
        super.onResume()
        // Each label is environment name, a space, then URL, the same format setConfigLabels and
        // onEnvironmentChange use.
        val rnAppLabel = attSharedPreference.getRnMsEnvironment() + " " + attSharedPreference.getRnMsUrl()
        val rnAppVersion =
            attSharedPreference.getRnEnv() + " " + attSharedPreference.getRnUrl()
        binding.rnConfigLabel.text = rnAppLabel
        binding.featureFlagsConfigLabel.text = rnAppVersion
    }

    /**
     * The log switch is written to preferences on every change under showLogsDebugging,
     * independent of the save button.
     */
    private fun setLogSwitch() {
        val isLogEnabled = attSharedPreference.getBoolean("showLogsDebugging", false)
        binding.logSwitch.isChecked = isLogEnabled
        binding.logSwitch.setOnCheckedChangeListener { _, checked ->
            attSharedPreference.putBoolean("showLogsDebugging", checked)
        }
    }

    /**
     * Looks up buttons that onEnvironmentChange and setRadioGroupSearchAPITier need but that are
     * not reached through binding fields.
     */
    private fun initViews() {
        radioButtonSearchAPIDev = findViewById(R.id.radioButtonSearchDev)
        radioBtnSearchProdRecord = binding.radioGroup3.findViewById(R.id.radio_group_search_prodrecord)
        radioBtnShopCartProdRecord = binding.radioGroup4.findViewById(R.id.radioGroup4Button4)
    }

    /**
     * Restores the saved environment selections from shared preferences into the views.
     */
    private fun populateSavedSelections() {

        // Set before any view is checked so that setActualRNEnvURL, reached through
        // onEnvironmentChange, sees it during the restore; reset at the end.
        isInitialisation = true
        val preferences = sharedEnvironmentPreferences

        // Each saved value falls back to the current attEnvironmentValues field, and orEmpty turns
        // a null result into "" so the emptiness checks below skip it.
        val regionUrl =
            preferences.getString("regurl_pref", attEnvironmentValues.regUrl).orEmpty()
        val fidUrl = preferences.getString("fidurl_pref", attEnvironmentValues.fidUrl).orEmpty()
        val passwordFlowUrl =
            preferences.getString("pwfurl_pref", attEnvironmentValues.pwfUrl).orEmpty()


        // setHaloTier must come before set2FA, which chooses the button from haloTierVal; checking
        // that button also runs onHaloTierChange.
        setHaloTier(preferences)
        set2FA()

        // htmlServerURLLogic runs before the shop, search and cart groups, so a restored
        // PROD_RECORD environment checks its defaults first and the saved values in those groups
        // then replace them.
        setMergeIdSetting(preferences)

        setShopAndGoEnv(preferences)

        // start HTML SERVER URL section
        htmlServerURLLogic(preferences)

        // END HTML SERVER URL section
        if (!regionUrl.isNullOrEmpty()) {
            // An empty saved URL leaves whatever text the layout already holds.
            binding.regUrlEditText.setText(regionUrl)
        }

        if (!fidUrl.isNullOrEmpty()) {
            binding.fidUrlEditText.setText(fidUrl)
        }

        if (!passwordFlowUrl.isNullOrEmpty()) {
            binding.pwfUrlEditText.setText(passwordFlowUrl)
        }

        // Each of these restores a group from its saved URL and also triggers the group's handler,
        // which refills the edit text from the map before the saved URL is written back over it.
        setRadioGroupShop(preferences)
        setRadioGroupSearch(preferences)
        setRadioGroupSearchAPITier(preferences)
        setRadioGroupShoppingCart(preferences)
        setRadioGroupProdrecordMode(preferences)


        // Restored after the environment so akamaiEnvValue is already set when the env button's
        // handler compares against it.
        setAkamai(preferences)

        // Stack cookie and env prefix are shown as saved, even when null or empty.
        binding.stackCookieEditText.setText(
            preferences.getString(
                "stack_cookie_pref",
                attEnvironmentValues.stackCookie
            )
        )

        binding.envPrefixEditText.setText(
            preferences.getString("envPrefix_pref", attEnvironmentValues.envPrefix)
        )

        // A saved AEM server is matched against button text; checking it runs onAemServerChange,
        // which stores the text again in aemServerVal.
        aemServerVal = preferences.getString("aem_server_pref", attEnvironmentValues.aemServer)
        if (!aemServerVal.isNullOrEmpty()) {
            findByKeyAndSetChecked(aemServerVal, binding.radioGroupAemServer)
        }

        // Each dev-mode flag falls back to the current attEnvironmentValues value and is shown in
        // its check box; only modifyEnvironment reads the boxes back.
        devModeMYATTSVCVal =
            preferences.getBoolean("dev_mode_myatt_pref", attEnvironmentValues.devModeMyatt)
        binding.devModeMyattCheckBox.isChecked = devModeMYATTSVCVal
        devModeECOMVal =
            preferences.getBoolean("dev_mode_ecom_pref", attEnvironmentValues.devModeEcom)
        binding.devModeEcomCheckBox.isChecked = devModeECOMVal
        devModeExperienceVal =
            preferences.getBoolean(
                "dev_mode_experience_pref",
                attEnvironmentValues.devModeExperience
            )
        binding.devModeExperienceCheckBox.isChecked = devModeExperienceVal


        // The device name is shown only when ServiceHelper returns a non-empty value.
        val name = ServiceHelper.getDeviceName(this)
        if (!name.isNullOrEmpty()) {
            binding.deviceNameText.setText(name)
        }
        // From here on, handler calls come from the user and setActualRNEnvURL always overwrites
        // the RN settings.
        isInitialisation = false
    }

    /**
     * The saved tier falls back to attEnvironmentValues.haloTier and then to "PROD" when both are
     * null or empty.
     */
    private fun setHaloTier(preferences: SharedPreferences) {
        haloTierVal = preferences.getString("tguard_pref", attEnvironmentValues.haloTier)
        if (haloTierVal.isNullOrEmpty()) {
            haloTierVal = "PROD"
        }

    }

    /**
     * Matches ignore case, so a saved "stage_2fa" checks the Stage 2FA button; any value not
     * listed, including "PROD", checks the Prod button.
     */
    private fun set2FA() {
        when {
            haloTierVal.equals("STAGE_NON_2FA", true) -> {
                binding.haloTierStageNon2faButton.isChecked = true
            }

            haloTierVal.equals("STAGE_2FA", true) -> {
                binding.haloTierStage2faButton.isChecked = true
            }

            haloTierVal.equals("PROD_NON_2FA", true) -> {
                binding.haloTierProdNon2faButton.isChecked = true
            }

            else -> {
                binding.haloTierProdButton.isChecked = true
            }
        }
    }

    /**
     * "enabled" or "disabled" are matched ignoring case; anything else, including null, checks
     * Enabled.
     */
    private fun setMergeIdSetting(preferences: SharedPreferences) {
        mergeIdSettingVal =
            preferences.getString(
                "merge_setting_pref",
                attEnvironmentValues.mergeSetting
            )

        if (mergeIdSettingVal.equals("enabled", true)) {
            binding.mergeEnabledButton.isChecked = true
        } else if (mergeIdSettingVal.equals("disabled", true)) {
            binding.mergeDisabledButton.isChecked = true
        } else {
            binding.mergeEnabledButton.isChecked = true
        }
    }

    /**
     * The saved flag picks Test or Prod; the URL field shows the saved URL, or when that is empty
     * the config property for the chosen tier.
     */
    private fun setShopAndGoEnv(preferences: SharedPreferences) {

        isShopAndGoTest =
            preferences.getBoolean("shopAndGo_pref", attEnvironmentValues.shopAndGo)

        if (isShopAndGoTest) {
            binding.shopAndGoTestButton.isChecked = true
        } else {
            binding.shopAndGoProdButton.isChecked = true
        }

        val urlTextStr = preferences.getString(
            "shopAndGoEnvServerUrl_pref",
            attEnvironmentValues.shopAndGoUrl
        )

        // Checking the tier button above runs onShopAndGoTierChange, which already fills the field
        // from config; this line then puts the saved URL back when one exists.
        if (!TextUtils.isEmpty(urlTextStr)) {
            binding.shopAndGoUrlEditText.setText(urlTextStr)
        } else {
            if (isShopAndGoTest) {
                binding.shopAndGoUrlEditText.setText(envConfigManager.getConfigProperty("SHOP_AND_GO_TEST_URL"))
            } else {
                binding.shopAndGoUrlEditText.setText(envConfigManager.getConfigProperty("SHOP_AND_GO_PROD_URL"))
            }
        }

    }

    /**
     * The URL comes from the saved preference, then attEnvironmentValues.htmlServerUrl, then the
     * PROD config property, so it is empty only when all three are empty.
     */
    private fun getHtmlServerUrl(preferences: SharedPreferences): String {
        val url =
            preferences.getString("htmlserverurl_pref", attEnvironmentValues.htmlServerUrl)
                .orEmpty()
        return (url.ifEmpty { envConfigManager.getConfigProperty("PROD") })
    }

    /**
     * Same fallback chain as getHtmlServerUrl, ending at the ATT config property.
     */
    private fun getSearchServerUrl(preferences: SharedPreferences): String {
        val url =
            preferences.getString("searchurl_pref", attEnvironmentValues.searchUrl).orEmpty()
        return (url.ifEmpty { envConfigManager.getConfigProperty("ATT") })
    }

    /**
     * Same fallback chain, ending at the PROD config property.
     */
    private fun getShopServerUrl(preferences: SharedPreferences): String {
        val url =
            preferences.getString("shopurl_pref", attEnvironmentValues.shopUrl).orEmpty()
        return (url.ifEmpty { envConfigManager.getConfigProperty("PROD") })
    }

    /**
     * Same fallback chain, ending at the PROD_SERV config property.
     */
    private fun getSearchAPIUrl(preferences: SharedPreferences): String {
        val url =
            preferences.getString("searchapi_pref", attEnvironmentValues.searchApiUrl).orEmpty()
        return (url.ifEmpty { envConfigManager.getConfigProperty("PROD_SERV") })
    }

    /**
     * Unlike the other getters, the last fallback is a fixed URL, so the result is never empty.
     */
    private fun getShoppingCartAPIUrl(preferences: SharedPreferences): String {
        val url =
            preferences.getString(
                "shoppingcart_api_pref",
                attEnvironmentValues.shoppingCartApiUrl
            ).orEmpty()
        return (url.ifEmpty { "https://www.carrier.example" })
    }

    /**
     * Selects the environment button whose mapped URL equals the saved URL, then writes the saved
     * URL into the field so it replaces the map value that onEnvironmentChange just put there.
     */
    private fun htmlServerURLLogic(preferences: SharedPreferences) {
        val htmlServerUrl = getHtmlServerUrl(preferences)

        // The mock user name field is shown when the URL equals the BE_MOCK or INTEGRATION config
        // value; onEnvironmentChange may change its visibility again when a button is checked.
        if (htmlServerUrl == envConfigManager.getConfigProperty("BE_MOCK") ||
            htmlServerUrl == envConfigManager.getConfigProperty("INTEGRATION")
        ) {
            binding.mockUserNameEditText.visibility = View.VISIBLE
        }

        // When no URL is found at all, the first button of radioGroup1 is checked.
        if (htmlServerUrl.isNullOrEmpty()) {
            val radioGroup1Button0: RadioButton? =
                binding.radioGroup1.findViewById(R.id.radioGroupButton0) as RadioButton?
            radioGroup1Button0?.isChecked = true
        } else {
            // A URL missing from the map yields "", so no button is checked, no handler runs and
            // only the text field shows the URL.
            val key = getTheKeyFromMap(htmlServerUrl, htmlServerUrlMap)

            findByKeyAndSetChecked(key, binding.radioGroup1)

            binding.htmlServerUrlEditText.setText(htmlServerUrl)
        }
    }

    /**
     * Registers this activity on the env selector and on all four cookie groups; the env handler
     * shows exactly one cookie group at a time.
     */
    private fun initAkamaiCookieSection() {

        binding.radioGroupAkamaiEnvSelection.setOnCheckedChangeListener(this)
        binding.radioGroupAkamaiProd.setOnCheckedChangeListener(this)
        binding.radioGroupAkamaiPvt.setOnCheckedChangeListener(this)
        binding.radioGroupAkamaiBpe.setOnCheckedChangeListener(this)
        binding.radioGroupAkamaiPerf.setOnCheckedChangeListener(this)
    }

    /**
     * Replaces the action bar content with a custom layout holding a save view and a back button,
     * which route to the same handlers as the on-screen save and cancel.
     */
    private fun setActionBar() {
        // set action bar
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setCustomView(R.layout.actionbar_environment_activity)

            //get parent toolbar of the action bar
            val toolbar: Toolbar = actionBar.customView.parent as Toolbar

            // clear the toolbar's content insets
            toolbar.setContentInsetsAbsolute(0, 0)
        }

        // Looked up with findViewById because these views come from the custom action bar layout,
        // not from the binding.
        val saveText: View = findViewById(R.id.actionbar_environment_save)
        saveText.setOnClickListener(this)

        val backButton = findViewById<View>(R.id.backButton)
        backButton.setOnClickListener(this)
    }

    /**
     * Inflates the layout and makes it the content view; must run before any binding access.
     */
    private fun setBinding() {
        binding = EnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Every group registered here is routed by id in onCheckedChanged; the order does not matter
     * since nothing is checked until populateSavedSelections runs.
     */
    private fun setOnCheckedChangeListeners() {
        binding.radioGroup2.setOnCheckedChangeListener(this)
        binding.radioGroup3.setOnCheckedChangeListener(this)
        binding.radioGroupSearchAPITier.setOnCheckedChangeListener(this)
        binding.radioGroupSearchDevAPITier.setOnCheckedChangeListener(this)
        binding.radioGroup4.setOnCheckedChangeListener(this)
        binding.radioGroupHaloTier.setOnCheckedChangeListener(this)
        binding.radioGroupMerge.setOnCheckedChangeListener(this)
        binding.radioGroupShopAndGoTier.setOnCheckedChangeListener(this)
        initAkamaiCookieSection()
        binding.radioGroupAemServer.setOnCheckedChangeListener(this)
        binding.rnHomePageRadioGroup.setOnCheckedChangeListener(this)
        binding.radioGroup1.setOnCheckedChangeListener(this)
        binding.radioGroupProdrecordMode.setOnCheckedChangeListener(this)
    }

    /**
     * The two URL fields report the end of editing through onEndEdit, which enables save only when
     * both are non-empty.
     */
    private fun setClickListeners() {
        binding.save.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)
        binding.rnEditButton.setOnClickListener(this)
        binding.featureFlagsEditButton.setOnClickListener(this)
        binding.btnMasterCard.setOnClickListener(this)
        binding.htmlServerUrlEditText.setOnEndEditListener(this)
        binding.shopUrlEditText.setOnEndEditListener(this)
    }

    /**
     * Shows the stored RN and feature-flag settings as name and URL pairs.
     */
    private fun setConfigLabels() {
        val appLabel = attSharedPreference.getRnMsEnvironment() + " " + attSharedPreference.getRnMsUrl()
        binding.rnConfigLabel.text = appLabel

        val rnAppVersion =
            attSharedPreference.getRnEnv() + " " + attSharedPreference.getRnUrl()
        binding.featureFlagsConfigLabel.text = rnAppVersion
    }

    /**
     * A failure to read or show the version is only logged, leaving the screen usable.
     */
    @SuppressLint("SetTextI18n")
    private fun setAppVersionValue() {
        try {
            val versionTV = binding.appVersionText
            versionTV.visibility = View.VISIBLE
            versionTV.text = "v " + AnalyticsParams.getVersion()
        } catch (exception: Exception) {
            AppLogger.d("Could not set app version value")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setGitVersionValue() {
        try {
            val gitVersionTV = binding.gitVersionText
            gitVersionTV.visibility = View.GONE
        } catch (exception: Exception) {
            AppLogger.d("Could not set gitversion value")
        }
    }

    /**
     * Every text change is written straight into attEnvironmentValues.mockUserName, so save picks
     * it up without reading the field.
     */
    private fun setMockUserNameEditText() {
        binding.mockUserNameEditText.setText(attEnvironmentValues.mockUserName)
        binding.mockUserNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                // do nothing

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // do nothing

            }

            override fun afterTextChanged(s: Editable) {
                attEnvironmentValues.mockUserName = s.toString()
            }
        })
    }

    /**
     * Leaves without copying or saving anything; values already written by immediate switches stay
     * as they are.
     */
    private fun handleBackOrCancelClick() {
        hideKeyBoard()
        finish()
    }

    /**
     * modifyEnvironment must run before setupEnvironmentPreferences, which saves from
     * attEnvironmentValues; swapping them would store the values from before this edit.
     */
    private fun onSaveClick() {
        modifyEnvironment()

        setupEnvironmentPreferences()
        // Both events go out as local broadcasts after the preferences are written, so receivers
        // read the new values.
        sendReactNativeEvent("environmentUpdate")
        sendReactNativeEvent("authUpdate")
        hideKeyBoard()
        finish()
    }

    /**
     * Writes every environment value, including those set elsewhere such as the IDP cookies and
     * record mode, from attEnvironmentValues into the same keys populateSavedSelections reads.
     */
    private fun setupEnvironmentPreferences() {
        val editor = MyATT.attSharedPreference.preferences.edit()
        //Save New Entered ENV values to preference edit
        editor.putString("htmlserverurl_pref", attEnvironmentValues.htmlServerUrl)
        editor.putString("shopurl_pref", attEnvironmentValues.shopUrl)
        editor.putString("regurl_pref", attEnvironmentValues.regUrl)
        editor.putString("fidurl_pref", attEnvironmentValues.fidUrl)
        editor.putString("pwfurl_pref", attEnvironmentValues.pwfUrl)
        editor.putString("searchurl_pref", attEnvironmentValues.searchUrl)
        editor.putString("searchapi_pref", attEnvironmentValues.searchApiUrl)
        editor.putString("envPrefix_pref", attEnvironmentValues.envPrefix)
        editor.putString("mockUserName_pref", attEnvironmentValues.mockUserName)
        editor.putString("tguard_pref", attEnvironmentValues.haloTier)
        editor.putString("merge_setting_pref", attEnvironmentValues.mergeSetting)
        editor.putBoolean("shopAndGo_pref", attEnvironmentValues.shopAndGo)
        editor.putString("shopAndGoEnvServerUrl_pref", attEnvironmentValues.shopAndGoUrl)

        editor.putBoolean("akamai_set_pref", attEnvironmentValues.akamaiSet)
        editor.putString("akamai_cookie_pref", attEnvironmentValues.akamaiCookie)
        editor.putString("akamai_env_pref", attEnvironmentValues.akamaiEnv)
        editor.putString("aem_server_pref", attEnvironmentValues.aemServer)

        editor.putBoolean("dev_mode_myatt_pref", attEnvironmentValues.devModeMyatt)
        editor.putBoolean("dev_mode_ecom_pref", attEnvironmentValues.devModeEcom)
        editor.putBoolean("dev_mode_experience_pref", attEnvironmentValues.devModeExperience)

        editor.putString("stack_cookie_pref", attEnvironmentValues.stackCookie)

        editor.putString("shoppingcart_api_pref", attEnvironmentValues.shoppingCartApiUrl)

        editor.putString("idp_dev_cookie_value_pref", attEnvironmentValues.idpDevCookie)
        editor.putString("idp_cluster_cookie_value_pref", attEnvironmentValues.idpClusterCookie)
        editor.putString("idp_default_url", attEnvironmentValues.idpDefaultUrl)
        editor.putString("envRecord_pref", attEnvironmentValues.envRecord)

        // apply commits in memory at once and writes to disk in the background, so a later read of
        // these preferences in this process already sees the new values.
        editor.apply()

        // Called after the preferences are written so the reset sees the saved environment.
        BaseActivityUtils.reset()
    }

    /**
     * Maps an RN environment key to a label and stores the label with that key's config URL as
     * both the RN and feature-flag settings.
     */
    private fun setActualRNEnvURL(rnEnvironment: String) {

        // Several keys share a label, so RN_IST02 and RN_IST03 both give "IST" and RN_DEV02 and
        // RN_DEV03 both give "DEV"; any key not listed gives "CUSTOM".
        val environmentNameLabel = when (rnEnvironment) {
            "RN_PROD" -> {
                "PROD"
            }

            "RN_STUB" -> {
                "STUB"
            }

            "RN_IST03" -> {
                "IST"
            }

            "RN_IST02" -> {
                "IST"
            }

            "RN_UAT" -> {
                "UAT"
            }

            "RN_DEV02" -> {
                "DEV"
            }

            "RN_DEV03" -> {
                "DEV"
            }

            "RN_LOCAL_IDP" -> {
                "RN_LOCAL_IDP"
            }

            "INTEGRATION" -> {
                "INTEGRATION"
            }

            "BE_MOCK" -> {
                "BE_MOCK"
            }

            "RECORD_MOCK" -> {
                "RECORD_MOCK"
            }

            else -> {
                "CUSTOM"
            }
        }
        // The URL is always looked up with the given key, not with the label.
        val rnUrl: String = envConfigManager.getConfigProperty(rnEnvironment)
        val rnMsPref = MyATT.attSharedPreference.getString("rnMsUrlPref", "")
        val fFlagsPref = MyATT.attSharedPreference.getString("featureFlagsMsUrlPref", "")
        // During the restore, each setting is written only when its stored URL is empty, keeping
        // values set in RNEnvironmentActivity or FeatureFlagsEnvironmentActivity; after the
        // restore both are always overwritten.
        if (!isInitialisation || rnMsPref.isNullOrEmpty()) {
            attSharedPreference.setRnMsEnvironment(environmentNameLabel, rnUrl)
        }
        if (!isInitialisation || fFlagsPref.isNullOrEmpty()) {
            attSharedPreference.setRnEnv(environmentNameLabel, rnUrl)
        }
    }

    /**
     * Restores the env and cookie only when the flag is set and both strings are non-empty;
     * otherwise checks Prod and resets the pending env to "PROD".
     */
    private fun setAkamai(preferences: SharedPreferences) {
        isAkamaiSet = preferences.getBoolean("akamai_set_pref", attEnvironmentValues.akamaiSet)
        akamaiEnvValue = preferences.getString("akamai_env_pref", attEnvironmentValues.akamaiEnv)
        akamaiCookieValue = preferences.getString("akamai_cookie_pref", attEnvironmentValues.akamaiCookie)
        // The saved env is compared with the env buttons' text ignoring case; checking the
        // matching button runs onAkamaiEnvSelectionChange, and checking the cookie button runs the
        // group's handler, which sets isAkamaiSet again.
        if (isAkamaiSet && !TextUtils.isEmpty(akamaiEnvValue) && !TextUtils.isEmpty(akamaiCookieValue)) {
            // select the saved environment and its cookie value
            if (binding.akamaiEnvProdButton.text.toString().equals(akamaiEnvValue, ignoreCase = true)) {
                binding.akamaiEnvProdButton.isChecked = true
                findByKeyAndSetChecked(akamaiCookieValue, binding.radioGroupAkamaiProd)
            } else if (binding.akamaiEnvPvtButton.text.toString().equals(akamaiEnvValue, ignoreCase = true)) {
                binding.akamaiEnvPvtButton.isChecked = true
                findByKeyAndSetChecked(akamaiCookieValue, binding.radioGroupAkamaiPvt)
            } else if (binding.akamaiEnvBpeButton.text.toString().equals(akamaiEnvValue, ignoreCase = true)) {
                binding.akamaiEnvBpeButton.isChecked = true
                findByKeyAndSetChecked(akamaiCookieValue, binding.radioGroupAkamaiBpe)
            } else if (binding.akamaiEnvPerfButton.text.toString().equals(akamaiEnvValue, ignoreCase = true)) {
                binding.akamaiEnvPerfButton.isChecked = true
                findByKeyAndSetChecked(akamaiCookieValue, binding.radioGroupAkamaiPerf)
            }
        } else {
            // Checking Prod also runs onAkamaiEnvSelectionChange before the next line sets the env
            // to "PROD".
            binding.akamaiEnvProdButton.isChecked = true
            akamaiEnvValue = "PROD"
        }
    }

    /**
     * Missing or empty record mode defaults to "REPLAY", matched against button text, which runs
     * onProdrecordModeChange.
     */
    private fun setRadioGroupProdrecordMode(preferences: SharedPreferences) {
        var recordMode = preferences.getString("envRecord_pref", attEnvironmentValues.envRecord)
        if (recordMode.isNullOrEmpty()) {
            recordMode = "REPLAY"
        }
        findByKeyAndSetChecked(recordMode, binding.radioGroupProdrecordMode)
    }

    /**
     * Checks the search button whose mapped URL equals the saved one and shows the saved URL; the
     * prod button is checked only when no URL is found.
     */
    private fun setRadioGroupSearch(preferences: SharedPreferences) {
        val searchServerUrl = getSearchServerUrl(preferences)
        if (!searchServerUrl.isNullOrEmpty()) {
            val key = getTheKeyFromMap(searchServerUrl, searchUrlMap)
            findByKeyAndSetChecked(key, binding.radioGroup3)
            binding.searchUrlEditText.setText(searchServerUrl)
        } else {
            val searchProdButton: RadioButton? =
                binding.radioGroup3.findViewById(R.id.radio_group_search_prod) as RadioButton?
            searchProdButton?.isChecked = true
        }
    }

    /**
     * Main tiers are tried first; a URL that matches none of them checks Dev and then looks for it
     * among the dev tiers.
     */
    private fun setRadioGroupSearchAPITier(preferences: SharedPreferences) {
        val searchApiUrl = getSearchAPIUrl(preferences)
        if (!searchApiUrl.isNullOrEmpty()) {
            // A URL missing from the map yields "", so neither group gets a button checked and
            // only the text field shows it.
            val key = getTheKeyFromMap(searchApiUrl, searchAPIMap)
            // not a main tier, so select Dev and look for it among the dev tiers
            if (!findByKeyAndSetChecked(key, binding.radioGroupSearchAPITier)) {
                radioButtonSearchAPIDev?.isChecked = true
                findByKeyAndSetChecked(key, binding.radioGroupSearchDevAPITier)
            }
            binding.searchApiUrlEditText.setText(searchApiUrl)
        } else {
            binding.searchApiProdButton.isChecked = true
            // Fixed host shown when no search API URL is found at all.
            binding.searchApiUrlEditText.setText("services.carrier.example")
        }
    }

    /**
     * Same pattern as setRadioGroupSearch, with radioGroup2Button5 as the fallback button.
     */
    private fun setRadioGroupShop(preferences: SharedPreferences) {
        val shopServerUrl = getShopServerUrl(preferences)
        if (!shopServerUrl.isNullOrEmpty()) {
            val key = getTheKeyFromMap(shopServerUrl, shopUrlMap)
            findByKeyAndSetChecked(key, binding.radioGroup2)
            binding.shopUrlEditText.setText(shopServerUrl)
        } else {
            val shopDefaultButton: RadioButton? =
                binding.radioGroup2.findViewById(R.id.radioGroup2Button5) as RadioButton?
            shopDefaultButton?.isChecked = true
        }
    }

    /**
     * getShoppingCartAPIUrl never returns empty, so the saved or fixed URL is matched against the
     * cart map.
     */
    private fun setRadioGroupShoppingCart(preferences: SharedPreferences) {
        val shoppingCartApiUrl = getShoppingCartAPIUrl(preferences)
        if (shoppingCartApiUrl.isNotEmpty()) {
            val key = getTheKeyFromMap(shoppingCartApiUrl, shoppingCartUrlMap)
            findByKeyAndSetChecked(key, binding.radioGroup4)
            binding.shoppingCartUrlEditText.setText(shoppingCartApiUrl)
        } else {
            binding.shoppingCartDefaultButton.isChecked = true
        }
    }

    /**
     * Linear reverse lookup, first match wins; for a map holding "STUB" to some URL, a saved URL
     * equal to it ignoring case returns "STUB", and a URL found nowhere returns "".
     */
    private fun getTheKeyFromMap(selectedValue: String?, map: Map<String, String>): String {
        map.entries.forEach { entry ->
            val (key, value) = entry
            if (value.equals(selectedValue, ignoreCase = true)) {
                return key
            }
        }
        return ""
    }

    /**
     * Returns true only when a child's text equals the key ignoring case; null or empty keys and
     * null groups return false with nothing checked.
     */
    private fun findByKeyAndSetChecked(selectedKey: String?, viewGroup: RadioGroup?): Boolean {
        if (selectedKey.isNullOrEmpty()) {
            return false
        }
        // Assumes every child is a RadioButton; the first matching child is checked and the loop
        // stops.
        val count = viewGroup?.childCount ?: 0
        for (i in 0 until count) {
            val radioButton = viewGroup?.getChildAt(i) as RadioButton?
            // the key must match the button text, ignoring case
            if (radioButton?.text.toString().equals(selectedKey, ignoreCase = true)) {
                radioButton?.isChecked = true
                return true
            }
        }
        return false
    }

    /**
     * Routes each registered group to its handler; an id with no branch is ignored.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group?.id) {
            R.id.radioGroup1 -> onEnvironmentChange(checkedId)
            R.id.radioGroup2 -> onShopChange(checkedId)
            R.id.radioGroup3 -> onSearchChange(checkedId)
            R.id.radioGroupProdrecordMode -> onProdrecordModeChange(checkedId)
            R.id.radioGroupSearchAPITier -> onSearchApiTierChange(checkedId)
            R.id.radioGroupSearchDevAPITier -> onSearchDevApiTierChange(checkedId)
            R.id.radioGroup4 -> onShoppingCartChange(checkedId)
            R.id.radioGroupHaloTier -> onHaloTierChange(checkedId)
            R.id.radioGroupMerge -> onMergeChange(checkedId)
            R.id.radioGroupShopAndGoTier -> onShopAndGoTierChange(checkedId)
            R.id.radioGroupAkamaiEnvSelection -> onAkamaiEnvSelectionChange(checkedId)
            R.id.radioGroupAkamaiProd -> onAkamaiProdChange(group, checkedId)
            R.id.radioGroupAkamaiPvt -> onAkamaiPvtChange(group, checkedId)
            R.id.radioGroupAkamaiBpe -> onAkamaiBpeChange(group, checkedId)
            R.id.radioGroupAkamaiPerf -> onAkamaiPerfChange(group, checkedId)
            R.id.radioGroupAemServer -> onAemServerChange(group, checkedId)
            R.id.rnHomePageRadioGroup -> onRnHomPageChange(checkedId)
        }
    }

    /**
     * Each change first hides the mock user field and the record-mode layout and resets record
     * mode to "REPLAY"; only the INTEGRATION, RECORD_MOCK, BE_MOCK and PROD_RECORD branches show
     * them again.
     */
    private fun onEnvironmentChange(checkedId: Int) {
        binding.mockUserNameEditText.visibility = View.GONE
        binding.prodRecordModeLayout.visibility = View.GONE

        attEnvironmentValues.envRecord = "REPLAY"
        radioBtnHtmlServer = findViewById<RadioButton>(checkedId)
        // The checked button's text is the key for both the URL map and the branch below.
        val htmlUrlKey = radioBtnHtmlServer?.text as String

        // html
        val htmlUrlValue = htmlServerUrlMap[htmlUrlKey]
        // A key absent from htmlServerUrlMap leaves the field empty.
        binding.htmlServerUrlEditText.setText(htmlUrlValue)

        // Each branch sets the environment name and RN settings; the mock branches also turn RN on
        // and check the Stage non-2FA tier, which runs onHaloTierChange.
        when (htmlUrlKey) {
            // qa
            "DSSQA-1",
            "DSSQA-2",
            "DSSQA-3",
            "DSSQA-4",
            "DSSQA-5",
            "DSSQA-6",
            "DSSQA-7" -> {
                attEnvironmentValues.setEnv("QA")
                setActualRNEnvURL("RN_IST03")
            }

            "INTEGRATION" -> {
                attEnvironmentValues.setEnv("INTEGRATION")
                setActualRNEnvURL("INTEGRATION")
                attSharedPreference.setRnEnabled(true)
                binding.haloTierStageNon2faButton.setChecked(true)
                binding.mockUserNameEditText.visibility = View.VISIBLE
            }

            "RECORD_MOCK" -> {
                attEnvironmentValues.setEnv("RECORD_MOCK")
                setActualRNEnvURL("RECORD_MOCK_HTML_SERVER")
                attSharedPreference.setRnEnabled(true)
                binding.haloTierStageNon2faButton.setChecked(true)
                binding.mockUserNameEditText.visibility = View.VISIBLE
            }

            "PVT" -> {
                attEnvironmentValues.setEnv("PVT")
                setActualRNEnvURL("RN_PROD")
            }

            "PROD" -> {
                attEnvironmentValues.setEnv("PROD")
                setActualRNEnvURL("RN_PROD")
            }

            "STUB" -> {
                attEnvironmentValues.setEnv("STUB")
                setActualRNEnvURL("RN_STUB")
            }

            "BE_MOCK" -> {
                attEnvironmentValues.setEnv("BE_MOCK")
                setActualRNEnvURL("BE_MOCK")
                attSharedPreference.setRnEnabled(true)
                binding.haloTierStageNon2faButton.setChecked(true)
                binding.mockUserNameEditText.visibility = View.VISIBLE
            }

            "PROD_RECORD" -> {
                // set environment to prod record
                attEnvironmentValues.setEnv("PROD_RECORD")
                setActualRNEnvURL("RN_LOCAL_IDP")
                attSharedPreference.setRnEnabled(true)
                binding.haloTierProdButton.setChecked(true)
                binding.shopProdRecordButton.setChecked(true)
                radioBtnSearchProdRecord?.setChecked(true)
                radioBtnShopCartProdRecord?.setChecked(true)
                binding.prodRecordModeLayout.visibility = View.VISIBLE
                // search
                binding.searchApiUrlEditText.setText("10.0.2.2:3002")
                radioButtonSearchAPIDev?.setChecked(true)
                binding.prodRecordRadioButton.setChecked(true)
            }

            // dev
            "DSSDEV-1",
            "DSSDEV-2" -> {
                attEnvironmentValues.setEnv("DEV")
                setActualRNEnvURL("RN_DEV02")
            }

            "DSSUAT-1",
            "DSSUAT-2",
            "DSSUAT-3" -> {
                attEnvironmentValues.setEnv("UAT")
                setActualRNEnvURL("RN_UAT")
            }

            else -> {
                // custom url
                attEnvironmentValues.setEnv("-")
            }
        }

        // Refreshed after the switch because setActualRNEnvURL may have just rewritten the RN and
        // feature-flag settings.
        val rnAppLabel = attSharedPreference.getRnMsEnvironment() + " " + attSharedPreference.getRnMsUrl()
        val rnAppVersion =
            attSharedPreference.getRnEnv() + " " + attSharedPreference.getRnUrl()
        binding.rnConfigLabel.text = rnAppLabel
        binding.featureFlagsConfigLabel.text = rnAppVersion
    }

    /**
     * Record mode is the checked button's text, stored straight into attEnvironmentValues and
     * saved with the rest.
     */
    private fun onProdrecordModeChange(checkedId: Int) {
        val radioModeProdRecord = findViewById<RadioButton>(checkedId)
        attEnvironmentValues.envRecord = radioModeProdRecord?.text.toString()
    }

    /**
     * Only fills the field; modifyEnvironment reads the field on save.
     */
    private fun onSearchChange(checkedId: Int) {
        val radioBtnSearchUrl = findViewById<RadioButton>(checkedId)
        val searchUrlValue = searchUrlMap[radioBtnSearchUrl.text.toString()]
        binding.searchUrlEditText.setText(searchUrlValue)
    }

    /**
     * Same as onSearchChange, using shopUrlMap.
     */
    private fun onShopChange(checkedId: Int) {
        val radioBtnShopUrl = findViewById<RadioButton>(checkedId)
        val shopUrlValue = shopUrlMap[radioBtnShopUrl.text.toString()]
        binding.shopUrlEditText.setText(shopUrlValue)
    }

    /**
     * Prod hides the dev tiers and stores the prod URL at once; Dev only shows the dev tiers and
     * changes nothing until one of them is checked.
     */
    private fun onSearchApiTierChange(checkedId: Int) {
        if (checkedId == binding.searchApiProdButton.id) {
            binding.radioGroupSearchDevAPITier.visibility = View.GONE
            val text = binding.searchApiProdButton.text
            val textStr = text?.toString() ?: ""
            val urlValue = searchAPIMap[textStr]
            binding.searchApiUrlEditText.setText(urlValue)
            // Stored right away, though modifyEnvironment later replaces it with the field's text.
            attEnvironmentValues.searchApiUrl = urlValue
        } else if (radioButtonSearchAPIDev?.id == checkedId) {
            // the dev tier group is shown only while Dev is selected
            binding.radioGroupSearchDevAPITier.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up the checked dev tier's URL and puts it in both the field and attEnvironmentValues;
     * an unknown label gives a null URL.
     */
    private fun onSearchDevApiTierChange(checkedId: Int) {
        val radioButtonCheckedId = findViewById<RadioButton>(checkedId)
        // radioButtonSearchAPIDev keeps referring to the Dev tier button, so later id
        // comparisons in onSearchApiTierChange still match Dev.
        val text = radioButtonCheckedId?.text
        val textStr = text?.toString() ?: ""
        val urlValue = searchAPIMap[textStr]
        binding.searchApiUrlEditText.setText(urlValue)
        attEnvironmentValues.searchApiUrl = urlValue
    }

    /**
     * Same as onShopChange, using shoppingCartUrlMap.
     */
    private fun onShoppingCartChange(checkedId: Int) {
        val radioBtnShopCartUrl = findViewById<RadioButton>(checkedId)
        val shopCartUrlValue = shoppingCartUrlMap[radioBtnShopCartUrl.text.toString()]
        binding.shoppingCartUrlEditText.setText(shopCartUrlValue)
    }

    /**
     * Stored in attSharedPreference as soon as the selection changes, without waiting for save.
     */
    private fun onRnHomPageChange(checkedId: Int) {
        when (checkedId) {
            R.id.rnHomePageOn -> {
                attSharedPreference.setRnHomePage("on")
            }

            R.id.rnHomePageOff -> {
                attSharedPreference.setRnHomePage("off")
            }

            R.id.rnHomePageDefault -> {
                attSharedPreference.setRnHomePage("default")
            }
        }
    }

    /**
     * Updates both the pending field and attEnvironmentValues, so the tier takes effect even
     * before modifyEnvironment copies it again.
     */
    private fun onHaloTierChange(checkedId: Int) {
        if (checkedId == binding.haloTierStageNon2faButton.id) {
            haloTierVal = "STAGE_NON_2FA"
            attEnvironmentValues.haloTier =
                "STAGE_NON_2FA"
        } else if (checkedId == binding.haloTierStage2faButton.id) {
            haloTierVal = "STAGE_2FA"
            attEnvironmentValues.haloTier = "STAGE_2FA"
        } else if (checkedId == binding.haloTierProdNon2faButton.id) {
            haloTierVal = "PROD_NON_2FA"
            attEnvironmentValues.haloTier = "PROD_NON_2FA"
        } else if (checkedId == binding.haloTierProdButton.id) {
            haloTierVal = "PROD"
            attEnvironmentValues.haloTier = "PROD"
        }
    }

    /**
     * Same double write as onHaloTierChange, for the merge setting.
     */
    private fun onMergeChange(checkedId: Int) {
        if (checkedId == binding.mergeEnabledButton.id) {
            mergeIdSettingVal = "enabled"
            attEnvironmentValues.mergeSetting = "enabled"
        } else if (checkedId == binding.mergeDisabledButton.id) {
            mergeIdSettingVal = "disabled"
            attEnvironmentValues.mergeSetting = "disabled"
        }

    }

    /**
     * Switching tiers replaces the URL field with that tier's config URL, discarding any typed
     * URL.
     */
    private fun onShopAndGoTierChange(checkedId: Int) {
        if (checkedId == binding.shopAndGoTestButton.id) {
            isShopAndGoTest = true
            attEnvironmentValues.shopAndGo = true
            binding.shopAndGoUrlEditText.setText(MyATT.envConfigManager.getConfigProperty("SHOP_AND_GO_TEST_URL"))
        } else if (checkedId == binding.shopAndGoProdButton.id) {
            isShopAndGoTest = false
            attEnvironmentValues.shopAndGo = false
            binding.shopAndGoUrlEditText.setText(MyATT.envConfigManager.getConfigProperty("SHOP_AND_GO_PROD_URL"))
        }
    }

    /**
     * Shows only the cookie group of the chosen env; moving to a different env clears the cookie
     * and the set flag, so a new cookie must be picked.
     */
    private fun onAkamaiEnvSelectionChange(checkedId: Int) {
        if (checkedId == binding.akamaiEnvProdButton.id) {
            binding.radioGroupAkamaiProd.visibility = View.VISIBLE
            binding.radioGroupAkamaiPvt.visibility = View.GONE
            binding.radioGroupAkamaiBpe.visibility = View.GONE
            binding.radioGroupAkamaiPerf.visibility = View.GONE
            // With PVT stored and cookie chosen, tapping Prod clears both and sets "PROD"; tapping
            // Prod again while already "PROD" keeps the cookie.
            if (!akamaiEnvValue.equals("PROD", ignoreCase = true)) {
                isAkamaiSet = false
                akamaiCookieValue = ""
                akamaiEnvValue = "PROD"
            }
        } else if (checkedId == binding.akamaiEnvPvtButton.id) {
            binding.radioGroupAkamaiProd.visibility = View.GONE
            binding.radioGroupAkamaiPvt.visibility = View.VISIBLE
            binding.radioGroupAkamaiBpe.visibility = View.GONE
            binding.radioGroupAkamaiPerf.visibility = View.GONE
            if (!akamaiEnvValue.equals("PVT", ignoreCase = true)) {
                isAkamaiSet = false
                akamaiCookieValue = ""
                akamaiEnvValue = "PVT"
            }
        } else if (checkedId == binding.akamaiEnvBpeButton.id) {
            binding.radioGroupAkamaiProd.visibility = View.GONE
            binding.radioGroupAkamaiPvt.visibility = View.GONE
            binding.radioGroupAkamaiBpe.visibility = View.VISIBLE
            binding.radioGroupAkamaiPerf.visibility = View.GONE
            if (!akamaiEnvValue.equals("BPE", ignoreCase = true)) {
                isAkamaiSet = false
                akamaiCookieValue = ""
                akamaiEnvValue = "BPE"
            }
        } else if (checkedId == binding.akamaiEnvPerfButton.id) {
            binding.radioGroupAkamaiProd.visibility = View.GONE
            binding.radioGroupAkamaiPvt.visibility = View.GONE
            binding.radioGroupAkamaiBpe.visibility = View.GONE
            binding.radioGroupAkamaiPerf.visibility = View.VISIBLE
            if (!akamaiEnvValue.equals("PERF", ignoreCase = true)) {
                isAkamaiSet = false
                akamaiCookieValue = ""
                akamaiEnvValue = "PERF"
            }
        }
    }

    /**
     * Picking "no selection" in the Prod group clears the cookie; any other button stores its text
     * and sets the flag.
     */
    private fun onAkamaiProdChange(group: RadioGroup?, checkedId: Int) {
        val rbAkamaiProd = group?.findViewById<RadioButton>(checkedId)
        if (!rbAkamaiProd?.text.toString().equals("no selection", ignoreCase = true)) {
            akamaiCookieValue = rbAkamaiProd?.text.toString()
            isAkamaiSet = true
        } else {
            akamaiCookieValue = ""
            isAkamaiSet = false
        }
    }

    private fun onAkamaiPvtChange(group: RadioGroup?, checkedId: Int) {
        updateAkamaiCookieVal(group, checkedId)
    }

    private fun onAkamaiBpeChange(group: RadioGroup?, checkedId: Int) {
        updateAkamaiCookieVal(group, checkedId)
    }

    private fun onAkamaiPerfChange(group: RadioGroup?, checkedId: Int) {
        updateAkamaiCookieVal(group, checkedId)
    }

    /**
     * The PVT, BPE and PERF groups have no "no selection" case: any checked button's text becomes
     * the cookie and the flag is set.
     */
    private fun updateAkamaiCookieVal(group: RadioGroup?, checkedId: Int) {
        val rbAkamaiUat = group?.findViewById<RadioButton>(checkedId)
        akamaiCookieValue = rbAkamaiUat?.text.toString()
        isAkamaiSet = true
    }

    /**
     * Same "no selection" rule as the Prod cookie group, producing "" instead of the button text.
     */
    private fun onAemServerChange(group: RadioGroup?, checkedId: Int) {
        val rbAemServer = group?.findViewById<RadioButton>(checkedId)
        aemServerVal = if (!rbAemServer?.text.toString().equals("no selection", ignoreCase = true)) {
            rbAemServer?.text.toString()
        } else {
            ""
        }
    }

    private fun initIdpDev() {
        // The IDP dev cookie is stored as the text "true" or "false", so only "true" counts as
        // set; a missing value counts as not set.
        val isIdpDevSet = sharedEnvironmentPreferences.getString("idp_dev_cookie_value_pref", "") == "true"
        val clusterSpinner = binding.idpClusterSpinner
        setIdpDevCheckBox(isIdpDevSet, clusterSpinner)
        setIdpClusterSpinner(binding.idpClusterSpinner, sharedEnvironmentPreferences, isIdpDevSet)
    }

    /**
     * Both save buttons and both exit buttons share a handler, and the edit buttons open the RN
     * and feature-flag screens, whose changes onResume shows on return.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.save, R.id.actionbar_environment_save -> onSaveClick()
            R.id.cancel, R.id.backButton -> handleBackOrCancelClick()
            R.id.rnEditButton -> {
                startActivity(
                    Intent(
                        this,
                        RNEnvironmentActivity::class.java
                    )
                )
            }

            R.id.featureFlagsEditButton -> {
                startActivity(
                    Intent(
                        this,
                        FeatureFlagsEnvironmentActivity::class.java
                    )
                )
            }

            R.id.btnMasterCard -> {
                openMasterCardWebView()
            }
        }
    }

    /**
     * Copies every field and pending value into attEnvironmentValues; values already written by
     * handlers, such as the IDP cookies and record mode, are left as they are.
     */
    private fun modifyEnvironment() {
        val url = binding.htmlServerUrlEditText.text.toString()

        attEnvironmentValues.htmlServerUrl = url
        attEnvironmentValues.regUrl = binding.regUrlEditText.text.toString()
        attEnvironmentValues.fidUrl = binding.fidUrlEditText.text.toString()
        attEnvironmentValues.pwfUrl = binding.pwfUrlEditText.text.toString()
        attEnvironmentValues.shopUrl = binding.shopUrlEditText.text.toString()
        attEnvironmentValues.searchUrl = binding.searchUrlEditText.text.toString()
        attEnvironmentValues.searchApiUrl = binding.searchApiUrlEditText.text.toString()
        attEnvironmentValues.shoppingCartApiUrl = binding.shoppingCartUrlEditText.text.toString()
        attEnvironmentValues.shopAndGoUrl = binding.shopAndGoUrlEditText.text.toString()
        attEnvironmentValues.envPrefix = binding.envPrefixEditText.text.toString()
        attEnvironmentValues.stackCookie = binding.stackCookieEditText.text.toString()
        // Without a chosen cookie, the cookie is cleared and the env is reset to "PROD" whatever
        // env button is checked.
        attEnvironmentValues.akamaiSet = isAkamaiSet
        if (attEnvironmentValues.akamaiSet) {
            attEnvironmentValues.akamaiCookie = akamaiCookieValue
            attEnvironmentValues.akamaiEnv = akamaiEnvValue
        } else {
            attEnvironmentValues.akamaiCookie = ""
            attEnvironmentValues.akamaiEnv = "PROD"
        }
        attEnvironmentValues.haloTier = haloTierVal
        attEnvironmentValues.mergeSetting = mergeIdSettingVal
        attEnvironmentValues.shopAndGo = isShopAndGoTest
        attEnvironmentValues.aemServer = aemServerVal

        // The dev-mode boxes have no listeners, so their state is read only here.
        devModeMYATTSVCVal = binding.devModeMyattCheckBox.isChecked
        attEnvironmentValues.devModeMyatt = devModeMYATTSVCVal

        devModeECOMVal = binding.devModeEcomCheckBox.isChecked
        attEnvironmentValues.devModeEcom = devModeECOMVal

        devModeExperienceVal = binding.devModeExperienceCheckBox.isChecked
        attEnvironmentValues.devModeExperience = devModeExperienceVal
    }

    fun hideKeyBoard() {
        // The soft keyboard can linger while the activity finishes, so hide it explicitly.
        try {
            // Hides the keyboard only when a view has focus; any exception is logged and ignored.
            val ims: InputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val focusedView = this.window.currentFocus
            if (focusedView != null) ims.hideSoftInputFromWindow(focusedView.windowToken, 0)
        } catch (ex: Exception) {
            AppLogger.d("Tried hiding keyboard, exception was thrown")
        }
    }

    /**
     * Fills the spinner from clusters, selects the entry whose cookie value equals the saved one,
     * and leaves the default selection when none matches.
     */
    private fun setIdpClusterSpinner(spinner: Spinner, preferences: SharedPreferences, isIdpDevSet: Boolean) {
        val adapter: ArrayAdapter<IdpCluster> = ArrayAdapter(
            this,
            R.layout.environment_idp_cluster_spinner_item,
            R.id.idp_cluster_spinner_text_view,
            clusters
        )
        spinner.adapter = adapter
        val currentClusterValue = preferences.getString("idp_cluster_cookie_value_pref", "")
        for (i in 0 until clusters.size) {
            if (clusters[i].cookieValue == currentClusterValue) {
                // Selection is set before the listener is attached.
                spinner.setSelection(i, false)
                break
            }
        }
        // Each pick stores the cluster's cookie value in attEnvironmentValues, even when the IDP
        // dev box is unchecked.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                val cluster = clusters[position]
                attEnvironmentValues.idpClusterCookie = cluster.cookieValue
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // do nothing
            }
        }
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        spinner.visibility = if (isIdpDevSet) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Checking the box shows the spinner, stores "true" and the selected cluster's cookie;
     * unchecking hides it, stores "false" and clears the cluster cookie.
     */
    private fun setIdpDevCheckBox(isIdpDevSet: Boolean, clusterSpinner: Spinner) {
        val idpDevCheckBox = binding.idpDevCheckBox
        idpDevCheckBox.isChecked = isIdpDevSet
        idpDevCheckBox.setOnCheckedChangeListener { _, checked ->
            clusterSpinner.visibility = if (checked) View.VISIBLE else View.INVISIBLE
            attEnvironmentValues.idpDevCookie = checked.toString()
            val cluster = clusters[clusterSpinner.selectedItemPosition]
            attEnvironmentValues.idpClusterCookie = if (checked) cluster.cookieValue else ""
        }
    }

    private fun openMasterCardWebView() {
        val intent = Intent(this, WebViewMasterCardDemoActivity::class.java)
        startActivity(intent)
    }

    /**
     * Runs when either URL field finishes editing and enables the bottom save button only when
     * both hold text.
     */
    override fun onEndEdit(editText: EditText) {
        binding.save.isEnabled = validatePassword()
    }

    /**
     * True only when both the shop URL and the HTML server URL fields are non-empty.
     */
    private fun validatePassword(): Boolean {
        return (binding.shopUrlEditText.length() > 0 && binding.htmlServerUrlEditText.length() > 0)
    }

    /**
     * Sends a local broadcast with action ReactNativeEvent and the event name in the Event extra;
     * only receivers in this app process get it.
     */
    fun sendReactNativeEvent(event: String) {
        val intent = Intent("ReactNativeEvent")
        intent.putExtra("Event", event)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
