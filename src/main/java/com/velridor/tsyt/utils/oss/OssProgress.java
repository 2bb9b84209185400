/*
 * Pairs a multipart upload request with a float completion percentage in a mutable holder. The
 * constructor sets both values, and each setter replaces one of them on its own.
 */
package com.velridor.tsyt.utils.oss;

import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

public class OssProgress {

    private MultipartUploadRequest mRequest;

    /**
     * The value is stored as given, and nothing here clamps it to a range.
     */
    private float currentPercent;

    public OssProgress(MultipartUploadRequest request, float currentPercent) {
        mRequest = request;
        this.currentPercent = currentPercent;
    }

    public MultipartUploadRequest getRequest() {
        return mRequest;
    }

    public void setRequest(MultipartUploadRequest request) {
        mRequest = request;
    }

    public float getCurrentPercent() {
        return currentPercent;
    }

    public void setCurrentPercent(float currentPercent) {
        this.currentPercent = currentPercent;
    }
}
