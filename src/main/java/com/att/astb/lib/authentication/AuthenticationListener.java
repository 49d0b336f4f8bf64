package com.att.astb.lib.authentication;
import android.content.Context;
import com.att.astb.lib.comm.util.beans.Token;
import com.att.astb.lib.constants.AuthenticationMethod;

public interface AuthenticationListener {
	void onFailed(Object msg, AuthenticationMethod authenticationMethod);
	void onSuccess(Token tokenObj, Context context);
}
