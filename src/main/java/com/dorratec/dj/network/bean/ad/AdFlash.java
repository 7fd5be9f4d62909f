/*
 * Holds one flash ad entry as plain fields: an int id, a cover image URL, a title, start and end
 * times kept as strings, and two ints for play time and play rate, each read and written through a
 * getter and setter that do no validation.
 */
package com.dorratec.dj.network.bean.ad;

public class AdFlash {

    private int id;
    private String cover_url;
    private String title;
    /**
     * Times stay as raw strings; nothing here parses them or checks that start comes before end.
     */
    private String start_time;
    private String end_time;
    private int play_time;
    private int play_rate;

    public String getCover_url() {
        return cover_url;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public int getPlay_rate() {
        return play_rate;
    }

    public int getPlay_time() {
        return play_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlay_rate(int play_rate) {
        this.play_rate = play_rate;
    }

    public void setPlay_time(int play_time) {
        this.play_time = play_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
