package com.att.myWireless.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Base64;

import com.att.myWireless.di.KoinBootstrap;
import com.att.myWireless.pdf.BillPdfViewer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's content providers, reached through the content resolver by their declared authorities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentProvidersTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void accountSelectionJoinsAccountsWithTheirMenuItems() {
        ContentValues account = new ContentValues();
        account.put("LOGIN_ID", "user-1");
        Uri inserted = resolver.insert(AccountSelectionContentProvider.contentUri, account);
        ContentValues item = new ContentValues();
        item.put("MENU_ID", Long.parseLong(inserted.getLastPathSegment()));
        item.put("MENU_ITEM_TITLE_TEXT", "Wireless 555-123-0000");
        assertEquals(1, resolver.bulkInsert(AccountSelectionContentProvider.contentUri, new ContentValues[] {item}));

        try (Cursor c = resolver.query(AccountSelectionContentProvider.contentUri,
                new String[] {"LOGIN_ID", "MENU_ITEM_TITLE_TEXT"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("user-1", c.getString(0));
            assertEquals("Wireless 555-123-0000", c.getString(1));
        }
    }

    @Test
    public void chatAndRightNavKeepTheirRows() {
        ContentValues message = new ContentValues();
        message.put("MESSAGE_TYPE", "AGENT");
        message.put("MESSAGE_TEXT", "Hello");
        resolver.insert(ChatContentProvider.CONTENT_URI, message);
        try (Cursor c = resolver.query(ChatContentProvider.CONTENT_URI, new String[] {"MESSAGE_TEXT", "MESSAGE_DATE"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Hello", c.getString(0));
            assertTrue(c.getString(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }

        Uri row = resolver.insert(RightNavContentProvider.contentUri, new ContentValues());
        try (Cursor c = resolver.query(RightNavContentProvider.contentUri, new String[] {"_id", "LAST_UPDATED"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(row.getLastPathSegment(), c.getString(0));
        }
    }

    @Test
    public void fileProviderServesTheBillPdfThatTheViewerIsHanded() {
        Application app = RuntimeEnvironment.getApplication();
        KoinBootstrap.INSTANCE.start(app, () -> { });
        try {
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            new BillPdfViewer().handleIntent(screen, new Intent().putExtra("openBillPdfData", Base64.encodeToString("%PDF-1.4".getBytes(), 0)));
            Uri pdf = shadowOf(screen).getNextStartedActivity().getData();
            assertEquals(KoinJavaComponent.get(String.class, QualifierKt.named("pdfAuthority")), pdf.getAuthority());
            try (Cursor c = resolver.query(pdf, null, null, null, null)) {
                assertTrue(c.moveToFirst());
                assertEquals("billPdf.pdf", c.getString(c.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
                assertEquals(8, c.getLong(c.getColumnIndexOrThrow(OpenableColumns.SIZE)));
            }
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
