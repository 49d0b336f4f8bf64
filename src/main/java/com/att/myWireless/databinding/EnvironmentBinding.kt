package com.att.myWireless.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.att.myWireless.R
import com.att.myWireless.controls.MyEditText

/** View binding of layout/environment.xml: the developer environment screen. */
class EnvironmentBinding private constructor(val root: ScrollView) {
    val appVersionText: TextView = root.findViewById(R.id.appVersionText)
    val gitVersionText: TextView = root.findViewById(R.id.gitVersionText)
    val logSwitch: Switch = root.findViewById(R.id.logSwitch)
    val debugFeatureFlagsCheckBox: CheckBox = root.findViewById(R.id.debugFeatureFlagsCheckBox)
    val radioGroup1: RadioGroup = root.findViewById(R.id.radioGroup1)
    val htmlServerUrlEditText: MyEditText = root.findViewById(R.id.htmlServerUrlEditText)
    val mockUserNameEditText: EditText = root.findViewById(R.id.mockUserNameEditText)
    val prodRecordModeLayout: LinearLayout = root.findViewById(R.id.prodRecordModeLayout)
    val radioGroupProdrecordMode: RadioGroup = root.findViewById(R.id.radioGroupProdrecordMode)
    val prodRecordRadioButton: RadioButton = root.findViewById(R.id.prodRecordRadioButton)
    val regUrlEditText: EditText = root.findViewById(R.id.regUrlEditText)
    val fidUrlEditText: EditText = root.findViewById(R.id.fidUrlEditText)
    val pwfUrlEditText: EditText = root.findViewById(R.id.pwfUrlEditText)
    val radioGroup2: RadioGroup = root.findViewById(R.id.radioGroup2)
    val shopProdRecordButton: RadioButton = root.findViewById(R.id.shopProdRecordButton)
    val shopUrlEditText: MyEditText = root.findViewById(R.id.shopUrlEditText)
    val radioGroup3: RadioGroup = root.findViewById(R.id.radioGroup3)
    val searchUrlEditText: EditText = root.findViewById(R.id.searchUrlEditText)
    val radioGroupSearchAPITier: RadioGroup = root.findViewById(R.id.radioGroupSearchAPITier)
    val searchApiProdButton: RadioButton = root.findViewById(R.id.searchApiProdButton)
    val radioGroupSearchDevAPITier: RadioGroup = root.findViewById(R.id.radioGroupSearchDevAPITier)
    val searchApiUrlEditText: EditText = root.findViewById(R.id.searchApiUrlEditText)
    val radioGroup4: RadioGroup = root.findViewById(R.id.radioGroup4)
    val shoppingCartDefaultButton: RadioButton = root.findViewById(R.id.shoppingCartDefaultButton)
    val shoppingCartUrlEditText: EditText = root.findViewById(R.id.shoppingCartUrlEditText)
    val radioGroupHaloTier: RadioGroup = root.findViewById(R.id.radioGroupHaloTier)
    val haloTierProdButton: RadioButton = root.findViewById(R.id.haloTierProdButton)
    val haloTierProdNon2faButton: RadioButton = root.findViewById(R.id.haloTierProdNon2faButton)
    val haloTierStage2faButton: RadioButton = root.findViewById(R.id.haloTierStage2faButton)
    val haloTierStageNon2faButton: RadioButton = root.findViewById(R.id.haloTierStageNon2faButton)
    val radioGroupMerge: RadioGroup = root.findViewById(R.id.radioGroupMerge)
    val mergeEnabledButton: RadioButton = root.findViewById(R.id.mergeEnabledButton)
    val mergeDisabledButton: RadioButton = root.findViewById(R.id.mergeDisabledButton)
    val radioGroupShopAndGoTier: RadioGroup = root.findViewById(R.id.radioGroupShopAndGoTier)
    val shopAndGoProdButton: RadioButton = root.findViewById(R.id.shopAndGoProdButton)
    val shopAndGoTestButton: RadioButton = root.findViewById(R.id.shopAndGoTestButton)
    val shopAndGoUrlEditText: EditText = root.findViewById(R.id.shopAndGoUrlEditText)
    val radioGroupAkamaiEnvSelection: RadioGroup = root.findViewById(R.id.radioGroupAkamaiEnvSelection)
    val akamaiEnvProdButton: RadioButton = root.findViewById(R.id.akamaiEnvProdButton)
    val akamaiEnvPvtButton: RadioButton = root.findViewById(R.id.akamaiEnvPvtButton)
    val akamaiEnvBpeButton: RadioButton = root.findViewById(R.id.akamaiEnvBpeButton)
    val akamaiEnvPerfButton: RadioButton = root.findViewById(R.id.akamaiEnvPerfButton)
    val radioGroupAkamaiProd: RadioGroup = root.findViewById(R.id.radioGroupAkamaiProd)
    val radioGroupAkamaiPvt: RadioGroup = root.findViewById(R.id.radioGroupAkamaiPvt)
    val radioGroupAkamaiBpe: RadioGroup = root.findViewById(R.id.radioGroupAkamaiBpe)
    val radioGroupAkamaiPerf: RadioGroup = root.findViewById(R.id.radioGroupAkamaiPerf)
    val radioGroupAemServer: RadioGroup = root.findViewById(R.id.radioGroupAemServer)
    val stackCookieEditText: EditText = root.findViewById(R.id.stackCookieEditText)
    val envPrefixEditText: EditText = root.findViewById(R.id.envPrefixEditText)
    val devModeMyattCheckBox: CheckBox = root.findViewById(R.id.devModeMyattCheckBox)
    val devModeEcomCheckBox: CheckBox = root.findViewById(R.id.devModeEcomCheckBox)
    val devModeExperienceCheckBox: CheckBox = root.findViewById(R.id.devModeExperienceCheckBox)
    val idpDevCheckBox: CheckBox = root.findViewById(R.id.idpDevCheckBox)
    val idpClusterSpinner: Spinner = root.findViewById(R.id.idpClusterSpinner)
    val rnHomePageRadioGroup: RadioGroup = root.findViewById(R.id.rnHomePageRadioGroup)
    val rnConfigLabel: TextView = root.findViewById(R.id.rnConfigLabel)
    val rnEditButton: Button = root.findViewById(R.id.rnEditButton)
    val featureFlagsConfigLabel: TextView = root.findViewById(R.id.featureFlagsConfigLabel)
    val featureFlagsEditButton: Button = root.findViewById(R.id.featureFlagsEditButton)
    val deviceNameText: TextView = root.findViewById(R.id.deviceNameText)
    val btnMasterCard: Button = root.findViewById(R.id.btnMasterCard)
    val save: Button = root.findViewById(R.id.save)
    val cancel: Button = root.findViewById(R.id.cancel)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EnvironmentBinding = bind(inflater.inflate(R.layout.environment, null, false))

        @JvmStatic
        fun bind(view: View): EnvironmentBinding = EnvironmentBinding(view as ScrollView)
    }
}
