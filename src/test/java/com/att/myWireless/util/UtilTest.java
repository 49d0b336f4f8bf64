package com.att.myWireless.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.att.myWireless.common.NumberFormatUtils;

import java.io.File;
import java.nio.file.Files;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilTest {

    @Test
    public void convertsTextToNumbersAndFlags() {
        // a ten digit phone number counts as a whole number, so it gets formatted
        assertEquals("(555) 123-4567", NumberFormatUtils.formatPhoneNumber("555.123.4567"));
        assertEquals("555abc", NumberFormatUtils.formatPhoneNumber("555-abc"));
        assertEquals("($5.50)", NumberFormatUtils.getDecimalFormatString("-5.5"));
        assertEquals("n/a", NumberFormatUtils.getDecimalFormatString("n/a"));
        assertEquals(0.0, Util.getDoubleValue(null), 0);
        assertEquals(-1, Util.getInteger("null"));
        assertEquals(12, Util.getInteger("12"));
        assertTrue(Util.getBoolean("TRUE"));
        assertFalse(Util.getBoolean(null));
        assertEquals("Voice", Util.firstCharUpper("voice"));
        assertEquals("0", Util.nvl(null, "0"));
    }

    @Test
    public void savesRenamesAndReadsFiles() throws Exception {
        File dir = Files.createTempDirectory("util").toFile();
        File tmp = new File(dir, "tmp/page.fil");
        File page = new File(dir, "en/page.xml");
        Util.save("old", page);
        Util.save("<page/>", tmp);
        Util.renameTo(tmp, page);
        assertFalse(tmp.exists());
        assertEquals("<page/>", Util.toString(page));
        StringBuffer sBuf = new StringBuffer();
        Util.appendToStr(sBuf, "title", null);
        assertEquals("title=null\n", sBuf.toString());
    }
}
