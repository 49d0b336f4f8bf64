package com.dranenor.speedtest.sdk.model;

/**
 * The outcome of one stored result in a batch upload.
 */
public final class BatchUploadItemResult {
    final String guid;
    final boolean uploaded;

    public BatchUploadItemResult(String guid, boolean uploaded) {
        this.guid = guid;
        this.uploaded = uploaded;
    }

    public String getGuid() { return guid; }
    public boolean getUploaded() { return uploaded; }
}
