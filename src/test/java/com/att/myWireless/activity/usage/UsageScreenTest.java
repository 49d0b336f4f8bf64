package com.att.myWireless.activity.usage;

import static com.att.myWireless.activity.NativeSession.await;
import static com.att.myWireless.activity.NativeSession.logoutListeners;
import static com.att.myWireless.activity.NativeSession.open;
import static com.att.myWireless.activity.NativeSession.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.att.myWireless.R;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.dialog.DialogActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsageScreenTest {
    private final NativeSession session = new NativeSession();

    public UsageScreenTest() throws Exception {
        session.server.addUser("alice", "secret-1", "111222333", "5551230001");
        session.server.setLine("111222333", "5551230001", "Alice", "Smith", "Nation 450", "39.99", 450, 120);
        session.server.addUser("bob", "secret-2", "444555666", "5551230002");
        session.server.setLine("444555666", "5551230002", "Bob", "Jones", "Nation 900", "59.99", 900, 900);
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    @Test
    public void showsTheMinutesTheLineUsedAndThatItHasNoDataPlan() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        UsageActivity.initializeModel();
        UsageActivity usage = open(UsageActivity.class);
        List<String> shown = texts(usage);
        assertTrue(shown.toString(), shown.containsAll(List.of("Alice Smith", "(555) 123-0001", "Used 120 of 450 min.")));
        // the cycle ends on the 1st of next month: it has this month's days
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("Day [1-9]\\d* of " + LocalDate.now().lengthOfMonth() + "\\s*")));

        usage.findViewById(R.id.datausage).performClick();
        await(() -> shadowOf(usage).peekNextStartedActivity() != null);
        assertTrue(shadowOf(usage).peekNextStartedActivity().getStringExtra(DialogActivity.ARG_DESC).contains("This line has no data plan."));
    }

    @Test
    public void aClosedScreenNoLongerListensForLogout() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        UsageActivity.initializeModel();
        ActivityController<UsageActivity> usage = Robolectric.buildActivity(UsageActivity.class).setup();
        assertTrue(logoutListeners().contains(usage.get()));
        usage.pause().stop().destroy();
        assertFalse(logoutListeners().contains(usage.get()));
    }
}
