package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.djHall.play.PlayActivity;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.net.RetrofitService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.music.network.MusicApi;
import app.viewmodel.MusicPlayer;

/** The DJ mixer and the library as a user reaches them: the card's DJ button, then a deck's load button. */
public abstract class DjScreenTest extends AppTest {

    /** Like waitUntil, but the main looper's clock follows real time (delayed messages, debounced clicks). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            SystemClock.sleep(0);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run on (past the 500 ms click debounce). */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** A finger down and up on the view, at a point given as fractions of its size. */
    protected static void tap(View view, float fx, float fy) {
        pause();
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() * fx, y = view.getHeight() * fy;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    protected static void tap(View view) {
        tap(view, 0.5f, 0.5f);
    }

    protected static void click(View view) {
        pause();
        view.performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    protected static <B extends ViewDataBinding> B binding(android.app.Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    protected static List<MusicData> catalogue() throws IOException {
        return RetrofitService.create(MusicApi.class).fetchMusic(1, 30).execute().body().data;
    }

    /** The DJ mixer as the recommended card's DJ button opens it, while the card's stream plays on deck 0. */
    protected static ActivityController<PlayActivity> openMixer() throws IOException {
        List<MusicData> songs = catalogue();
        Bundle card = new Bundle();
        card.putParcelable("music", songs.get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class).putExtra("music", card);
        ActivityController<PlayActivity> play = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        MusicPlayer.getInstance().updateList(songs);
        waitFor("deck 0 playing", () -> MusicPlayer.getInstance().getTracks().get(0).isPlaying());
        return play;
    }

    /** The library as the mixer's load button of the given deck opens it. */
    protected static ActivityController<LibraryActivity> openLibrary(PlayActivity play, View loadButton) {
        tap(loadButton);
        ShadowActivity.IntentForResult next = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(LibraryActivity.class.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(LibraryActivity.class, next.intent).setup();
    }
}
