package com.dorratec.dj.network.bean;

/**
 * 只关心结果码的通用返回
 */
public class CommonResult {

    private int errcode;
    private String errmsg;
    private String ts;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getTs() {
        return ts;
    }

    @Override
    public String toString() {
        return "CommonResult{" +
                "errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", ts='" + ts + '\'' +
                '}';
    }
}
