/*
 * Lets the user pick which server host the app's RN environment uses, and saves that choice. On
 * create, the activity inflates its binding, installs a custom action bar and builds a fixed list
 * of Tier rows from config properties plus one editable CUSTOM row. It marks the row that matches
 * the stored env and URL. Tapping a normal row moves the selection, while tapping the CUSTOM row
 * opens CustomUrlDialogFragment, whose Update button calls onDialogPositiveClick to change that
 * row's host and select it. Nothing is stored until Save writes the selected row's env and host to
 * preferences and finishes.
 */
package com.att.myWireless.activities

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.MyATT
import com.att.myWireless.R
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.databinding.ActivityEnvironmentBinding
import com.att.myWireless.databinding.DialogCustomUrlBinding
import com.att.myWireless.login.EnvironmentConfigPropertyManager

/**
 * Serves as the click listener for the two action bar buttons and as the RnConfigDialogListener
 * that the custom URL dialog gets by casting its context in onAttach.
 */
class FeatureFlagsEnvironmentActivity : AppCompatActivity(), View.OnClickListener,
    RnConfigDialogListener {
    private val attSharedPreferences: PreferencesStore =
        MyATT.attSharedPreference
    private val envConfigManager: EnvironmentConfigPropertyManager =
        MyATT.envConfigManager

    /**
     * Written only by onDialogNeutralClick, which clears both fields for CUSTOM_LOCATION.
     */
    private val featureFlagsCustomLocation = Location("", "")

    private lateinit var binding: ActivityEnvironmentBinding
    /**
     * Assigned in setUpRnEnvUrls from onCreate, so modifyEnvironment and onDialogPositiveClick
     * must not run before onCreate finishes.
     */
    private lateinit var featureFlagsMsAdapter: FeatureFlagsMsAdapter
    private lateinit var featureFlagsMsRecyclerView: RecyclerView


    private fun modifyEnvironment() {
        // The selection lives only in the adapter; destructuring a Tier gives env then host, which
        // become the stored RN env and URL.
        val (environment, url) = featureFlagsMsAdapter.dataSet[featureFlagsMsAdapter.selectedPosition]

        attSharedPreferences.setRnEnv(environment, url)
    }


    /**
     * Reads the stored env and URL first, because together they decide the CUSTOM row's starting
     * host and which row gets the check mark.
     */
    private fun setUpRnEnvUrls() {
        val myRNEnv = attSharedPreferences.getRnEnv()
        val myRnUrl = attSharedPreferences.getRnUrl()

        val ProdHost: String = envConfigManager.getConfigProperty("RN_PROD")
        val ProdTier = Tier("PROD", ProdHost, false)

        val UatHost: String = envConfigManager.getConfigProperty("RN_UAT")
        val UatTier = Tier("UAT", UatHost, false)

        val ist2Host: String = envConfigManager.getConfigProperty("RN_IST02")
        // Both IST rows share one env label, as do both DEV rows, so only the host tells them
        // apart when matching the stored selection.
        val ist2Tier = Tier("IST", ist2Host, false)

        val ist3Host: String = envConfigManager.getConfigProperty("RN_IST03")
        val ist3Tier = Tier("IST", ist3Host, false)

        val dev2Host: String = envConfigManager.getConfigProperty("RN_DEV02")
        val dev2Tier = Tier("DEV", dev2Host, false)

        val dev3Host: String = envConfigManager.getConfigProperty("RN_DEV03")
        val dev3Tier = Tier("DEV", dev3Host, false)

        val stubHost: String = envConfigManager.getConfigProperty("RN_STUB")
        val stubTier = Tier("STUB", stubHost, false)

        val beMockHost: String = envConfigManager.getConfigProperty("BE_MOCK")
        val beMockTier = Tier("BE_MOCK", beMockHost, false)

        val integeHost: String = envConfigManager.getConfigProperty("INTEGRATION")
        val integrationTier = Tier("INTEGRATION", integeHost, false)

        val rrProdAttHost: String = envConfigManager.getConfigProperty("RR_PROD_ATT")
        val rrProdAttTier = Tier("RR_PROD_ATT", rrProdAttHost, false)

        val idseHost: String = envConfigManager.getConfigProperty("RR_PROD_ATT")
        val idseTier = Tier("RR_PROD_ATT", idseHost, false)

        val rnLocalHost: String = envConfigManager.getConfigProperty("RN_LOCAL_IDP")
        val rnLocalTier = Tier("RN_LOCAL_IDP", rnLocalHost, false)

        val rrE_TST2Host: String = envConfigManager.getConfigProperty("RR_E_TST2")
        val rrE_TST2Tier = Tier("RR_E_TST2", rrE_TST2Host, false)

        val rrIdse2Host: String = envConfigManager.getConfigProperty("RR_IDSE2")
        val rrIdse2Tier = Tier("RR_IDSE2", rrIdse2Host, false)

        // The CUSTOM row starts with the stored URL only when the stored env is CUSTOM; otherwise
        // its host is empty and the row shows the tap prompt.
        val customTier =
            Tier("CUSTOM", if (myRNEnv == "CUSTOM") myRnUrl!! else "", true)


        // This order is the display order and fixes each row's adapter position, with CUSTOM last
        // at position 14.
        val list: Array<Tier> = arrayOf(
            ProdTier,
            UatTier,
            ist2Tier,
            ist3Tier,
            dev2Tier,
            dev3Tier,
            stubTier,
            beMockTier,
            integrationTier,
            rrProdAttTier,
            idseTier,
            rnLocalTier,
            rrE_TST2Tier,
            rrIdse2Tier,
            customTier
        )


        // determine selected tier for the check icon, falling back to the first one
        val index =
            list.indexOfFirst { it.env == myRNEnv && it.host == myRnUrl }.takeIf { it != -1 }
                ?: 0

        // Example: stored env DEV with the RN_DEV03 host matches position 5, while a pair that
        // matches no row selects position 0, the PROD row.
        featureFlagsMsAdapter = FeatureFlagsMsAdapter(list, index)

        val recyclerView = binding.rnMsUrls
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = featureFlagsMsAdapter

        featureFlagsMsRecyclerView = recyclerView
    }


    private fun setViewBinding() {
        binding = ActivityEnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * A click on any other view, or a null view, falls through and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backButton -> {
                finish()
            }

            R.id.actionbar_environment_save -> {
                // Save the current selected microservice environment overrides to Prefs
                modifyEnvironment()
                // Closes the current activity
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()

        // Replaces the default title bar content with the custom layout that holds the save and
        // back buttons.
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.setCustomView(R.layout.actionbar_environment_activity)
        // Removes the empty padding space above the custom action bar view
        (supportActionBar?.customView?.parent as Toolbar).setContentInsetsAbsolute(
            0,
            0
        )

        // These ids belong to the custom action bar layout, so the lookups work only after
        // setCustomView above.
        findViewById<View>(R.id.actionbar_environment_save).setOnClickListener(this)
        findViewById<View>(R.id.backButton).setOnClickListener(this)

        // Runs last because it reads binding.rnMsUrls, which exists only after setViewBinding.
        setUpRnEnvUrls()
    }


    /**
     * Holds the Tier array shared with the activity, with selectedPosition as the single checked
     * row. Every change to that position is followed by notifyDataSetChanged, so the old and new
     * rows both redraw their check icons.
     */
    private class FeatureFlagsMsAdapter(
        val dataSet: Array<Tier>, var selectedPosition: Int
    ) : RecyclerView.Adapter<FeatureFlagViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureFlagViewHolder {
            val adapterLayout = LayoutInflater.from(parent.context).inflate(
                R.layout.environment_featureflags_list_item, parent, false
            )
            return FeatureFlagViewHolder(adapterLayout)
        }


        override fun onBindViewHolder(holder: FeatureFlagViewHolder, listViewPosition: Int) {
            holder.itemView.apply {
                // Each bind installs a new listener in place of the old one, so a recycled view
                // acts for the row it now shows.
                this.setOnClickListener { view ->

                    if (dataSet[listViewPosition].isCustom) {
                        // The dialog gets the CUSTOM Tier itself to fill in its input; the
                        // selection changes only later, through the activity callback.
                        CustomUrlDialogFragment(dataSet[listViewPosition]).show(
                            (context as FeatureFlagsEnvironmentActivity).supportFragmentManager,
                            DialogType.CUSTOM_MS_URL.tag
                        )
                    } else {
                        selectedPosition =
                            listViewPosition
                        notifyDataSetChanged()
                    }
                }
                tag = dataSet[listViewPosition].host
            }

            holder.getPrefixView().text = dataSet[listViewPosition].env
            // An empty host, as on the CUSTOM row before a URL is set, shows a prompt instead.
            holder.getContentView().text =
                if (dataSet[listViewPosition].host.isNotEmpty()) dataSet[listViewPosition].host else "[tap to create]"

            holder.getCheckIcon().visibility =
                if (selectedPosition != listViewPosition) View.GONE else View.VISIBLE
        }


        override fun getItemCount() = dataSet.size
    }

    /**
     * host is var so that onDialogPositiveClick can edit the CUSTOM row in place; the array
     * holding it is never rebuilt.
     */
    data class Tier(val env: String, var host: String, val isCustom: Boolean)

    data class Location(var lat: String, var lon: String)


    /**
     * The Tier is passed to the constructor; a fragment recreated by the system through its
     * no-argument constructor gets an empty custom Tier instead.
     */
    class CustomUrlDialogFragment(private val tier: Tier = Tier("CUSTOM", "", true)) : DialogFragment() {
        /**
         * Set in onAttach before onCreateDialog runs, so the Update button has a target.
         */
        lateinit var listener: RnConfigDialogListener

        override fun onAttach(context: Context) {
            super.onAttach(context)

            try {
                // A host activity that does not implement the interface fails here with a
                // ClassCastException whose message includes the context.
                listener = context as RnConfigDialogListener
            } catch (e: ClassCastException) {
                throw ClassCastException(context.toString() + "must implement RnConfigDialogListener")
            }
        }

        /**
         * Needs the hosting activity for inflation and for the builder; with no activity attached
         * it throws IllegalStateException instead of returning a dialog.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?) = activity?.let { activity ->
            val dialogBinding = DialogCustomUrlBinding.inflate(LayoutInflater.from(activity))

            val dialogBuilder = AlertDialog.Builder(activity)
            dialogBuilder.setView(dialogBinding.root)

            dialogBinding.title.text = "Custom Feature Flags Env"
            dialogBinding.description.text =
                "Prefix your url with http:// or https:// or it won't work."
            dialogBinding.firstInput.hint =
                "http://127.0.0.1:7001"
            // Starts the field with the row's current host, empty for a fresh CUSTOM row, so
            // editing begins from the last value.
            dialogBinding.firstInput.setText(tier.host)
            dialogBinding.secondInput.visibility =
                View.GONE

            // Passes the raw text without trimming; onDialogPositiveClick decides whether it is
            // used.
            dialogBuilder.setPositiveButton("Update") { _, _ ->
                listener.onDialogPositiveClick(
                    DialogType.CUSTOM_MS_URL, dialogBinding.firstInput.text.toString()
                )
            }

            // A null listener only dismisses the dialog, leaving the row and the selection
            // unchanged.
            dialogBuilder.setNegativeButton("Cancel", null)

            dialogBuilder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }


    class FeatureFlagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val prefixView: TextView = view.findViewById(R.id.featureflags_list_item_prefix)
        private val contentView: TextView = view.findViewById(R.id.featureflags_list_item_content)
        private val checkIcon: ImageView = view.findViewById(R.id.featureflags_list_item_check)

        fun getPrefixView(): TextView {
            return prefixView
        }

        fun getContentView(): TextView {
            return contentView
        }

        fun getCheckIcon(): ImageView {
            return checkIcon
        }
    }


    // dialog button/value handling method
    override fun onDialogPositiveClick(type: DialogType, value: Any?) {
        // Only CUSTOM_MS_URL changes anything here; other dialog types are ignored.
        when (type) {
            DialogType.CUSTOM_MS_URL -> {
                // Finds the CUSTOM row by its flag rather than by position; if there is none, the
                // callback returns and nothing changes.
                val adapterListIndex =
                    featureFlagsMsAdapter.dataSet.indexOfFirst { tier -> tier.isCustom }
                        .takeUnless { it == -1 } ?: return


                // An empty or non-String value keeps the old host, but the next lines still select
                // the CUSTOM row. For example, Update with an empty field on a fresh row selects
                // it with an empty host, and Save then stores that empty host.
                if (value is String && value.isNotEmpty())
                    featureFlagsMsAdapter.dataSet[adapterListIndex].host = value


                // Selection moves to the CUSTOM row only here, after Update, and not when the row
                // is tapped.
                featureFlagsMsAdapter.selectedPosition = adapterListIndex
                featureFlagsMsAdapter.notifyDataSetChanged()
            }

            else -> {}
        }
    }


    /**
     * Needs no handling, since the dialog above passes no listener for its negative button.
     */
    override fun onDialogNegativeClick(type: DialogType, value: Any?) {}
    /**
     * Resets both coordinates to empty strings for a CUSTOM_LOCATION neutral press; other types
     * are ignored.
     */
    override fun onDialogNeutralClick(type: DialogType, value: Any?) {
        if (type == DialogType.CUSTOM_LOCATION) {
            featureFlagsCustomLocation.lat = ""
            featureFlagsCustomLocation.lon = ""
        }
    }


}
