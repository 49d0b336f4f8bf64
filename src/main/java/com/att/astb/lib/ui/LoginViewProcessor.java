package com.att.astb.lib.ui;
import android.os.Bundle;
import android.view.View;
import com.att.astb.lib.comm.util.handler.AttLoginListener;
import com.att.astb.lib.comm.util.handler.ForgetCallback;
import com.att.astb.lib.comm.util.handler.RegistrationListener;

public interface LoginViewProcessor {
	void setForgetListener(ForgetCallback forgetCallback);
	void setAttLoginListner(AttLoginListener attLoginListener);
	void setRegistrationListener(RegistrationListener listener);
	void setDisplayMessage();
	void onRestoreSomeState(Bundle savedInstanceState);
	void onSaveSomeState(Bundle outState);
	View getLoadingView();
	View getLoginButton();
	View getLoginView();
	void clearFields(Boolean retainText);
	void userIdPrePopulate(String userId);
	void releaseView();
	void hideLoginScreenBackKey(Boolean isLTSuccess);
}
