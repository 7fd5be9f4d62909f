/*
 * Holds one source-list response: a list of Source items with an error code, error message, total
 * count and timestamp, set and read through plain accessors. toString joins every field into a
 * single line for logging.
 */
package com.dorratec.dj.network.bean.src;

import java.util.List;

/**
 * sourcelist 返回
 */
public class SrcResult {

    /**
     * Left null until setData is called, so callers reading it before then get null.
     */
    private List<Source> data;
    private int errcode;
    private String errmsg;
    private int total;
    private String ts;

    public List<Source> getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getTotal() {
        return total;
    }

    public String getTs() {
        return ts;
    }

    public void setData(List<Source> data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, and the list prints through each Source's own
        // toString; an unset list prints as "null".
        final StringBuilder sb = new StringBuilder("PlayListResult{");
        sb.append("data=").append(data);
        sb.append(", errcode=").append(errcode);
        sb.append(", errmsg='").append(errmsg).append('\'');
        sb.append(", total=").append(total);
        sb.append(", ts='").append(ts).append('\'');
        return sb.append('}').toString();
    }
}
