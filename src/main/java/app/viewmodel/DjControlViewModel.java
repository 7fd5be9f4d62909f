/*
 * Binds the two-deck DJ screen to the shared MusicPlayer. Each public listener field is a
 * ready-made callback that views attach to, and each one either forwards straight to the engine or
 * first updates per-deck state kept here. Deck A is index 0 and deck B is index 1, both in
 * getTracks() and in the engine calls. The per-deck LiveData fields are created lazily by their
 * getters with defaults, and the listeners reach them only through those getters, so no setup
 * order is needed. A tempo button press turns the deck's beat step and the track's BPM into a
 * speed change, clamps it, and sends it to the engine.
 */
package app.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.views.AudioWaveSeekBar;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.HorizontalSlideView;
import com.dorratec.dj.views.RotateView;
import com.dorratec.dj.views.ScrollWaveView;
import com.dorratec.dj.views.VerticalSlideView;

import java.util.ArrayList;

/**
 * DJ 控制面板 ViewModel - 把界面控件的事件转发给 MusicPlayer，并保存两条音轨的速度与按钮状态
 */
public class DjControlViewModel extends ViewModel {
    /** MusicPlayer 单例引用 */
    public MusicPlayer engine = MusicPlayer.getInstance();
    
    /** 左侧音轨的播放速度倍率 - 调节范围 0.75 - 1.25 */
    private float tempoA = 1.0f;
    
    /** 左侧开关状态 - 初始为 false */
    private MutableLiveData<Boolean> loopEnabledA;
    
    /** 左侧速度调节步长 - 点击后在 1-5 之间循环，初始为 5 */
    private MutableLiveData<Integer> loopBeatsA;
    
    /** 右侧音轨的播放速度倍率 - 调节范围 0.75 - 1.25 */
    private float tempoB = 1.0f;
    
    /** 右侧开关状态 - 初始为 false */
    private MutableLiveData<Boolean> loopEnabledB;
    
    /** 右侧速度调节步长 - 点击后在 1-5 之间循环，初始为 5 */
    private MutableLiveData<Integer> loopBeatsB;
    
    /** 左侧音轨的播放按钮状态 */
    private MutableLiveData<Boolean> playingA;
    
    /** 右侧音轨的播放按钮状态 */
    private MutableLiveData<Boolean> playingB;
    
    // ========== 平衡调整器监听器 ========== //
    
    /**
     * 平衡向左调整 0.1
     */
    public FilterButton.FilterClickListener balanceDownListener = this::balanceLeft;  // 平衡调整-降
    
    /**
     * 平衡向右调整 0.1
     */
    public FilterButton.FilterClickListener balanceUpListener = this::balanceRight;  // 平衡调整-升
    
    /**
     * 平衡滑块监听器 - 保存百分比，并以 1 - 百分比 设置平衡
     */
    public HorizontalSlideView.OnBalancePercentListener balanceSlideListener = this::applyBalance;  // 平衡百分比调整
    
    // ========== 进度与速度监听器 ========== //
    
    /**
     * 波形进度条拖动监听器 - 跳转到指定音轨的百分比位置
     */
    public AudioWaveSeekBar.OnSeekListener crossfaderListener = new AudioWaveSeekBar.OnSeekListener() {
        @Override
        public void onSeek(float percent, int id) {
            // Passes the dragged fraction and the view's deck id straight to the engine; no tempo
            // or cue state here is touched.
            engine.seek2(percent, id);
        }
    };
    
    /**
     * 垂直滑块监听器 - 设置指定音轨的播放速度
     */
    public VerticalSlideView.BpmChangeListener volumeSlideListener = new VerticalSlideView.BpmChangeListener() {
        @Override
        public void onBpmChanged(float percent, int id) {
            // The slider value goes to the engine unchanged and tempoA/tempoB are not updated by
            // it, so the next tempo button press starts from their stored value, not from the
            // slider's.
            engine.setSpeed(percent, id);
        }
    };
    
    /**
     * 波形拖动监听器 - 拖动时进入拖拽状态，停止时退出
     */
    public ScrollWaveView.WaveViewStatusListener waveScrollListener = new ScrollWaveView.WaveViewStatusListener() {
        @Override
        public void onDisplayModeChanged(int id) {
            // This callback releases the deck from drag state, and onFling below puts it into drag
            // state; the same pairing is used for the turntable.
            engine.exitDragState(id);
        }

        @Override
        public void onFling(float angle, int id, int touchX) {
            engine.enterDragState(id, angle, touchX);
        }

        // Zoom changes are ignored; the engine is not told about them.
        @Override
        public void onZoomChanged(double progress, int id) {
        }
    };
    
    /**
     * 转盘旋转监听器 - 旋转时进入拖拽状态，停止时退出
     */
    public RotateView.RotateStatusListener rotateListener = new RotateView.RotateStatusListener() {
        @Override
        public void onSpinStop(int id) {
            // Same drag contract as the wave view: a stop releases the deck, and each move
            // re-enters drag with the latest angle and touch x.
            engine.exitDragState(id);
        }

        @Override
        public void onSpinMove(float angle, int id, int touchX) {
            engine.enterDragState(id, angle, touchX);
        }
    };
    
    public View.OnClickListener playAClickListener = this::togglePlayA; //左侧播放/停止
    public View.OnClickListener playBClickListener = this::togglePlayB; //右侧播放/停止

    public DebouncedClickListener loopAClickListener = new DebouncedClickListener() {
        @Override
        public void onViewClick(View v) {
            // The getter seeds the value with 5, so it is null only if something set null on it;
            // the click is then ignored.
            if (getLoopBeatsALive().getValue() == null)
                return;
            // Cycles the step 1, 2, 3, 4, 5, then back to 1: e.g. 3 becomes 4 and 5 wraps to 1.
            if (getLoopBeatsALive().getValue() < 5) {
                getLoopBeatsALive().setValue(getLoopBeatsALive().getValue() + 1);
            } else {
                getLoopBeatsALive().setValue(1);
            }
        }
    }; //左侧步长 1-5 循环
    public DebouncedClickListener loopBClickListener = new DebouncedClickListener() {
        @Override
        public void onViewClick(View v) {
            // Mirror of the deck A cycle, applied to deck B's step.
            if (getLoopBeatsBLive().getValue() == null)
                return;
            if (getLoopBeatsBLive().getValue() < 5) {
                getLoopBeatsBLive().setValue(getLoopBeatsBLive().getValue() + 1);
            } else {
                getLoopBeatsBLive().setValue(1);
            }
        }
    }; //右侧步长 1-5 循环
    public FilterButton.FilterClickListener tempoAUpListener = this::tempoAUp; //左侧音轨-速度增加
    public FilterButton.FilterClickListener tempoADownListener = this::tempoADown; //左侧音轨-速度减小
    public FilterButton.FilterClickListener tempoBUpListener = this::tempoBUp; //右侧音轨-速度增加
    public FilterButton.FilterClickListener tempoBDownListener = this::tempoBDown; //右侧音轨-速度减小
    public FilterButton.FilterClickListener cueASetListener = this::setCueA; //左侧音轨-设置CUE
    public FilterButton.FilterClickListener cueAPlayListener = this::cueAPlay; //左侧音轨-播放CUE
    public FilterButton.FilterClickListener cueBSetListener = this::setCueB; //右侧音轨-设置CUE
    public FilterButton.FilterClickListener cueBPlayListener = this::cueBPlay; //右侧音轨-播放CUE
    public CheckButton.CheckListener syncAListener = new RuleCheckListenerZ(this);
    public CheckButton.CheckListener syncBListener = new RuleCheckListenerM(this);

    //---------------私有逻辑----------//

    private void applyBalance(float percent) {
        // The percent is stored before the engine gets the inverted value, so
        // balanceLeft/balanceRight later step from what the slider last set; e.g. percent 0.3
        // gives an engine balance of 0.7.
        engine.getSysSetting().setBalancePercent(percent);
        engine.setBalance(1f - percent);
    }

    /**
     * Only flips the deck's LiveData flag; the engine is not called here. The getter seeds false,
     * so the null check matters only if something cleared the value.
     */
    private void togglePlayA(View view) {
        if (getPlayALive().getValue() != null) {
            getPlayALive().setValue(!getPlayALive().getValue());
        }
    }

    private void togglePlayB(View view) {
        if (getPlayBLive().getValue() != null) {
            getPlayBLive().setValue(!getPlayBLive().getValue());
        }
    }

    /**
     * Raises deck A's speed by step/BPM: with step 5 at 120 BPM the increment is 5/120 ≈ 0.0417,
     * so 1.0 becomes about 1.042, and six presses reach the 1.25 cap. A BPM of 0 makes the
     * increment infinite, which the clamp turns into 1.25.
     */
    private void tempoAUp(View view) {
        if (getLoopBeatsALive().getValue() != null) {
            // get(0) throws IndexOutOfBoundsException while the engine's track list is empty; a
            // null entry or missing music returns with no change.
            DJMusic track = getTracks().get(0);
            if (track == null || track.getMusic() == null)
                return;
            int bpm = track.getMusic().getBpm();
            tempoA += getLoopBeatsALive().getValue() * 1.0f / bpm;
            if (tempoA > 1.25f)
                tempoA = 1.25f;
            engine.setSpeed(tempoA, 0);
        }
    }

    /**
     * Mirror of tempoAUp: subtracts the same step/BPM increment and clamps at 0.75; e.g. 1.0 with
     * step 5 at 120 BPM drops to about 0.958.
     */
    private void tempoADown(View view) {
        if (getLoopBeatsALive().getValue() != null) {
            DJMusic track = getTracks().get(0);
            if (track == null || track.getMusic() == null)
                return;
            int bpm = track.getMusic().getBpm();
            tempoA -= getLoopBeatsALive().getValue() * 1.0f / bpm;
            if (tempoA < 0.75f)
                tempoA = 0.75f;
            engine.setSpeed(tempoA, 0);
        }
    }

    /**
     * Same as tempoAUp for deck B: track index 1, tempoB, and engine deck 1.
     */
    private void tempoBUp(View view) {
        if (getLoopBeatsBLive().getValue() != null) {
            DJMusic track = getTracks().get(1);
            if (track == null || track.getMusic() == null)
                return;
            int bpm = track.getMusic().getBpm();
            tempoB += getLoopBeatsBLive().getValue() * 1.0f / bpm;
            if (tempoB > 1.25f)
                tempoB = 1.25f;
            engine.setSpeed(tempoB, 1);
        }
    }

    /**
     * Same as tempoADown for deck B, with the 0.75 floor applied to tempoB.
     */
    private void tempoBDown(View view) {
        if (getLoopBeatsBLive().getValue() != null) {
            DJMusic track = getTracks().get(1);
            if (track == null || track.getMusic() == null)
                return;
            int bpm = track.getMusic().getBpm();
            tempoB -= getLoopBeatsBLive().getValue() * 1.0f / bpm;
            if (tempoB < 0.75f)
                tempoB = 0.75f;
            engine.setSpeed(tempoB, 1);
        }
    }

    /**
     * Records deck A's current play position as its cue point; cueAPlay later seeks back to it.
     */
    private void setCueA(View view) {
        DJMusic waveTrack = getTracks().get(0);
        if (waveTrack != null)
            waveTrack.setCuePosition(waveTrack.getPlayPosition());
    }

    /**
     * Moves the stored balance percent down by 0.1 and sends its complement: 0.5 becomes 0.4, so
     * the engine gets 0.6.
     */
    private void balanceLeft(View view) {
        float v = engine.getSysSetting().getBalancePercent() - 0.1f;
        engine.getSysSetting().setBalancePercent(v);
        engine.setBalance(1f - v);
    }

    /**
     * Moves the stored percent up by 0.1: 0.5 becomes 0.6, so the engine gets 0.4.
     */
    private void balanceRight(View view) {
        float v = engine.getSysSetting().getBalancePercent() + 0.1f;
        engine.getSysSetting().setBalancePercent(v);
        engine.setBalance(1f - v);
    }

    /**
     * Turns the cue into a fraction of the track length for seek2: a cue of 30000 in a 120000-long
     * track seeks to 0.25. Because the division is done in float, a zero duration gives a
     * non-finite fraction, not an exception.
     */
    private void cueAPlay(View view) {
        DJMusic track = getTracks().get(0);
        if (track != null) {
            engine.seek2(track.getCuePosition() * 1f / track.getDuration(), 0);
        }
    }

    private void setCueB(View view) {
        DJMusic track = getTracks().get(1);
        if (track != null)
            track.setCuePosition(track.getPlayPosition());
    }

    private void cueBPlay(View view) {
        DJMusic track = getTracks().get(1);
        if (track != null) {
            engine.seek2(track.getCuePosition() * 1f / track.getDuration(), 1);
        }
    }

    /**
     * setLoopA and setLoopB both pass only the checked flag to togglePlay; no deck index reaches
     * the engine, so the two behave the same.
     */
    private void setLoopA(boolean checked) {
        engine.togglePlay(checked);
    }

    private void setLoopB(boolean checked) {
        engine.togglePlay(checked);
    }

    /**
     * Forwards the progress, deck id and touch x to the engine's setEqGain as they are.
     */
    public void scrubPosition(double progress, int id, int touchX) {
        engine.setEqGain(progress, id, touchX);
    }

    public void setPlay(boolean isPlay) {
        engine.togglePlay(isPlay);
    }

    public void loadTrack(MusicData m, int id) {
        engine.preloadMusic(m, id);
    }

    public DJMusic getTrackA() {
        return engine.getCurrentMusic();
    }

    public MutableLiveData<Integer> getCueLive() {
        return engine.getTrackIndexLiveData();
    }

    public ArrayList<DJMusic> getTracks() {
        return engine.getTracks();
    }

    public MutableLiveData<Boolean> getPlayingLive() {
        return engine.getPlayingState();
    }

    /**
     * Created on first use with false, so togglePlayA always has a value to flip; later calls
     * return the same instance.
     */
    public MutableLiveData<Boolean> getPlayALive() {
        if (playingA == null) {
            playingA = new MutableLiveData<>();
            playingA.setValue(false);
        }
        return playingA;
    }

    /**
     * Seeded with 5, the largest step, so the first click on loopAClickListener wraps it to 1.
     */
    public MutableLiveData<Integer> getLoopBeatsALive() {
        if (loopBeatsA == null) {
            loopBeatsA = new MutableLiveData<>();
            loopBeatsA.setValue(5);
        }
        return loopBeatsA;
    }

    /**
     * Backs loopEnabledA, which starts false; setSyncA tells the engine about a change but does
     * not write this value.
     */
    public MutableLiveData<Boolean> getSyncALive() {
        if (loopEnabledA == null) {
            loopEnabledA = new MutableLiveData<>();
            loopEnabledA.setValue(false);
        }
        return loopEnabledA;
    }

    public DJMusic getTrackB() {
        return engine.getOtherMusic();
    }

    public MutableLiveData<Boolean> getPlayBLive() {
        if (playingB == null) {
            playingB = new MutableLiveData<>();
            playingB.setValue(false);
        }
        return playingB;
    }

    public MutableLiveData<Integer> getLoopBeatsBLive() {
        if (loopBeatsB == null) {
            loopBeatsB = new MutableLiveData<>();
            loopBeatsB.setValue(5);
        }
        return loopBeatsB;
    }

    public MutableLiveData<Boolean> getSyncBLive() {
        if (loopEnabledB == null) {
            loopEnabledB = new MutableLiveData<>();
            loopEnabledB.setValue(false);
        }
        return loopEnabledB;
    }

    /**
     * Passes the check state to the engine's togglePlay without a deck index and without updating
     * getSyncALive.
     */
    public void setSyncA(boolean checked) {
        engine.togglePlay(checked);
    }

    public void setSyncB(boolean checked) {
        engine.togglePlay(checked);
    }
}
