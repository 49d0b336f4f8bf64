package com.att.myWireless.services.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.att.myWireless.MyATT;
import com.att.myWireless.data.MyATTException;
import com.att.myWireless.model.AttEnvironmentValues;
import com.att.myWireless.model.PdfType;
import com.att.myWireless.run.HostLoadedApk;

import localserver.AccountApiServer;
import localserver.BillDocumentServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** LoginActivity's PDF requests (downloadPdf, openPDFLink), in the app, against the local bill document server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class PdfDownloadTest {
    private static final byte[] PDF = "%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\n%%EOF".getBytes(StandardCharsets.UTF_8);
    private final Application app = RuntimeEnvironment.getApplication();
    private BillDocumentServer server;
    private Integer code;
    private Bundle result;

    @Before
    public void start() throws Exception {
        server = BillDocumentServer.start();
        AttEnvironmentValues values = MyATT.getAttEnvironmentValues();
        values.setBestAppBillPDFUrl(server.url() + "/bill");
        values.setCssPDFUrl(server.url() + "/css");
    }

    @After
    public void stop() throws Exception {
        server.stop();
        // the app's start brings Koin up off the main thread; let it end before the next test
        for (long end = System.nanoTime() + 60_000_000_000L; GlobalContext.INSTANCE.getOrNull() == null
                && System.nanoTime() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void billAndSummaryAreSavedWhereTheCodeOpensThem() throws Exception {
        server.putDocument("/bill", "123456789", PDF);
        server.putDocument("/css", "123456789", PDF);

        download(PdfType.BILL, "123456789");
        assertEquals(PDFResult.SUCCESS.ordinal(), (int) code);
        assertEquals("bill_123456789.pdf", result.getString("pdfFileName"));
        // the multipart reader keeps the line breaks around the binary part
        assertEquals(new String(PDF, StandardCharsets.UTF_8), saved("bill_123456789.pdf").trim());

        download(PdfType.CSS, "123456789");
        assertEquals(PDFResult.SUCCESS.ordinal(), (int) code);
        assertEquals(new String(PDF, StandardCharsets.UTF_8), saved("css_123456789.pdf"));
    }

    @Test
    public void refusedDocumentsFailWithTheServersAnswerAndSaveNothing() throws Exception {
        download(PdfType.BILL, "999");
        assertEquals(PDFResult.FAILURE.ordinal(), (int) code);
        assertEquals(MyATTException.class.getName() + ": Failed to either create a request to BEST or get a response from BEST",
                result.getString("SERVICE_RESULT_EXCEPTION_TEXT"));
        assertFalse(app.getFileStreamPath("bill_999.pdf").exists());

        download(PdfType.CSS, "999");
        assertEquals(PDFResult.FAILURE.ordinal(), (int) code);
        // the service's own refusal, not a failure to read the answer
        assertEquals(MyATTException.class.getName() + ": BEST response received and includes an error condition",
                result.getString("SERVICE_RESULT_EXCEPTION_TEXT"));
        assertFalse(app.getFileStreamPath("css_999.pdf").exists());
    }

    @Test
    public void pdfLinkIsSavedInAppStorageAndHeard() throws Exception {
        AccountApiServer content = AccountApiServer.start();
        try {
            String link = content.putPage("/docs/guide.pdf", new String(PDF, StandardCharsets.UTF_8));
            // as LoginActivity's openPDFLink
            new PdfDownloadService(app, Robolectric.buildActivity(Activity.class).get(),
                    new PDFDownloadResultReceiver(this::heard, new Handler(Looper.getMainLooper()))).download(link, true);
            for (long end = System.nanoTime() + 60_000_000_000L; code == null && System.nanoTime() < end; Thread.sleep(20)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(PDFResult.SUCCESS.ordinal(), (int) code);
            assertTrue(result.getBoolean("openInLoop"));
            assertEquals(new String(PDF, StandardCharsets.UTF_8), saved(result.getString("pdfFileName")));
        } finally {
            content.stop();
        }
    }

    /** As LoginActivity.downloadPdf: PdfDownloadService starts PDFService, whose result comes back on the main thread. */
    private void download(PdfType type, String account) {
        code = null;
        new PdfDownloadService(app, Robolectric.buildActivity(Activity.class).get(),
                new PDFResultReceiver(this::heard, new Handler(Looper.getMainLooper()))).download(type, account, "");
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PDFService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(PDFService.class, started).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void heard(int resultCode, Bundle data) {
        code = resultCode;
        result = data;
    }

    private String saved(String name) throws Exception {
        return new String(Files.readAllBytes(app.getFileStreamPath(name).toPath()), StandardCharsets.UTF_8);
    }
}
