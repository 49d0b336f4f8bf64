/*
 * Builds a developer settings screen where a user picks a React Native service environment, a CMS
 * environment, a mocked location and four on/off flags, and writes those choices to shared
 * preferences only when the save button is tapped. onCreate loads each saved value into in-memory
 * state: two RecyclerView adapters that each track a selected position, a mutable CustomLocation
 * and a mutable ConfigFlags. Row taps and dialog callbacks change that state and redraw the
 * affected views. The two dialogs report back through the RnConfigDialogListener methods this
 * activity implements. On save, modifyEnvironment reads the selected adapter entries and the
 * shared objects, persists them, and the screen finishes; the back button finishes without writing
 * anything.
 */
package com.att.myWireless.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.MyATT
import com.att.myWireless.R
import com.att.myWireless.databinding.DialogCustomUrlBinding
import com.att.myWireless.databinding.RnEnvironmentBinding

/**
 * Recycler View based settings page for the React Native environment, CMS environment,
 * custom location and config flags.
 */
class RNEnvironmentActivity : AppCompatActivity(), View.OnClickListener, RnConfigDialogListener {

    // Managers
    private val attSharedPreferences = MyATT.attSharedPreference
    /**
     * Supplies the host string for each predefined React Native tier through getConfigProperty,
     * keyed by the names used in setUpRnEnvUrls.
     */
    private val envConfigManager = MyATT.envConfigManager

    // View binding
    private lateinit var binding: RnEnvironmentBinding

    // Adapters
    private lateinit var rnMsAdapter: RnMsAdapter
    private var rnMsRecyclerView: RecyclerView? = null
    private lateinit var rnCmsAdapter: RnCmsAdapter
    private var rnCmsRecyclerView: RecyclerView? = null
    /**
     * One shared instance for the whole screen, where empty strings mean unset; it is passed to
     * each CustomLocationDialog for prefilling, while only this activity's callbacks write to it.
     */
    private val rnCustomLocation = CustomLocation("", "")
    /**
     * Loaded from preferences in setUpSwitches and flipped by row taps; the values reach
     * preferences only through modifyEnvironment on save.
     */
    private val rnConfigFlags = ConfigFlags(false, false, false, false)

    /**
     * The binding is inflated before any setUp method touches binding views, and the save and back
     * views are looked up only after the custom action bar view is set, so this order matters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()

        // Configure app bar
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setCustomView(R.layout.actionbar_environment_activity)

        // Clear action bar padding
        (supportActionBar?.customView?.parent as Toolbar).setContentInsetsAbsolute(0, 0)

        // Add click listeners
        findViewById<View>(R.id.actionbar_environment_save).setOnClickListener(this)
        findViewById<View>(R.id.backButton).setOnClickListener(this)

        // Hook up sub activities
        setUpRnEnvUrls()
        setUpCmsEnv()
        setUpCustomLocation()
        setUpSwitches()
    }

    /**
     * Save writes all in-memory state and then closes; back only closes, so any selections or
     * toggles changed on this screen are dropped.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.actionbar_environment_save -> {
                modifyEnvironment()
                finish()
            }
            R.id.backButton -> finish()
        }
    }

    // Dialog listener events
    override fun onDialogPositiveClick(type: DialogType, data: Any?) {
        // data is untyped, so each branch checks its shape before using it and silently ignores
        // anything else.
        when (type) {
            DialogType.CUSTOM_MS_URL -> {
                // Insert custom url into the list. Update "last clicked" item
                val position = rnMsAdapter.dataSet.indexOfFirst { it.custom }
                if (position != -1) {
                    // An empty input keeps the previous host, but the custom row is still selected
                    // below; e.g. a first-time empty entry leaves host "" and the row keeps
                    // showing the placeholder.
                    if (data is String && data.isNotEmpty()) {
                        rnMsAdapter.dataSet[position].host = data
                    }
                    rnMsAdapter.selectedPosition = position
                    // Every row is redrawn because the check mark moves and the custom row's host
                    // text may change.
                    rnMsAdapter.notifyDataSetChanged()
                }
            }
            // Accepts exactly two non-empty strings, latitude first; e.g. ["33.7", ""] is rejected
            // and the old values stay, so emptying the location is done only through the neutral
            // button.
            DialogType.CUSTOM_LOCATION -> {
                // Modify the custom location and refresh the items
                if (data is Array<*> &&
                    data.size == 2 &&
                    data[0] is String && (data[0] as String).isNotEmpty() &&
                    data[1] is String && (data[1] as String).isNotEmpty()
                ) {
                    rnCustomLocation.lat = data[0] as String
                    rnCustomLocation.lon = data[1] as String
                    refreshCustomLocationViews()
                }
            }
            else -> Unit
        }
    }

    /**
     * The neutral button empties both values, which refreshCustomLocationViews shows as the
     * placeholder and modifyEnvironment saves as empty strings.
     */
    override fun onDialogNeutralClick(type: DialogType, data: Any?) {
        // Handle a "clear" button click by zeroing out the custom location and refreshing the item
        if (type == DialogType.CUSTOM_LOCATION) {
            rnCustomLocation.lat = ""
            rnCustomLocation.lon = ""
            refreshCustomLocationViews()
        }
    }

    /**
     * Cancel needs no state change here; the dialog just closes.
     */
    override fun onDialogNegativeClick(type: DialogType, data: Any?) { }

    /**
     * Both reads index the adapters by selectedPosition, which setUpCmsEnv and setUpRnEnvUrls
     * default to 0 when no saved value matches, so there is always a selected entry.
     */
    private fun modifyEnvironment() {
        // Get the selected tier
        val currentTier = rnMsAdapter.dataSet[rnMsAdapter.selectedPosition]

        // Save to the shared prefs
        attSharedPreferences.setRnMsEnvironment(currentTier.env, currentTier.host)
        // The CMS choice is stored as the raw label string, the same string setUpCmsEnv later
        // compares against on load.
        attSharedPreferences.setRnCmsEnvironment( rnCmsAdapter.dataSet[rnCmsAdapter.selectedPosition])
        attSharedPreferences.setRnCustomLocation(rnCustomLocation.lat, rnCustomLocation.lon)
        attSharedPreferences.setRnConfigFlags(
            rnConfigFlags.useLocalCms,
            rnConfigFlags.forceCacheReset,
            rnConfigFlags.showAuthLayout,
            rnConfigFlags.showInStoreLayout
        )
    }

    /**
     * An empty string is the unset marker, shown as a tap prompt instead of a blank row.
     */
    private fun refreshCustomLocationViews() {
        binding.rnCustomLatitude.value.text =
            if (rnCustomLocation.lat.isNotEmpty()) rnCustomLocation.lat
            else "[tap to set]"

        binding.rnCustomLongitude.value.text =
            if (rnCustomLocation.lon.isNotEmpty()) rnCustomLocation.lon
            else "[tap to set]"
    }

    /**
     * Runs once on load; after that each row's click listener updates its own check mark directly.
     */
    private fun refreshRnConfigFlags() {
        binding.rnUseLocalCms.check.visibility = if (rnConfigFlags.useLocalCms) View.VISIBLE else View.GONE
        binding.rnForceCacheReset.check.visibility = if (rnConfigFlags.forceCacheReset) View.VISIBLE else View.GONE
        binding.rnShowAuthLayout.check.visibility = if (rnConfigFlags.showAuthLayout) View.VISIBLE else View.GONE
        binding.rnShowInStoreLayout.check.visibility = if (rnConfigFlags.showInStoreLayout) View.VISIBLE else View.GONE
    }

    private fun setViewBinding() {
        binding = RnEnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setUpCmsEnv() {
        // Pull the list of environments as a string and attempt to match against the prefs
        val envList = arrayOf("DEFAULT", "DEV", "TEST", "STAGE", "PROD")
        val savedEnv = attSharedPreferences.getRnCmsEnvironment()
        // e.g. a saved "STAGE" gives index 3, while a saved value that is not in the list,
        // including null, gives -1 and falls back to 0 ("DEFAULT").
        var index = envList.indexOfFirst { it == savedEnv }

        // Default to the first item if -1
        if (index == -1) index = 0

        // Set up the layout manager and adapter. Sets last clicked item to previous value
        rnCmsAdapter = RnCmsAdapter(envList, index)
        rnCmsRecyclerView = binding.rnCmsEnvs.apply {
            // The list length never changes after setup, so a fixed size lets the RecyclerView
            // skip relayout when rows change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = rnCmsAdapter
        }
    }

    /**
     * Loads the saved custom location and wires up the latitude and longitude rows.
     */
    @SuppressLint("SetTextI18n")
    private fun setUpCustomLocation() {
        // A null from preferences becomes "", the same unset marker the rest of the screen checks.
        rnCustomLocation.lat = attSharedPreferences.getRnCustomLatitude() ?: ""
        rnCustomLocation.lon = attSharedPreferences.getRnCustomLongitude() ?: ""

        // Update text and set listeners
        binding.rnCustomLatitude.label.text = "Latitude"
        // Both the latitude and longitude rows open the same dialog, which edits the two values
        // together.
        binding.rnCustomLatitude.root.setOnClickListener {
            CustomLocationDialog(rnCustomLocation).show(
                supportFragmentManager,
                DialogType.CUSTOM_LOCATION.tag
            )
        }

        binding.rnCustomLongitude.label.text = "Longitude"
        binding.rnCustomLongitude.root.setOnClickListener {
            CustomLocationDialog(rnCustomLocation).show(
                supportFragmentManager,
                DialogType.CUSTOM_LOCATION.tag
            )
        }

        refreshCustomLocationViews()
    }

    private fun setUpRnEnvUrls() {
        // Get the current environment and url. The url is only kept as the custom host
        // when the saved environment is CUSTOM
        val currentEnvironment = attSharedPreferences.getRnMsEnvironment()
        val currentUrl = attSharedPreferences.getRnMsUrl()
        // Only a saved CUSTOM environment carries its url into the custom row; for any other
        // environment the custom row starts empty and shows the create prompt.
        val customHost = if (currentEnvironment == "CUSTOM") currentUrl!! else ""

        // Get all the pre-defined environments
        val envList = arrayOf(
            EnvTier("PROD", envConfigManager.getConfigProperty("RN_PROD"), false),
            EnvTier("UAT",  envConfigManager.getConfigProperty("RN_UAT"), false),
            EnvTier("IST",  envConfigManager.getConfigProperty("RN_IST02"), false),
            EnvTier("IST",  envConfigManager.getConfigProperty("RN_IST03"), false),
            EnvTier("DEV",  envConfigManager.getConfigProperty("RN_DEV02"), false),
            EnvTier("DEV",  envConfigManager.getConfigProperty("RN_DEV03"), false),
            EnvTier("STUB", envConfigManager.getConfigProperty("RN_STUB"), false),
            EnvTier("BE_MOCK", envConfigManager.getConfigProperty("BE_MOCK"), false),
            EnvTier("INTEGRATION", envConfigManager.getConfigProperty("INTEGRATION"), false),
            EnvTier("RR_PROD_ATT", envConfigManager.getConfigProperty("RR_PROD_ATT"), false),
            EnvTier("RN_LOCAL_IDP", envConfigManager.getConfigProperty("RN_LOCAL_IDP"), false),
            // Append a "custom" entry to the list
            EnvTier("CUSTOM", customHost, true)
        )

        // Attempt to match up the prefs with an existing entry. Default to the first item
        // if there's no match
        val index = envList.indexOfFirst {
            // Both env and host must match because labels repeat; e.g. a saved DEV with the
            // RN_DEV03 host selects index 5 rather than 4, given the two hosts differ. For CUSTOM,
            // the custom row's host was set to currentUrl, so it matches index 11.
            it.env == currentEnvironment && it.host == currentUrl
        }.let { if (it == -1) 0 else it }

        // Set up layout manager and adapter
        rnMsAdapter = RnMsAdapter(envList, index)
        // Same setup as the CMS list: a fixed-size vertical list bound to the adapter built just
        // above.
        rnMsRecyclerView = binding.rnMsUrls.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = rnMsAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpSwitches() {
        // Load the saved flags
        rnConfigFlags.useLocalCms = attSharedPreferences.getRnUseLocalCms()
        rnConfigFlags.forceCacheReset = attSharedPreferences.getRnForceCacheReset()
        rnConfigFlags.showAuthLayout = attSharedPreferences.getRnShowAuthLayout()
        rnConfigFlags.showInStoreLayout = attSharedPreferences.getRnShowInStoreLayout()
        // Check marks are drawn from the saved values before the listeners are attached, so the
        // screen opens showing the stored state.
        refreshRnConfigFlags()

        // Local CMS toggle
        binding.rnUseLocalCms.label.text = "Use locally stubbed CMS JSON"
        // Each toggle only flips its flag in memory and shows or hides its own check; nothing is
        // stored until save.
        binding.rnUseLocalCms.root.setOnClickListener {
            // Toggle the config
            rnConfigFlags.useLocalCms = !rnConfigFlags.useLocalCms

            // Show or hide the check mark
            binding.rnUseLocalCms.check.visibility =
                if (rnConfigFlags.useLocalCms) View.VISIBLE
                else View.GONE
        }

        // Force cache reset toggle
        binding.rnForceCacheReset.root.tag = "RN_FORCE_CACHE_RESET"
        binding.rnForceCacheReset.label.text = "Force cache reset on load"
        binding.rnForceCacheReset.root.setOnClickListener {
            // Toggle the config
            rnConfigFlags.forceCacheReset = !rnConfigFlags.forceCacheReset

            // Show or hide the check mark
            binding.rnForceCacheReset.check.visibility =
                if (rnConfigFlags.forceCacheReset) View.VISIBLE
                else View.GONE
        }

        // Authenticated layout toggle
        binding.rnShowAuthLayout.label.text = "Force show authenticated layout"
        binding.rnShowAuthLayout.root.setOnClickListener {
            // Toggle the config
            rnConfigFlags.showAuthLayout = !rnConfigFlags.showAuthLayout

            // Show or hide the check mark
            binding.rnShowAuthLayout.check.visibility =
                if (rnConfigFlags.showAuthLayout) View.VISIBLE
                else View.GONE
        }

        // In store layout toggle
        binding.rnShowInStoreLayout.label.text = "Force show in store layout"
        binding.rnShowInStoreLayout.root.setOnClickListener {
            // Toggle the config
            rnConfigFlags.showInStoreLayout = !rnConfigFlags.showInStoreLayout

            // Show or hide the check mark
            binding.rnShowInStoreLayout.check.visibility =
                if (rnConfigFlags.showInStoreLayout) View.VISIBLE
                else View.GONE
        }
    }

    // Adapter classes
    private class RnCmsAdapter(
        val dataSet: Array<String>,
        var selectedPosition: Int
    ) : RecyclerView.Adapter<RnViewHolder>() {
        /**
         * Both adapters inflate the same row layout and share RnViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RnViewHolder {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.environment_rn_list_item, parent, false)

            return RnViewHolder(view)
        }

        /**
         * This is a single-choice list whose only selection state is selectedPosition. A tap
         * stores the position captured at bind time and redraws every row, so the old check hides
         * and the new one shows.
         */
        override fun onBindViewHolder(holder: RnViewHolder, position: Int) {
            // Set the onclick to the right index
            holder.itemView.setOnClickListener {
                // Change the last clicked item
                selectedPosition = position
                notifyDataSetChanged()
            }

            // Set information
            holder.itemView.tag = "RN_CMS_${dataSet[position]}"
            holder.content.text = dataSet[position]

            // Check to see if it's the selected item. Otherwise hide it
            holder.check.visibility =
                if (selectedPosition == position) View.VISIBLE
                else View.GONE
        }

        override fun getItemCount() = dataSet.size
    }

    private class RnMsAdapter(
        val dataSet: Array<EnvTier>,
        var selectedPosition: Int
    ) : RecyclerView.Adapter<RnViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RnViewHolder {
            // Inflate the layout
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.environment_rn_list_item, parent, false)

            return RnViewHolder(view)
        }

        /**
         * The custom row is never selected directly by a tap. It opens CustomMsUrlDialog instead,
         * and selection moves to it only when the activity's positive-click handler sets
         * selectedPosition. Any other row is selected immediately.
         */
        override fun onBindViewHolder(holder: RnViewHolder, position: Int) {
            // Set click listener conditionally
            holder.itemView.setOnClickListener {
                if (dataSet[position].custom) {
                    // Launch the custom msUrl dialog
                    CustomMsUrlDialog(dataSet[position]).show(
                        (holder.itemView.context as RNEnvironmentActivity).supportFragmentManager,
                        DialogType.CUSTOM_MS_URL.tag
                    )
                } else {
                    // Otherwise change the selected position
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }

            // Set item metadata
            holder.itemView.tag = if (dataSet[position].env != "CUSTOM") {
                dataSet[position].host
            } else {
                "RN_ENV_CUSTOM"
            }

            holder.prefix.text = dataSet[position].env
            // An empty host shows the create prompt; the custom row starts empty unless a CUSTOM
            // url was saved.
            holder.content.text =
                if (dataSet[position].host.isNotEmpty()) dataSet[position].host
                else "[tap to create]"

            // Check to see if it's the selected item. Otherwise hide it
            holder.check.visibility =
                if (selectedPosition == position) View.VISIBLE
                else View.GONE
        }

        override fun getItemCount() = dataSet.size
    }

    /**
     * Caches the three row views once per holder; the CMS adapter sets only content and check,
     * leaving prefix as the layout provides it.
     */
    class RnViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        // Assign internals
        val prefix: TextView = view.findViewById(R.id.rn_list_item_prefix)
        val content: TextView = view.findViewById(R.id.rn_list_item_content)
        val check: ImageView = view.findViewById(R.id.rn_list_item_check)
    }

    /**
     * Prefills the input from the given tier's host but never writes to the tier itself; the typed
     * text goes back through the listener, and the activity stores it in the custom entry.
     */
    class CustomMsUrlDialog(
        private val customTier: EnvTier = EnvTier("CUSTOM", "", true)
    ) : DialogFragment() {
        lateinit var listener: RnConfigDialogListener

        override fun onAttach(context: Context) {
            super.onAttach(context)
            try {
                // The host context must implement RnConfigDialogListener, since that is the only
                // path the result takes back; otherwise attaching fails here with a message naming
                // the context.
                listener = context as RnConfigDialogListener
            } catch (e: ClassCastException) {
                throw ClassCastException("${context}must implement RnConfigDialogListener")
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // activity is null only when the fragment is not attached, in which case error throws
            // IllegalStateException instead of returning a dialog.
            return activity?.let { activity ->
                // Inflate the dialog to get access to the edit text
                val dialogBinding = DialogCustomUrlBinding.inflate(LayoutInflater.from(activity))

                // Build the alertdialog dialog
                val builder = AlertDialog.Builder(activity).apply {
                    // Set the view
                    setView(dialogBinding.root)

                    // Manually customize view items
                    dialogBinding.title.text = "Custom React Native Env"
                    dialogBinding.description.text = "Prefix your url with http:// or https:// or it won't work."
                    dialogBinding.firstInput.hint = "http://127.0.0.1:7001"
                    dialogBinding.firstInput.setText(customTier.host)
                    // The shared dialog layout has two inputs, and only the first is used for a
                    // url.
                    dialogBinding.secondInput.visibility = View.GONE  // Only one input is needed here

                    // Add OK and Cancel buttons
                    setPositiveButton("Update") { dialog, which ->
                        listener.onDialogPositiveClick(
                            DialogType.CUSTOM_MS_URL,
                            dialogBinding.firstInput.text.toString()
                        )
                    }

                    // Cancel uses a null listener, so it just dismisses and onDialogNegativeClick
                    // is not called from here.
                    setNegativeButton("Cancel", null)
                }

                // Create the AlertDialog object and return it
                builder.create()
            } ?: error("Activity cannot be null")
        }
    }

    /**
     * Receives the activity's live CustomLocation and only reads it, to prefill both inputs.
     */
    class CustomLocationDialog(
        private val currentLocation: CustomLocation = CustomLocation("", "")
    ) : DialogFragment() {
        lateinit var listener: RnConfigDialogListener

        override fun onAttach(context: Context) {
            super.onAttach(context)
            try {
                listener = context as RnConfigDialogListener
            } catch (e: ClassCastException) {
                throw ClassCastException("${context}must implement RnConfigDialogListener")
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Create dialog with multi-edit text construction
            return activity?.let { activity ->
                // Inflate the dialog to get access to the lat and lon
                val dialogBinding = DialogCustomUrlBinding.inflate(LayoutInflater.from(activity))

                // Build the alertdialog dialog
                val builder = AlertDialog.Builder(activity).apply {
                    // Set the view
                    setView(dialogBinding.root)

                    // Set title and description
                    dialogBinding.title.text = "Custom React Native Location"
                    dialogBinding.description.text = "Mocks the location for only RN pages. Fill out both lat and lon."

                    // Set hints and text values
                    dialogBinding.firstInput.run {
                        hint = "Latitude"
                        setText(currentLocation.lat)
                    }
                    dialogBinding.secondInput.run {
                        hint = "Longitude"
                        setText(currentLocation.lon)
                    }

                    // The positive button below returns both fields unvalidated as a two-element
                    // array, latitude first; onDialogPositiveClick rejects it unless both strings
                    // are non-empty.
                    setView(dialogBinding.root)

                    // Add confirm button and pass the data we entered in into the interface
                    setPositiveButton("Update") { dialog, which ->
                        listener.onDialogPositiveClick(
                            DialogType.CUSTOM_LOCATION,
                            arrayOf(
                                dialogBinding.firstInput.text.toString(), // lat
                                dialogBinding.secondInput.text.toString() // lon
                            )
                        )
                    }
                    // Clear sends null data; the activity's neutral handler ignores the data and
                    // empties both values.
                    setNeutralButton("Clear") { dialog, which ->
                        listener.onDialogNeutralClick(DialogType.CUSTOM_LOCATION, null)
                    }
                    // Cancel dismisses without calling the listener, so the location stays as it
                    // was.
                    setNegativeButton("Cancel", null)
                }

                // Create the AlertDialog object and return it
                builder.create()
            } ?: error("Activity cannot be null")
        }
    }

    // Util classes
    /**
     * Util class used to store a tuple of data describing the various environment settings
     */
    class EnvTier(
        val env: String,
        var host: String,
        val custom: Boolean
    ) {
        /**
         * Equality compares env, host and custom; because host is mutable, an EnvTier's equality
         * and hash change once its host is edited.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EnvTier) return false

            if (env != other.env) return false
            if (host != other.host) return false
            if (custom != other.custom) return false

            return true
        }

        /**
         * Combines the three fields with the usual 31 multiplier, so custom adds 1 or 0 in the
         * last step.
         */
        override fun hashCode(): Int {
            var result = env.hashCode()
            result = 31 * result + host.hashCode()
            result = 31 * result + if (custom) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Tier(env=$env, host=$host, isCustom=$custom)"
        }
    }

    class CustomLocation(
        var lat: String,
        var lon: String
    ) {
        /**
         * Coordinates are compared as text, so "1.0" and "1" count as different locations.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CustomLocation) return false

            if (lat != other.lat) return false
            if (lon != other.lon) return false

            return true
        }

        /**
         * e.g. two empty strings give 31 * 0 + 0 = 0, since an empty string's hashCode is 0.
         */
        override fun hashCode(): Int {
            var result = lat.hashCode()
            result = 31 * result + lon.hashCode()
            return result
        }

        override fun toString(): String {
            return "Location(lat=$lat, lon=$lon)"
        }
    }

    /**
     * A plain mutable holder; the activity keeps one instance for the screen's lifetime and
     * mutates it in place.
     */
    class ConfigFlags(
        var useLocalCms: Boolean,
        var forceCacheReset: Boolean,
        var showAuthLayout: Boolean,
        var showInStoreLayout: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfigFlags) return false

            if (useLocalCms != other.useLocalCms) return false
            if (forceCacheReset != other.forceCacheReset) return false
            if (showAuthLayout != other.showAuthLayout) return false
            if (showInStoreLayout != other.showInStoreLayout) return false

            return true
        }

        /**
         * Folds the four flags in declaration order; e.g. all true gives 1, then 31*1+1 = 32,
         * 31*32+1 = 993, and 31*993+1 = 30784.
         */
        override fun hashCode(): Int {
            var result = if (useLocalCms) 1 else 0
            result = 31 * result + if (forceCacheReset) 1 else 0
            result = 31 * result + if (showAuthLayout) 1 else 0
            result = 31 * result + if (showInStoreLayout) 1 else 0
            return result
        }

        /**
         * The printed label is "RnConfigFlags", not the class name.
         */
        override fun toString(): String {
            return "RnConfigFlags(" +
                    "useLocalCms=$useLocalCms, " +
                    "forceCacheReset=$forceCacheReset, " +
                    "showAuthLayout=$showAuthLayout, " +
                    "showInStoreLayout=$showInStoreLayout" +
                    ")"
        }
    }
}
