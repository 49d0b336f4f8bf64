// Working replacement, on 127.0.0.1, for the older XML web services that the native screens reach
// through WirelessModel (its web service URL points here). It answers the sign-in
// (getUnifiedAuthentication) and the sign-out (logout): it checks the user's password (sent Base64-encoded) or saved login
// token, and answers with a message status, an auth token for the later requests, the user's
// accounts and lines, and the CMS pages it holds (the content of the native screens).
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WirelessServicesServer {
    static final String COMMON = "http://wireless.att.com/MyAccount/services/CommonDataModel";
    static final String AUTH = "http://wireless.att.com/MyAccount/services/Authentication";
    static final String AUTH_DATA = "http://wireless.att.com/MyAccount/services/AuthenticationDataModel";

    /** A user: the password, and the one wireless account with its line. */
    static class User {
        final String password;
        final String accountId;
        final String ctn;
        String token;

        User(String password, String accountId, String ctn) {
            this.password = password;
            this.accountId = accountId;
            this.ctn = ctn;
        }
    }

    private final HttpServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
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

    public synchronized void addUser(String userId, String password, String accountId, String ctn) {
        users.put(userId, new User(password, accountId, ctn));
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
            answer = "getUnifiedAuthentication".equals(request.getLocalName()) ? signIn(request)
                    : "logout".equals(request.getLocalName()) ? signOut(request) : null;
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

    private synchronized String signIn(Element request) {
        String userId = text(request, COMMON, "id");
        String password = text(request, AUTH, "password");
        String token = text(request, AUTH, "loginToken");
        User user = users.get(userId);
        boolean valid = user != null && (password != null
                ? user.password.equals(new String(Base64.getDecoder().decode(password), StandardCharsets.UTF_8))
                : token != null && token.equals(user.token));
        StringBuilder answer = new StringBuilder("<auth:getUnifiedAuthenticationResponse xmlns:auth=\"" + AUTH
                + "\" xmlns:cdm=\"" + COMMON + "\" xmlns:audm=\"" + AUTH_DATA + "\"><cdm:commonResponseSection>");
        if (!valid) {
            answer.append("<cdm:message status=\"Failure\"><cdm:code>LGN001</cdm:code>"
                    + "<cdm:description>The user ID or password is not correct.</cdm:description></cdm:message>");
            return answer.append("</cdm:commonResponseSection></auth:getUnifiedAuthenticationResponse>").toString();
        }
        user.token = UUID.randomUUID().toString();
        answer.append("<cdm:message status=\"Success\"><cdm:code>0</cdm:code></cdm:message>")
                .append("<cdm:authToken>").append(user.token).append("</cdm:authToken></cdm:commonResponseSection>")
                .append("<audm:serverId>").append(server.getAddress().getPort()).append("</audm:serverId>")
                .append("<audm:account><audm:accountId>").append(user.accountId)
                .append("</audm:accountId><audm:accountType>Wireless</audm:accountType><audm:accountDetails><audm:ctn>")
                .append(user.ctn).append("</audm:ctn></audm:accountDetails></audm:account>");
        for (Map.Entry<String, String> page : pages.entrySet()) {
            answer.append("<cdm:CMSPage pageId=\"").append(page.getKey())
                    .append("\" pageVersion=\"1\" browseLanguage=\"en\" xmlns:cms=\"http://wireless.att.com/MyAccount/CMS\">")
                    .append(page.getValue()).append("</cdm:CMSPage>");
        }
        return answer.append("</auth:getUnifiedAuthenticationResponse>").toString();
    }

    /** Ends the session of the auth token the request carries. */
    private synchronized String signOut(Element request) {
        String token = text(request, COMMON, "authToken");
        for (User user : users.values()) {
            if (user.token != null && user.token.equals(token)) {
                user.token = null;
            }
        }
        return "<auth:logoutResponse xmlns:auth=\"" + AUTH + "\" xmlns:cdm=\"" + COMMON + "\"><cdm:commonResponseSection>"
                + "<cdm:message status=\"Success\"><cdm:code>0</cdm:code></cdm:message></cdm:commonResponseSection></auth:logoutResponse>";
    }

    private static String text(Element root, String namespace, String name) {
        NodeList found = root.getElementsByTagNameNS(namespace, name);
        return found.getLength() == 0 ? null : found.item(0).getTextContent();
    }
}
