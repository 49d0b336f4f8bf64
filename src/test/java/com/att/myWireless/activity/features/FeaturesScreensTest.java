package com.att.myWireless.activity.features;

import static com.att.myWireless.activity.NativeSession.await;
import static com.att.myWireless.activity.NativeSession.logoutListeners;
import static com.att.myWireless.activity.NativeSession.open;
import static com.att.myWireless.activity.NativeSession.openNext;
import static com.att.myWireless.activity.NativeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.att.myWireless.R;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.dialog.DialogActivityNR;
import com.att.myWireless.widget.CtnSpinnerAdapter;
import com.att.myWireless.widget.SpinnerItem;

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
public class FeaturesScreensTest {
    private final NativeSession session = new NativeSession();

    public FeaturesScreensTest() throws Exception {
        session.server.addUser("alice", "secret-1", "111222333", "5551230001");
        session.server.setLine("111222333", "5551230001", "Alice", "Smith", "Nation 450", "39.99", 450, 120);
        session.server.addUser("bob", "secret-2", "444555666", "5551230002");
        session.server.setLine("444555666", "5551230002", "Bob", "Jones", "Nation 900", "59.99", 900, 900);
        session.server.addFeature("Messaging", "TXT200", "Text 200", "5.00", "200 text messages a month", "5551230001");
        session.server.addFeature("Data", "WEB", "Web access", "15.00", "Unlimited web browsing", "5551230002");
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    @Test
    public void listsTheLinesFeaturesShowsOneAndItsRatePlan() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        FeaturesActivity features = open(FeaturesActivity.class);
        List<String> shown = texts(features);
        assertTrue(shown.toString(), shown.containsAll(List.of("Smith Alice", "5551230001", "Messaging", "Text 200", "Web access")));

        ListView list = features.findViewById(R.id.featuregroups);
        shadowOf(list).performItemClick(1);
        Activity detail = openNext(features);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("Text 200", "5.00")));

        features.findViewById(R.id.viewRatePlanLayout).performClick();
        await(() -> shadowOf(features).peekNextStartedActivity() != null);
        Activity plan = openNext(features);
        assertTrue(texts(plan).toString(), texts(plan).containsAll(List.of("Alice", "Smith", "330")));
    }

    @Test
    public void anotherAccountWithTwoLinesListsThemAndShowsTheChosenLinesPlan() throws Exception {
        session.server.setLine("444555666", "5551230003", "Tom", "Jones", "Nation 450", "39.99", 450, 0);
        session.signIn("bob", "secret-2", "444555666");
        FeaturesActivity features = open(FeaturesActivity.class);
        Spinner lines = features.findViewById(R.id.groupspinner);
        assertEquals("5551230002", ((SpinnerItem) lines.getSelectedItem()).getCtn());
        assertTrue(texts(features).toString(), texts(features).contains("(555) 123-0002"));
        assertEquals(-1, texts(features).indexOf("Smith Alice"));

        lines.setSelection(((CtnSpinnerAdapter) lines.getAdapter()).getCtnPosition("5551230003"));
        await(() -> features.findViewById(R.id.featuregroups).getVisibility() == View.VISIBLE);
        features.findViewById(R.id.viewRatePlanLayout).performClick();
        await(() -> shadowOf(features).peekNextStartedActivity() != null);
        Activity plan = openNext(features);
        assertTrue(texts(plan).toString(), texts(plan).containsAll(List.of("Tom", "Jones", "(555) 123-0003")));
    }

    @Test
    public void aClosedScreenNoLongerListensForLogout() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        ActivityController<FeaturesActivity> features = Robolectric.buildActivity(FeaturesActivity.class).setup();
        assertTrue(logoutListeners().contains(features.get()));
        features.pause().stop().destroy();
        assertFalse(logoutListeners().contains(features.get()));
    }

    @Test
    public void aScreenThatCouldNotLoadItsLinesSaysSoAndClosesWithoutACrash() {
        ActivityController<FeaturesActivity> features = Robolectric.buildActivity(FeaturesActivity.class).setup();
        assertNull(features.get().findViewById(R.id.featuregroups));
        assertTrue(features.get().isFinishing());
        assertEquals(DialogActivityNR.class.getName(), shadowOf(features.get()).getNextStartedActivity().getComponent().getClassName());
        features.pause().stop().destroy();
    }
}
