/*
 * Holds upload parameters as public string fields. The classes here read bucket for every request,
 * and OssUploadRunnable also reads key and url.
 */
package com.velridor.tsyt.utils.oss;

public class OssToken {

    public String accessid;
    public String policy;
    public String signature;
    public String mimeLimit;
    public String expire;
    public String url;
    public String callback;
    public String key;
    public String host;
    public String endpoint;
    public String bucket;
}
