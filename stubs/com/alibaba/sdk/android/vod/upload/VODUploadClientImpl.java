// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod, not served): the upload client. No video-on-demand
// service exists here, so start() reports every queued file as failed.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> mFiles = new ArrayList<>();
    private ResumableVODUploadCallback mCallback;
    private long mPartSize;

    public VODUploadClientImpl(Context context) {
    }

    public void init(ResumableVODUploadCallback callback) {
        mCallback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        UploadFileInfo info = new UploadFileInfo();
        info.setFilePath(filePath);
        info.setVodInfo(vodInfo);
        mFiles.add(info);
    }

    public void setPartSize(long partSize) {
        mPartSize = partSize;
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
    }

    /**
     * Unlike the SDK client, which uploads each queued file, start() here uploads nothing and
     * reports every queued file to onUploadFailed with code NoService.
     */
    public void start() {
        if (mCallback == null) {
            return;
        }
        for (UploadFileInfo info : new ArrayList<>(mFiles)) {
            mCallback.onUploadFailed(info, "NoService", "没有可用的视频点播服务");
        }
    }

    public void stop() {
    }

    public void clearFiles() {
        mFiles.clear();
    }
}
