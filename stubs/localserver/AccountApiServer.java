// Working replacement, on 127.0.0.1, for the app's account services that the background services
// call under the environment's base URL (stored by ReactNativeLoginModule.updateEnvConfig):
// the TATS service, which exchanges a web access token for a TATS token. Every answer carries
// $.Result.Status; other paths answer 404.
package localserver;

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

    private void handle(HttpExchange exchange) throws IOException {
        String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject answer = null;
        if (exchange.getRequestURI().getPath().equals("/msapi/tats/v1/token")) {
            answer = tatsToken(JsonParser.parseString(request).getAsJsonObject());
        }
        byte[] bytes = (answer == null ? "not found" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject tatsToken(JsonObject request) {
        String accessToken = request.has("AccessToken")
                ? new String(Base64.getDecoder().decode(request.get("AccessToken").getAsString()), StandardCharsets.UTF_8) : "";
        JsonObject answer = result(!accessToken.isEmpty());
        if (!accessToken.isEmpty()) {
            String tatsToken = UUID.randomUUID().toString();
            tatsTokens.put(tatsToken, accessToken);
            answer.addProperty("TATS-SS-TokenID", tatsToken);
        }
        return answer;
    }

    private static JsonObject result(boolean success) {
        JsonObject result = new JsonObject();
        result.addProperty("Status", success ? "SUCCESS" : "FAILURE");
        JsonObject answer = new JsonObject();
        answer.add("Result", result);
        return answer;
    }
}
