package com.dorratec.dj.network.bean;

import com.dorratec.dj.network.bean.ad.AdFlash;

/**
 * ad/flash 返回
 */
public class AdFlashResult {

    private AdFlash data;
    private int errcode;
    private String errmsg;
    private String ts;

    public AdFlash getData() {
        return data;
    }

    public void setData(AdFlash data) {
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

    @Override
    public String toString() {
        return "AdFlashResult{" +
                "data=" + data +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", ts='" + ts + '\'' +
                '}';
    }
}
