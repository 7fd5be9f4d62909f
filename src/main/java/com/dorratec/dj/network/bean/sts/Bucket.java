/*
 * Holds the bucket name and OSS region endpoint that one Sts entry points at.
 */
package com.dorratec.dj.network.bean.sts;

public class Bucket {

    private String BucketName; //桶名
    private String Endpoint; //OSS地域节点

    public String getBucketName() {
        return BucketName;
    }

    public String getEndpoint() {
        return Endpoint;
    }

    public void setBucketName(String BucketName) {
        this.BucketName = BucketName;
    }

    public void setEndpoint(String Endpoint) {
        this.Endpoint = Endpoint;
    }
}
