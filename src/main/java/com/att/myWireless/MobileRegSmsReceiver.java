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
        // Only acts while mobile registration is enabled and the login screen is in the
        // foreground. Otherwise the SMS is left alone.
        if (isMobileReg && isLoginScreenOpened) {
			Bundle bundle = intent.getExtras();
			Intent i = new Intent(context, LoginActivity.class);
			// 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
			// from a receiver's context.
			i.addFlags(268435456);
			if (bundle != null) {
				Object[] pdus = (Object[]) bundle.get("pdus");
				SmsMessage[] msgs = new SmsMessage[pdus.length];
				String str = "";
				// A long SMS arrives as several PDUs, and their bodies are joined in order into
				// one string.
				for (int i2 = 0; i2 < msgs.length; i2++) {
					msgs[i2] = SmsMessage
							.createFromPdu((byte[]) pdus[i2]);
					str = str + msgs[i2].getMessageBody().toString();
				}
				String orcValue = null;
				// Group 1 is the last eight digits of the last digit run that has text before it.
				// For example, "code 123456789" gives "23456789".
				Matcher matcher = Pattern.compile("^.+(\\d{8}+)+").matcher(str);
				if (!TextUtils.isEmpty(str)) {
					if (str.toLowerCase().contains(
							"enter the following validation code")
							|| str.toLowerCase().contains(
									"com.att.myatt://mg/orc/")) {
						if (matcher.find()) {
							orcValue = matcher.group(1);
						}
						// The activity is started even when no code matched; SMS_VALUE is then
						// null.
						bundle.putString("SMS_TYPE", "ORC");
						bundle.putString("SMS_VALUE", orcValue);
						i.putExtras(bundle);
						context.startActivity(i);
					}
				}
			}
		}

	}
}
