package com.att.astb.lib.comm.util.beans;

/**
 * Step-up (second factor) state of a sign-in.
 */
public class StepUpBean {
    private String stateUserId;
    private String stateToken;
    private String opType;
    private String trID;

    public String getStateUserId() {
        return stateUserId;
    }

    public String getStateToken() {
        return stateToken;
    }

    public String getOpType() {
        return opType;
    }

    public String getTrID() {
        return trID;
    }

    public void setStateUserId(String stateUserId) {
        this.stateUserId = stateUserId;
    }

    public void setStateToken(String stateToken) {
        this.stateToken = stateToken;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setTrID(String trID) {
        this.trID = trID;
    }
}
