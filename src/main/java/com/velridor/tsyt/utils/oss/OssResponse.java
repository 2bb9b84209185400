/*
 * Pairs a multipart upload request with a result URL string in a mutable holder. The constructor
 * sets both values, and each setter replaces one of them.
 */
package com.velridor.tsyt.utils.oss;

import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;

public class OssResponse {

    private MultipartUploadRequest mRequest;

    /**
     * The URL is kept exactly as passed in, with no format check.
     */
    private String url;

    public OssResponse(MultipartUploadRequest request, String url) {
        mRequest = request;
        this.url = url;
    }

    public MultipartUploadRequest getRequest() {
        return mRequest;
    }

    public void setRequest(MultipartUploadRequest request) {
        mRequest = request;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
