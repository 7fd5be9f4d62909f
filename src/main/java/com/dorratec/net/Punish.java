package com.dorratec.net;

import java.io.Serializable;

/**
 * 账号处罚信息（封禁/禁用），随 errcode 10184/10185 的响应下发
 * punish: "1" 封禁, "2" 禁用; forever: "1" 永久
 */
public class Punish implements Serializable {

    private String id;
    private String punish;
    private String forever;
    private String punish_endtime;
    /** 触发处罚的接口路径，由 ApiCallback 填入 */
    private String path;

    public String getId() {
        return id;
    }

    public String getPunish() {
        return punish;
    }

    public String getForever() {
        return forever;
    }

    public String getPunish_endtime() {
        return punish_endtime;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "Punish{" +
                "id='" + id + '\'' +
                ", punish='" + punish + '\'' +
                ", forever='" + forever + '\'' +
                ", punish_endtime='" + punish_endtime + '\'' +
                ", path='" + path + '\'' +
                '}';
    }
}
