package com.dorratec.dj.network.bean;

import java.util.Arrays;

/**
 * history/delete 请求体
 */
public class HistoryRequestBean {

    private int uid;
    private int[] ids;
    private int all;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int[] getIds() {
        return ids;
    }

    public void setIds(int[] ids) {
        this.ids = ids;
    }

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    @Override
    public String toString() {
        return "HistoryRequestBean{" +
                "uid=" + uid +
                ", ids=" + Arrays.toString(ids) +
                ", all=" + all +
                '}';
    }
}
