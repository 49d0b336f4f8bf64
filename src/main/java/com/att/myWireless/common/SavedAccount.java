package com.att.myWireless.common;

import java.io.Serializable;

/** An account whose sign-in the user chose to keep on the device. */
public class SavedAccount implements Serializable {
    private String loginId;

    public SavedAccount() {
    }

    public SavedAccount(String loginId) {
        this.loginId = loginId;
    }

    public String getLoginId() {
        return loginId;
    }
}
