/*
 * Listens for incoming SMS and acts only when mobile registration is enabled and the login screen
 * is in the foreground. It joins all message parts into one text and looks for a validation-code
 * message. If it finds one, it starts LoginActivity with the broadcast's own extras bundle, after
 * adding SMS_TYPE "ORC" and the extracted code as SMS_VALUE.
 */
package com.att.myWireless;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import com.att.myWireless.activities.LoginActivity;
import com.att.myWireless.common.AppUpgradeHandler;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public class MobileRegSmsReceiver extends BroadcastReceiver {

    @Override
	@SuppressLint("DefaultLocale")
    public void onReceive(Context context, Intent intent) {
		boolean isMobileReg = new AppUpgradeHandler(context).isMobileRegEnabled();
		boolean isLoginScreenOpened = LoginActivity.isForeground;
        // Both checks run on every broadcast, so an SMS that arrives while the login screen is
        // hidden is dropped.
        if (isMobileReg && isLoginScreenOpened) {
			Bundle bundle = intent.getExtras();
			Intent loginIntent = new Intent(context, LoginActivity.class);
			loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (bundle != null) {
				Object[] pdus = (Object[]) bundle.get("pdus");
				SmsMessage[] msgs = new SmsMessage[pdus.length];
				String smsText = "";
				for (int i = 0; i < msgs.length; i++) {
					msgs[i] = SmsMessage
							.createFromPdu((byte[]) pdus[i]);
					// A long SMS arrives as several PDUs, so the bodies are joined in order before
					// matching.
					smsText = smsText + msgs[i].getMessageBody().toString();
				}
				String orcValue = null;
				// The greedy prefix leaves group 1 as the last eight-digit run it can reach: "code
				// 12345678 sent 87654321" gives 87654321. '.' does not cross line breaks, so only
				// the first line is searched.
				Matcher matcher = Pattern.compile("^.+(\\d{8}+)+").matcher(smsText);
				if (!TextUtils.isEmpty(smsText)) {
					if (smsText.toLowerCase().contains(
							"enter the following validation code")
							|| smsText.toLowerCase().contains(
									"com.att.myatt://mg/orc/")) {
						// If there is no match, the login screen still starts, with SMS_VALUE
						// null.
						if (matcher.find()) {
							orcValue = matcher.group(1);
						}
						bundle.putString("SMS_TYPE", "ORC");
						bundle.putString("SMS_VALUE", orcValue);
						loginIntent.putExtras(bundle);
						context.startActivity(loginIntent);
					}
				}
			}
		}

	}
}
