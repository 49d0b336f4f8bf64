package com.ixnotec.chat.upload;

/**
 * The file transfer server's answer to an upload: the stored file name and the status.
 */
public class FileUploadResponse {

    private String fileName;
    private String responseStatus;

    public interface FileUploadResponseListener {
        void response(FileUploadResponse response, String rawResponse);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(String responseStatus) {
        this.responseStatus = responseStatus;
    }
}
