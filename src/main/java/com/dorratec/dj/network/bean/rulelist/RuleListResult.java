package com.dorratec.dj.network.bean.rulelist;

import java.util.List;

/**
 * 规则/分类列表返回
 */
public class RuleListResult {

    private List<RuleData> data;
    private int errcode;
    private String errmsg;
    private String ts;

    public List<RuleData> getData() {
        return data;
    }

    public void setData(List<RuleData> data) {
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
        return "RuleListResult{" +
                "data=" + data +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                ", ts='" + ts + '\'' +
                '}';
    }
}
