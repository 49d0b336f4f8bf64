// Working replacement, on 127.0.0.1, for the app's account services that the background services
// call under the environment's base URL (stored by ReactNativeLoginModule.updateEnvConfig):
// the TATS service, which exchanges a web access token for a TATS token; the auth-token service
// (password or saved token of a user it holds); each login's alerts and their dismissal; each
// login's account details and each account's notifications per device; the accounts overview
// (CBO), navigation, payment, order-status, device notification settings and their changes (and each login's device
// for them) and SMB overlay services; the widget's settings (a login's accounts with their lines)
// and its usage of a line this bill cycle; the store lookup (the nearest store to a place);
// the error log; and the content pages
// (payment terms, IRU discount) read by GET. A token the sign-in servers (SignInServer) issued to a
// user is good here for that user: the two stand in for one back end. Every JSON answer carries
// $.Result.Status; other paths answer 404.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AccountApiServer {
    private final HttpServer server;
    /** The web access token behind each TATS token issued. */
    private final Map<String, String> tatsTokens = new ConcurrentHashMap<>();
    /** Each user's password and the auth tokens issued to them. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> authTokens = new ConcurrentHashMap<>();
    /** The sign-in server of the same back end, whose tokens are good here for their user; null for none. */
    private volatile String signInUrl;
    /** Each user's accounts (number to type), each order's status, each device's settings. */
    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> orders = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> deviceSettings = new ConcurrentHashMap<>();
    /** Accounts whose notifications are on, and the devices (account and push token) that get them. */
    private final java.util.Set<String> notifyingAccounts = ConcurrentHashMap.newKeySet();
    public final java.util.Set<String> notifiedDevices = ConcurrentHashMap.newKeySet();
    /** Each login's alerts, in the shape of the alerts section's entries. */
    private final Map<String, JsonArray> alerts = new ConcurrentHashMap<>();
    /** Payments made, by confirmation number; logins whose SMB overlay was updated. */
    public final Map<String, JsonObject> payments = new ConcurrentHashMap<>();
    public final java.util.Set<String> overlaysSeen = ConcurrentHashMap.newKeySet();
    /** Each login's device for notifications: its id, or "default" until a device id is given. */
    public final Map<String, String> notificationDevices = new ConcurrentHashMap<>();
    /** Entries posted to the error log. */
    public final java.util.List<JsonObject> errorLog = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Pages served by GET, by path. */
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    /** Each wireless account's lines: plan, data allowance and use (GB), days left of a cycle. */
    private final Map<String, Map<String, JsonObject>> lines = new ConcurrentHashMap<>();
    /** Stores by id: name, place and shop-and-go server. */
    private final Map<String, JsonObject> stores = new ConcurrentHashMap<>();

    private AccountApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static AccountApiServer start() throws IOException {
        return new AccountApiServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The access token that a TATS token was issued for, or null. */
    public String accessTokenOf(String tatsToken) {
        return tatsTokens.get(tatsToken);
    }

    /** How many TATS tokens were issued. */
    public int tatsTokensIssued() {
        return tatsTokens.size();
    }

    public void addUser(String loginId, String password) {
        passwords.put(loginId, password);
    }

    public void addAccount(String loginId, String accountNumber, String accountType) {
        accounts.computeIfAbsent(loginId, k -> new ConcurrentHashMap<>()).put(accountNumber, accountType);
    }

    /** A token the sign-in server at this address issues to a user is good here for that user. */
    public void trustSignIn(String url) {
        signInUrl = url;
    }

    /** Whether the token was issued to this login: by the auth-token service, or by the sign-in (its user info names them). */
    private boolean issuedTo(String loginId, String token) {
        if (loginId.equals(authTokens.get(token))) return true;
        if (signInUrl == null) return false;
        try {
            java.net.HttpURLConnection userInfo = (java.net.HttpURLConnection) new java.net.URL(signInUrl + "/mga/sps/oauth/oauth20/userinfo").openConnection();
            userInfo.setRequestProperty("Authorization", "Bearer " + token);
            return userInfo.getResponseCode() == 200 && loginId.equalsIgnoreCase(JsonParser.parseString(
                    new String(userInfo.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("sub").getAsString());
        } catch (IOException e) {
            return false;
        }
    }

    /** Adds a line to a wireless account, with its plan and its data use this bill cycle. */
    public void addLine(String accountNumber, String subscriberNumber, String plan, double allottedGb, double usedGb,
            int daysLeft, int cycleDays) {
        JsonObject line = new JsonObject();
        line.addProperty("plan", plan);
        line.addProperty("alloted", allottedGb);
        line.addProperty("used", usedGb);
        line.addProperty("daysLeft", daysLeft);
        line.addProperty("cycleDays", cycleDays);
        lines.computeIfAbsent(accountNumber, k -> new ConcurrentHashMap<>()).put(subscriberNumber, line);
    }

    public void addOrder(String requestToken, String status) {
        orders.put(requestToken, status);
    }

    /** Turns this account's notifications on; devices get them once they register. */
    public void enableNotifications(String accountNumber) {
        notifyingAccounts.add(accountNumber);
    }

    /** Adds an alert on an account of this login. */
    public void addAlert(String loginId, String accountNumber, String alertCode, String sequenceNumber, String title) {
        JsonObject titleInfo = new JsonObject();
        titleInfo.addProperty("Title", title);
        titleInfo.addProperty("AlertIdentifier", alertCode);
        JsonObject details = new JsonObject();
        details.addProperty("AccountNumber", accountNumber);
        details.addProperty("AlertCode", alertCode);
        details.addProperty("SequenceNumber", sequenceNumber);
        JsonObject alert = new JsonObject();
        alert.add("TitleInfo", titleInfo);
        alert.add("AlertDetails", details);
        alerts.computeIfAbsent(loginId, k -> new JsonArray()).add(alert);
    }

    /** Adds a notification category setting of an account to the device with this push token. */
    public void addDeviceSetting(String registrationToken, String accountType, String ban, String category, boolean enabled) {
        JsonObject setting = new JsonObject();
        setting.addProperty("accountType", accountType);
        setting.addProperty("accountBan", ban);
        setting.addProperty("category", category);
        setting.addProperty("enabled", enabled);
        deviceSettings.computeIfAbsent(registrationToken, k -> new JsonArray()).add(setting);
    }

    /** Serves text at this path to GET requests; the path is returned as a full URL. */
    public String putPage(String path, String text) {
        pages.put(path, text);
        return url() + path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        Object answer = null;
        if (exchange.getRequestMethod().equals("GET")) {
            // the IRU discount page is for a web session only
            answer = path.contains("discount") && (cookie == null || !cookie.contains("BESTSESSIONID=") || cookie.contains("BESTSESSIONID=null"))
                    ? null : pages.get(path);
        } else if (path.startsWith("/msapi/")) {
            JsonObject json = JsonParser.parseString(request).getAsJsonObject();
            switch (path) {
                case "/msapi/tats/v1/token": answer = tatsToken(json); break;
                case "/msapi/orders/v1/status": answer = orderStatus(json); break;
                case "/msapi/notifications/v1/settings": answer = settings(json); break;
                case "/msapi/notifications/v1/device/default": answer = defaultDevice(json); break;
                case "/msapi/notifications/v1/device/update": answer = updateDevice(json); break;
                case "/msapi/widget/v1/settings": answer = widgetSettings(json); break;
                case "/msapi/widget/v1/usage/initial":
                case "/msapi/widget/v1/usage/refresh": answer = widgetUsage(json); break;
                default: break;
            }
        } else if (path.equals("/selfserve/byoo/service/storeID")) {
            answer = nearestStore(JsonParser.parseString(request).getAsJsonObject());
        } else if (path.equals("/devicelog/logging")) {
            errorLog.add(JsonParser.parseString(request).getAsJsonObject());
            answer = result(true);
        }
        if (answer == null && exchange.getRequestMethod().equals("POST")) {
            // the per-user services sit at addresses named by the account (its numbers and ids):
            // the request's fields tell which service is asked
            JsonObject json = JsonParser.parseString(request).getAsJsonObject();
            if (json.has("AccountDetailsLoginId")) {
                answer = accountDetails(json);
            } else if (json.has("NotificationAction")) {
                answer = accountNotifications(json);
            } else if (json.has("DismissAlerts")) {
                answer = dismissAlerts(json);
            } else if (json.has("AlertsLoginId")) {
                answer = alerts(json);
            } else if (json.has("UserId")) {
                answer = authToken(json);
            } else if (json.has("AccountRequestType")) {
                answer = overview(path, json);
            } else if (json.has("PaymentAmount")) {
                answer = pay(json);
            } else if (json.has("Ban")) {
                answer = globalNav(json);
            } else if (json.has("LoginId")) {
                answer = overlay(json);
            }
        }
        byte[] bytes = (answer == null ? "not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Adds a store at a place, with its own shop-and-go server and check-in page. */
    public void addStore(String storeId, String name, double latitude, double longitude, String storeUrl) {
        JsonObject store = new JsonObject();
        store.addProperty("storeId", storeId);
        store.addProperty("storeName", name);
        store.addProperty("latitude", latitude);
        store.addProperty("longitude", longitude);
        store.addProperty("storeUrl", storeUrl);
        store.addProperty("checkInUrl", storeUrl + "/checkin?storeID=" + storeId);
        stores.put(storeId, store);
    }

    /** The store nearest to the asked place within 50 km (great-circle distance), or none. */
    private JsonObject nearestStore(JsonObject request) {
        double lat = Math.toRadians(request.get("latitude").getAsDouble());
        double lng = Math.toRadians(request.get("longitude").getAsDouble());
        JsonObject nearest = null;
        double best = 50;
        for (JsonObject store : stores.values()) {
            double storeLat = Math.toRadians(store.get("latitude").getAsDouble());
            double storeLng = Math.toRadians(store.get("longitude").getAsDouble());
            double km = 6371 * Math.acos(Math.min(1, Math.sin(lat) * Math.sin(storeLat)
                    + Math.cos(lat) * Math.cos(storeLat) * Math.cos(lng - storeLng)));
            if (km <= best) {
                best = km;
                nearest = store;
            }
        }
        return nearest;
    }

    private JsonObject defaultDevice(JsonObject request) {
        notificationDevices.put(request.get("LoginId").getAsString(), "default");
        return result(true);
    }

    /** Moves a login's record to the new device id, if it is on the old one or on the default. */
    private JsonObject updateDevice(JsonObject request) {
        String loginId = request.get("LoginId").getAsString();
        String current = notificationDevices.get(loginId);
        boolean moved = current != null && (current.equals("default") || current.equals(request.get("OldDeviceId").getAsString()));
        if (moved) {
            notificationDevices.put(loginId, request.get("DeviceId").getAsString());
        }
        return result(moved);
    }

    private JsonObject tatsToken(JsonObject request) {
        String accessToken = decode(request, "AccessToken");
        JsonObject answer = result(!accessToken.isEmpty());
        if (!accessToken.isEmpty()) {
            String tatsToken = UUID.randomUUID().toString();
            tatsTokens.put(tatsToken, accessToken);
            answer.addProperty("TATS-SS-TokenID", tatsToken);
        }
        return answer;
    }

    private JsonObject authToken(JsonObject request) {
        String loginId = request.get("UserId").getAsString();
        String secret = request.has("Token") ? decode(request, "Token") : decode(request, "Password");
        boolean known = request.has("Token") ? issuedTo(loginId, secret) : secret.equals(passwords.get(loginId));
        JsonObject answer = result(known);
        if (known) {
            String token = UUID.randomUUID().toString();
            authTokens.put(token, loginId);
            answer.addProperty("AuthenticationToken", token);
        }
        return answer;
    }

    /** The accounts overview (its cards) of the login that owns the default account, or, with none named, of the login at the path. */
    private JsonObject overview(String path, JsonObject request) {
        String number = request.get("AccountNumber").isJsonNull() ? null : request.get("AccountNumber").getAsString();
        Map<String, String> owned = number == null ? accounts.get(path.substring(1))
                : accounts.values().stream().filter(a -> a.containsKey(number)).findFirst().orElse(null);
        JsonObject answer = result(owned != null);
        if (owned != null) {
            JsonArray list = new JsonArray();
            owned.forEach((accountNumber, type) -> {
                JsonObject account = new JsonObject();
                account.addProperty("AccountNumber", accountNumber);
                account.addProperty("AccountType", type);
                account.addProperty("Default", accountNumber.equals(number));
                list.add(account);
            });
            answer.add("cards", list);
            answer.add("AccountRequestType", request.get("AccountRequestType"));
        }
        return answer;
    }

    private JsonObject globalNav(JsonObject request) {
        Map<String, String> owned = accounts.get(request.get("LoginId").getAsString());
        JsonObject answer = result(owned != null);
        if (owned != null) {
            JsonArray items = new JsonArray();
            owned.keySet().forEach(items::add);
            answer.add("NavAccounts", items);
        }
        return answer;
    }

    /** Pays when the account is known and the amount positive; else fails with a display code. */
    private JsonObject pay(JsonObject request) {
        String number = request.get("AccountNumber").getAsString();
        boolean known = accounts.values().stream().anyMatch(a -> a.containsKey(number));
        double amount;
        try {
            amount = Double.parseDouble(request.get("PaymentAmount").getAsString());
        } catch (RuntimeException e) {
            amount = 0;
        }
        boolean paid = known && amount > 0;
        JsonObject answer = result(paid);
        JsonObject item = new JsonObject();
        if (paid) {
            String confirmation = Long.toString(Math.abs(UUID.randomUUID().getMostSignificantBits()) % 1_000_000_000L);
            payments.put(confirmation, request);
            item.addProperty("ConfirmationNumber", confirmation);
        } else {
            answer.getAsJsonObject("Result").addProperty("Code", "PAY_ERR");
            JsonObject messages = new JsonObject();
            messages.addProperty("DisplayCode", known ? "PAY_AMOUNT_INVALID" : "PAY_ACCOUNT_UNKNOWN");
            JsonObject itemResult = new JsonObject();
            itemResult.add("Messages", messages);
            item.add("Result", itemResult);
        }
        answer.add("PaymentItemResponse", item);
        return answer;
    }

    private JsonObject orderStatus(JsonObject request) {
        String status = orders.get(decode(request, "OrderToken"));
        JsonObject answer = result(status != null);
        if (status != null) {
            answer.addProperty("OrderStatus", status);
        } else {
            JsonObject message = new JsonObject();
            message.addProperty("EnglishLongMessage", "No order was found for this request.");
            answer.getAsJsonObject("Result").add("Messages", message);
        }
        return answer;
    }

    private JsonObject settings(JsonObject request) {
        JsonArray settings = deviceSettings.get(decode(request, "RegistrationToken"));
        // a change: the global switch turns every setting on or off, an account's type only its own
        if (settings != null && request.has("globalEnabled")) {
            for (com.google.gson.JsonElement element : settings) {
                JsonObject setting = element.getAsJsonObject();
                if (!request.has("category")) {
                    setting.add("enabled", request.get("globalEnabled"));
                } else if (setting.get("accountBan").equals(request.get("accountBan")) && setting.get("category").equals(request.get("category"))) {
                    setting.add("enabled", request.get("enabled"));
                }
            }
        }
        JsonObject answer = result(settings != null);
        if (settings != null) {
            answer.addProperty("globalEnabled", settings.asList().stream().anyMatch(s -> s.getAsJsonObject().get("enabled").getAsBoolean()));
            answer.add("notifications", settings);
        }
        return answer;
    }

    private JsonObject overlay(JsonObject request) {
        String loginId = decode(request, "LoginId");
        boolean known = accounts.containsKey(loginId);
        if (known) {
            overlaysSeen.add(loginId);
        }
        return result(known);
    }

    /**
     * The login's accounts under "<type>AccountDetails", each with its AccountNumber; a request that
     * carries a token needs one issued to that login.
     */
    private JsonObject accountDetails(JsonObject request) {
        String loginId = request.get("AccountDetailsLoginId").getAsString();
        Map<String, String> owned = !request.has("Token") || issuedTo(loginId, decode(request, "Token"))
                ? accounts.get(loginId) : null;
        JsonObject answer = result(owned != null);
        if (owned != null) {
            owned.forEach((number, type) -> {
                JsonObject account = new JsonObject();
                account.addProperty("AccountNumber", number);
                if (!answer.has(type + "AccountDetails")) {
                    answer.add(type + "AccountDetails", new JsonArray());
                }
                answer.getAsJsonArray(type + "AccountDetails").add(account);
            });
        }
        return answer;
    }

    /** The login's accounts, each wireless one with its lines and their plans, whose they are, and the screen's header. */
    private JsonObject widgetSettings(JsonObject request) {
        JsonObject answer = accountDetails(request);
        if (answer.has("WirelessAccountDetails")) {
            for (com.google.gson.JsonElement element : answer.getAsJsonArray("WirelessAccountDetails")) {
                JsonObject account = element.getAsJsonObject();
                Map<String, JsonObject> held = lines.get(account.get("AccountNumber").getAsString());
                if (held == null) {
                    continue;
                }
                JsonArray subscribers = new JsonArray();
                held.forEach((number, line) -> {
                    JsonObject plan = new JsonObject();
                    plan.addProperty("RatePlanLongDescription", line.get("plan").getAsString());
                    JsonObject info = new JsonObject();
                    info.add("CurrentRatePlanDetails", plan);
                    JsonObject subscriber = new JsonObject();
                    subscriber.addProperty("SubscriberNumber", number);
                    subscriber.add("IndividualPlanInfo", info);
                    subscribers.add(subscriber);
                });
                account.add("WirelessSubscriberDetails", subscribers);
            }
        }
        if (answer.has("WirelessAccountDetails") || answer.has("UverseAccountDetails")) {
            answer.addProperty("SaveUserId", request.get("AccountDetailsLoginId").getAsString());
            JsonObject content = new JsonObject(); // the screen's texts: each account's header names it
            content.addProperty("WidgetSettingsScreenHeaderText", "Account [X]");
            answer.add("WidgetSettingScreenContentInfo", content);
        }
        return answer;
    }

    /**
     * A line's data use this cycle for its user (password or auth token), laid out by how much of
     * the allowance is used: normal below 75%, caution below 100%, alert from there; the widget
     * polls again in four hours.
     */
    private JsonObject widgetUsage(JsonObject request) {
        String userId = request.get("WidgetUserId").getAsString();
        String secret = decode(request, "Password");
        String account = request.get("AccountNumber").getAsString();
        JsonObject line = secret.equals(passwords.get(userId)) || issuedTo(userId, secret)
                ? lines.getOrDefault(account, Map.of()).get(request.get("SubscriberNumber").getAsString()) : null;
        if (line == null || !accounts.getOrDefault(userId, Map.of()).containsKey(account)) {
            return result(false);
        }
        double allotted = line.get("alloted").getAsDouble();
        double used = line.get("used").getAsDouble();
        int daysLeft = line.get("daysLeft").getAsInt();
        int cycleDays = line.get("cycleDays").getAsInt();
        double percent = used * 100 / allotted;
        JsonObject usage = new JsonObject();
        usage.addProperty("pu_ev_usage", "[X] [Z] of [Y] [Z] used");
        usage.addProperty("pu_ev_alloted", allotted);
        usage.addProperty("pu_ev_used", used);
        usage.addProperty("pu_ev_uom", "GB");
        usage.addProperty("pu_ev_usg_pct", Math.min(percent, 100));
        JsonObject data = new JsonObject();
        data.addProperty("pu_ev_bcycle", "[X] days left in this bill cycle");
        data.addProperty("pu_ev_bdleft", daysLeft);
        data.addProperty("pu_ev_bdused_pct", (cycleDays - daysLeft) * 100.0 / cycleDays);
        data.add("pu_ev_data", usage);
        JsonObject meta = new JsonObject();
        meta.addProperty("layout", percent < 75 ? "wp_ev_usg_normal" : percent < 100 ? "wp_ev_usg_caution" : "wp_ev_usg_alert");
        meta.addProperty("next_poll_tm", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 4 * 60 * 60 * 1000L)));
        JsonObject widget = new JsonObject();
        widget.add("meta", meta);
        widget.add("data", data);
        JsonObject details = new JsonObject();
        details.add("widget", widget);
        JsonObject common = new JsonObject();
        common.addProperty("TimeStamp", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new java.util.Date()));
        JsonObject answer = result(true);
        answer.add("CommonData", common);
        answer.add("NativeOverviewDetails", details);
        return answer;
    }

    /** Get tells whether the account's notifications are on, and on for this device; Save registers it. */
    private JsonObject accountNotifications(JsonObject request) {
        String account = request.get("AccountNumber").getAsString();
        String device = account + '/' + decode(request, "RegistrationToken");
        if (request.get("NotificationAction").getAsString().equals("Save")) {
            boolean on = notifyingAccounts.contains(account);
            if (on) {
                notifiedDevices.add(device);
            }
            return result(on);
        }
        JsonObject answer = result(true);
        answer.addProperty("Enabled", String.valueOf(notifyingAccounts.contains(account)));
        answer.addProperty("EnabledOnDevice", String.valueOf(notifiedDevices.contains(device)));
        return answer;
    }

    private JsonObject alerts(JsonObject request) {
        JsonArray list = alerts.getOrDefault(decode(request, "AlertsLoginId"), new JsonArray());
        JsonObject section = new JsonObject();
        section.addProperty("SectionTitle", "Alerts");
        section.addProperty("Count", list.size());
        section.add("NotificationsSectionalInfo", list);
        JsonObject answer = result(true);
        answer.addProperty("TotalAlertCount", list.size());
        answer.add("AlertsSection", section);
        return answer;
    }

    /** Removes the named alerts; succeeds when each was there. */
    private JsonObject dismissAlerts(JsonObject request) {
        JsonArray list = alerts.getOrDefault(decode(request, "AlertsLoginId"), new JsonArray());
        boolean all = true;
        for (com.google.gson.JsonElement named : request.getAsJsonArray("DismissAlerts")) {
            all &= list.asList().removeIf(alert -> alert.getAsJsonObject().get("AlertDetails").equals(named));
        }
        return result(all);
    }

    private static String decode(JsonObject request, String name) {
        return request.has(name) ? new String(Base64.getDecoder().decode(request.get(name).getAsString()), StandardCharsets.UTF_8) : "";
    }

    private static JsonObject result(boolean success) {
        JsonObject result = new JsonObject();
        result.addProperty("Status", success ? "SUCCESS" : "FAILURE");
        JsonObject answer = new JsonObject();
        answer.add("Result", result);
        return answer;
    }
}
