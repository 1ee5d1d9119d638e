/*
 * Carries the two strings of an upload reply, filled through its setters. Implementing
 * PreventProguard keeps the field names that JSON mapping matches by name.
 */
package com.lorsatra.jushengke.common.model;

/**
 * Reply of a file upload: fileName is the stored name that later requests refer to, fileUrl the
 * address to show the file from. An empty fileName means the upload failed.
 */
public class FileUploadBean implements PreventProguard {
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
