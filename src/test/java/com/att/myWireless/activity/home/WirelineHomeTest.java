package com.att.myWireless.activity.home;

import static com.att.myWireless.activity.NativeSession.open;
import static com.att.myWireless.activity.NativeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.att.myWireless.R;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.activity.more.MoreMenuWirelineActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WirelineHomeTest {
    private final NativeSession session = new NativeSession();

    public WirelineHomeTest() throws Exception {
        session.server.addUser("dave", "secret-4", "888999000", "5551230009");
        session.server.setAccount("888999000", "Home phone", null);
        session.server.setAccountType("888999000", "Wireline");
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    @Test
    public void aWirelineAccountsHomeShowsItsMenuAndLeadsToItsMoreMenu() throws Exception {
        session.signIn("dave", "secret-4", "888999000");
        WirelineHomeActivity home = open(WirelineHomeActivity.class);
        assertTrue(texts(home).toString(), texts(home).containsAll(List.of("Home phone", "Bill And Pay", "More")));
        home.findViewById(R.id.moremenu).performClick();
        assertEquals(MoreMenuWirelineActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
