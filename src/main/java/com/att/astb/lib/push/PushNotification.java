package com.att.astb.lib.push;
import android.content.Context;
import android.net.Uri;
import com.att.astb.lib.comm.util.handler.PushProcessListener;
import com.att.astb.lib.comm.util.handler.ShapeSecurity;
import java.util.Map;

public interface PushNotification {
	void handlePushMessage(Map<String, String> message, ShapeSecurity shapeSecurity);
	void handlePushPayload(Context context, Map<String, String> payload, PushProcessListener pushProcessListener, ShapeSecurity shapeSecurity);
	void handlePushToken(String pushToken);
	void handleQRPayload(Context context, Uri qrUri, PushProcessListener pushProcessListener, ShapeSecurity shapeSecurity);
	void handleSMSPayload(Context context, Uri smsUri, PushProcessListener pushProcessListener, ShapeSecurity shapeSecurity);
}
