/*
 * Shows a screen asking the user to allow location, then hands off to the EULA check screen. The
 * "no thanks" button, a resume after the prompt was already shown and the permission result all
 * end in navigateToEula. That method records that the prompt was shown and sets the
 * location-enabled preference from the fine-location permission actually held. It then forwards
 * the deep-link extra and finishes this activity. Because the shown flag is persisted in
 * AppPreferences, a later resume of this screen skips straight ahead.
 */
package com.att.myWireless.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.att.myWireless.R
import com.att.myWireless.analytics.AnalyticsTracker
import com.att.myWireless.location.LocationProvider
import com.att.myWireless.data.AppPreferences
import com.att.myWireless.model.InitialViewScreenDetail
import com.att.myWireless.util.PermissionChecker

class GeolocationPermissionActivity : BaseActivity() {

    lateinit var preferences: AppPreferences
    private lateinit var locationImage: ImageView
    private lateinit var titleText: TextView
    private lateinit var descriptionText: TextView
    /**
     * Started only after the user grants the permission; it is nullable, so the start call is
     * skipped if getInstance yields null.
     */
    private var locationTracker: LocationProvider? = LocationProvider.getInstance()

    private var screenDetail: InitialViewScreenDetail? = null

    override fun onCreate(bundle: Bundle?){
        super.onCreate(bundle)
        setContentView(R.layout.activity_geolocation_permission)
        setActionBarEnabled(false)

        preferences = AppPreferences(this)

        val enable = findButton(R.id.enable_location_services_button)
        val noThanks = findTextView(R.id.disable_location_services_button)
        locationImage = findViewById(R.id.location_image)
        titleText = findTextView(R.id.location_services_title)
        descriptionText = findTextView(R.id.location_services_description)

        // When a screen detail is present, its headline and body replace the layout's title and
        // description text.
        screenDetail?.let {
            val enabled = it.headline.isNotEmpty()
            titleText.text = it.headline
            descriptionText.text = it.body
        }


        AnalyticsTracker.trackPage("/virtual/initiallocationperm", "", "Mbl-ExampleApp Initial Location Permission Pg", null)

        enable.setOnClickListener{
            requestLocationPermission()
            // The button's visible label is sent as the action name, so analytics follow any
            // change to that text.
            AnalyticsTracker.trackAction("Mbl-ExampleApp Initial Location Permission Pg", "/virtual/initiallocationperm", "Body", enable.text.toString(), null)
        }

        noThanks.setOnClickListener{
            navigateToEula()
            AnalyticsTracker.trackAction("Mbl-ExampleApp Initial Location Permission Pg", "/virtual/initiallocationperm", "Body", noThanks.text.toString(), null)
        }

    }

    override fun onResume(){
        super.onResume()
        // Once the prompt flag is persisted, returning to this screen moves on at once instead of
        // asking again.
        if(preferences.isLocationPromptShown()) {
            navigateToEula()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        with(grantResults) {
            // An empty result array counts as a denial; either way the flow continues to the EULA
            // check, and only a grant starts location updates.
            if (isEmpty() || get(0) != PackageManager.PERMISSION_GRANTED) {
                navigateToEula()
            } else {
                locationTracker?.start()
                navigateToEula()
            }
        }
    }

    private fun navigateToEula() {
        //set the flag that the prompt was shown
        preferences.setLocationPromptShown(true)
        //if the permissions are present then the location was enabled, set flag accordingly
        if(PermissionChecker.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Set only when the permission is held; a denial leaves any earlier stored value
            // unchanged.
            preferences.setLocationServicesEnabled(true)
        }
        val eulaIntent = Intent()
        copyDeepLinkExtra(eulaIntent)
        eulaIntent.setClass(applicationContext, CheckEULAActivity::class.java)
        startActivity(eulaIntent)
        // Finishing removes this screen from the back stack, so Back cannot return to the prompt.
        finish()
    }

}
