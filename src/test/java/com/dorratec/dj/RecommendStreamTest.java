package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorratec.dj.bean.DJMusic;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.viewmodel.MusicPlayer;

/** P1-P6: the recommended stream played from MainActivity against the backend and the engine stand-ins. */
public class RecommendStreamTest extends AppTest {

    private MainActivity start() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the first track plays", () -> {
            DJMusic current = MusicPlayer.getInstance().getCurrentMusic();
            return current.isPlaying() && current.getMusic() != null;
        });
        return activity;
    }

    @Test
    public void streamPlaysFirstTrack() {
        MainActivity activity = start();
        DJMusic current = MusicPlayer.getInstance().getCurrentMusic();
        assertEquals("Late Night Tape", current.getMusic().getTitle());
        waitUntil("progress", () -> activity.playProgress.getValue() != null && activity.playProgress.getValue() > 0);
    }
}
