package com.att.astb.lib.comm.util.beans;

/**
 * Result of a token migration.
 */
public class MigrationResponse {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
