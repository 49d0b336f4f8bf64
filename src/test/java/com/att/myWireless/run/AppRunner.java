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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.att.halox.common.pluginBoss.EndPointOverWriterProcessor;
import com.att.halox.common.utils.DeviceKeyStore;
import androidx.core.app.JobIntentService;
import com.att.myWireless.MyATT;
import com.att.myWireless.activities.BaseActivity;
import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.data.WidgetPreferences;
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
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import localserver.AccountApiServer;
import localserver.BillDocumentServer;
import localserver.DeferredLinkServer;
import localserver.FeatureFlagServer;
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
import org.robolectric.shadows.ShadowToast;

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
 * (repeatable), {@code --server speedtest|services|signin|flags|firstlaunch|pdf|accounts|mergeid} (repeatable),
 * {@code --account USER} (signs a test user of the services or accounts server in), {@code --widget PROVIDER}
 * (places that widget on the home screen), {@code --wait MS},
 * {@code --type ID=TEXT} and {@code --tap ID[:ROW]} (repeatable; the user's part, by view id name).
 */
public final class AppRunner {
    private final StringBuilder out = new StringBuilder();
    private final Application app = RuntimeEnvironment.getApplication();
    private long waitMillis = 500;
    private WirelessServicesServer services;
    private AccountApiServer accountServices;
    private String account;
    /** The widgets placed on the home screen: id to provider. */
    private final Map<Integer, String> widgets = new TreeMap<>();
    /** The last permission request the user answered. */
    private ShadowActivity.PermissionsRequest allowed;
    /** The screens below the shown one, each with the request code it started the one above with. */
    private final Deque<Object[]> below = new ArrayDeque<>();

    /** The services server's test users: user, password, account, line, nickname, first and last name, minutes used, bill due. */
    private static final String[][] ACCOUNTS = {
        {"alice", "secret-1", "111222333", "5551230001", "Alice's phone", "Alice", "Smith", "120", "85.50"},
        {"bob", "secret-2", "444555666", "5551230002", "Bob's phone", "Bob", "Jones", "900", "120.00"},
    };

    private void print(String line) {
        out.append(line).append('\n');
        System.out.println(line);
    }

    /** Runs one start with the arguments in {@code argLine}; returns all it printed. */
    public static String run(String argLine) throws Exception {
        AppRunner runner = new AppRunner();
        runner.start(tokens(argLine));
        return runner.out.toString();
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
                case "--account": account = it.next(); break;
                case "--wait": waitMillis = Long.parseLong(it.next()); break;
                case "--type":
                case "--tap": steps.add(new String[] {arg, it.next()}); break;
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

        // The launcher is started once the application's startup work has made Koin ready.
        waitUntil(() -> GlobalContext.INSTANCE.getOrNull() != null, 60_000);
        settle();
        print("application: " + app.getClass().getName());
        if (accountServices != null) signInAccountServices();
        for (Map.Entry<Integer, String> widget : widgets.entrySet()) {
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widget.getKey(), new ComponentName(app, widget.getValue()));
        }
        if (services != null) {
            NativeSession session = new NativeSession(services, false);
            for (String[] user : ACCOUNTS) {
                if (user[0].equals(account)) {
                    session.signIn(user[0], user[1], user[2]);
                    print("signed in: " + account + ", account " + user[2]);
                }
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
            app.sendBroadcast(intent);
            print("broadcast sent: " + intent);
            settle();
        } else {
            Activity shown = startActivity(activity, intent, newIntent);
            for (String[] call : calls) {
                callModule(call[0], call[1]);
                settle();
                shown = afterCall(shown);
            }
            for (String[] step : steps) shown = userStep(shown, step[0], step[1]);
            printScreen(shown);
        }
        printWidgets();
        for (android.service.notification.StatusBarNotification shown : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            print("notification #" + shown.getId() + ": " + shadowOf(shown.getNotification()).getContentTitle() + " | " + shadowOf(shown.getNotification()).getContentText());
        }
        printStarted();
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
        String[] parts = arg.split(kind.equals("--type") ? "=" : ":", 2);
        View view = shown.findViewById(app.getResources().getIdentifier(parts[0], "id", app.getPackageName()));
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
        } else {
            view.performClick();
        }
        print("tapped: " + arg);
        settle();
        if (shown.isFinishing() && shadowOf(shown).peekNextStartedActivity() == null && !below.isEmpty()) {
            // the screen below is shown again, with the result when it asked for one
            Object[] caller = below.pop();
            if ((int) caller[1] >= 0) {
                shadowOf((Activity) caller[0]).receiveResult(shown.getIntent(), shadowOf(shown).getResultCode(),
                        shadowOf(shown).getResultIntent());
            }
            settle();
            shown = (Activity) caller[0];
            print("activity: " + shown.getClass().getName() + " shown again");
        }
        Activity from = shown;
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 5_000);
        if (shadowOf(from).peekNextStartedActivity() == null) return from;
        below.push(new Object[] {from, shadowOf(from).peekNextStartedActivityForResult().requestCode});
        Activity next = NativeSession.openNext(from);
        settle();
        print("activity: " + next.getClass().getName() + (next.isFinishing() ? " (finishing)" : " resumed"));
        return next;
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
        ShadowActivity.PermissionsRequest asked = shadowOf(shown).getLastRequestedPermission();
        if (asked != null && asked != allowed) {
            allowed = asked;
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            shown.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            print("permissions allowed (request " + asked.requestCode + "): " + String.join(", ", asked.requestedPermissions));
            settle();
        }
        Intent next = shadowOf(shown).peekNextStartedActivity();
        if (next == null || next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) return shown;
        Activity opened = NativeSession.openNext(shown);
        settle();
        print("activity: " + opened.getClass().getName() + (opened.isFinishing() ? " (finishing)" : " resumed"));
        return opened;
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
        } else if (name.equals("accounts")) {
            accountServices = AccountApiServer.start();
            url = accountServices.url();
            for (String[] a : ACCOUNTS) {
                accountServices.addUser(a[0], a[1]);
                accountServices.addAccount(a[0], a[2], "Wireless");
                accountServices.addLine(a[2], a[3], "Nation 900", 10, Integer.parseInt(a[7]) / 100.0, 12, 30);
                accountServices.addDeviceSetting("push-" + a[0], "Wireless", a[2], "BILLING", true);
            }
        } else if (name.equals("mergeid")) {
            MergeIdFlagServer server = MergeIdFlagServer.start();
            server.setDefault(30);
            url = server.url();
        } else if (name.equals("signin")) {
            DeviceKeyStore.install();
            url = SignInServer.start("jane@example.com", "s3cret-pass", "mywireless-prod-2fa").url();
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
        } else if (name.equals("pdf")) {
            BillDocumentServer server = BillDocumentServer.start();
            server.putDocument("/bill", "123456789", "%PDF-1.4\n%%EOF".getBytes(StandardCharsets.UTF_8));
            url = server.url() + "/bill";
            MyATT.getAttEnvironmentValues().setBestAppBillPDFUrl(url);
        } else {
            throw new IllegalArgumentException("unknown server " + name);
        }
        print("server " + name + ": " + url);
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
     * Points the environment setting at the account services and signs the --account user in as the
     * app's login saves it; with a widget placed, that user's line is the one chosen for the widget,
     * as the widget settings screen saves it.
     */
    private void signInAccountServices() {
        KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).setEnvBaseUrl(accountServices.url());
        for (String[] user : ACCOUNTS) {
            if (!user[0].equals(account)) continue;
            UserSession session = new UserSession();
            session.setLoginId(user[0]);
            session.setUserId(user[0]);
            session.setPassword(user[1]);
            session.setAuthToken(accountServices.signIn(user[0]));
            UserSession.Account current = new UserSession.Account();
            current.setLoginId(user[0]);
            current.setBan(user[2]);
            current.setCtn(user[3]);
            UserSession.getInstance().setAccount(current);
            BaseActivity.currentAccount = session;
            AppPreferences saved = new AppPreferences(app);
            saved.saveAccount(session);
            saved.setLastLoginId(user[0]);
            saved.setLoginCompleted(true);
            if (!widgets.isEmpty()) {
                WidgetPreferences widget = new WidgetPreferences(app);
                widget.setAccountNumber(user[2]);
                widget.setSubscriberNumber(user[3]);
                widget.setUserId(user[0]);
                widget.setPassword(user[1]);
            }
            print("signed in: " + account + ", account " + user[2]);
        }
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

    /** Lets the main looper and the app's background work (and the jobs it enqueues) run for the wait time. */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + waitMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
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
