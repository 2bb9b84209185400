// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod, not served): one file in the upload list.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private String filePath;
    private String endpoint;
    private String object;
    private VodInfo vodInfo;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getObject() {
        return object;
    }

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }
}
