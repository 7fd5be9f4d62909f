package com.dorratec.dj.network.bean.next;

import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 单曲返回
 */
public class MusicResult {

    private MusicData data;
    private int errcode;
    private String errmsg;
    private String ts;

    public MusicData getData() {
        return data;
    }

    public void setData(MusicData data) {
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
        return "MusicResult{" +
                "data=" + data +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", ts='" + ts + '\'' +
                '}';
    }
}
