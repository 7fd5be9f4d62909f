package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import app.viewmodel.MusicPlayer;

/**
 * S1, and the program's start as the README gives it: MainActivity (the launcher) with the backend stand-in; prints
 * the texts of the first screen, the Recommended tab playing the stream, then of the Mine tab.
 */
public class StartProgramTest extends AppTest {
    private ActivityController<MainActivity> controller;

    @After
    public void closeApp() {
        controller.pause().stop().destroy();
    }

    @Test
    public void launchShowsRecommendedStreamAndMineTabs() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View screen = activity.findViewById(R.id.fl_main_fragment).getRootView();
        waitUntil("the first card of the stream", () -> texts(screen).contains("Late Night Tape"));
        List<String> first = texts(screen);
        System.out.println("First screen (Recommended): " + first);
        assertTrue(first.containsAll(List.of("Recommended", "Mine", "Chill")));
        assertTrue(MusicPlayer.getInstance().getCurrentMusic().isPlaying());

        activity.findViewById(R.id.rb_main_mine).performClick();
        idle();
        List<String> mine = texts(screen);
        System.out.println("Mine tab: " + mine);
        assertTrue(mine.contains(activity.getString(R.string.tip_login)));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rl_sb_player).getVisibility());
    }
}
