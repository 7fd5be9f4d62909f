/*
 * Holds the response to a credentials request. It carries a list of Sts entries with an error
 * code, message and timestamp, plus a result flag and an encrypted payload string, each exposed
 * through getters and setters.
 */
package com.dorratec.dj.network.bean.sts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StsResult {

    /**
     * May be null if the response carried no list.
     */
    private List<Sts> data;
    private int errcode;
    private String errmsg;
    private String ts;

    public List<Sts> getData() {
        return data;
    }

    public void setData(List<Sts> data) {
        this.data = data;
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    private int ecrypt_result;
    /**
     * Maps the JSON key "encrypt_data" onto this field; the other fields are matched by their own
     * names, so renaming one changes which key it reads.
     */
    @SerializedName("encrypt_data")
    private String encryptData;

    public int getEcrypt_result() {
        return ecrypt_result;
    }

    public void setEcrypt_result(int ecrypt_result) {
        this.ecrypt_result = ecrypt_result;
    }

    public String getEncryptData() {
        return encryptData;
    }

    public void setEncryptData(String encryptData) {
        this.encryptData = encryptData;
    }

}
