// Working replacement, on 127.0.0.1, for the bill document services that services/pdf/PDFService
// asks for an account's PDFs: a bill comes back as a multipart answer whose binary part is the PDF;
// a customer service summary, a consolidated document and an account document come back as JSON
// with the PDF in base64. Each document is kept under its path (/bill, /css, /consolidated,
// /collateral) and account number; one that is not there is refused. The app's environment values
// (bestAppBillPDFUrl, cssPDFUrl, consolidatedPDFUrl, collateralDocumentPDFUrl) point at it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BillDocumentServer {
    private final HttpServer server;
    private final Map<String, byte[]> documents = new ConcurrentHashMap<>();

    private BillDocumentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BillDocumentServer start() throws IOException {
        return new BillDocumentServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps an account's PDF under a path ("/bill", "/css", "/consolidated", "/collateral"). */
    public void putDocument(String path, String accountNumber, byte[] pdf) {
        documents.put(path + "/" + accountNumber, pdf);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonElement request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        byte[] pdf = documents.get(path + "/" + accountNumber(request));
        JsonObject answer = new JsonObject();
        JsonObject result = new JsonObject();
        result.addProperty("Status", pdf == null ? "FAILURE" : "SUCCESS");
        answer.add("Result", result);
        if (path.equals("/bill")) {
            if (pdf == null) {
                send(exchange, 404, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String boundary = "Boundary_" + UUID.randomUUID();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(("--" + boundary + "\r\nContent-Type: application/json\r\n\r\n" + answer + "\r\n--" + boundary
                    + "\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            body.write(pdf);
            body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            send(exchange, 200, "multipart/form-data; boundary=" + boundary, body.toByteArray());
        } else {
            answer.addProperty("DocumentFormat", "PDF");
            if (pdf != null) {
                JsonObject binary = new JsonObject();
                binary.addProperty("PDFData", Base64.getEncoder().encodeToString(pdf));
                answer.add("BinaryDocumentType", binary);
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The first AccountNumber anywhere in the request. */
    private static String accountNumber(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                String number = accountNumber(item);
                if (number != null) {
                    return number;
                }
            }
        } else if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                String number = field.getKey().equals("AccountNumber") ? field.getValue().getAsString() : accountNumber(field.getValue());
                if (number != null) {
                    return number;
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
