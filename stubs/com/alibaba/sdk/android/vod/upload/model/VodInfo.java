// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod, not served): the video's metadata.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String userData;
    private String fileSize;
    private String fileName;
    private Boolean isProcess;

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIsProcess(Boolean isProcess) {
        this.isProcess = isProcess;
    }
}
