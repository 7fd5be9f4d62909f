package com.dorratec.dj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.notification.NotificationClickReceiver;
import com.dorratec.dj.views.ActivityTitleBar;
import com.dorratec.dj.views.HotSlideView;
import com.dorratec.dj.views.LrcView;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.data.local.AppSettings;
import app.dialog2.GotoLoginDialog;
import app.dialog2.SightSelectDialog;
import app.library.RecommendMusicAdapter;
import app.notification.media.MediaActions;
import app.viewmodel.MusicPlayer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** P1-P6: the recommended stream played from MainActivity against the backend and the engine stand-ins. */
public class RecommendStreamTest extends AppTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitUntil("the first track plays", () -> playing("Late Night Tape"));
    }

    /** The user leaves the app: the player stops and lets its engine go. */
    @After
    public void closeApp() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Lets the app run for a while of real time. */
    private static void pause(String what, long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(what, () -> System.currentTimeMillis() > end);
    }

    private static DJMusic current() {
        return MusicPlayer.getInstance().getCurrentMusic();
    }

    /** The engine deck of the current track plays the given title. */
    private static boolean playing(String title) {
        DJMusic current = current();
        return current.isPlaying() && current.getMusic() != null && title.equals(current.getMusic().getTitle());
    }

    private RecyclerView cards() {
        return activity.findViewById(R.id.rv_list);
    }

    /** The card on screen (one card fills the list). */
    private View card() {
        return cards().getChildAt(0);
    }

    private long position() {
        return current().getPlayPosition();
    }

    @Test
    public void streamPlaysFirstTrackAndShowsItsLyrics() {
        start();
        assertTrue(texts(card()).contains("Late Night Tape"));
        waitUntil("the seek bar follows the play position", () -> seekBar().getProgress() > 0);
        assertEquals(8000, seekBar().getMax());

        card().findViewById(R.id.rl_lyric).performClick();
        idle();
        ViewPager pager = activity.findViewById(R.id.vp_main_recommend);
        assertEquals(1, pager.getCurrentItem());
        LrcView lyrics = find(pager.getChildAt(1), LrcView.class);
        waitUntil("the lyrics page shows the track's LRC", () -> drawn(lyrics).contains("Feel the beat in 11A"));
    }

    @Test
    public void swipesThenMixesIntoTheNextTrack() {
        start();
        waitUntil("the next track ready", () -> MusicPlayer.getInstance().getOtherMusic().getMusic() != null);
        swipe(cards(), +1);
        waitUntil("the swipe to the next track", () -> playing("Block Party") && texts(card()).contains("Block Party"));

        waitUntil("the automatic mix into the track after", () -> playing("Golden Hour"));
        waitUntil("the card list follows the mix", () -> texts(card()).contains("Golden Hour"));
        waitUntil("the outgoing deck stops and takes the next track", () -> {
            DJMusic other = MusicPlayer.getInstance().getOtherMusic();
            return !other.isPlaying() && "Sunrise Groove".equals(other.getMusic().getTitle());
        });

        card().performClick();
        waitUntil("pause", () -> !current().isPlaying());
        swipe(cards(), -1);
        waitUntil("the swipe back", () -> playing("Block Party") && texts(card()).contains("Block Party"));
    }

    @Test
    public void pausesResumesAndSeeks() {
        start();
        card().performClick();
        waitUntil("pause", () -> !current().isPlaying());
        long paused = position();
        assertEquals(View.VISIBLE, card().findViewById(R.id.iv_card_play).getVisibility());
        card().performClick();
        waitUntil("resume", () -> current().isPlaying() && position() > paused);

        activity.findViewById(R.id.rl_sb_player).performClick();
        SeekBar bar = seekBar();
        activity.seekListener.onStartTrackingTouch(bar);
        bar.setProgress(500);
        activity.seekListener.onStopTrackingTouch(bar);
        waitUntil("the seek bar jump", () -> position() >= 500 && position() < 1500);

        card().performClick();
        waitUntil("pause", () -> !current().isPlaying());
        ViewPager pager = activity.findViewById(R.id.vp_main_recommend);
        LrcView lyrics = find(pager.getChildAt(1), LrcView.class);
        waitUntil("lyrics loaded", () -> drawn(lyrics).contains("Feel the beat in 11A"));
        drag(lyrics, -2 * 36);
        waitUntil("the lyrics drag to the 00:04 line", () -> position() >= 4000 && current().isPlaying());
    }

    @Test
    public void lovesAndUnlovesTheCurrentTrack() throws Exception {
        int uid = login().getId();
        start();
        int before = loveCount();
        card().findViewById(R.id.lav_love).performClick();
        waitUntil("the love", () -> lovedOnBackend(uid, 6) && loveCount() == before + 1
                && card().findViewById(R.id.lav_unlove).getVisibility() == View.VISIBLE);
        card().findViewById(R.id.lav_unlove).performClick();
        waitUntil("the unlove", () -> !lovedOnBackend(uid, 6) && loveCount() == before
                && card().findViewById(R.id.lav_love).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loveWhenLoggedOutOffersTheLogin() {
        start();
        card().findViewById(R.id.lav_love).performClick();
        waitUntil("the login offer", () -> fragment(activity.getSupportFragmentManager(), GotoLoginDialog.class) != null);
    }

    @Test
    public void filtersReloadTheStream() {
        start();
        card().findViewById(R.id.iv_card_hot).performClick();
        idle();
        HotSlideView heat = find(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), HotSlideView.class);
        float level2 = heat.getHeight() / 7f * 5.2f;
        long t = SystemClock.uptimeMillis();
        heat.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        heat.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, level2, 0));
        heat.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, level2, 0));
        waitUntil("the tracks of heat 2 and up", () -> playing("Block Party") && cards().getAdapter().getItemCount() == 7);
        pause("the other deck loaded", 1500);
        assertEquals("the next card's track waits on the other deck",
                ((RecommendMusicAdapter) cards().getAdapter()).getCurrentList().get(1).getTitle(),
                MusicPlayer.getInstance().getOtherMusic().getMusic().getTitle());

        find(activity.findViewById(R.id.fl_main_fragment), ActivityTitleBar.class).binding.backButton.performClick();
        idle();
        SightSelectDialog sights = fragment(activity.getSupportFragmentManager(), SightSelectDialog.class);
        RecyclerView templates = sights.getDialog().findViewById(R.id.rv_temple_list);
        waitUntil("the scene templates", () -> templates.getChildCount() > 2);
        assertEquals("Peak Time", ((TextView) templates.getChildAt(1).findViewById(R.id.tv_temple_name)).getText().toString());
        templates.getChildAt(0).findViewById(R.id.rrc_temple).performClick();
        assertNotEquals("the first template, shown selected, is saved", 0, AppSettings.getInstance().getSightTempleList());
        pause("the click guard's interval", 600);
        templates.getChildAt(1).findViewById(R.id.rrc_temple).performClick();
        sights.dismiss();
        waitUntil("the Peak Time set", () -> playing("Neon Pulse") && cards().getAdapter().getItemCount() == 4);

        activity.findViewById(R.id.rl_source).performClick();
        idle();
        ListView sources = find(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        assertEquals("ZY Originals", texts(sources.getChildAt(1)).get(0));
        sources.performItemClick(sources.getChildAt(1), 1, 1);
        waitUntil("no Peak Time track from ZY Originals", () -> cards().getAdapter().getItemCount() == 0
                && texts(activity.findViewById(R.id.fl_main_fragment)).contains(activity.getString(R.string.tip_no_song_go_other)));
    }

    @Test
    public void notificationControlsThePlayer() throws Exception {
        int uid = login().getId();
        start();
        broadcast(MediaActions.ACTION_PREV);
        assertEquals("已经是第一首了！", ShadowToast.getTextOfLatestToast());
        waitUntil("the next track ready", () -> MusicPlayer.getInstance().getOtherMusic().getMusic() != null);
        broadcast(MediaActions.ACTION_NEXT);
        waitUntil("next, and the one after ready", () -> playing("Block Party") && texts(card()).contains("Block Party")
                && MusicPlayer.getInstance().getOtherMusic().getMusic().getTitle().equals("Golden Hour"));
        broadcast(MediaActions.ACTION_PREV);
        waitUntil("previous", () -> playing("Late Night Tape") && texts(card()).contains("Late Night Tape"));
        broadcast(MediaActions.ACTION_PLAY);
        waitUntil("pause", () -> !current().isPlaying());
        broadcast(MediaActions.ACTION_PLAY);
        waitUntil("play", () -> current().isPlaying());
        broadcast(MediaActions.ACTION_LOVE);
        waitUntil("love", () -> lovedOnBackend(uid, 6));
        broadcast(MediaActions.ACTION_CLOSE);

        activity.sendBroadcast(new Intent(activity, NotificationClickReceiver.class));
        idle();
        Intent back = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
    }

    private void broadcast(String action) {
        activity.sendBroadcast(new Intent(action));
        idle();
    }

    private int loveCount() {
        return Integer.parseInt(((TextView) card().findViewById(R.id.tv_love_count)).getText().toString());
    }

    private static boolean lovedOnBackend(int uid, int mid) {
        Request request = new Request.Builder().url(BACKEND + "singles/love?uid=" + uid + "&mid=" + mid).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("love").getAsInt() == 1;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = fragment(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    private SeekBar seekBar() {
        return find(activity.findViewById(R.id.rl_sb_player), SeekBar.class);
    }

    // ---------------------------------------------------------------- gestures and screen reading

    /** A finger drag on a view: down, moves, up (dy < 0 is up). */
    private static void drag(View view, int dy) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A fling over the card list to the next (+1) or previous (-1) card. */
    private static void swipe(RecyclerView list, int direction) {
        drag(list, -direction * list.getHeight() / 3);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text a view draws. */
    private static String drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            text.append(shadowOf(canvas).getDrawnTextEvent(i).text).append('\n');
        }
        return text.toString();
    }
}
