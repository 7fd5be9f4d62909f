package com.dorratec.dj.network.bean.musiclist;

import java.util.List;

/**
 * 歌曲列表返回
 */
public class MusicsResult {

    private List<MusicData> data;
    private int errcode;
    private String errmsg;
    private String ts;
    private int total;

    public List<MusicData> getData() {
        return data;
    }

    public void setData(List<MusicData> data) {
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "MusicsResult{" +
                "data=" + data +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", ts='" + ts + '\'' +
                ", total=" + total +
                '}';
    }
}
