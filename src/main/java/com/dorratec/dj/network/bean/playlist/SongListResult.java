package com.dorratec.dj.network.bean.playlist;

import java.util.List;

/**
 * playlist/retrieve 返回
 */
public class SongListResult {

    private List<SongListData> data;
    private int errcode;
    private String errmsg;
    private String ts;
    private int total;

    public List<SongListData> getData() {
        return data;
    }

    public void setData(List<SongListData> data) {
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
        return "SongListResult{" +
                "data=" + data +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", ts='" + ts + '\'' +
                ", total=" + total +
                '}';
    }
}
