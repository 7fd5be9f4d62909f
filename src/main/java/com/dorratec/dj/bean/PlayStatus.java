/*
 * Holds the current track id and the track list; the id starts at zero and the list at null, and
 * the getter returns the stored list without copying it.
 */
package com.dorratec.dj.bean;

import java.util.List;

public class PlayStatus {
    private int currentTrackID;

    public int getCurrentTrackID() {
        return currentTrackID;
    }

    private List<DJMusic> djMusics;

    public List<DJMusic> getDjMusics() {
        return djMusics;
    }

    public void setCurrentTrackID(int currentTrackID) {
        this.currentTrackID = currentTrackID;
    }

    public void setDjMusics(List<DJMusic> djMusics) {
        this.djMusics = djMusics;
    }
}
