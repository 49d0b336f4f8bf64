/*
 * Holds a user's first name, last name, user id and server. An instance can be built empty and
 * filled through setters, or built with all four values at once.
 */
package com.att.halox.common.beans;

public class HaloEuserInfor {
    private String mFirstName;
    private String mUserId;
    private String mLastName;
    private String mServer;

    /**
     * The arguments come in the order first name, last name, user id, server, which differs from
     * the field order. Because all four are strings, a swapped call still compiles.
     */
    public HaloEuserInfor(String mFirstName, String mLastName, String mUserId, String mServer) {
        this.mFirstName = mFirstName;
        this.mLastName = mLastName;
        this.mUserId = mUserId;
        this.mServer = mServer;
    }
	/**
	 * Leaves all four fields null until their setters are called, and toString then prints each as
	 * null.
	 */
	public HaloEuserInfor() {
		super();
	}
	public String getmFirstName() {
        return mFirstName;
    }
    public String getmLastName() {
        return mLastName;
    }
    public String getmServer() {
        return mServer;
    }
	public String getmUserId() {
		return mUserId;
	}
	public void setmFirstName(String mFirstName) {
        this.mFirstName = mFirstName;
    }
    public void setmLastName(String mLastName) {
        this.mLastName = mLastName;
    }
    public void setmServer(String mServer) {
        this.mServer = mServer;
    }
	public void setmUserId(String mUserId) {
		this.mUserId = mUserId;
	}
	@Override
	public String toString() {
		return "HaloEuserInfor{" +
				"mFirstName=" + mFirstName +
				", mLastName=" + mLastName +
				", mUserId=" + mUserId +
				", mServer=" + mServer +
				'}';
	}
}
