/*
 * Holds a temporary access key id, key secret, security token and expiration as strings, each
 * starting empty rather than null; toString prints all four values.
 */
package com.dorratec.dj.bean;

import com.dorratec.net.BaseEntity;

public class AliyunEntity extends BaseEntity {
    public String AccessKeySecret = "";
    public String AccessKeyId = "";
    public String Expiration = "";
    public String SecurityToken = "";

    @Override
    public String toString() {
        return "AliyunEntity{" +
                "AccessKeySecret='" + AccessKeySecret + '\'' +
                ", AccessKeyId='" + AccessKeyId + '\'' +
                ", Expiration='" + Expiration + '\'' +
                ", SecurityToken='" + SecurityToken + '\'' +
                '}';
    }
}
