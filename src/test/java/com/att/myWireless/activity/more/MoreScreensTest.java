package com.att.myWireless.activity.more;

import static com.att.myWireless.activity.NativeSession.await;
import static com.att.myWireless.activity.NativeSession.open;
import static com.att.myWireless.activity.NativeSession.openNext;
import static com.att.myWireless.activity.NativeSession.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.att.myWireless.R;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.activity.more.alist.AlistLandingActivity;
import com.att.myWireless.activity.more.alist.AlistManageContactsActivity;
import com.att.myWireless.activity.more.alist.AlistNewContactsActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreScreensTest {
    private final NativeSession session = new NativeSession();

    public MoreScreensTest() throws Exception {
        session.server.addUser("alice", "secret-1", "111222333", "5551230001");
        session.server.addAlistContact("5551230001", "Mom", "5559876543");
        session.server.addUser("bob", "secret-2", "444555666", "5551230002");
        session.server.setLine("444555666", "5551230003", "Tom", "Jones", "Nation 450", "39.99", 450, 0);
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    /** Chooses the More menu's row and opens the screen it leads to once its data is read. */
    private Activity choose(MoreMenuActivity more, int row) throws Exception {
        shadowOf((ListView) more.findViewById(R.id.moremenulist)).performItemClick(row);
        await(() -> shadowOf(more).peekNextStartedActivity() != null);
        return openNext(more);
    }

    @Test
    public void paperlessBillingIsTurnedOnTheVoicemailPasswordResetAndSupportShown() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        MoreMenuActivity more = open(MoreMenuActivity.class);
        List<String> shown = texts(more);
        assertTrue(shown.toString(), shown.containsAll(List.of("A List", "Paperless Billing", "Reset Voicemail Password")));

        Activity paperless = choose(more, 1);
        assertTrue(texts(paperless).toString(), texts(paperless).containsAll(List.of("Paperless Billing", "Off")));
        paperless.findViewById(R.id.settingButton).performClick();
        await(() -> session.server.isPaperless("111222333"));
        assertTrue(session.server.isPaperless("111222333"));

        Activity reset = choose(more, 5);
        reset.findViewById(R.id.settingButton).performClick();
        await(() -> texts(reset).contains("Done"));
        assertEquals(1, session.server.voicemailResetsOf("111222333"));

        Activity support = choose(more, 3);
        assertTrue(texts(support).contains("Wireless Support"));
        assertTrue(shadowOf((WebView) support.findViewById(R.id.webView)).getLastLoadedUrl().startsWith(session.server.url()));
    }

    @Test
    public void aWebPageRecreatedInANewProcessClosesInsteadOfCrashing() {
        WebViewActivity.webViewParam = null;
        assertTrue(Robolectric.buildActivity(WebViewActivity.class).setup(new Bundle()).get().isFinishing());
    }

    @Test
    public void theAListShowsItsNumbersAndOpensThemForEditing() throws Exception {
        session.signIn("alice", "secret-1", "111222333");
        Activity alist = choose(open(MoreMenuActivity.class), 0);
        assertEquals(AlistManageContactsActivity.class, alist.getClass());
        assertTrue(texts(alist).toString(), texts(alist).containsAll(List.of("Mom", "555-987-6543")));
        alist.findViewById(R.id.editBtn).performClick();
        List<String> edit = texts(openNext(alist));
        assertTrue(edit.toString(), edit.containsAll(List.of("Manage Your Call List", "Mom", "555-987-6543", "Save")));
    }

    @Test
    public void anAccountWithTwoLinesChoosesOneAndStartsItsAList() throws Exception {
        session.signIn("bob", "secret-2", "444555666");
        Activity lines = choose(open(MoreMenuActivity.class), 0);
        assertEquals(AlistLandingActivity.class, lines.getClass());
        assertTrue(texts(lines).toString(), texts(lines).containsAll(List.of("(555) 123-0002", "(555) 123-0003")));
        ((ViewGroup) lines.findViewById(R.id.individualsList)).getChildAt(1).performClick();
        await(() -> shadowOf(lines).peekNextStartedActivity() != null);
        assertEquals(AlistNewContactsActivity.class.getName(), shadowOf(lines).getNextStartedActivity().getComponent().getClassName());
    }
}
