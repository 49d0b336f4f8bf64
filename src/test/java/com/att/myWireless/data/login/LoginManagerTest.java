package com.att.myWireless.data.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.att.myWireless.cms.login.LandingPage;
import com.att.myWireless.model.MessageStatusException;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.CMSClassLoader;

import java.io.File;
import java.nio.file.Files;

import localserver.WirelessServicesServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginManagerTest {
    private final WirelessServicesServer server = WirelessServicesServer.start();

    public LoginManagerTest() throws Exception {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signsInKeepsTheAccountsTokenAndPagesAndDropsTheLastUsersBill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.addUser("alice", "secret-1", "111222333", "5551230001");
        server.addUser("bob", "secret-2", "444555666", "5551230002");
        server.addPage("Landing_Page", "<cms:Section Id=\"PageLevelItems\"><cms:SectionTitle>My wireless</cms:SectionTitle></cms:Section>");
        WirelessModel model = WirelessModel.newWirelessModel(app, server.url(), server.url() + "/services", server.url(), false);
        LoginManager logins = model.getLoginManager();

        try {
            logins.login("alice", "wrong", false, "Wireless", 8);
            fail("a wrong password signs in");
        } catch (MessageStatusException e) {
            assertEquals("LGN001", e.getMessageStatus().getCode());
        }
        assertNull(logins.getLoginData());

        assertTrue(logins.login("alice", "secret-1", false, "Wireless", 8).isSuccessful());
        assertEquals("alice", logins.getUserId());
        assertEquals("5551230001", model.getUserTn("111222333", null));
        assertEquals(server.tokenOf("alice"), model.getConfig().getWebService().getAuthToken());
        CMSClassLoader.clear();
        assertEquals("My wireless", CMSClassLoader.getCMSClass(LandingPage.class).getPageSectionTitle());

        File bill = new File(app.getFilesDir(), "Bill.pdf");
        Files.write(bill.toPath(), new byte[] {'%', 'P', 'D', 'F'});
        logins.login("alice", server.tokenOf("alice"), true, "Wireless", 8);
        assertTrue(bill.exists());
        logins.login("bob", "secret-2", false, "Wireless", 8);
        assertFalse(bill.exists());
        assertEquals("5551230002", model.getUserTn("444555666", null));
    }
}
