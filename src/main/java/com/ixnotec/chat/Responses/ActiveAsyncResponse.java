package com.ixnotec.chat.Responses;

public class ActiveAsyncResponse extends Response {

    private boolean asyncActive;

    public boolean isAsyncActive() {
        return asyncActive;
    }

    public void setAsyncActive(boolean asyncActive) {
        this.asyncActive = asyncActive;
    }
}
