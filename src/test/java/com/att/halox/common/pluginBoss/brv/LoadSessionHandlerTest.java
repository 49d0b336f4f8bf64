package com.att.halox.common.pluginBoss.brv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.halox.common.beans.AuthsvcResponse;
import com.dorrira.MyDroidLib.orm.dao.DaoBoss;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadSessionHandlerTest {

    @Test
    public void loadSessionsIsAnsweredWithEachSessionTheOrmHolds() {
        Application app = RuntimeEnvironment.getApplication();
        DaoBoss.getSqliteSession(app).save(session("at-1", 3600));
        DaoBoss.getSqliteSession(app).save(session("at-expired", 0));

        app.sendBroadcast(new Intent("com.att.halox.common.DefaultBroadCastReceiver").setPackage(app.getPackageName())
                .putExtra("LOGIC_ACTION", BrvAction.LOAD_SESSIONS.getValue()).putExtra("REQUESTER_PKGNAME", "com.example.other"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<String> delivered = new ArrayList<>();
        for (Intent sent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if (BrvAction.DELIVERY_SESSIONS_RCVR.getValue().equals(sent.getStringExtra("LOGIC_ACTION"))) {
                assertEquals("com.example.other", sent.getComponent().getPackageName());
                delivered.add(sent.getStringExtra("access_token") + " " + sent.getStringExtra("expires_in"));
            }
        }
        assertEquals("[at-1 3600, at-expired 0]", delivered.toString());
    }

    private static AuthsvcResponse session(String accessToken, long expiresIn) {
        AuthsvcResponse session = new AuthsvcResponse();
        session.setAccess_token(accessToken);
        session.setRefresh_token("rt-" + accessToken);
        session.setToken_type("Bearer");
        session.setExpires_in(expiresIn);
        return session;
    }
}
