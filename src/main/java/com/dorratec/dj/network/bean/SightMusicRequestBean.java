package com.dorratec.dj.network.bean;

/**
 * templet/series 请求体
 */
public class SightMusicRequestBean {

    private int uid;
    private int hlevel;
    private int templetid;
    private int srcid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getHlevel() {
        return hlevel;
    }

    public void setHlevel(int hlevel) {
        this.hlevel = hlevel;
    }

    public int getTempletid() {
        return templetid;
    }

    public void setTempletid(int templetid) {
        this.templetid = templetid;
    }

    public int getSrcid() {
        return srcid;
    }

    public void setSrcid(int srcid) {
        this.srcid = srcid;
    }

    @Override
    public String toString() {
        return "SightMusicRequestBean{" +
                "uid=" + uid +
                ", hlevel=" + hlevel +
                ", templetid=" + templetid +
                ", srcid=" + srcid +
                '}';
    }
}
