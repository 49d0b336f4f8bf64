package com.att.myWireless.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.appwidget.AppWidgetManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.att.halox.common.pluginBoss.EndPointOverWriterProcessor;
import com.att.halox.common.utils.DeviceKeyStore;
import androidx.core.app.JobIntentService;
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.ApplicationStage;
import com.att.myWireless.MyATT;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.model.UserSession;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.norlalia.hybridlink.config.Config;
import com.norlalia.hybridlink.util.moshi.GatewayMessageCodec;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import localserver.AccountApiServer;
import localserver.BillDocumentServer;
import localserver.CollectorServer;
import localserver.ChatServer;
import localserver.DeferredLinkServer;
import localserver.DiagnosticsServer;
import localserver.FeatureFlagServer;
import localserver.GatewayServer;
import localserver.MergeIdFlagServer;
import localserver.SignInServer;
import localserver.SpeedtestServer;
import localserver.WirelessServicesServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's part of a start, as Android would do it, on the Application that Robolectric made from
 * the manifest: starts the launcher (or the named activity, service or broadcast) with an action, a
 * data URI and extras, lets the main looper run, prints the texts on screen and saves a PNG of the
 * window under target/. It also plays JavaScript: it calls a registered React Native module's
 * {@code @ReactMethod} by name with JSON arguments and prints what comes back.
 *
 * <p>Arguments: {@code --activity CLASS | --service CLASS | --broadcast [RECEIVER]}, {@code --action A},
 * {@code --uri U}, {@code --extra key=value} (repeatable), {@code --new-intent} (the launcher runs
 * first and gets the intent through onNewIntent), {@code --call Module.method '[json args]'}
 * (repeatable), {@code --server speedtest|services|signin|flags|firstlaunch|pdf|accounts|mergeid|collector} (repeatable),
 * {@code --no-sim} (with the signin server: the device has no SIM), {@code --push-signin FLOW|again} (in order with
 * the calls, or after a user's step with the steps: another device asks the sign-in server to sign in, and its push reaches the app), {@code --session SECONDS} (repeatable, with the
 * signin server: a session the sign-in SDK saved at an earlier sign-in), {@code --account USER} (signs a test user of the services or accounts server in), {@code --widget PROVIDER}
 * (places that widget on the home screen), {@code --wait MS},
 * {@code --type ID=TEXT} and {@code --tap ID[:ROW]} (repeatable; the user's part, by view id name),
 * {@code --server chat}, {@code --js Interface.method '[json args]'} (repeatable, in order with the user's
 * steps: the page of a WebView on the shown screen calls that JavaScript interface) and {@code --back}.
 * {@code --network wifi|mobile|broadband=on|off} (in order with the calls). The services the app
 * started run after the start, the sign-in and each step; with {@code --server gateway} or
 * {@code --network}, the phone's networks are played then too.
 */
public final class AppRunner {
    private final StringBuilder out = new StringBuilder();
    private final Application app = RuntimeEnvironment.getApplication();
    private long waitMillis = 500;
    private WirelessServicesServer services;
    private AccountApiServer accountServices;
    /** The analytics collector (--server collector), started before the app, whose start reads its setting. */
    private static CollectorServer collector;
    private String account;
    private SignInServer signIn;
    private boolean noSim;
    /** --push-signin: the last sign-in request the sign-in server pushed to this device. */
    private JSONObject pushed;
    /** --session: the seconds left on each session the sign-in SDK saved on the device at an earlier sign-in. */
    private final List<Long> sessions = new ArrayList<>();
    /** With --server gateway or --network: the phone's networks and the home gateway; the services the app started. */
    private HostNetworks networks;
    private GatewayServer gateway;
    private final Map<Class<?>, ServiceController<? extends Service>> runningServices = new HashMap<>();
    /** The widgets placed on the home screen: id to provider. */
    private final Map<Integer, String> widgets = new TreeMap<>();
    /** The last permission request the user answered. */
    private ShadowActivity.PermissionsRequest allowed;
    /** The screens below the shown one, each with the request code it started the one above with. */
    private final Deque<Object[]> below = new ArrayDeque<>();
    /** The screens the run opened, with the controllers that play their lifecycle as Android does. */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /** The WebViews whose pages the phone's WebView loads for their client (see loadPages). */
    private final Set<WebView> loading = Collections.newSetFromMap(new WeakHashMap<>());

    /** The services server's test users: user, password, account, line, nickname, first and last name, minutes used, bill due. */
    private static final String[][] ACCOUNTS = {
        {"alice", "secret-1", "111222333", "5551230001", "Alice's phone", "Alice", "Smith", "120", "85.50"},
        {"bob", "secret-2", "444555666", "5551230002", "Bob's phone", "Bob", "Jones", "900", "120.00"},
        {"carol", "secret-3", "777000111", "5551230004", "Carol's phone", "Carol", "White", "300", "45.00"},
    };

    private void print(String line) {
        out.append(line).append('\n');
        System.out.println(line);
    }

    /** Runs one start with the arguments in {@code argLine}; returns all it printed. */
    public static String run(String argLine) throws Exception {
        if (String.join(" ", tokens(argLine)).contains("--server collector")) startCollector();
        AppRunner runner = new AppRunner();
        runner.start(tokens(argLine));
        return runner.out.toString();
    }

    /**
     * Starts the analytics collector, whose configuration masks the payment amount field; the app's
     * setting for it is written as the app starts, before its onCreate (RunApp's application is made
     * when the run first asks for it).
     */
    private static void startCollector() throws Exception {
        collector = new CollectorServer();
        collector.config.put("view_masking", new JSONObject()
                .put("text_masking", new JSONArray().put(new JSONObject().put("r_id", "pmtAmt"))));
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback((app, stage) -> {
            if (stage == ApplicationStage.PRE_ON_CREATE) {
                app.getSharedPreferences(PreferencesStore.PREFERENCES_FILE, 0).edit().putString("lanvoTroEnvironment", collector.url()).commit();
            }
        });
    }

    private static List<String> tokens(String line) {
        List<String> result = new ArrayList<>();
        Matcher m = Pattern.compile("'([^']*)'|\"([^\"]*)\"|(\\S+)").matcher(line == null ? "" : line);
        while (m.find()) {
            result.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3));
        }
        return result;
    }

    private void start(List<String> args) throws Exception {
        String activity = null;
        String service = null;
        boolean broadcast = false;
        boolean newIntent = false;
        Intent intent = new Intent();
        List<String[]> calls = new ArrayList<>();
        List<String[]> steps = new ArrayList<>();
        for (ListIterator<String> it = args.listIterator(); it.hasNext(); ) {
            String arg = it.next();
            switch (arg) {
                case "--activity": activity = it.next(); break;
                case "--service": service = it.next(); break;
                case "--broadcast": {
                    broadcast = true;
                    String receiver = it.hasNext() ? it.next() : "--";
                    if (!receiver.startsWith("--")) intent.setClassName(app, receiver); // the receiver named
                    else if (!receiver.equals("--")) it.previous();
                    break;
                }
                case "--widget": widgets.put(widgets.size() + 1, it.next()); break;
                case "--action": intent.setAction(it.next()); break;
                case "--uri": intent.setData(Uri.parse(it.next())); break;
                case "--extra": {
                    String[] kv = it.next().split("=", 2);
                    intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
                    break;
                }
                case "--new-intent": newIntent = true; break;
                case "--call": {
                    String target = it.next();
                    String json = "[]";
                    if (it.hasNext()) {
                        json = it.next();
                        if (!json.startsWith("[")) {
                            it.previous();
                            json = "[]";
                        }
                    }
                    calls.add(new String[] {target, json});
                    break;
                }
                case "--server": startServer(it.next()); break;
                case "--push-signin": (steps.isEmpty() ? calls : steps).add(new String[] {arg, it.next()}); break;
                case "--network": {
                    calls.add(new String[] {arg, it.next()});
                    if (networks == null) networks = new HostNetworks(app);
                    break;
                }
                case "--account": account = it.next(); break;
                case "--no-sim": noSim = true; break;
                case "--session": sessions.add(Long.parseLong(it.next())); break;
                case "--wait": waitMillis = Long.parseLong(it.next()); break;
                case "--type":
                case "--tap": steps.add(new String[] {arg, it.next()}); break;
                case "--js": {
                    String target = it.next();
                    String json = it.hasNext() ? it.next() : "[]";
                    if (!json.startsWith("[")) {
                        it.previous();
                        json = "[]";
                    }
                    steps.add(new String[] {arg, target, json});
                    break;
                }
                case "--back": steps.add(new String[] {arg, ""}); break;
                case "--fingerprint": fingerprintSensor(); break;
                case "--finger": steps.add(new String[] {arg, ""}); break;
                default: throw new IllegalArgumentException("unknown argument " + arg);
            }
        }
        ReactContext.setJSCallHandler((module, method, jsArgs) -> {
            print("js: " + module + "." + method + " " + json(Arrays.asList(jsArgs)));
            // The app's JavaScript, once its first screen is up, tells native code to hide the splash.
            if (method.equals("runApplication")) {
                try {
                    callModule("ReactNativeModule.hideNativeSplash", "[]");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });

        installBrowser();
        if (signIn != null) HostTelephony.install(app, noSim ? null : signIn);

        // The launcher is started once the application's startup work has made Koin ready (its modules loaded).
        waitUntil(() -> GlobalContext.INSTANCE.getOrNull() != null && KoinJavaComponent.getOrNull(PreferencesStore.class) != null, 60_000);
        settle();
        print("application: " + app.getClass().getName());
        pushToken();
        if (accountServices != null) signInAccountServices();
        for (long seconds : sessions) keepSession(seconds);
        for (Map.Entry<Integer, String> widget : widgets.entrySet()) {
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widget.getKey(), new ComponentName(app, widget.getValue()));
        }
        if (services != null) {
            new NativeSession(services, false);
            for (String[] user : ACCOUNTS) {
                if (user[0].equals(account)) signInServices(user[0], user[1]);
            }
        }

        if (service != null) {
            intent.setClassName(app, service);
            if (!intent.hasExtra("SERVICE_RESULT_RECEIVER")) intent.putExtra("SERVICE_RESULT_RECEIVER", resultPrinter());
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS); // the user allows the app's notifications
            Class<? extends Service> cls = Class.forName(service).asSubclass(Service.class);
            if (JobIntentService.class.isAssignableFrom(cls)) {
                print("job work: " + service); // the system's job hands the work to the service
                KeptWork.handle(cls, intent);
            } else {
                Service s = Robolectric.buildService(cls, intent).create().startCommand(0, 1).get();
                print("service started: " + s.getClass().getName());
            }
            settle();
            print("files: " + String.join(", ", app.fileList()));
        } else if (broadcast) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction()) && intent.getComponent() != null) {
                // the widget host names the provider's placed widgets
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(app).getAppWidgetIds(intent.getComponent()));
            }
            int before = shadowOf(app).getBroadcastIntents().size();
            app.sendBroadcast(intent);
            print("broadcast sent: " + intent);
            settle();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            for (Intent answer : sent.subList(before + 1, sent.size())) {
                Map<String, Object> extras = new TreeMap<>();
                if (answer.getExtras() != null) for (String key : answer.getExtras().keySet()) extras.put(key, answer.getExtras().get(key));
                print("broadcast answered: " + answer.getAction() + " " + extras);
            }
        } else {
            Activity shown = startActivity(activity, intent, newIntent);
            hostStep();
            for (String[] call : calls) {
                if (call[0].equals("--network")) setNetwork(call[1]);
                else if (call[0].equals("--push-signin")) pushSignIn(call[1]);
                else callModule(call[0], call[1]);
                settle();
                shown = afterCall(shown);
                hostStep();
            }
            for (String[] step : steps) {
                if (step[0].equals("--js")) shown = pageCall(shown, step[1], step[2]);
                else if (step[0].equals("--push-signin")) {
                    pushSignIn(step[1]);
                    settle();
                    shown = afterCall(shown);
                }
                else if (step[0].equals("--back")) {
                    shown = back(shown);
                    if (shown == null) return; // the app ended its process
                }
                else if (step[0].equals("--finger")) shown = finger(shown);
                else shown = userStep(shown, step[0], step[1]);
                hostStep();
            }
            printScreen(shown);
        }
        printWidgets();
        if (gateway != null) printSavedTables();
        for (android.service.notification.StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            print("notification #" + shown.getId() + ": " + shadowOf(shown.getNotification()).getContentTitle() + " | " + shadowOf(shown.getNotification()).getContentText());
        }
        printStarted();
        if (accountServices != null && account != null) { // the logins the device keeps, as the login screen lists them
            print("saved logins: " + new AppPreferences(app).getAccounts().stream().map(UserSession::getLoginId).collect(java.util.stream.Collectors.toList()));
        }
        if (pushed != null) print("sign-in request " + pushed.getString("auth_req_id") + " approved by: " + signIn.approverOf(pushed.getString("auth_req_id")));
        if (collector != null) printCollector();
    }

    /** A device has a web browser that takes http(s) links. */
    private void installBrowser() {
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    private Activity startActivity(String name, Intent intent, boolean newIntent) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        if (name == null) {
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
            name = launchers.get(0).activityInfo.name;
        }
        launch.setClassName(app, name);
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        if (!newIntent) {
            intent.setClassName(app, name);
            if (intent.getAction() == null && intent.getData() == null) {
                intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            }
        }
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(cls, newIntent ? launch : intent).setup();
        settle();
        if (newIntent) {
            intent.setClassName(app, name);
            controller.newIntent(intent);
            settle();
        }
        Activity activity = controller.get();
        controllers.put(activity, controller);
        loadPages(activity);
        print("activity: " + name + (activity.isFinishing() ? " (finishing)" : " resumed"));
        return activity;
    }

    /**
     * Plays the user on the shown screen: types TEXT into the field (or sets what its picker would),
     * or taps the view (ROW: that row of a list, or that choice of a spinner); a screen the tap
     * starts is opened as Android opens it, and one the tap finishes hands its result to the screen
     * below, which is shown again.
     */
    private Activity userStep(Activity shown, String kind, String arg) throws Exception {
        String[] parts = arg.split(kind.equals("--type") ? "=" : ":(?=\\d+$)", 2); // ID:ROW; android:ID is a framework id (a dialog's button1)
        int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        View view = shown.findViewById(id);
        android.app.Dialog dialog = dialogOf(shown);
        if (view == null && dialog != null) view = dialog.findViewById(id); // the screen's open dialog takes the tap
        Window window = dialog != null && view != null && view.getRootView() == dialog.getWindow().getDecorView()
                ? dialog.getWindow() : shown.getWindow();
        if (view == null) {
            print("no view " + parts[0]);
            return shown;
        } else if (!view.isShown()) {
            print("not shown: " + parts[0]);
            return shown;
        } else if (kind.equals("--type")) {
            String text = parts.length > 1 ? parts[1] : "";
            if (view instanceof EditText) NativeSession.type((EditText) view, text);
            else ((TextView) view).setText(text); // a field filled by a picker
            print("typed: " + arg);
            return shown;
        } else if (view instanceof Spinner) {
            ((Spinner) view).setSelection(Integer.parseInt(parts[1]));
        } else if (view instanceof AdapterView) {
            shadowOf((AdapterView<?>) view).performItemClick(Integer.parseInt(parts[1]));
        } else if (parts.length > 1) {
            ((ViewGroup) view).getChildAt(Integer.parseInt(parts[1])).performClick();
        } else if (view.getRootView() == window.getDecorView() && view.getGlobalVisibleRect(new Rect())) {
            touch(window, view);
        } else {
            view.performClick();
        }
        print("tapped: " + arg);
        return openStarted(shown);
    }

    /**
     * A screen that the shown one started is opened as Android opens it; one that finished is paused,
     * then stopped and destroyed once the screen below is shown again.
     */
    private Activity openStarted(Activity shown) throws Exception {
        settle();
        loadPages(shown);
        while (shown.isFinishing() && !shown.isDestroyed() && nextScreen(shown) == null) { // (the one shown again may finish on the result)
            ActivityController<? extends Activity> finished = controllers.get(shown).pause();
            if (!below.isEmpty()) {
                // the screen below is shown again, with the result when it asked for one, and resumed
                Object[] caller = below.pop();
                if ((int) caller[1] >= 0) {
                    shadowOf((Activity) caller[0]).receiveResult(shown.getIntent(), shadowOf(shown).getResultCode(),
                            shadowOf(shown).getResultIntent());
                }
                shown = (Activity) caller[0];
                controllers.get(shown).resume();
            }
            finished.stop().destroy();
            print("activity: " + finished.get().getClass().getName() + " destroyed");
            settle();
            loadPages(shown);
            if (shown != finished.get()) print("activity: " + shown.getClass().getName() + " shown again");
        }
        Activity from = shown;
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5_000);
        return nextScreen(from) == null ? from : open(from);
    }

    /**
     * The next screen of the app that the shown one started, or null. An intent that no screen of
     * the app handles (another app's: the permission controller, a PDF viewer) opens nothing here
     * and is printed.
     */
    private Intent nextScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).peekNextStartedActivity()) != null
                && (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName()))) {
            shadowOf(from).getNextStartedActivityForResult();
            print("started activity: " + shadowOf(from).getNextStartedActivity() + (next.getData() != null ? " data=" + next.getData() : ""));
        }
        return next;
    }

    /**
     * Opens the screen that the shown one started, as Android opens it: the shown one is paused and
     * stays below it (unless it is finishing). With FLAG_ACTIVITY_CLEAR_TOP, when a screen of that
     * class is open, the screens above it finish, and it gets the intent (with SINGLE_TOP) or
     * finishes too and is started afresh. One that routes on at once to another is followed there.
     */
    private Activity open(Activity from) throws Exception {
        int requestCode = shadowOf(from).getNextStartedActivityForResult().requestCode;
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controllers.get(from).pause();
        if (!from.isFinishing()) below.push(new Object[] {from, requestCode});
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && below.stream().anyMatch(screen -> screen[0].getClass() == cls)) {
            while (below.peek()[0].getClass() != cls) ((Activity) below.pop()[0]).finish();
            Activity running = (Activity) below.pop()[0];
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                controllers.get(running).newIntent(intent).resume();
                settle();
                print("activity: " + cls.getName() + " new intent");
                return running;
            }
            running.finish();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        Activity next = controller.get();
        controllers.put(next, controller);
        settle();
        loadPages(next);
        print("activity: " + next.getClass().getName() + (next.isFinishing() ? " (finishing)" : " resumed"));
        return nextScreen(next) == null ? next : open(next);
    }

    /**
     * The phone's WebView loads the page that a WebView on the shown screen was given: its client
     * hears onPageStarted and onPageFinished, once per load (the load made before the run saw it
     * with its client, here; each later one as it is made, by Robolectric's WebView).
     */
    private void loadPages(Activity shown) throws Exception {
        List<WebView> views = new ArrayList<>();
        webViews(shown.getWindow().getDecorView(), views);
        for (WebView view : views) {
            ShadowWebView web = shadowOf(view);
            WebViewClient client = web.getWebViewClient();
            String url = web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
                    : web.getLastLoadDataWithBaseURL() != null ? (web.getLastLoadDataWithBaseURL().baseUrl != null ? web.getLastLoadDataWithBaseURL().baseUrl : "about:blank")
                    : web.getLastLoadData() != null ? "data:" + web.getLastLoadData().mimeType + "," + web.getLastLoadData().data : null;
            if (client == null || url == null || !loading.add(view)) continue;
            web.performSuccessfulPageLoadClientCallbacks();
            client.onPageStarted(view, url, null);
            client.onPageFinished(view, url);
            print("page loaded: " + (url.startsWith("data:") ? "data:" + web.getLastLoadData().mimeType : url));
            settle();
        }
    }

    private static void webViews(View view, List<WebView> found) {
        if (view instanceof WebView) found.add((WebView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), found);
    }

    /** A finger's tap on the middle of a view on screen, which the window hands on as Android does. */
    private static void touch(Window window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Plays the page of a WebView on the shown screen: calls the method of a JavaScript interface that
     * the screen added to it, by name, with the JSON values as arguments, on a thread of its own as
     * WebView's bridge does; prints what it returns and opens a screen the call starts.
     */
    private Activity pageCall(Activity shown, String target, String jsonArgs) throws Exception {
        String[] parts = target.split("\\.", 2);
        Object bridge = javascriptInterface(shown.getWindow().getDecorView(), parts[0]);
        Method method = null;
        for (Method m : bridge == null ? new Method[0] : bridge.getClass().getMethods()) {
            if (m.getName().equals(parts[1]) && m.isAnnotationPresent(JavascriptInterface.class)) method = m;
        }
        if (method == null) {
            print("no JavaScript interface " + target);
            return shown;
        }
        JSONArray values = new JSONArray(jsonArgs);
        Object[] params = new Object[method.getParameterCount()];
        for (int i = 0; i < params.length; i++) {
            params[i] = fromJson(values.isNull(i) ? null : values.get(i), method.getParameterTypes()[i]);
        }
        print("page call: " + target + " " + jsonArgs);
        Method call = method;
        Object[] result = new Object[1];
        Thread javaBridge = new Thread(() -> {
            try {
                result[0] = call.invoke(bridge, params);
            } catch (ReflectiveOperationException e) {
                result[0] = e.getCause() != null ? e.getCause() : e;
            }
        }, "JavaBridge");
        javaBridge.start();
        javaBridge.join();
        if (call.getReturnType() != void.class || result[0] instanceof Throwable) print("page call returned: " + json(result[0]));
        return openStarted(shown);
    }

    private static Object javascriptInterface(View view, String name) {
        Object found = view instanceof WebView ? shadowOf((WebView) view).getJavascriptInterface(name) : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = javascriptInterface(((ViewGroup) view).getChildAt(i), name);
        }
        return found;
    }

    /**
     * The back key, as the phone's window hands it on: down, then up, to the focused view's key
     * listener, then to the shown screen's onKeyDown/onKeyUp (a key neither takes reaches its
     * onBackPressed); once it has finished, the screen below it is shown again. A screen that ends
     * the app's process on it (System.exit) ends the run there: null.
     */
    private Activity back(Activity shown) throws Exception {
        android.app.Dialog dialog = dialogOf(shown); // a dialog the screen shows has the focus, and takes the key first
        View window = (dialog != null ? dialog.getWindow() : shown.getWindow()).getDecorView();
        long now = SystemClock.uptimeMillis();
        SecurityManager host = System.getSecurityManager();
        Integer[] exit = {null};
        System.setSecurityManager(new SecurityManager() { // the app ends its process; the run, in this JVM, sees it
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit[0] = status;
                throw new SecurityException("System.exit");
            }
        });
        try {
            window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
            window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        } catch (SecurityException e) {
            if (exit[0] == null) throw e;
            print("back: " + shown.getClass().getName() + ": the app ended its process (status " + exit[0] + ")");
            return null;
        } finally {
            System.setSecurityManager(host);
        }
        print("back: " + shown.getClass().getName());
        return openStarted(shown);
    }

    /**
     * --fingerprint: the phone has a fingerprint sensor with one finger enrolled, a secure lock
     * screen, and the key store that holds the keys only an enrolled finger unlocks.
     */
    private void fingerprintSensor() {
        fingerprintManager().setIsHardwareDetected(true);
        fingerprintManager().setDefaultFingerprints(1);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsKeyguardSecure(true);
        DeviceKeyStore.install();
    }

    private org.robolectric.shadows.ShadowFingerprintManager fingerprintManager() {
        return org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.hardware.fingerprint.FingerprintManager.class));
    }

    /** --finger: the enrolled finger touches the sensor, which tells the app listening to it that it matched. */
    private Activity finger(Activity shown) throws Exception {
        try {
            fingerprintManager().authenticationSucceeds();
            print("finger on the sensor");
        } catch (IllegalStateException e) {
            print("finger on the sensor: no app listens to it");
        }
        return openStarted(shown);
    }

    private void callModule(String target, String jsonArgs) throws Exception {
        String[] parts = target.split("\\.", 2);
        ReactContext context = ((ReactApplication) app).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
        NativeModule module = context == null ? null : context.getNativeModule(parts[0]);
        if (module == null) {
            print("no module " + parts[0]);
            return;
        }
        Method method = null;
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(parts[1]) && m.isAnnotationPresent(ReactMethod.class)) method = m;
        }
        if (method == null) {
            print("no @ReactMethod " + target);
            return;
        }
        JSONArray values = new JSONArray(jsonArgs);
        Class<?>[] types = method.getParameterTypes();
        Object[] params = new Object[types.length];
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i];
            if (type == Promise.class) {
                params[i] = new PromiseImpl(
                        a -> print("promise resolved: " + json(Arrays.asList(a))),
                        a -> print("promise rejected: " + json(Arrays.asList(a))));
            } else if (type == Callback.class) {
                int index = i;
                params[i] = (Callback) a -> print("callback " + index + ": " + json(Arrays.asList(a)));
            } else {
                params[i] = fromJson(values.isNull(next) ? null : values.get(next), type);
                next++;
            }
        }
        print("call: " + target + " " + jsonArgs);
        Object returned = method.invoke(module, params);
        if (method.getReturnType() != void.class) print("returned: " + json(returned));
    }

    /**
     * Android's part after a call: the user allows what the shown screen asked for in the permission
     * dialog (all granted: the answer goes to its onRequestPermissionsResult), and a screen of the app
     * that it started is opened as Android opens it.
     */
    private Activity afterCall(Activity shown) throws Exception {
        loadPages(shown);
        ShadowActivity.PermissionsRequest asked = shadowOf(shown).getLastRequestedPermission();
        if (asked != null && asked != allowed) {
            allowed = asked;
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            shown.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            print("permissions allowed (request " + asked.requestCode + "): " + String.join(", ", asked.requestedPermissions));
            settle();
        }
        return nextScreen(shown) == null ? shown : open(shown);
    }

    private static Object fromJson(Object value, Class<?> type) throws Exception {
        if (value == null) return null;
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == boolean.class || type == Boolean.class) return value;
        if (type == ReadableMap.class) return Arguments.makeNativeMap(toMap((JSONObject) value));
        if (type == ReadableArray.class) return Arguments.fromList(toList((JSONArray) value));
        return value.toString();
    }

    private static Map<String, Object> toMap(JSONObject object) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, plain(object.get(key)));
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) throws Exception {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
        return list;
    }

    private static Object plain(Object value) throws Exception {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) return toList((JSONArray) value);
        return value == JSONObject.NULL ? null : value;
    }

    /** A value handed to JavaScript, as JSON (map keys in order). */
    static String json(Object value) {
        if (value instanceof ReadableMap) value = ((ReadableMap) value).toHashMap();
        if (value instanceof ReadableArray) value = ((ReadableArray) value).toArrayList();
        if (value instanceof Map) {
            StringBuilder b = new StringBuilder("{");
            for (Map.Entry<?, ?> e : new TreeMap<>((Map<?, ?>) value).entrySet()) {
                b.append(b.length() > 1 ? "," : "").append(JSONObject.quote(String.valueOf(e.getKey())))
                        .append(':').append(json(e.getValue()));
            }
            return b.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder b = new StringBuilder("[");
            for (Object item : (List<?>) value) b.append(b.length() > 1 ? "," : "").append(json(item));
            return b.append(']').toString();
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) return String.valueOf(((Double) value).longValue());
        if (value instanceof String || value instanceof Throwable) return JSONObject.quote(value.toString()).replace("\\/", "/");
        return String.valueOf(value);
    }

    private void startServer(String name) throws Exception {
        String url;
        if (name.equals("speedtest")) {
            url = new SpeedtestServer().start().url();
            System.setProperty("speedtestsdk.server", url);
            com.dranenor.speedtest.sdk.AndroidDevice.start(app);
        } else if (name.equals("services")) {
            services = WirelessServicesServer.start();
            url = services.url();
            for (String[] a : ACCOUNTS) {
                services.addUser(a[0], a[1], a[2], a[3]);
                services.setAccount(a[2], a[4], null);
                services.setLine(a[2], a[3], a[5], a[6], "Nation 900", "59.99", 900, Integer.parseInt(a[7]));
                services.setBill(a[2], a[8], "0", LocalDate.now().plusDays(12), null);
            }
            services.addFeature("Messaging", "TXT200", "Text 200", "5.00", "200 text messages a month", ACCOUNTS[0][3]);
            services.addFeature("Data", "WEB", "Web access", "15.00", "Unlimited web browsing", ACCOUNTS[1][3]);
            services.setBill(ACCOUNTS[1][2], ACCOUNTS[1][8], "20.00", LocalDate.now().plusDays(5), "************1111");
            services.addAlistContact(ACCOUNTS[0][3], "Mom", "5559876543");
            services.setLine(ACCOUNTS[1][2], "5551230003", "Tom", "Jones", "Nation 450", "39.99", 450, 0);
            services.setAccount(ACCOUNTS[2][2], ACCOUNTS[2][4], "2468"); // carol's wireless account asks for its passcode,
            services.addUser("carol", "secret-3", "2145550104", "2145550104"); // and her login holds a wireline account too
            services.setAccountType("2145550104", "Wireline");
            services.setAccount("2145550104", "Carol's home phone", null);
        } else if (name.equals("accounts")) {
            accountServices = AccountApiServer.start();
            url = accountServices.url();
            for (String[] a : ACCOUNTS) {
                accountServices.addUser(a[0], a[1]);
                accountServices.addAccount(a[0], a[2], "Wireless");
                accountServices.addLine(a[2], a[3], "Nation 900", 10, Integer.parseInt(a[7]) / 100.0, 12, 30);
                for (String category : new String[] {"OFFERS", "UPGRADES", "BRN"}) { // the categories the app shows
                    accountServices.addDeviceSetting("push-" + a[0], "Wireless", a[2], category, !category.equals("UPGRADES"));
                }
            }
        } else if (name.equals("mergeid")) {
            MergeIdFlagServer server = MergeIdFlagServer.start();
            server.setDefault(30);
            url = server.url();
        } else if (name.equals("signin")) {
            DeviceKeyStore.install();
            signIn = SignInServer.start("jane@example.com", "s3cret-pass", "mywireless-prod-2fa");
            url = signIn.url();
            new EndPointOverWriterProcessor().processClazz(SignInServer.Endpoints.class, null);
        } else if (name.equals("flags")) {
            FeatureFlagServer server = FeatureFlagServer.start();
            server.rollOut("example-mobile-app", "billingScanCheckSupport", "2026.3.0");
            server.rollOut("example-mobile-app", "newHome", "2026.4.0");
            url = setting("featureFlagsUrlPrefix", server.url());
        } else if (name.equals("firstlaunch")) {
            DeferredLinkServer server = DeferredLinkServer.start();
            server.click("127.0.0.1", Build.MODEL, Build.VERSION.RELEASE, "https://www.example.com/deals/phone-1");
            setting("publicIpUrl", server.url() + "?format=json");
            url = setting("deferredLinkUrlPrefix", server.url());
        } else if (name.equals("chat")) {
            ChatServer server = new ChatServer();
            HttpsURLConnection.setDefaultSSLSocketFactory(server.clientContext().getSocketFactory()); // the device trusts its certificate
            setting("messagingDataCenter", server.dataCenter());
            url = setting("messagingApiDomain", server.url());
            setting("messagingAuthDomain", url);
            setting("messagingTagDomain", url);
        } else if (name.equals("pdf")) {
            BillDocumentServer server = BillDocumentServer.start();
            server.putDocument("/bill", "123456789", "%PDF-1.4\n%%EOF".getBytes(StandardCharsets.UTF_8));
            url = server.url() + "/bill";
            MyATT.getAttEnvironmentValues().setBestAppBillPDFUrl(url);
        } else if (name.equals("collector")) {
            url = collector.url(); // started, and the app's setting written, before the app's start
        } else if (name.equals("gateway")) {
            // the home gateway and the diagnostics server at the addresses of the internet-backup SDK's config
            int port = Config.Companion.loadConfig(app, new GatewayMessageCodec()).getDebugConfig().getDefaultGatewayPort();
            gateway = new GatewayServer("Home gateway", "AA:BB:CC:00:00:01", port);
            url = "udp://127.0.0.1:" + port;
            new DiagnosticsServer(new URL(app.getString(com.norlalia.hybridlink.R.string.app_version_name)).getPort());
            if (networks == null) networks = new HostNetworks(app);
        } else {
            throw new IllegalArgumentException("unknown server " + name);
        }
        print("server " + name + ": " + url);
    }

    /**
     * --push-signin FLOW: another device asks to sign in as the sign-in server's user; the server
     * holds the request and pushes it to this device, and Firebase hands the push (its data, as
     * extras of a RECEIVE intent) to the app's service for messaging events.
     */
    private void pushSignIn(String flow) throws Exception {
        if (!flow.equals("again")) { // again: the server sends the last request's push once more
            pushed = signIn.requestSignIn(flow);
            pushed.remove("halo_trust_token"); // an SMS link's and a QR code's, not the push's
            pushed.remove("device_code");
        }
        JSONObject request = pushed;
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            push.putExtra(key, request.getString(key));
        }
        ResolveInfo messaging = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Robolectric.buildService(Class.forName(messaging.serviceInfo.name).asSubclass(Service.class),
                push.setClassName(app, messaging.serviceInfo.name)).create().startCommand(0, 1);
        print("push sign-in request " + request.getString("auth_req_id") + " (" + flow + ") to " + messaging.serviceInfo.name);
    }

    /** What the analytics collector received, decrypted: each page's texts, then each record. */
    private void printCollector() throws Exception {
        int seen;
        do {
            seen = collector.events.size() + collector.pages.size();
            settle();
            Thread.sleep(2_000);
        } while (seen < collector.events.size() + collector.pages.size());
        synchronized (collector.pages) {
            for (JSONObject page : collector.pages) {
                print("collector page " + page.optString("p") + ": " + Html.fromHtml(page.optString("h"), 0).toString().trim().replaceAll("\\s*\n\\s*", " | "));
            }
        }
        print("collector: " + collector.encryptedBeacons + " encrypted beacons");
        synchronized (collector.events) {
            for (JSONObject event : collector.events) {
                String line = event.toString();
                if (!event.has("k")) print("collector record: " + (line.length() > 300 ? line.substring(0, 300) + "..." : line));
            }
        }
    }

    /**
     * The host's part after the start and after each step: the services the app started run (one
     * already running gets the new start), again for those their answers start (a service started
     * again, as one that polls, waits for the next step); with --server gateway or --network, the
     * phone's networks are reported to the callbacks registered for them.
     */
    private void hostStep() throws Exception {
        Set<String> ran = new HashSet<>();
        Intent started;
        do {
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (started.getComponent() == null) continue;
                ran.add(started.getComponent().getClassName());
                Class<? extends Service> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
                ServiceController<? extends Service> running = runningServices.get(cls);
                if (running == null || shadowOf(running.get()).isStoppedBySelf()) {
                    running = Robolectric.buildService(cls, started).create();
                    runningServices.put(cls, running);
                    print("service started: " + cls.getName());
                }
                running.withIntent(started).startCommand(0, 1);
            }
            if (networks != null) networks.report();
            settle();
            synchronized (HostResultReceiver.delivered) {
                for (String answer : HostResultReceiver.delivered) print("answer: " + answer);
                HostResultReceiver.delivered.clear();
            }
        } while ((started = shadowOf(app).peekNextStartedService()) != null
                && (started.getComponent() == null || !ran.contains(started.getComponent().getClassName())));
    }

    /** With --server gateway: the tables the app saved in its databases (the gateways it knows and its traffic counts), as the device's files hold them. */
    private void printSavedTables() {
        for (String name : app.databaseList()) {
            if (name.matches(".*-(journal|wal|shm)")) continue;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence', 'room_master_table')", null)) {
                while (tables.moveToNext()) {
                    List<String> rows = new ArrayList<>();
                    try (Cursor row = db.rawQuery("SELECT * FROM `" + tables.getString(0) + "`", null)) {
                        while (row.moveToNext()) {
                            Map<String, Object> values = new TreeMap<>();
                            for (int i = 0; i < row.getColumnCount(); i++) values.put(row.getColumnName(i), row.getString(i));
                            rows.add(values.toString());
                        }
                    }
                    print("saved " + name + " " + tables.getString(0) + ": " + String.join(" ", rows));
                }
            }
        }
    }

    /** --network NAME=on|off: the phone's "wifi" or "mobile" network, or the gateway's "broadband" link, goes down or comes back. */
    private void setNetwork(String arg) {
        String[] kv = arg.split("=", 2);
        boolean on = !"off".equals(kv[1]);
        if (kv[0].equals("broadband")) gateway.setBroadband(on);
        else networks.set(kv[0], on);
        networks.report();
        print("network: " + arg);
    }

    /**
     * FCM's part at the app's first start: it hands the app the device's registration token (the
     * device {@code push-USER} of the account services, with --account), through onNewToken of the
     * messaging services the manifest declares for its MESSAGING_EVENT (the app declares several).
     */
    private void pushToken() throws Exception {
        String token = "push-" + (account != null ? account.split(":", 2)[0] : "device");
        Intent fcm = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        for (ResolveInfo service : app.getPackageManager().queryIntentServices(fcm, 0)) {
            Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
            Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(Service.class), newToken).create().startCommand(0, 1);
        }
        print("push token: " + token);
    }

    /** A caller's result receiver, as the screens hand the background services: prints what comes back. */
    private ResultReceiver resultPrinter() {
        return new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                Map<String, Object> values = new TreeMap<>();
                if (data != null) for (String key : data.keySet()) values.put(key, data.get(key));
                print("result: " + code + " " + values);
            }
        };
    }

    /**
     * Points the environment setting at the account services and signs the --account user in through
     * the login screen: the sign-in SDK's servers hold the user, the device keeps the login the app
     * saved (its token from the user's earlier sign-in with the password, on a trusted device, with
     * auto-login on), the app starts (its start sets the SDK up) and opens the login screen, whose
     * sign-in opens the account the services act for; the login screen is printed once its sign-in has
     * ended (its dialog, if one shows) with the TATS tokens the account services issued.
     */
    private void signInAccountServices() throws Exception {
        KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).setEnvBaseUrl(accountServices.url());
        String[] who = account.split(":", 2); // USER[:PASSWORD the earlier sign-in was made with]
        for (String[] user : ACCOUNTS) {
            if (!user[0].equals(who[0])) continue;
            DeviceKeyStore.install();
            SignInServer signIn = SignInServer.start(user[0], user[1], "mywireless-prod-2fa");
            this.signIn = signIn; // the sign-in server in play (--push-signin)
            new EndPointOverWriterProcessor().processClazz(SignInServer.Endpoints.class, null);
            accountServices.trustSignIn(signIn.url()); // one back end: the sign-in's tokens are good at the account services
            UserSession session = new com.google.gson.Gson().fromJson(new JSONObject().put("loginId", user[0])
                    .put("userId", user[0]).put("displayId", user[3]).put("ban", user[2]).put("passwordSaved", true)
                    .put("trustedDevice", true).put("authToken", tokens(signIn, user[0], who.length > 1 ? who[1] : user[1]).optString("refresh_token")).toString(), UserSession.class);
            AppPreferences saved = new AppPreferences(app);
            saved.saveAccount(session);
            saved.setLastLoginId(user[0]);
            app.getSharedPreferences("AppPreferences", 0).edit().putBoolean("autoLoginEnabled", true).commit();
            startActivity(null, new Intent(), false);
            waitUntil(() -> com.att.astb.lib.login.SdkLoginManager.getOAuthContext() != null, 30_000);
            Activity login = startActivity("com.att.myWireless.activities.LoginActivity", new Intent()
                    .putExtra("hasFingerprintBeenPrompted", true).putExtra("isMergeNetworkCheckPassed", true), false);
            waitUntil(() -> UserSession.getInstance().getAccount() != null, 30_000);
            settle();
            hostStep();
            if (String.valueOf(shadowOf((WebView) login.findViewById(com.att.myWireless.R.id.loginWebView)).getLastLoadedUrl())
                    .startsWith(accountServices.url() + "/login?refId=MFAUTHLOGIN_ANDROID")) {
                pageCall(login, "ThinNative.showNativeOverview", "[]"); // the web login's page, its sign-in done, hands over to the app
                hostStep();
            }
            printScreen(login);
            print("tats tokens issued: " + accountServices.tatsTokensIssued());
            if (UserSession.getInstance().getAccount() == null) continue;
            print("signed in: " + user[0] + ", account " + UserSession.getInstance().getAccount().getBan());
        }
    }

    /**
     * --account with the services server: the user signs in on the app's sign-in screen
     * (LoginUnifiedActivity), typing the user id and the password and tapping its login button, as
     * a user does; once it routes on to the account's landing screen the run goes on with its start.
     */
    private void signInServices(String user, String password) throws Exception {
        Activity login = startActivity("com.att.myWireless.activity.login.LoginUnifiedActivity", new Intent(), false);
        userStep(login, "--type", "wirelessNumField=" + user);
        userStep(login, "--type", "passwordField=" + password);
        touch(login.getWindow(), login.findViewById(com.att.myWireless.R.id.loginBtn));
        print("tapped: loginBtn");
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null, 30_000);
        settle();
        Intent landing = nextScreen(login);
        if (landing == null) {
            printScreen(login);
            return;
        }
        shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).getNextStartedActivity();
        print("signed in: " + user + ", account " + com.att.myWireless.activity.home.HomeMenuActivity.currentAccountId
                + " (the sign-in screen routes on to " + landing.getComponent().getShortClassName() + ")");
    }

    /**
     * --session SECONDS: keeps on the device, in the sign-in SDK's ORM (DaoBoss, the table its session
     * handlers read), the session the SDK saved at an earlier sign-in of the signin server's user: the
     * tokens the server issued then, with SECONDS of their time left (0: expired).
     */
    private void keepSession(long seconds) throws Exception {
        JSONObject tokens = tokens(signIn, "jane@example.com", "s3cret-pass");
        com.att.halox.common.beans.AuthsvcResponse session = new com.att.halox.common.beans.AuthsvcResponse(null, tokens.getString("id_token"),
                null, tokens.getString("access_token"), tokens.getString("token_type"), seconds, tokens.getString("refresh_token"));
        com.dorrira.MyDroidLib.orm.dao.DaoBoss.getSqliteSession(app).save(session);
        print("session kept: " + session.getAccess_token() + ", " + seconds + " s left");
    }

    /** The tokens the user's earlier sign-in with the password got from the sign-in servers (none for a wrong password). */
    private static JSONObject tokens(SignInServer server, String user, String password) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.url() + SignInServer.TOKEN).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(("grant_type=password&client_id=mywireless-prod-2fa&username=" + user
                + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        return connection.getResponseCode() != 200 ? new JSONObject()
                : new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The texts each placed widget shows. */
    private void printWidgets() {
        for (Map.Entry<Integer, String> widget : widgets.entrySet()) {
            View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget.getKey());
            List<String> texts = new ArrayList<>();
            if (view != null) collectTexts(view, texts);
            print("widget " + widget.getValue() + " #" + widget.getKey() + ": " + String.join(" | ", texts));
        }
    }

    /** Writes the app's setting before its deferred start reads it (Koin may not be up yet). */
    private String setting(String key, String value) {
        app.getSharedPreferences(PreferencesStore.PREFERENCES_FILE, 0).edit().putString(key, value).commit();
        return value;
    }

    private void printScreen(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        print(texts.isEmpty() ? "screen: (no text)" : "screen: " + String.join(" | ", texts));
        texts.clear();
        android.app.Dialog dialog = dialogOf(activity);
        if (dialog != null) collectTexts(dialog.getWindow().getDecorView(), texts);
        if (!texts.isEmpty()) print("dialog: " + String.join(" | ", texts));
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) print("toast: " + toast);
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "run-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        print("png: " + png.getPath());
    }

    /** The dialog the screen shows over itself, if one is open. */
    private static android.app.Dialog dialogOf(Activity shown) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.content.Context context = dialog != null && dialog.isShowing() ? dialog.getContext() : null;
        while (context instanceof android.content.ContextWrapper && context != shown) context = ((android.content.ContextWrapper) context).getBaseContext();
        return context == shown ? dialog : null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return; // each parent checked on the way down (a widget has no window)
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // a web view showing HTML it was handed (a dialog's message): its text
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            texts.add(Html.fromHtml(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data, 0).toString().trim());
        }
        // a web view's page: the HTML it was handed, or the address it loads
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadData() != null) {
            texts.add(Html.fromHtml(shadowOf((WebView) view).getLastLoadData().data, 0).toString().trim());
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            texts.add("page " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private void printStarted() {
        Intent started;
        while ((started = shadowOf(app).getNextStartedActivity()) != null) {
            print("started activity: " + started + (started.getData() != null ? " data=" + started.getData() : ""));
        }
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            print("started service: " + started);
        }
    }

    /**
     * Lets the main looper and the app's background work (and the jobs it enqueues) run for the wait
     * time; the main looper's clock moves on with it, as the phone's does (delayed messages come due).
     */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + waitMillis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            KeptWork.runAll();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
