package com.att.myWireless.data.tryatt

import android.app.Application
import android.app.backup.BackupManager
import com.facebook.react.bridge.PromiseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TryATTStorageTest {
    @Test
    fun keepsItemsForBackup() {
        val app = RuntimeEnvironment.getApplication()
        val storage = TryATTStorage(app)
        val answers = mutableListOf<Any?>()
        val promise = { PromiseImpl({ answers.add(it[0]) }, { answers.add("rejected") }) }

        storage.setItem("trialLine", "555-0100", promise())
        storage.getItem("trialLine", promise())
        storage.removeItem("trialLine", promise())
        storage.getItem("trialLine", promise())

        assertEquals(listOf(null, "555-0100", null, null), answers)
        assertTrue(shadowOf(BackupManager(app)).isDataChanged)
    }
}
