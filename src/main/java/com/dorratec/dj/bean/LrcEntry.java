package com.dorratec.dj.bean;

/**
 * 一行歌词：时间（毫秒）、文本、第二语言文本（可为空）
 */
public class LrcEntry implements Comparable<LrcEntry> {
    private final long time;
    private final String text;
    private String secondText;

    public LrcEntry(long time, String text) {
        this.time = time;
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public String getSecondText() {
        return secondText;
    }

    public void setSecondText(String secondText) {
        this.secondText = secondText;
    }

    @Override
    public int compareTo(LrcEntry entry) {
        return Long.compare(time, entry.time);
    }
}
