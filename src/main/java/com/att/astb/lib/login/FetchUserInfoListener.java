package com.att.astb.lib.login;
import com.att.astb.lib.comm.util.beans.userLogonInfo;

public interface FetchUserInfoListener {
	void onSucess(userLogonInfo fetchUserInfoResponse);
}
