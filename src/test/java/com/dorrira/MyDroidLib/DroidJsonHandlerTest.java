package com.dorrira.MyDroidLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;
import com.dorrira.MyDroidLib.util.json.DroidJsonHandler;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class DroidJsonHandlerTest {

    @JSONClass
    static class Token {
        @JSONField(name = "access_token") String accessToken;
        @JSONField int expires;
        @JSONField long issued;
        @JSONField boolean refreshable;
        String notSent = "local";
    }

    @Test
    public void roundTripsABeanThroughJsonAndAMap() throws Exception {
        Token token = new Token();
        token.accessToken = "abc";
        token.expires = 3600;
        token.issued = 1700000000000L;
        token.refreshable = true;
        String json = DroidJsonHandler.BuildJsonString(token);
        assertTrue(json, !json.contains("notSent"));

        Token read = new Token();
        DroidJsonHandler.ReadJson(read, new JSONObject(json));
        assertEquals("abc", read.accessToken);
        assertEquals(3600, read.expires);
        assertEquals(1700000000000L, read.issued);
        assertTrue(read.refreshable);

        Map<String, String> form = new HashMap<>();
        form.put("access_token", "xyz");
        form.put("expires", "60");
        form.put("refreshable", "yes");
        Token fromMap = new Token();
        DroidJsonHandler.ReadMap(fromMap, form);
        assertEquals("xyz", fromMap.accessToken);
        assertEquals(60, fromMap.expires);
        assertTrue(fromMap.refreshable);
    }

    @Test
    public void aJsonNullLeavesTheTextNullAndTheOtherFieldsAreRead() throws Exception {
        Token read = new Token();
        DroidJsonHandler.ReadJson(read, new JSONObject("{\"access_token\":null,\"expires\":60}"));
        assertNull(read.accessToken);
        assertEquals(60, read.expires);
    }
}
