package com.att.myWireless.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.att.myWireless.activity.NativeSession;
import com.att.myWireless.model.WirelessModel;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpWebServiceTest {
    private final NativeSession session = new NativeSession();

    public HttpWebServiceTest() throws Exception {
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    @Test
    public void aDownloadTheServerRefusesKeepsTheFileItHad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = session.server.url();
        WirelessModel.newWirelessModel(app, url + "/coldapp", url + "/coldapp/services/rest", url, false);
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        busy.createContext("/", exchange -> {
            byte[] body = "Service unavailable".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(503, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        busy.start();
        File file = new File(app.getFilesDir(), "page.xml");
        Files.write(file.toPath(), "<page/>".getBytes(StandardCharsets.UTF_8));
        try {
            WsResponse response = new HttpWebService().download("<page/>",
                    "http://127.0.0.1:" + busy.getAddress().getPort() + "/page", new File(app.getCacheDir(), "page.tmp"), file);
            assertFalse(response.isSuccess());
            assertEquals("<page/>", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            busy.stop(0);
        }
    }

    @Test
    public void aRequestIsSentInTheUtf8ItsXmlDeclares() throws Exception {
        String url = session.server.url();
        WirelessModel.newWirelessModel(RuntimeEnvironment.getApplication(), url + "/coldapp", url + "/coldapp/services/rest", url, false);
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        HttpServer echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        echo.createContext("/", exchange -> {
            exchange.getRequestBody().transferTo(received);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        echo.start();
        String request = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><name>Zo\u00eb \u0141ukasz \u674e</name>";
        try {
            new HttpWebService().queryWebService(request, "http://127.0.0.1:" + echo.getAddress().getPort() + "/ws");
            assertEquals(request, received.toString(StandardCharsets.UTF_8));
        } finally {
            echo.stop(0);
        }
    }
}
