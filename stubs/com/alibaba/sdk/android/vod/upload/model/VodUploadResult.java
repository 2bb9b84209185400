// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod, not served): the result of a finished upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
}
