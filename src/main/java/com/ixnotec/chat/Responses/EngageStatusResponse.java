package com.ixnotec.chat.Responses;

public class EngageStatusResponse extends Response {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
