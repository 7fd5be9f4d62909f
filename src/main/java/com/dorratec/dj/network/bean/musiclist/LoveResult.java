/*
 * Wraps one response as an int error code, an error message, a LoveData payload and a ts string,
 * each with a plain getter and setter.
 */
package com.dorratec.dj.network.bean.musiclist;

public class LoveResult {

    private int errcode;
    private String errmsg;
    private LoveData data;
    private String ts;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    /**
     * The accessor names say LoveData while the field is named data, so anything that maps by
     * field name sees data.
     */
    public LoveData getLoveData() {
        return data;
    }

    public String getTs() {
        return ts;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setLoveData(LoveData data) {
        this.data = data;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        // A null payload prints as data=null.
        return "LoveResult{" +
                "data=" + data +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", ts='" + ts + '\'' +
                '}';
    }
}
