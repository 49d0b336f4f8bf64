package com.ixnotec.chat.Responses;

public class AgentStatusResponse extends Response {

    private String status;
    private boolean availability;
    private boolean inHOP;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isAvailability() {
        return availability;
    }

    public void setAvailability(boolean availability) {
        this.availability = availability;
    }

    public boolean isInHOP() {
        return inHOP;
    }

    public void setInHOP(boolean inHOP) {
        this.inHOP = inHOP;
    }
}
