package com.att.myWireless.util;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.att.myWireless.model.MessageStatus;

import org.junit.Test;

public class CMSClassLoaderTest {

    @Test
    public void keepsOneInstancePerClassUntilCleared() {
        CMSClassLoader.setUpLoader();
        MessageStatus first = CMSClassLoader.getCMSClass(MessageStatus.class);
        assertSame(first, CMSClassLoader.getCMSClass(MessageStatus.class));
        CMSClassLoader.clear();
        assertNotSame(first, CMSClassLoader.getCMSClass(MessageStatus.class));
    }
}
