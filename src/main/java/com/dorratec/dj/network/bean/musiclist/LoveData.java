package com.dorratec.dj.network.bean.musiclist;

/**
 * 是否喜欢：love == 1 为喜欢
 */
public class LoveData {

    private int love;

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    @Override
    public String toString() {
        return "LoveData{" +
                "love=" + love +
                '}';
    }
}
