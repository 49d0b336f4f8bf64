package com.att.myWireless.activities

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.MyATT
import com.att.myWireless.R
import com.att.myWireless.data.PreferencesStore
import com.att.myWireless.logs.LogFacade
import com.att.myWireless.model.AttEnvironmentValues
import com.att.myWireless.model.UserSession
import com.att.myWireless.run.HostLoadedApk
import com.att.myWireless.util.logs.LogsViewerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The developer screens, opened in the app (MyATT) as Android opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostLoadedApk::class])
class DeveloperScreensTest {
    private lateinit var preferences: PreferencesStore

    @Before
    fun waitForKoin() {
        // the app's start brings Koin up off the main thread
        val end = System.nanoTime() + 60_000_000_000L
        while (GlobalContext.getOrNull()?.getOrNull<PreferencesStore>() == null) {
            assertTrue("Koin did not start", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        preferences = MyATT.attSharedPreference
    }

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    @Test
    fun environmentScreenShowsTheSavedEnvironmentAndSavesTheOneChosen() {
        preferences.preferences.edit().putString("htmlserverurl_pref", "https://qa.carrier.example").commit()
        val screen = Robolectric.buildActivity(EnvironmentActivity::class.java).setup().get()
        val servers = screen.findViewById<RadioGroup>(R.id.radioGroup1)
        val url = screen.findViewById<EditText>(R.id.htmlServerUrlEditText)
        assertEquals("DSSQA-1", screen.findViewById<RadioButton>(servers.checkedRadioButtonId).text)
        assertEquals("https://qa.carrier.example", url.text.toString())

        (0 until servers.childCount).map { servers.getChildAt(it) as RadioButton }
            .first { it.text == "DSSUAT-1" }.performClick()
        screen.findViewById<View>(R.id.actionbar_environment_save).performClick()

        assertTrue(screen.isFinishing)
        // where the app reads it: the environment values, the web screens' base URL, the React Native one
        assertEquals("https://uat1.carrier.example", AttEnvironmentValues().apply { reload() }.htmlServerUrl)
        assertEquals("https://uat1.carrier.example", UserSession.getInstance().environment.baseUrl)
        assertEquals("UAT", MyATT.attEnvironmentValues.environmentName)
        assertEquals("UAT", preferences.getRnMsEnvironment())
    }

    @Test
    fun environmentScreenSavedAsShownKeepsTheStoredPrefix() {
        preferences.preferences.edit().putString("htmlserverurl_pref", "https://qa.carrier.example")
            .putString("envPrefix_pref", "qa5").commit()
        val screen = Robolectric.buildActivity(EnvironmentActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.actionbar_environment_save).performClick()

        assertTrue(screen.isFinishing)
        assertEquals("qa5", preferences.preferences.getString("envPrefix_pref", null))
    }

    @Test
    fun environmentScreenWithoutAServerUrlCannotSaveAndCancelKeepsWhatWasStored() {
        val screen = Robolectric.buildActivity(EnvironmentActivity::class.java).setup().get()
        val url = screen.findViewById<EditText>(R.id.htmlServerUrlEditText)
        // the keyboard clears the field
        val keyboard = url.onCreateInputConnection(EditorInfo())
        keyboard.beginBatchEdit()
        keyboard.deleteSurroundingText(url.length(), url.length())
        keyboard.endBatchEdit()
        assertTrue(!screen.findViewById<View>(R.id.save).isEnabled)

        val servers = screen.findViewById<RadioGroup>(R.id.radioGroup1)
        (servers.getChildAt(1) as RadioButton).performClick()
        screen.findViewById<View>(R.id.cancel).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(null, preferences.preferences.getString("htmlserverurl_pref", null))
        assertEquals("", UserSession.getInstance().environment.baseUrl)
    }

    @Test
    fun reactNativeScreenShowsTheSavedCustomEnvironment() {
        preferences.setRnMsEnvironment("CUSTOM", "http://127.0.0.1:7001")
        preferences.setRnConfigFlags(false, true, false, false)
        val screen = Robolectric.buildActivity(RNEnvironmentActivity::class.java).setup().get()

        val custom = rows(screen.findViewById(R.id.rnMsUrls)).first { it.tag == "RN_ENV_CUSTOM" }
        assertEquals("http://127.0.0.1:7001", custom.findViewById<TextView>(R.id.rn_list_item_content).text)
        assertEquals(View.VISIBLE, custom.findViewById<View>(R.id.rn_list_item_check).visibility)
        val cacheReset = screen.findViewById<View>(R.id.rnForceCacheReset)
        assertEquals(View.VISIBLE, cacheReset.findViewById<View>(R.id.check).visibility)

        // a tier picked and saved: its URL from the app's config
        rows(screen.findViewById(R.id.rnMsUrls)).first { it.tag == "https://rn-uat.example" }.performClick()
        screen.findViewById<View>(R.id.actionbar_environment_save).performClick()
        assertEquals("https://rn-uat.example", preferences.getRnMsUrl())
    }

    @Test
    fun featureFlagsScreenShowsTheSavedCustomEnvironment() {
        preferences.setRnEnv("CUSTOM", "http://127.0.0.1:7002")
        val screen = Robolectric.buildActivity(FeatureFlagsEnvironmentActivity::class.java).setup().get()

        val custom = rows(screen.findViewById(R.id.rnMsUrls)).first { it.tag == "http://127.0.0.1:7002" }
        assertEquals(View.VISIBLE, custom.findViewById<View>(R.id.featureflags_list_item_check).visibility)

        rows(screen.findViewById(R.id.rnMsUrls)).first { it.tag == "https://be-mock.example" }.performClick()
        screen.findViewById<View>(R.id.actionbar_environment_save).performClick()
        assertEquals("BE_MOCK https://be-mock.example", preferences.getRnEnv() + " " + preferences.getRnUrl())
    }

    @Test
    fun logsViewerShowsTheAppsLogsOfTheLevelsTurnedOn() {
        LogFacade.setEnabled(true)
        LogFacade.warn("a warning for the viewer")
        LogFacade.debug("a debug line for the viewer")
        val screen = Robolectric.buildActivity(LogsViewerActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(list, "W/MyATT: a warning for the viewer"))
        assertTrue(shows(list, "D/MyATT: a debug line for the viewer"))

        screen.findViewById<View>(R.id.toggleD).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shows(list, "W/MyATT: a warning for the viewer"))
        assertTrue(!shows(list, "D/MyATT: a debug line for the viewer"))
        assertEquals(false, preferences.getBoolean("TOGGLE_D", true))
    }

    /** Whether one of the list's items is that line (each bound in turn, wherever the list scrolled). */
    @Suppress("UNCHECKED_CAST")
    private fun shows(list: RecyclerView, line: String): Boolean {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, 0)
        return (0 until adapter.itemCount).any {
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(R.id.log_text).text == line
        }
    }

    /** The list's rows, once laid out as a screen-high list. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
