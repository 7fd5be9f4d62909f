package com.dorratec.dj.djHall.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.dj.DjScreenTest;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.jni_bridge.DJCoreProxy;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.AudioWaveSeekBar;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.RotateView;

import dj.play.panel.GainLeftFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogVipEnterBinding;
import app.databinding.PlayActivityBinding;
import app.dialog2.VipEnterDialog;
import app.music.manage.MusicManageFragment2;
import app.viewmodel.MusicPlayer;

/** P7: the DJ mixer's controls on the engine stand-in, and loading a track into a deck through the library. */
public class PlayActivityTest extends DjScreenTest {

    private static DJMusic deck(int i) {
        return MusicPlayer.getInstance().getTracks().get(i);
    }

    private static FilterButton filterButton(PlayActivityBinding b, FilterButton.FilterClickListener listener) {
        List<FilterButton> found = new ArrayList<>();
        collect(b.getRoot(), FilterButton.class, found);
        for (FilterButton button : found) {
            if (FilterButton.getClickListener(button) == listener) {
                return button;
            }
        }
        throw new AssertionError("no button for " + listener);
    }

    @Test
    public void loadsAPickedSongIntoTheFreeDeckOnly() throws Exception {
        ActivityController<PlayActivity> play = openMixer();
        PlayActivityBinding b = binding(play.get());
        pauseMixer(b);

        tap(b.breathButtonPrimary);
        assertEquals("当前音轨无法切换歌曲", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(play.get()).getNextStartedActivity());

        ActivityController<LibraryActivity> library = openLibrary(play.get(), b.breathButtonSecondary);
        RecyclerView list = list(library.get(), 2);
        MusicData song = ((MusicManageFragment2.MusicAdapter) list.getAdapter()).getCurrentList().get(0);
        click(row(list, 0));
        waitUntil("the pick", () -> library.get().isFinishing());
        assertEquals(101, shadowOf(library.get()).getResultCode());
        Intent result = shadowOf(library.get()).getResultIntent();
        assertEquals(song.getId(), ((MusicData) result.getParcelableExtra("music")).getId());

        shadowOf(play.get()).receiveResult(library.get().getIntent(), 101, result);
        waitUntil("deck 1 holding the song", () -> deck(1).getMusic() != null && deck(1).getMusic().getId() == song.getId()
                && deck(1).getDecodeState() == DJMusic.DecodeState.DECODE_END);
    }

    @Test
    public void vipDialogComesBackWithTheRebuiltMixer() throws Exception {
        ActivityController<PlayActivity> play = openMixer();
        PlayActivityBinding b = binding(play.get());
        tap(b.filterButtonFirst);
        idle();
        play.recreate();
        idle();
        VipEnterDialog vip = (VipEnterDialog) play.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipEnterDialog).findFirst().get();
        assertEquals(View.VISIBLE, DataBindingUtil.<DialogVipEnterBinding>getBinding(vip.requireView()).vipGroup.getVisibility());
        play.pause().stop().destroy();
    }

    @Test
    public void transportControlsDriveTheirDeck() throws Exception {
        ActivityController<PlayActivity> play = openMixer();
        PlayActivityBinding b = binding(play.get());

        pauseMixer(b);
        tap(b.checkButtonFifth);
        waitUntil("deck 0 playing", () -> deck(0).isPlaying() && CheckButton.isChecked(b.checkButtonFifth));
        tap(b.checkButtonFourth);
        waitUntil("deck 0 paused", () -> !deck(0).isPlaying());

        AudioWaveSeekBar waveA = find(b.getRoot(), AudioWaveSeekBar.class, 0);
        tap(waveA, 0.25f, 0.5f);
        waitUntil("deck 0 at 2 s", () -> deck(0).getPlayPosition() == 2000);
        tap(filterButton(b, b.getPlayData().cueASetListener));
        assertEquals(2000, deck(0).getCuePosition());
        tap(waveA, 0.1f, 0.5f);
        waitUntil("deck 0 at 0.8 s", () -> deck(0).getPlayPosition() == 800);
        tap(filterButton(b, b.getPlayData().cueAPlayListener));
        waitUntil("deck 0 back at the cue", () -> deck(0).getPlayPosition() == 2000);

        AudioWaveSeekBar waveB = find(b.getRoot(), AudioWaveSeekBar.class, 1);
        waitUntil("deck 1 loaded", () -> deck(1).getDecodeState() == DJMusic.DecodeState.DECODE_END);
        tap(waveB, 0.5f, 0.5f);
        waitUntil("deck 1 at 4 s", () -> deck(1).getPlayPosition() == 4000);

        RotateView jog = find(PlayActivity.getLeftMusicFragment(play.get()).requireView(), RotateView.class, 0);
        long t = SystemClock.uptimeMillis();
        int w = jog.getWidth(), h = jog.getHeight();
        jog.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, h * 0.5f, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        jog.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, w * 0.5f, h * 0.9f, 0));
        waitUntil("deck 0 following the jog", () -> deck(0).getPlayPosition() > 2100);
        jog.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, w * 0.5f, h * 0.9f, 0));
        Thread.sleep(120);
        long released = deck(0).getPlayPosition();
        Thread.sleep(200);
        assertEquals("the deck stays where the jog left it", released, deck(0).getPlayPosition());
        assertFalse(deck(0).isPlaying());
    }

    @Test
    public void toneControlsReachTheEngine() throws Exception {
        ActivityController<PlayActivity> play = openMixer();
        PlayActivityBinding b = binding(play.get());
        pauseMixer(b);
        DJCoreProxy engine = DJCoreProxy.getInstance();
        int bpm = deck(0).getMusic().getBpm();

        tap(filterButton(b, b.getPlayData().tempoAUpListener));
        assertEquals(1 + 5f / bpm, engine.getSpeed(0), 1e-5);
        click(b.buttonSecond);
        assertEquals("\u00b11", b.buttonSecond.getText().toString());
        tap(filterButton(b, b.getPlayData().tempoADownListener));
        assertEquals(1 + 4f / bpm, engine.getSpeed(0), 1e-5);
        waitUntil("the tempo shown", () -> "3%".equals(b.textViewFirst.getText().toString()));

        long t = SystemClock.uptimeMillis();
        int w = b.horizontalSlideView.getWidth();
        b.horizontalSlideView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, w * 0.3f, 1, 0));
        idle();
        assertEquals(0.25f, MusicPlayer.getInstance().getSysSetting().getBalancePercent(), 1e-5);
        tap(filterButton(b, b.getPlayData().balanceUpListener));
        assertEquals(0.35f, MusicPlayer.getInstance().getSysSetting().getBalancePercent(), 1e-5);

        tap(b.checkButtonFirst);
        GainLeftFragment eq = PlayActivity.getLeftControlFragment(play.get());
        waitUntil("the EQ panel", () -> eq.isVisible());
        View bass = eq.binding.gainSlideLow;
        tap(bass, 0.5f, 0.8f);
        bass.draw(new Canvas(Bitmap.createBitmap(Math.max(1, bass.getWidth()), Math.max(1, bass.getHeight()), Bitmap.Config.ARGB_8888)));
        assertTrue(engine.getEqBassGain(0) < -5);
        assertEquals(0, engine.getEqBassGain(1), 0);
    }

    @Test
    public void theDeckThatBecomesCurrentTakesNoPick() throws Exception {
        ActivityController<PlayActivity> play = openMixer();
        ActivityController<LibraryActivity> library = openLibrary(play.get(), ((PlayActivityBinding) binding(play.get())).breathButtonSecondary);
        RecyclerView list = list(library.get(), 2);
        waitUntil("the automatic mix into deck 1", () -> Boolean.TRUE.equals(library.get().showTitleLive.getValue()));
        click(row(list, 0));
        assertEquals("当前音轨无法切换歌曲", ShadowToast.getTextOfLatestToast());
        assertFalse(library.get().isFinishing());
    }
}
