package com.att.astb.lib.push;

/**
 * The SDK's one entry for push, QR and SMS input: client apps hand their payloads and push token
 * to its handler.
 */
public class PushNotificationUtil {
    private static final PushNotificationUtil instance = new PushNotificationUtil();
    private final PushNotification pushHandler = new PushNotificationHandler();

    private PushNotificationUtil() {
    }

    public static PushNotificationUtil getInstance() {
        return instance;
    }

    public PushNotification getPushHandler() {
        return pushHandler;
    }
}
