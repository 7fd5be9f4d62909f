package com.dorratec.dj.network.bean;

import java.util.Arrays;

/**
 * ai/recommend 请求体
 */
public class RecommendRequestBean {

    private int uid;
    private int[] ids;
    private int page_num;
    private int page_size;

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

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    @Override
    public String toString() {
        return "RecommendRequestBean{" +
                "uid=" + uid +
                ", ids=" + Arrays.toString(ids) +
                ", page_num=" + page_num +
                ", page_size=" + page_size +
                '}';
    }
}
