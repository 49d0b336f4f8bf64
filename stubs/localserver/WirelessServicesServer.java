// Working replacement, on 127.0.0.1, for the older XML web services that the native screens reach
// through WirelessModel (its web service URL points here; BasicActivity takes the host from the
// environment setting). It holds test users with their accounts and lines and answers from that
// data: the sign-in (getUnifiedAuthentication) and sign-out (logout), each line's features (getFeatures,
// addFeature, removeFeature) and voice rate plan (getRatePlanDetails), each account's bill
// (getBillAndPayDetails) and payments (submitPayment, which lowers the amount due, past due first,
// and becomes the last payment), account settings (paperless billing, voicemail password reset),
// an account's lines (getAccountDetails) and passcodes (validateCredentials), each line's voice usage
// this cycle (getUsage: minutes used and left of its plan) and its A-List of favourite numbers
// (getAlist, updateAlist, which refuses a number that is not ten digits). The sign-in checks the
// password (sent Base64-encoded) or saved login token and answers with a message status, an auth
// token that the later requests must carry, the user's account and lines, and the CMS pages added to it.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WirelessServicesServer {
    static final String COMMON = "http://wireless.att.com/MyAccount/services/CommonDataModel";
    static final String AUTH = "http://wireless.att.com/MyAccount/services/Authentication";
    static final String AUTH_DATA = "http://wireless.att.com/MyAccount/services/AuthenticationDataModel";
    static final String FEATURES = "http://wireless.att.com/MyAccount/services/Features";
    static final String FEATURES_DATA = "http://wireless.att.com/MyAccount/services/FeaturesDataModel";
    static final String BILL = "http://wireless.att.com/MyAccount/services/BillAndPay";
    static final String PROFILE = "http://wireless.att.com/MyAccount/services/Profile";
    static final String PROFILE_DATA = "http://wireless.att.com/MyAccount/services/ProfileDataModel";
    static final String USAGE_DATA = "http://wireless.att.com/MyAccount/services/UsageDataModel";
    static final String ALIST = "http://wireless.att.com/MyAccount/services/Alist";
    static final String ALIST_DATA = "http://wireless.att.com/MyAccount/services/AlistDataModel";
    static final String BILL_DATA = "http://wireless.att.com/MyAccount/services/BillAndPayDataModel";

    /** A user: the password, and the accounts it signs in to (the first is its own). */
    static class User {
        final String password;
        final List<String> accountIds = new ArrayList<>();
        String token;

        User(String password) {
            this.password = password;
        }
    }

    /** An account: its type and nickname, the passcode it asks for (null: none) and its settings. */
    static class Account {
        String type = "Wireless";
        String nickName = "";
        String passcode;
        boolean paperless;
        int voicemailResets;
    }

    /** A line: its user's name, its voice plan, the minutes used this cycle and its features (socs). */
    static class Line {
        final String ctn;
        final String accountId;
        String firstName = "";
        String lastName = "";
        String plan = "Nation 450";
        String planCost = "39.99";
        int minutes = 450;
        int minutesUsed = 0;
        final Set<String> features = new LinkedHashSet<>();
        /** The A-List: name and number of each favourite. */
        final Map<String, String> alist = new LinkedHashMap<>();

        Line(String ctn, String accountId) {
            this.ctn = ctn;
            this.accountId = accountId;
        }
    }

    /** An account's bill: what is due (of it past due) and when, the last payment, and AutoPay with its card or bank account. */
    static class Bill {
        BigDecimal due = BigDecimal.ZERO;
        BigDecimal pastDue = BigDecimal.ZERO;
        LocalDate dueDate = LocalDate.now().plusDays(20);
        BigDecimal lastPayment = BigDecimal.ZERO;
        LocalDate lastPaymentDate = LocalDate.now().minusDays(10);
        String autoPayCard;
        /** The bank account AutoPay draws on: routing number, account number and type. */
        String[] autoPayBank;
        int payments;
    }

    /** A feature any line can have: its group, code (soc), name, monthly cost and description. */
    record Feature(String group, String soc, String name, String cost, String description) {
    }

    private final HttpServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Line> lines = new LinkedHashMap<>();
    private final Map<String, Bill> bills = new LinkedHashMap<>();
    private final Map<String, Feature> catalogue = new LinkedHashMap<>();
    /** CMS page content (elements of the http://wireless.att.com/MyAccount/CMS namespace) by page id. */
    private final Map<String, String> pages = new LinkedHashMap<>();

    private WirelessServicesServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static WirelessServicesServer start() throws IOException {
        return new WirelessServicesServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** A user of a wireless account, with the account's first line; a user added again gets another account. */
    public synchronized void addUser(String userId, String password, String accountId, String ctn) {
        users.computeIfAbsent(userId, u -> new User(password)).accountIds.add(accountId);
        accounts.putIfAbsent(accountId, new Account());
        lines.putIfAbsent(ctn, new Line(ctn, accountId));
    }

    /** Names the account, and sets the passcode it asks for at sign-in (null: none). */
    public synchronized void setAccount(String accountId, String nickName, String passcode) {
        Account account = accounts.get(accountId);
        account.nickName = nickName;
        account.passcode = passcode;
    }

    /** Makes the account one of another kind (Wireline, Uverse). */
    public synchronized void setAccountType(String accountId, String type) {
        accounts.get(accountId).type = type;
    }

    /** Whether the account gets its bill without paper. */
    public synchronized boolean isPaperless(String accountId) {
        return accounts.get(accountId).paperless;
    }

    /** How often the voicemail password of the account's lines was reset. */
    public synchronized int voicemailResetsOf(String accountId) {
        return accounts.get(accountId).voicemailResets;
    }

    /** Adds a line to the account, or sets the user and voice plan of the line it has. */
    public synchronized void setLine(String accountId, String ctn, String firstName, String lastName, String plan,
            String planCost, int minutes, int minutesUsed) {
        Line line = lines.computeIfAbsent(ctn, c -> new Line(c, accountId));
        line.firstName = firstName;
        line.lastName = lastName;
        line.plan = plan;
        line.planCost = planCost;
        line.minutes = minutes;
        line.minutesUsed = minutesUsed;
    }

    /** Puts a number on the line's A-List. */
    public synchronized void addAlistContact(String ctn, String name, String number) {
        lines.get(ctn).alist.put(number, name);
    }

    /** The numbers on the line's A-List. */
    public synchronized Set<String> alistOf(String ctn) {
        return new LinkedHashSet<>(lines.get(ctn).alist.keySet());
    }

    /** Sets what the account owes (of it past due), when it is due, and the card AutoPay charges (null: none). */
    public synchronized void setBill(String accountId, String due, String pastDue, LocalDate dueDate, String autoPayCard) {
        Bill bill = bills.computeIfAbsent(accountId, a -> new Bill());
        bill.due = new BigDecimal(due);
        bill.pastDue = new BigDecimal(pastDue);
        bill.dueDate = dueDate;
        bill.autoPayCard = autoPayCard;
    }

    /** What the account owes now. */
    public synchronized String dueOf(String accountId) {
        return bills.computeIfAbsent(accountId, a -> new Bill()).due.toPlainString();
    }

    /** Offers a feature to every line; lines listed get it at once. */
    public synchronized void addFeature(String group, String soc, String name, String cost, String description,
            String... ctns) {
        catalogue.put(soc, new Feature(group, soc, name, cost, description));
        for (String ctn : ctns) {
            lines.get(ctn).features.add(soc);
        }
    }

    /** The socs of the features the line has. */
    public synchronized Set<String> featuresOf(String ctn) {
        return new LinkedHashSet<>(lines.get(ctn).features);
    }

    public synchronized void addPage(String pageId, String content) {
        pages.put(pageId, content);
    }

    /** The auth token the user's last sign-in got, or null. */
    public synchronized String tokenOf(String userId) {
        User user = users.get(userId);
        return user == null ? null : user.token;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String answer;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element request = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
            answer = answer(request);
        } catch (Exception e) {
            answer = null;
        }
        byte[] bytes = (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(Element request) {
        String name = request.getLocalName();
        if ("getUnifiedAuthentication".equals(name)) {
            return signIn(request);
        }
        if ("logout".equals(name)) {
            return signOut(request);
        }
        // every other service needs the token of a signed-in user, for an account (or a line of
        // an account) of that user
        User user = null;
        for (User candidate : users.values()) {
            if (candidate.token != null && candidate.token.equals(text(request, COMMON, "authToken"))) {
                user = candidate;
            }
        }
        if (user == null) {
            return failure(name, "W012", "Your session has expired. Please log in again.");
        }
        if (name.equals("getAccountDetails")) {
            String accountId = text(request, AUTH, "accountId");
            return user.accountIds.contains(accountId) ? response(AUTH, name, account(accountId, true)) : failure(name, "ACT001",
                    "This account is not yours.");
        }
        if (name.equals("validateCredentials")) {
            return validate(user, request);
        }
        Line line = lines.get(text(request, COMMON, "ctn"));
        if (line == null || !user.accountIds.contains(line.accountId)) {
            return failure(name, "W012", "Your session has expired. Please log in again.");
        }
        Account account = accounts.get(line.accountId);
        switch (name) {
            case "getFeatures":
                return features(line, "true".equals(request.getAttribute("isFirstRequest")));
            case "addFeature":
            case "removeFeature":
                return changeFeature(line, text(request, FEATURES_DATA, "featureSoc"), name.equals("addFeature"));
            case "getRatePlanDetails":
                return ratePlan(line);
            case "getBillAndPayDetails":
                return bill(bills.computeIfAbsent(line.accountId, a -> new Bill()));
            case "updateAutoPay":
                return autoPay(bills.computeIfAbsent(line.accountId, a -> new Bill()), request);
            case "submitPayment":
                return pay(bills.computeIfAbsent(line.accountId, a -> new Bill()), text(request, BILL_DATA, "paymentAmount"));
            case "getUsage":
                return usage(line, request.getAttribute("usageType"));
            case "getAlist":
                return alist(line, "true".equals(text(request, ALIST, "isFirstRequest")));
            case "updateAlist":
                return updateAlist(line, request);
            case "getAccountSettings":
                return response(PROFILE, name, "<ws:paperlessBillingSettings>" + element("pdm:enable", String.valueOf(account.paperless))
                        + "</ws:paperlessBillingSettings>");
            case "updateAccountSettings":
                if (text(request, PROFILE_DATA, "enable") != null) {
                    account.paperless = Boolean.parseBoolean(text(request, PROFILE_DATA, "enable"));
                } else {
                    account.voicemailResets++;
                }
                return response(PROFILE, name, "");
            default:
                return null;
        }
    }

    private String signIn(Element request) {
        String userId = text(request, COMMON, "id");
        String password = text(request, AUTH, "password");
        String token = text(request, AUTH, "loginToken");
        User user = users.get(userId);
        boolean valid = user != null && (password != null
                ? user.password.equals(new String(Base64.getDecoder().decode(password), StandardCharsets.UTF_8))
                : token != null && token.equals(user.token));
        if (!valid) {
            return failure("getUnifiedAuthentication", "LGN001", "The user ID or password is not correct.");
        }
        user.token = UUID.randomUUID().toString();
        // the unified sign-in names no login type (the app writes "null"): a single login ID sign-in (AccountType.Slid)
        String loginType = text(request, AUTH, "loginType");
        if (loginType == null || loginType.isEmpty() || loginType.equals("null")) loginType = "Slid";
        boolean passcodeRequired = false;
        for (String accountId : user.accountIds) {
            passcodeRequired |= accounts.get(accountId).passcode != null;
        }
        StringBuilder answer = new StringBuilder("<auth:getUnifiedAuthenticationResponse xmlns:auth=\"" + AUTH
                + "\" xmlns:cdm=\"" + COMMON + "\" xmlns:audm=\"" + AUTH_DATA + "\"><cdm:commonResponseSection>")
                .append(SUCCESS).append("<cdm:authToken>").append(user.token).append("</cdm:authToken></cdm:commonResponseSection>")
                .append("<audm:serverId>").append(server.getAddress().getPort()).append("</audm:serverId>")
                .append("<audm:loginType>").append(escape(loginType)).append("</audm:loginType>")
                .append(element("audm:loginToken", user.token))
                .append(element("audm:isPasscodeRequired", String.valueOf(passcodeRequired)));
        for (String accountId : user.accountIds) {
            answer.append(account(accountId, accounts.get(accountId).passcode == null));
        }
        for (Map.Entry<String, String> page : pages.entrySet()) {
            answer.append("<cdm:CMSPage pageId=\"").append(page.getKey())
                    .append("\" pageVersion=\"1\" browseLanguage=\"en\" xmlns:cms=\"http://wireless.att.com/MyAccount/CMS\">")
                    .append(page.getValue()).append("</cdm:CMSPage>");
        }
        return answer.append("</auth:getUnifiedAuthenticationResponse>").toString();
    }

    /** An account as the sign-in lists it; its lines only when asked for (or when it needs no passcode). */
    private String account(String accountId, boolean withLines) {
        Account account = accounts.get(accountId);
        StringBuilder answer = new StringBuilder("<audm:account>").append(element("audm:accountId", accountId))
                .append(element("audm:accountType", account.type)).append(element("audm:nickName", account.nickName))
                .append(element("audm:isPasscodeValidationRequired", String.valueOf(account.passcode != null)));
        if (withLines) {
            for (Line line : linesOf(accountId)) {
                answer.append("<audm:accountDetails>").append(element("audm:ctn", line.ctn)).append("</audm:accountDetails>");
            }
        }
        return answer.append("</audm:account>").toString();
    }

    /** Checks the passcodes sent; the accounts whose passcode is right are named as validated. */
    private String validate(User user, Element request) {
        StringBuilder validated = new StringBuilder();
        NodeList details = request.getElementsByTagNameNS(AUTH, "passcodeDetails");
        for (int i = 0; i < details.getLength(); i++) {
            Element detail = (Element) details.item(i);
            String accountId = text(detail, AUTH_DATA, "accountId");
            Account account = accounts.get(accountId);
            if (user.accountIds.contains(accountId) && account.passcode != null
                    && account.passcode.equals(text(detail, AUTH_DATA, "passcode"))) {
                validated.append(element("audm:validatedAccountId", accountId));
            }
        }
        if (validated.length() == 0) {
            return failure("validateCredentials", "PSC001", "The passcode is not correct.");
        }
        return response(AUTH, "validateCredentials", validated.toString());
    }

    /** Ends the session of the auth token the request carries. */
    private String signOut(Element request) {
        String token = text(request, COMMON, "authToken");
        for (User user : users.values()) {
            if (user.token != null && user.token.equals(token)) {
                user.token = null;
            }
        }
        return response(AUTH, "logout", "");
    }

    /**
     * The line's features by group, each marked whether the line has it; the first request also
     * lists the account's other lines and the user's name.
     */
    private String features(Line line, boolean firstRequest) {
        StringBuilder body = new StringBuilder();
        if (firstRequest) {
            body.append("<features:user>").append(name(line)).append("</features:user><cdm:allCTNs>");
            for (Line other : linesOf(line.accountId)) {
                if (other != line) {
                    body.append("<cdm:individualCTN loggedIn=\"false\"><cdm:ctn>").append(other.ctn)
                            .append("</cdm:ctn><cdm:user>").append(name(other)).append("</cdm:user></cdm:individualCTN>");
                }
            }
            body.append("</cdm:allCTNs>");
        }
        Map<String, List<Feature>> groups = new LinkedHashMap<>();
        for (Feature feature : catalogue.values()) {
            groups.computeIfAbsent(feature.group(), g -> new ArrayList<>()).add(feature);
        }
        for (Map.Entry<String, List<Feature>> group : groups.entrySet()) {
            body.append("<features:featureInfoGroup name=\"").append(escape(group.getKey())).append("\">");
            for (Feature feature : group.getValue()) {
                body.append("<fdm:featureInfo>")
                        .append(element("fdm:featureSoc", feature.soc()))
                        .append(element("fdm:featureName", feature.name()))
                        .append(element("fdm:featureCost", feature.cost()))
                        .append(element("fdm:featureDescription", feature.description()))
                        .append(element("fdm:isCurrentFeature", String.valueOf(line.features.contains(feature.soc()))))
                        .append("<fdm:isRemovable>true</fdm:isRemovable><fdm:isPromo>false</fdm:isPromo>")
                        .append("<fdm:isPendingFeature>false</fdm:isPendingFeature><fdm:isSharedFeature>false</fdm:isSharedFeature>")
                        .append("<fdm:isMutlipleCTNConflict>false</fdm:isMutlipleCTNConflict><fdm:isGoldFeatureExist>false</fdm:isGoldFeatureExist>")
                        .append("</fdm:featureInfo>");
            }
            body.append("</features:featureInfoGroup>");
        }
        return response(FEATURES, "getFeatures", body.toString());
    }

    private String changeFeature(Line line, String soc, boolean add) {
        if (!catalogue.containsKey(soc)) {
            return failure(add ? "addFeature" : "removeFeature", "FTR001", "This feature is not offered.");
        }
        if (add) {
            line.features.add(soc);
        } else {
            line.features.remove(soc);
        }
        return response(FEATURES, add ? "addFeature" : "removeFeature", "");
    }

    /** The line's voice plan; unused minutes of the cycle roll over. */
    private String ratePlan(Line line) {
        String body = element("fdm:ratePlanName", line.plan) + element("fdm:ratePlanCost", line.planCost)
                + element("fdm:anytime", String.valueOf(line.minutes)) + element("fdm:nightsWeekend", "Unlimited")
                + element("fdm:mobileToMobile", "Unlimited") + element("fdm:longDistance", "0.00")
                + element("fdm:roaming", "0.69") + element("fdm:additionalMins", "0.45")
                + element("fdm:rollOver", String.valueOf(Math.max(0, line.minutes - line.minutesUsed)));
        return response("http://wireless.att.com/MyAccount/services/RatePlan", "getRatePlanDetails", body);
    }

    private String bill(Bill bill) {
        String body = "<ws:billingDetails>" + element("bdm:amtDue", bill.due.toPlainString())
                + element("bdm:pastDue", bill.pastDue.toPlainString()) + element("bdm:dueDate", date(bill.dueDate))
                + element("bdm:lastPmtAmt", bill.lastPayment.toPlainString()) + element("bdm:lastPmtDate", date(bill.lastPaymentDate))
                + element("bdm:minPmtAmtAllowed", "1.00") + element("bdm:maxPmtAmtAllowed", "9999.99")
                + "<bdm:isBankPaymentAllowed>true</bdm:isBankPaymentAllowed><bdm:isCardPaymentAllowed>true</bdm:isCardPaymentAllowed>"
                + "<bdm:isWirelineCombined>false</bdm:isWirelineCombined><bdm:isUverseCombined>false</bdm:isUverseCombined>"
                + (bill.autoPayCard == null && bill.autoPayBank == null ? "" : "<bdm:autoPayInfo><bdm:isAutoPayEnrolled>true</bdm:isAutoPayEnrolled>"
                        + "<bdm:isTextToPayEnrolled>false</bdm:isTextToPayEnrolled>" + (bill.autoPayCard != null ? "<bdm:cardInfo>"
                        + element("bdm:cardNumber", bill.autoPayCard) + "<bdm:cardType>VISA</bdm:cardType></bdm:cardInfo>"
                        : "<bdm:bankAccountInfo>" + element("bdm:routingNumber", bill.autoPayBank[0]) + element("bdm:accountNumber",
                        bill.autoPayBank[1]) + element("bdm:bankAccountType", bill.autoPayBank[2]) + "</bdm:bankAccountInfo>") + "</bdm:autoPayInfo>")
                + "</ws:billingDetails>";
        return response(BILL, "getBillAndPayDetails", body);
    }

    /** Sets AutoPay up on the card or bank account sent (kept masked but for its last four digits); a Delete sends neither and ends it. */
    private String autoPay(Bill bill, Element request) {
        String card = text(request, BILL_DATA, "cardNumber");
        String account = text(request, BILL_DATA, "accountNumber");
        bill.autoPayCard = card == null ? null : masked(card);
        bill.autoPayBank = account == null ? null : new String[] {text(request, BILL_DATA, "routingNumber"), masked(account),
                text(request, BILL_DATA, "bankAccountType")};
        return response(BILL, "updateAutoPay", "");
    }

    private static String masked(String number) {
        return "*".repeat(Math.max(0, number.length() - 4)) + number.substring(Math.max(0, number.length() - 4));
    }

    /** Takes a payment off what is due, past due first; it becomes the last payment. */
    private String pay(Bill bill, String amount) {
        BigDecimal paid;
        try {
            paid = new BigDecimal(amount.replace("$", "").replace(",", ""));
        } catch (RuntimeException e) {
            paid = BigDecimal.ZERO;
        }
        if (paid.signum() <= 0) {
            return failure("submitPayment", "PMT1001", "Please enter a valid payment amount.");
        }
        bill.due = bill.due.subtract(paid);
        bill.pastDue = bill.pastDue.subtract(paid).max(BigDecimal.ZERO);
        bill.lastPayment = paid;
        bill.lastPaymentDate = LocalDate.now();
        bill.payments++;
        return response(BILL, "submitPayment", element("ws:pmtConfirmNumber", String.format("PMT%06d", bill.payments))
                + "<ws:isPmtProfileStored>false</ws:isPmtProfileStored>");
    }

    /** The line's voice usage this cycle (the cycle ends on the 1st of next month); it has no data plan. */
    private String usage(Line line, String type) {
        if (!"voice".equals(type)) {
            return failure("getUsage", "USG002", "This line has no data plan.");
        }
        String bucket = "<udm:bucket category=\"ANY\" UOM=\"min\">" + element("udm:used", String.valueOf(line.minutesUsed))
                + element("udm:allocated", String.valueOf(line.minutes))
                + element("udm:remaining", String.valueOf(Math.max(0, line.minutes - line.minutesUsed)))
                + element("udm:overage", String.valueOf(Math.max(0, line.minutesUsed - line.minutes))) + "</udm:bucket>";
        String body = "<ws:nextBillCycle>" + date(LocalDate.now().withDayOfMonth(1).plusMonths(1)) + "</ws:nextBillCycle>"
                + "<udm:allPlans xsi:nil=\"true\"/><udm:groupVoiceUsage xsi:nil=\"true\"/><udm:groupDataUsage xsi:nil=\"true\"/>"
                + "<udm:individualVoiceUsage>" + element("udm:ctn", line.ctn) + "<udm:user>" + name(line) + "</udm:user>"
                + "<udm:voiceUsage>" + bucket + "</udm:voiceUsage></udm:individualVoiceUsage>"
                + "<udm:individualDataUsage xsi:nil=\"true\"/>";
        return response("http://wireless.att.com/MyAccount/services/Usage", "getUsage", body);
    }

    /**
     * The line's A-List (up to five numbers), as the A-List service lists it; the first request of
     * an account with more lines lists those lines instead, the asking one marked logged in.
     */
    private String alist(Line line, boolean firstRequest) {
        List<Line> accountLines = linesOf(line.accountId);
        if (firstRequest && accountLines.size() > 1) {
            StringBuilder plans = new StringBuilder("<cdm:allCTNs>");
            for (Line other : accountLines) {
                plans.append("<cdm:individualCTN isLoggedIn=\"").append(other == line).append("\">")
                        .append(element("cdm:ctn", other.ctn)).append("</cdm:individualCTN>");
            }
            return response(ALIST, "getAlist", plans.append("</cdm:allCTNs>").toString());
        }
        StringBuilder body = new StringBuilder("<ws:isAlistQualified>true</ws:isAlistQualified><ws:isCTNSuspended>false</ws:isCTNSuspended>")
                .append("<ws:alist maxEntriesAllowed=\"5\" xmlns:ali=\"").append(ALIST_DATA).append("\">");
        for (Map.Entry<String, String> contact : line.alist.entrySet()) {
            body.append("<ali:alistInfo>").append(element("ali:name", contact.getValue())).append(element("ali:ctn", contact.getKey()))
                    .append("<ali:status>A</ali:status></ali:alistInfo>");
        }
        return response(ALIST, "getAlist", body.append("</ws:alist>").toString());
    }

    /** Takes the list sent as the line's A-List; a number that is not ten digits is sent back as invalid. */
    private String updateAlist(Line line, Element request) {
        Map<String, String> alist = new LinkedHashMap<>();
        StringBuilder invalid = new StringBuilder();
        NodeList contacts = request.getElementsByTagNameNS(ALIST_DATA, "alistInfo");
        for (int i = 0; i < contacts.getLength(); i++) {
            Element contact = (Element) contacts.item(i);
            String number = text(contact, ALIST_DATA, "ctn");
            if (number.matches("\\d{10}")) {
                alist.put(number, text(contact, ALIST_DATA, "name"));
            } else {
                invalid.append("<ali:alistInfo>").append(element("ali:name", text(contact, ALIST_DATA, "name")))
                        .append(element("ali:ctn", number)).append("<ali:status>I</ali:status></ali:alistInfo>");
            }
        }
        if (invalid.length() > 0) {
            return "<ws:updateAlistResponse xmlns:ws=\"" + ALIST + "\" xmlns:cdm=\"" + COMMON + "\" xmlns:ali=\"" + ALIST_DATA
                    + "\"><cdm:commonResponseSection><cdm:message status=\"Failure\"><cdm:code>ALST03</cdm:code>"
                    + "<cdm:description>A number is not valid.</cdm:description></cdm:message></cdm:commonResponseSection>"
                    + "<ws:alist>" + invalid + "</ws:alist></ws:updateAlistResponse>";
        }
        line.alist.clear();
        line.alist.putAll(alist);
        return alist(line, false).replace("getAlistResponse", "updateAlistResponse");
    }

    /** A date as the bill service writes it. */
    private static String date(LocalDate date) {
        return date + "-00:00";
    }

    private List<Line> linesOf(String accountId) {
        List<Line> result = new ArrayList<>();
        for (Line line : lines.values()) {
            if (line.accountId.equals(accountId)) {
                result.add(line);
            }
        }
        return result;
    }

    private static final String SUCCESS = "<cdm:message status=\"Success\"><cdm:code>0</cdm:code></cdm:message>";

    private static String response(String namespace, String service, String body) {
        return "<ws:" + service + "Response xmlns:ws=\"" + namespace + "\" xmlns:cdm=\"" + COMMON
                + "\" xmlns:fdm=\"" + FEATURES_DATA + "\" xmlns:features=\"" + FEATURES + "\" xmlns:bdm=\"" + BILL_DATA
                + "\" xmlns:pdm=\"" + PROFILE_DATA + "\" xmlns:audm=\"" + AUTH_DATA + "\" xmlns:udm=\"" + USAGE_DATA
                + "\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"><cdm:commonResponseSection>"
                + SUCCESS + "</cdm:commonResponseSection>" + body + "</ws:" + service + "Response>";
    }

    private static String failure(String service, String code, String description) {
        return "<ws:" + service + "Response xmlns:ws=\"" + AUTH + "\" xmlns:cdm=\"" + COMMON + "\"><cdm:commonResponseSection>"
                + "<cdm:message status=\"Failure\"><cdm:code>" + code + "</cdm:code><cdm:description>" + escape(description)
                + "</cdm:description></cdm:message></cdm:commonResponseSection></ws:" + service + "Response>";
    }

    private static String name(Line line) {
        return element("cdm:firstName", line.firstName) + element("cdm:lastName", line.lastName);
    }

    private static String element(String name, String value) {
        return "<" + name + ">" + escape(value) + "</" + name + ">";
    }

    private static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String text(Element root, String namespace, String name) {
        NodeList found = root.getElementsByTagNameNS(namespace, name);
        return found.getLength() == 0 ? null : found.item(0).getTextContent();
    }
}
