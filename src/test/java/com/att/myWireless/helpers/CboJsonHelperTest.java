package com.att.myWireless.helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CboJsonHelperTest {

    @Test
    public void wrapsTheOverviewUnderCboDataAndNothingWhenNoneCame() {
        assertEquals("{\"CBO_AccountId\":\"alice\",\"CBO_Data\":{\"cards\":[1,2]}}",
                CboJsonHelper.buildCboJson("alice", "{\"cards\":[1,2]}"));
        assertEquals("", CboJsonHelper.buildCboJson("alice", ""));
    }
}
