package com.att.myWireless.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.att.myWireless.activity.features.FeaturesActivity;
import com.att.myWireless.activity.home.HomeMenuActivity;
import com.att.myWireless.activity.usage.UsageActivity;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.di.KoinBootstrap;
import com.att.myWireless.model.WirelessModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.WirelessServicesServer;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A fresh app process for the native screens' tests: Koin started as the app starts it, the
 * environment setting pointed at the local services server, and no model yet (the first screen
 * builds it from that setting). Screens open as the run command opens them.
 */
public final class NativeSession {
    public final WirelessServicesServer server;

    public NativeSession() throws Exception {
        this(WirelessServicesServer.start(), true);
    }

    /** A session on the given server; the run command's app has started Koin itself (startKoin false). */
    public NativeSession(WirelessServicesServer server, boolean startKoin) throws Exception {
        this.server = server;
        dropModel();
        if (startKoin) KoinBootstrap.INSTANCE.start(RuntimeEnvironment.getApplication(), () -> { });
        KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).setEnvBaseUrl(server.url());
    }

    public void stop() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
        dropModel();
    }

    /** The process-wide model, the usage screen's chosen tab and the features screen's line go with the process. */
    private static void dropModel() throws Exception {
        Field model = WirelessModel.class.getDeclaredField("wirelessModel");
        model.setAccessible(true);
        model.set(null, null);
        Field tab = UsageActivity.class.getDeclaredField("dataType");
        tab.setAccessible(true);
        tab.set(null, "voice");
        FeaturesActivity.setNowCtn(null);
    }

    /** Signs in as the sign-in screen does and makes the user's account the current one. */
    public void signIn(String userId, String password, String accountId) throws Exception {
        if (WirelessModel.getWirelessModel() == null) {
            String url = server.url();
            WirelessModel.newWirelessModel(RuntimeEnvironment.getApplication(), url + "/coldapp",
                    url + "/coldapp/services/rest", url, false);
        }
        WirelessModel.getWirelessModel().getLoginManager().login(userId, password, false, "Wireless", 8);
        HomeMenuActivity.currentAccountId = accountId;
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen a started activity asked for next, opened with its intent. */
    public static Activity openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Lets background operations finish and their results reach the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** Types the text into the field as the keyboard does (one batch edit through its input connection). */
    public static void type(EditText field, String text) {
        field.setText("");
        InputConnection input = field.onCreateInputConnection(new EditorInfo());
        input.beginBatchEdit();
        input.commitText(text, 1);
        input.endBatchEdit();
    }

    /** The texts shown on the screen, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The process-wide model's logout listeners. */
    public static List<?> logoutListeners() throws Exception {
        Field field = WirelessModel.class.getDeclaredField("logoutListeners");
        field.setAccessible(true);
        return (List<?>) field.get(WirelessModel.getWirelessModel());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
