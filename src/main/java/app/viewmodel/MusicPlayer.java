/*
 * Runs a singleton two-deck DJ player: one song plays on one of two engine tracks while the next
 * list entry is downloaded and decoded on the other track, and the tracks swap on each advance.
 * Requests from the UI and from notification actions enter through playTrack, setMusicAt and
 * togglePlay. These download through MusicDownloadManager, open the file on a track with openTrack
 * and start it through DJCoreProxy. Engine callbacks in the three listener fields then update the
 * shared DJMusic pair from getTracks, the two LiveData fields and the PlayerListener. The fields
 * currentIndexInList, currentTrackIndex, firstPlay, isMixing and the download flags are shared by
 * all these paths, and a main-looper PlayHandler runs each "load the other track" step.
 */
package app.viewmodel;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.AppContextHolder;
import app.fragment2.FileUtil;
import app.fragment2.ToastUtil;
import app.music.download.DownloadCallback;
import app.music.download.MusicDownloadManager;
import app.music.network.MusicRepository;
import app.notification.media.MediaNotificationController;

import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.bean.SysSetting;
import com.dorratec.dj.jni_bridge.DJCoreProxy;
import com.dorratec.dj.model.User;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.musiclist.Scenejson;
import com.dorratec.dj.util.LogUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 混音播放器。
 * <p>
 * 此播放器类的职责有：
 * 1.管理2个音轨的解码，并读取音频信息
 * 2.管理音频播放，读取播放进度
 * 3.提供数据接口{@link DJMusic}给业务层，主要包括：
 * -封装了{@link MusicData}（歌曲的基础信息）
 * -保存了本首的解码信息，用于UI层显示
 * 4.通知栏
 * <p>
 * 主要数据结构：
 * -当前播放列表{@link MusicPlayer#musicList} 当前播放器{@link MusicPlayer#currentTrackIndex} 当前左右播放器{@link MusicPlayer#tracks} 当前入场、出场片段{@link #leftScene}、{@link #rightScene}
 * -混音状态{@link MusicPlayer#isMixing}
 */
public class MusicPlayer {

    /**
     * These values serve both as positions in the two-element list built by getTracks and as track
     * ids passed to DJCoreProxy, so they must stay 0 and 1.
     */
    private static final int TRACK_LEFT = 0;
    private static final int TRACK_RIGHT = 1;

    /**
     * Only one listener is held at a time; setListener replaces it, and every call site checks it
     * for null before calling.
     */
    public interface PlayerListener {
        void onMusicChanged(MusicData musicData);

        void onDownloadProgress(int value);

        void onDecodeProgress(float value);

        void onPlayPosition(long position);

        void onVolumeChanged(float value);

        void onDownloadStart();

        void onDownloadFinished();

        void onDownloadFailed();

        void onMixStart();

        void onNext();

        void onPrev();
    }

    // tracks 是左右播放器的个体歌曲信息
    private ArrayList<DJMusic> tracks;
    // musicList 是当前列表的歌曲
    private final ArrayList<MusicData> musicList = new ArrayList<>();
    // 当前左右播放器（0是左、1是右）；
    private int currentTrackIndex = TRACK_LEFT;
    // 当前整体列表的指针；
    private int currentIndexInList = -1;
    /**
     * Set with postValue, so download and engine callbacks can update the track the UI treats as
     * current.
     */
    private final MutableLiveData<Integer> currentTrackLiveData = new MutableLiveData<>(TRACK_LEFT);
    /**
     * Becomes true only in onPlayStateChanged when a track reports playing, and false only when
     * togglePlay pauses.
     */
    private final MutableLiveData<Boolean> playingLiveData = new MutableLiveData<>(false);

    // 独立混音状态，标记左右独立的播放状态；
    private boolean isMixing = false;
    // 预定加载左声道；
    private boolean leftLoadPending = false;
    // 预定播放左声道；
    private boolean leftPlayPending = false;
    // 预定加载右声道；
    private boolean rightLoadPending = false;
    // 预定播放右声道；
    private boolean rightPlayPending = false;
    /**
     * Incremented on every onLoadStart and only written to the log.
     */
    private int loadCount = 0;
    // 点击播放按钮或下一首进行播放时，标志是否为第一次播放；
    // 第一次播放时，不切换左右声道，直接在当前声道加载播放；
    private boolean firstPlay = true;
    /**
     * Set by loadNextTrack's download start and progress callbacks and cleared on its success or
     * failure; playTrack reads it to tell whether the preloaded song is ready yet.
     */
    private boolean isDownloading;
    /**
     * Set by playTrack when the user asks for the preloaded song while its download is still
     * running. loadNextTrack's onSuccess then does the switch, start and next preload itself and
     * clears the flag, and its start and progress events reach the listener only while the flag is
     * set.
     */
    private boolean waitingDownload;

    // A-B
    public Scenejson leftScene = null;
    // C-D
    public Scenejson rightScene = null;

    // 前一首歌用的转场，1-AC，2-BD;
    public int preTransition = 1;
    // 当前歌用的转场，1-AC，2-BD;
    public int transition = 1;

    private PlayerListener listener;
    private SysSetting sysSetting;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object;
     * release sets it back to null so the next getInstance builds a new player.
     */
    private static volatile MusicPlayer instance;


    /**
     * Instance field initializers, including mixer and mixerListener, run before this body, so
     * setListener receives a ready listener object.
     */
    private MusicPlayer() {
        mixer.setListener(mixerListener);
        handler = new PlayHandler(AppContextHolder.getInstance().getContext().getMainLooper(), this);
        // Must be assigned before initPlayer, because initAudioOutput and initCache both call
        // proxy.
        proxy = DJCoreProxy.getInstance();
        initPlayer();
        // A failed output open only shows a toast; construction still finishes and the instance is
        // returned.
        if (!proxy.openAudioOutput()) Toast.makeText(AppContextHolder.getInstance().getContext(), "打开音频输出失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles preload requests on the main looper. Message 0 clears the left DJMusic's audio data
     * and position, message 1 the right's, and both then call loadNextTrack. loadNextTrack opens
     * the next song on whichever track is not current, so senders pick 1 when the current track is
     * left and 0 when it is right.
     */
    public static class PlayHandler extends Handler {
        private final MusicPlayer owner;

        private PlayHandler(@NonNull Looper looper, MusicPlayer owner) {
            super(looper);
            this.owner = new WeakReference<>(owner).get();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Any other what value is ignored.
            switch (msg.what) {
                case 0: // 加载左声道
                    LogUtil.debug("加载下一首备播放：LOAD_LEFT");
                    owner.getTracks().get(TRACK_LEFT).resetAudioData();
                    owner.getTracks().get(TRACK_LEFT).setPlayPosition(0);
                    owner.loadNextTrack();
                    break;
                case 1: // 加载右声道
                    LogUtil.debug("加载下一首备播放：LOAD_RIGHT");
                    owner.getTracks().get(TRACK_RIGHT).resetAudioData();
                    owner.getTracks().get(TRACK_RIGHT).setPlayPosition(0);
                    owner.loadNextTrack();
                    break;
            }
        }
    }

    private final PlayHandler handler;

    /**
     * The unsynchronized check skips the lock once an instance exists; the second check inside the
     * lock stops two racing threads from each constructing a player.
     */
    public static MusicPlayer getInstance() {
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer();
                }
            }
        }
        return instance;
    }

    public static class SingletonHolder {
        private static final MusicPlayer instance = new MusicPlayer();

        private SingletonHolder() {
        }

        public static MusicPlayer getInstance() {
            return instance;
        }
    }

    /**
     * The engine is given sample rate and buffer size first; only then are the cache directory and
     * the engine listeners set up.
     */
    public void initPlayer() {
        initAudioOutput();
        initCache();
    }

    /**
     * 初始化音频播放服务。
     */
    public void initAudioOutput() {
        // The device's native output sample rate and frames-per-buffer come back as strings and
        // are parsed so the engine matches the hardware output.
        AudioManager audioManager = (AudioManager) AppContextHolder.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        String sampleRate = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        String buffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        proxy.init(Integer.parseInt(sampleRate), Integer.parseInt(buffer));
    }

    /**
     * Deletes leftover files whose name ends in .pcm, compared case-insensitively, before the
     * directory is handed to the engine, then registers the engine listeners.
     */
    private void initCache() {
        File cache = FileUtil.getCacheDir();
        File[] children = cache.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.getName().toLowerCase().endsWith(".pcm")) {
                    // 删除pcm文件
                    if (child.delete()) LogUtil.error(("pcm file deleted !"));
                }
            }
        }
        proxy.setCacheDir(cache.getAbsolutePath());
        registerListeners();
    }

    /**
     * unregisterListeners removes these same three field instances, and release depends on that
     * pairing.
     */
    public void registerListeners() {
        proxy.addLoadFileStateListener(loadFileStateListener);
        proxy.addPlayStateListener(playStateListener);
        proxy.addRealTimeVolumeListener(realTimeVolumeListener);
    }

    public void unregisterListeners() {
        proxy.removeLoadFileStateListener(loadFileStateListener);
        proxy.removePlayStateListener(playStateListener);
        proxy.removeRealTimeVolumeListener(realTimeVolumeListener);
    }

    public SysSetting getSysSetting() {
        // Created lazily with a balance of 0.5, the midpoint; onBalanceChanged overwrites it
        // later.
        if (sysSetting == null) {
            sysSetting = new SysSetting();
            sysSetting.setBalancePercent(0.5F);
        }
        return sysSetting;
    }

    /**
     * 通知栏及其按钮事件处理；
     */
    private final MediaNotificationController mixer = new MediaNotificationController(AppContextHolder.getInstance().getContext());
    /**
     * Maps notification button actions onto player calls.
     */
    private final MediaNotificationController.NotificationActionListener mixerListener = new MediaNotificationController.NotificationActionListener() {
        @Override
        public void onAction(String action) {
            LogUtil.error("action=" + action);
            switch (action) {
                case "next":
                    // For a list of 5, "next" is accepted while currentIndexInList is at most 3,
                    // and the toast is shown at 4.
                    if (currentIndexInList < musicList.size() - 1) {
                        playTrack(currentIndexInList++, false, false);
                        if (listener != null) listener.onNext();
                    } else {
                        ToastUtil.show("已经是最后一首了！");
                    }
                    break;
                case "prev":

                    // currentIndexInList normally already points at the song preloaded by
                    // loadNextTrack, one past the playing song. So the previous song is at index
                    // minus 2, and "prev" needs the playing song to have index 1 or more. Example:
                    // playing index 3 with index 4 preloaded gives playTrack(2).
                    if (currentIndexInList > 1) {
                        playTrack(currentIndexInList - 2, false, false);
                        if (listener != null) listener.onPrev();
                    } else {
                        ToastUtil.show("已经是第一首了！");
                    }
                    break;
                case "play":
                    // Passes the current track's playing flag, so a playing track pauses and a
                    // paused one resumes.
                    togglePlay(getCurrentMusic().isPlaying());
                    break;
                case "close":
                    LogUtil.error("CLOSE");
                    // Only hides the notification; no playback call is made.
                    mixer.setEnabled(false);
                    break;
                case "love":
                    // Sends a one-element id array and lets the repository result decide whether
                    // the local state changes.
                    DJMusic dj = getCurrentMusic();
                    final MusicData musicData = dj.getMusic();
                    int[] ids = new int[]{musicData.getId()};
                    if (musicData.isLoved()) {
                        MusicRepository.getInstance().removeFromLoved(ids, result -> applyUnlove(musicData, dj, result));
                    } else {
                        MusicRepository.getInstance().addToLoved(ids, result -> applyLove(musicData, dj, result));

                    }
                    break;
            }
        }

        // Acts only when the server result is true. It flips the loved flag, moves the count by
        // one, refreshes the notification and writes the DJMusic back into the slot
        // currentTrackIndex names when the callback runs.
        private void applyUnlove(MusicData musicData, DJMusic djmMusic, boolean result) {
            if (result) {
                musicData.setLoved(false);
                musicData.setLovecnt(musicData.getLovecnt() - 1);
                djmMusic.setMusic(musicData);
                mixer.showNotification(djmMusic);
                getTracks().set(currentTrackIndex, djmMusic);
            }
        }

        private void applyLove(MusicData musicData, DJMusic djmMusic, boolean result) {
            if (result) {
                musicData.setLoved(true);
                musicData.setLovecnt(musicData.getLovecnt() + 1);
                djmMusic.setMusic(musicData);
                mixer.showNotification(djmMusic);
                getTracks().set(currentTrackIndex, djmMusic);
            }
        }
    };

    public MutableLiveData<Integer> getTrackIndexLiveData() {
        return currentTrackLiveData;
    }

    // 获取左右独立播放的歌曲信息
    public ArrayList<DJMusic> getTracks() {
        // Built once with the left DJMusic at index 0 and the right at index 1. Later code only
        // replaces elements with set and never adds or removes, so the size stays 2.
        if (tracks == null) {
            tracks = new ArrayList<>();
            DJMusic djLeft = new DJMusic();
            djLeft.setTrackIndex(TRACK_LEFT);
            tracks.add(djLeft);
            DJMusic djRight = new DJMusic();
            djRight.setTrackIndex(TRACK_RIGHT);
            tracks.add(djRight);
        }
        return tracks;
    }

    public MutableLiveData<Boolean> getPlayingState() {
        return playingLiveData;
    }

    /**
     * 获取当前歌曲
     *
     * @return 当前歌曲
     */
    public DJMusic getCurrentMusic() {
        return getTracks().get(currentTrackIndex);
    }

    /**
     * 获取另一首
     *
     * @return 目标歌曲
     */
    public DJMusic getOtherMusic() {
        // Returns whichever of the two tracks is not current.
        return currentTrackIndex == TRACK_LEFT ? getTracks().get(TRACK_RIGHT) : getTracks().get(TRACK_LEFT);
    }


    /**
     * 从本地路径加载到指定音轨，并开始解码
     */
    public void openTrack(MusicData data, int trackIndex) {
        // Null data returns before any state changes, so the scene fields keep their previous
        // values.
        if (data == null) return;
        // The shared scene fields are cleared first, so a song without scene data ends with both
        // null and the engine receives -1 bounds.
        leftScene = null;
        rightScene = null;
        String path = data.getPath();
        DJMusic dj = getTracks().get(trackIndex); // 此处是追加加载，而不是重新加载。所以只需要获取原先的track，然后再赋值即可。
        dj.setMusic(data);
        dj.setPath(path);
        dj.setId(data.getId());
        dj.resetAudioData();
        dj.setPlayPosition(0);
        // 设置裁剪范围
        int leftStart = -1, rightStart = -1;
        int leftEnd = -1, rightEnd = -1;
        // Example: if the previous song used transition 2, this song uses 1 and has scenes A, B
        // and C, then the entry scene is B and the exit scene is C. If instead preTransition is 1
        // and the song has only B and D, the entry falls back to B and the exit to D.
        if (data.getScenejson() != null) {
            transition = data.getTranstion();
            LogUtil.error("preT=" + preTransition + ",after=" + transition);
            // The entry scene depends on the previous song's transition: after 2 it prefers B and
            // falls back to A.
            if (preTransition == 2) {        // BD
                LogUtil.error("上一首选择BD");
                for (Scenejson s : data.getScenejson()) {
                    if (s.getCategory().equals("B")) {
                        leftScene = s;
                        break;
                    }
                }
                if (leftScene == null) {
                    for (Scenejson s : data.getScenejson()) {
                        if (s.getCategory().equals("A")) {
                            LogUtil.error("上一首选择BD，但没有B点");
                            leftScene = s;
                            break;
                        }
                    }
                }
                // The exit scene depends on this song's transition: 2 prefers D and falls back to
                // C; any other value prefers C and falls back to D. The outer else branch repeats
                // this logic exactly.
                if (transition == 2) {
                    LogUtil.error("本首选择BD");
                    for (Scenejson s : data.getScenejson()) {
                        if (s.getCategory().equals("D")) {
                            rightScene = s;
                            break;
                        }
                    }
                    if (rightScene == null) {
                        for (Scenejson s : data.getScenejson()) {
                            if (s.getCategory().equals("C")) {
                                LogUtil.error("本首选择BD，但没有D点");
                                rightScene = s;
                                break;
                            }
                        }
                    }
                } else { // AC
                    LogUtil.error("本首选择AC");
                    for (Scenejson s : data.getScenejson()) {
                        if (s.getCategory().equals("C")) {
                            rightScene = s;
                            break;
                        }
                    }
                    if (rightScene == null) {
                        for (Scenejson s : data.getScenejson()) {
                            if (s.getCategory().equals("D")) {
                                LogUtil.error("本首选择AC，但没有C点");
                                rightScene = s;
                                break;
                            }
                        }
                    }
                }
            } else { // AC
                // Any preTransition other than 2 prefers A and falls back to B.
                LogUtil.error("上一首选择AC");
                for (Scenejson s : data.getScenejson()) {
                    if (s.getCategory().equals("A")) {
                        leftScene = s;
                        break;
                    }
                }
                if (leftScene == null) {
                    for (Scenejson s : data.getScenejson()) {
                        if (s.getCategory().equals("B")) {
                            LogUtil.error("上一首选择AC，但没有A点");
                            leftScene = s;
                            break;
                        }
                    }
                }
                if (transition == 2) {
                    LogUtil.error("本首选择BD");
                    for (Scenejson s : data.getScenejson()) {
                        if (s.getCategory().equals("D")) {
                            rightScene = s;
                            break;
                        }
                    }
                    if (rightScene == null) {
                        for (Scenejson s : data.getScenejson()) {
                            if (s.getCategory().equals("C")) {
                                LogUtil.error("本首选择BD，但没有D点");
                                rightScene = s;
                                break;
                            }
                        }
                    }
                } else { // AC
                    LogUtil.error("本首选择AC");
                    for (Scenejson s : data.getScenejson()) {
                        if (s.getCategory().equals("C")) {
                            rightScene = s;
                            break;
                        }
                    }
                    if (rightScene == null) {
                        for (Scenejson s : data.getScenejson()) {
                            if (s.getCategory().equals("D")) {
                                LogUtil.error("本首选择AC，但没有C点");
                                rightScene = s;
                                break;
                            }
                        }
                    }
                }
            }
            // Saved so the next openTrack picks an entry scene that matches this song's exit.
            // Songs without scene data leave preTransition unchanged.
            preTransition = transition;
        } else {
            LogUtil.error("A、B、C、D点都没有，可能是本地歌曲，或者服务器出错了");
        }
        // The entry scene becomes the DJMusic's in-scene and supplies the left start/end bounds;
        // the exit scene supplies the out-scene and the right bounds.
        if (leftScene != null) {
            leftStart = leftScene.getStart();
            leftEnd = leftScene.getEnd();
            dj.setSceneJsonIn(leftScene);
        } else {
            LogUtil.error("A、B点都么有");
        }
        if (rightScene != null) {
            dj.setSceneJsonOut(rightScene);
            rightStart = rightScene.getStart();
            rightEnd = rightScene.getEnd();
        } else {
            LogUtil.error("C、D点都么有");
        }

        // dj is the same object obtained from the list, so set only reassigns the same slot.
        getTracks().set(trackIndex, dj);
        if (!data.isLocal()) { // 如果是在线歌曲,上传播放历史
            // History is uploaded only for non-local songs, and only when the login LiveData holds
            // true; a null value counts as logged out. The upload result is only logged.
            if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
                MusicRepository.getInstance().addToHistory(data.getId(), v -> {
                    LogUtil.debug("上传播放历史：" + v);
                });
            }
        }
        LogUtil.debug("currentTrackID=" + currentTrackIndex + ",loadSum=" + loadCount);
        LogUtil.debug("打开去解码：trackID=" + trackIndex + ", currentInList=" + currentIndexInList + ", path= " + data.getPath());
        // A fresh sourceID is stamped on every open. onFrameDecoded only stores frames that carry
        // the matching id, so frames still arriving from a file opened earlier on this track are
        // not stored into the new song.
        long sourceID = System.currentTimeMillis();
        getTracks().get(trackIndex).setSourceID(sourceID);
        LogUtil.error("sourceID=" + sourceID);
        // A failed open is only logged; the DJMusic already holds the new song's data and scenes.
        if (!proxy.openFile(path, sourceID, leftStart, leftEnd, rightStart, rightEnd, trackIndex)) {
            LogUtil.error("open file failed ! path=" + path);
        }
    }


    // 下载模块
    // 下载完成后加载到指定音轨
    public void preloadMusic(MusicData data, int trackIndex) {
        // Downloads, then opens the file on the given track without starting playback; start,
        // failure and progress events are ignored.
        MusicDownloadManager.getInstance().download(data, new DownloadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String path) {
                data.setPath(path);
                openTrack(data, trackIndex);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void downloadProgress(int percent) {
            }
        });
    }

    public void loadNextTrack() {
        // Guard example: with a list of 5, index 3 advances to 4 and loads it, while index 4 stops
        // here. An empty list (size minus 2 is -2, index -1) also stops.
        if (currentIndexInList > musicList.size() - 2) {
            LogUtil.error("已经是最后一个了！");
            return;
        }
        currentIndexInList++;
        // Sync is switched on whenever a song is preloaded; playTrack switches it off before a
        // manual track change.
        proxy.setSync(true);
        MusicData music = musicList.get(currentIndexInList);
        LogUtil.debug("currentInList=" + currentIndexInList + ", musicData.name = " + music.getTitle());
        // 先下载，下载完成后，加入音轨；
        MusicDownloadManager.getInstance().download(music, new DownloadCallback() {
            @Override
            public void onStart() {
                LogUtil.debug("自动: 开始下载");
                isDownloading = true;
                if (waitingDownload) {
                    if (listener != null) listener.onDownloadStart();
                }
            }

            @Override
            public void onSuccess(String path) {
                LogUtil.error("自动:下一首下载完成，加载到音轨,isDownLoading=" + isDownloading);
                isDownloading = false;
                music.setPath(path);
                // The list or the index may change during the download, for example through
                // updateList. The file is opened only if the entry at currentIndexInList still has
                // this song's id.
                if (musicList.get(currentIndexInList).getId() == music.getId()) {
                    // Opens on the non-current track, so the song now playing is not interrupted.
                    openTrack(music, currentTrackIndex == TRACK_LEFT ? TRACK_RIGHT : TRACK_LEFT);
                    // This block runs only if playTrack was already waiting for this download;
                    // otherwise the song just stays loaded for a later switch or a sync.
                    if (waitingDownload) {
                        if (listener != null) {
                            listener.onDownloadFinished();
                            waitingDownload = false;
                            // 1、切换currentTrackIndex
                            currentTrackIndex = currentTrackIndex == TRACK_LEFT ? TRACK_RIGHT : TRACK_LEFT;
                            currentTrackLiveData.postValue(currentTrackIndex);
                            // 2、播放
                            proxy.startPlayImmediately(currentTrackIndex);
                            getTracks().get(currentTrackIndex).setPlaying(true);
                            mixer.showNotification(tracks.get(currentTrackIndex));
                            // 3、回调
                            if (listener != null) {
                                listener.onMusicChanged(tracks.get(currentTrackIndex).getMusic());
                            }
                            // 4、置零
                            proxy.seek(0, currentTrackIndex);
                            // 5、加载下一首备播
                            if (currentTrackIndex == TRACK_LEFT) {
                                handler.sendEmptyMessage(1);
                            } else {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure() {
                isDownloading = false;
                LogUtil.error("自动: 文件下载失败");
            }

            @Override
            public void downloadProgress(int percent) {
                isDownloading = true;
                if (waitingDownload) {
                    if (listener != null) listener.onDownloadProgress(percent);
                }
            }
        });
    }


    /**
     * 切换播放/暂停，isPlay为当前是否正在播放
     */
    public void togglePlay(boolean isPlay) {
        if (isPlay) {
            // isPlay is the state before the toggle; pausing stops both tracks whether or not they
            // are mixing.
            proxy.stopPlay(TRACK_LEFT);
            proxy.stopPlay(TRACK_RIGHT);
            playingLiveData.postValue(false);
        } else {
            // While mixing, resuming starts both tracks; otherwise only the current one starts.
            // playingLiveData becomes true later through onPlayStateChanged.
            if (isMixing) {
                proxy.startPlay(TRACK_LEFT);
                proxy.startPlay(TRACK_RIGHT);
            } else {
                proxy.startPlay(currentTrackIndex);
            }
        }

        mixer.showNotification(tracks.get(currentTrackIndex));
    }

    // 音轨操作
    public void seek2(float targetPosition, int trackIndex) {
        proxy.seek(targetPosition, trackIndex);
    }
    public void seekPercent(float percent) {
        // A value above 1 is treated as an absolute position in getDuration's unit and turned into
        // a fraction. Example: 50000 on a duration of 200000 becomes 0.25.
        MusicData musicData = getTracks().get(currentTrackIndex).getMusic();
        if (musicData != null) {
            if (percent > 1) {
                percent = percent / (float) musicData.getDuration();
            }
            Scenejson sceneOut = getTracks().get(currentTrackIndex).getSceneJsonOut();
            LogUtil.debug("currentTrackID=" + currentTrackIndex + ", position=" + musicData.getDuration() * percent + ", SceneJsonOut=" + (sceneOut != null ? sceneOut.getStart() : -1) + ",currentIndex=" + currentTrackIndex);
        }
        // Seeks even when the current track has no MusicData, with the percent left unconverted.
        proxy.seek(percent, currentTrackIndex);
    }
    public void setSpeed(float speed, int trackIndex) {
        // Applies only to the current track; a request for the other track is ignored and its
        // stored bpm percent stays unchanged.
        if (trackIndex == currentTrackIndex) {
            proxy.setSpeed(speed, trackIndex);
            tracks.get(trackIndex).setBpmPercent(speed);
        }
    }
    public void enterDragState(int position, float speed, int trackIndex) {
        proxy.enterDragState(position, speed, trackIndex);
    }
    public void exitDragState(int trackIndex) {
        proxy.exitDragState(trackIndex);
    }
    public void setBalance(float target) {
        proxy.setBalance(target);
    }

    public void setEqGain(double gain, int gainType, int channel) {
        // gainType 0 sets the overall gain and 1, 2 and 3 set the bass, mid and treble bands; any
        // other value does nothing.
        if (gainType == 0) {
            proxy.setEqGain(gain, channel);
        } else if (gainType == 1) {
            proxy.setEqBassGain(gain, channel);
        } else if (gainType == 2) {
            proxy.setEqMidGain(gain, channel);
        } else if (gainType == 3) {
            proxy.setEqTrebleGain(gain, channel);
        }
    }

    // 下载
    public void setMusicAt(int index, MusicData musicData) {
        // Replaces the list entry without moving currentIndexInList. After the download it opens
        // the song on the current track, starts it at once and announces it; no preload of the
        // next song is scheduled.
        musicList.set(index, musicData);
        MusicDownloadManager.getInstance().download(musicData, new DownloadCallback() {
            @Override
            public void onStart() {
                LogUtil.debug("手动: 开始下载");
                if (listener != null) listener.onDownloadStart();
            }

            @Override
            public void onSuccess(String path) {
                LogUtil.error("手动：文件下载成功。加载到音轨，并准备下一首, isDownLoading=" + isDownloading);
                if (listener != null) listener.onDownloadFinished();
                musicData.setPath(path);
                openTrack(musicData, currentTrackIndex);
                proxy.startPlayImmediately(currentTrackIndex);
                getTracks().get(currentTrackIndex).setPlaying(true);
                mixer.showNotification(tracks.get(currentTrackIndex));
                if (listener != null) listener.onMusicChanged(tracks.get(currentTrackIndex).getMusic());
            }

            @Override
            public void onFailure() {
                if (listener != null) listener.onDownloadFailed();
                LogUtil.error("文件下载失败");
            }

            @Override
            public void downloadProgress(int percent) {
                if (listener != null) listener.onDownloadProgress(percent);
            }
        });
    }
    /**
     * Plays list entry trackIndex. Every call after the first stops the current track and swaps to
     * the other one, because that track holds the preloaded next song. On the first call, the
     * current track is used as it is.
     */
    public void playTrack(int trackIndex, boolean loadNew, boolean force) {
        if (!firstPlay) {
            proxy.setSync(false);
            proxy.stopPlayImmediately(currentTrackIndex);
            currentTrackIndex = currentTrackIndex == TRACK_LEFT ? TRACK_RIGHT : TRACK_LEFT;
        }
        firstPlay = false;
        currentTrackLiveData.postValue(currentTrackIndex);
        LogUtil.debug("currentInList=" + currentIndexInList + ",position=" + trackIndex + ",up=" + loadNew);
        // Downloads when forced, when loadNew is set, or when trackIndex differs from
        // currentIndexInList, which after a preload points at the ready song. Example: with index
        // 5 preloaded, playTrack(5, false, false) takes the ready branch, and playTrack(2, false,
        // false) downloads.
        if (force || (currentIndexInList != trackIndex || loadNew)) {
            LogUtil.debug("手动：没准备好，先下载");
            currentIndexInList = trackIndex;
            MusicData music = musicList.get(trackIndex);
            MusicDownloadManager.getInstance().download(music, new DownloadCallback() {
                @Override
                public void onStart() {
                    LogUtil.debug("手动: 开始下载");
                    if (listener != null) listener.onDownloadStart();
                }

                @Override
                public void onSuccess(String path) {
                    LogUtil.error("手动：文件下载成功。加载到音轨，并准备下一首, isDownLoading=" + isDownloading);
                    if (listener != null) listener.onDownloadFinished();
                    music.setPath(path);
                    // Opens on the current track, which after the swap is the one chosen to play
                    // now.
                    openTrack(music, currentTrackIndex);
                    proxy.startPlayImmediately(currentTrackIndex);
                    getTracks().get(currentTrackIndex).setPlaying(true);
                    mixer.showNotification(tracks.get(currentTrackIndex));
                    if (listener != null) listener.onMusicChanged(tracks.get(currentTrackIndex).getMusic());

                    // 加载下一首备播
                    if (currentTrackIndex == TRACK_LEFT) {
                        // Preloads the song after trackIndex onto the other track after 500 ms,
                        // through the handler and loadNextTrack.
                        handler.sendEmptyMessageDelayed(1, 500);
                    } else {
                        handler.sendEmptyMessageDelayed(0, 500);
                    }
                }

                @Override
                public void onFailure() {
                    if (listener != null) listener.onDownloadFailed();
                    LogUtil.error("文件下载失败");
                }

                @Override
                public void downloadProgress(int percent) {
                    if (listener != null) listener.onDownloadProgress(percent);
                }
            });
        } else { // 预先加载包含准备播放好
            LogUtil.debug("手动：已准备好，直接播，并准备下一首,isDownLoading=" + isDownloading);
            // The preloaded download is still running, so this only sets waitingDownload;
            // loadNextTrack's onSuccess finishes the start later.
            if (isDownloading) {
                waitingDownload = true;
            } else {
                waitingDownload = false;
                proxy.startPlayImmediately(currentTrackIndex);
                getTracks().get(currentTrackIndex).setPlaying(true);
                mixer.showNotification(tracks.get(currentTrackIndex));
                if (listener != null) listener.onMusicChanged(tracks.get(currentTrackIndex).getMusic());
                // Rewinds the just-started preloaded track to its beginning.
                proxy.seek(0, currentTrackIndex);
                // 加载下一首备播
                if (currentTrackIndex == TRACK_LEFT) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        }

    }

    /**
     * data must not be empty: get(0) would throw. The new list starts at index 0, and the first
     * song's own transition seeds preTransition so that its entry scene matches it.
     */
    public void updateList(List<MusicData> data) {
        LogUtil.error("updateList=" + data.size());
        musicList.clear();
        musicList.addAll(data);
        // 丢弃旧列表已排队的备播加载，否则另一音轨会被连续加载两次，跳过新列表的第二首
        handler.removeMessages(0);
        handler.removeMessages(1);
        currentIndexInList = 0;
        preTransition = data.get(0).getTranstion();
        // force makes the first song download even though currentIndexInList already equals 0.
        playTrack(currentIndexInList, false, true);
    }

    public void refreshMixer() {
        if (mixer != null) mixer.showNotification(getCurrentMusic());
    }

    /**
     * Stops both tracks at once, detaches and destroys the engine and removes the notification
     * receiver, then clears the singleton.
     */
    public void release() {
        proxy.stopPlayImmediately(TRACK_LEFT);
        proxy.stopPlayImmediately(TRACK_RIGHT);
        unregisterListeners();
        proxy.destroy();
        mixer.setEnabled(false);
        mixer.unregisterReceiver();
        instance = null;
    }

    /**
     * 设置针对外部的回调接口
     *
     * @param listener 播放监听
     */
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Decode events from the engine, keyed by track index, are written into the matching DJMusic.
     */
    private final DJCoreProxy.LoadFileStateListener loadFileStateListener = new DJCoreProxy.LoadFileStateListener() {
        @Override
        public void onLoadStart(long start, int trackIndex) {
            LogUtil.debug("开始解码：trackIndex=" + trackIndex);
            // Each decode start stops that track and resets its DJMusic to an empty, not-playing,
            // decoding state before frames arrive.
            loadCount++;
            proxy.stopPlayImmediately(trackIndex);
            DJMusic djMusic = getTracks().get(trackIndex);
            if (djMusic != null) {
                djMusic.setPlayPosition(0);
                djMusic.resetAudioData();
                djMusic.startLoadPcm();
                djMusic.setPlaying(false);
                djMusic.setDecodeState(DJMusic.DecodeState.DECODE_STATE);
                getTracks().set(trackIndex, djMusic);
            }
        }

        @Override
        public void onFrameDecoded(long sourceID, byte[] arr, float pts, int trackIndex) {
            DJMusic current = getTracks().get(trackIndex);
            // Frames are stored only if their sourceID matches the id openTrack stamped on this
            // track.
            if (current != null && sourceID == current.getSourceID()) {
                current.updatePcmData(arr);
                current.setDecodePosPercent(pts);
                current.setDecodeState(DJMusic.DecodeState.DECODING);
                getTracks().set(trackIndex, current);
            }
            // Decode progress is reported for the current track even when the sourceID did not
            // match.
            if (trackIndex == currentTrackIndex) {
                if (listener != null) listener.onDecodeProgress(pts);
            }
        }

        @Override
        public void onInformationGet(long sourceID, long duration, byte[] albumImage, int trackIndex) {
            // Stores the duration, resets the position, marks the track as loaded and clears its
            // play-pending flag.
            DJMusic djMusic = getTracks().get(trackIndex);
            if (djMusic != null) {
                djMusic.setDuration(duration);
                djMusic.setPlayPosition(0);
                getTracks().set(trackIndex, djMusic);
            }
            if (trackIndex == TRACK_LEFT) {
                leftLoadPending = true;
                leftPlayPending = false;
            } else {
                rightLoadPending = true;
                rightPlayPending = false;
            }
        }

        @Override
        public void onLoadFinish(long arg, boolean success, int trackIndex) {
            LogUtil.debug("解码完成：trackIndex=" + trackIndex + "，currentTrackID=" + currentTrackIndex);
            DJMusic djMusic = getTracks().get(trackIndex);
            // The success flag is not checked; the track is marked decode-ended either way.
            if (djMusic != null) {
                djMusic.endLoadPcm();
                djMusic.setDecodeState(DJMusic.DecodeState.DECODE_END);
                getTracks().set(trackIndex, djMusic);
            }
        }

        @Override
        public void onBPMGet(long sourceID, int duration, float[] val, int trackIndex) {
            // The beat positions array is stored on the track as the engine supplies it.
            DJMusic current = getTracks().get(trackIndex);
            if (current != null) {
                current.setBeatPosArray(val);
                getTracks().set(trackIndex, current);
            }
        }
    };

    private final DJCoreProxy.PlayStateListener playStateListener = new DJCoreProxy.PlayStateListener() {
        @Override
        public void onSyncStart(int masterID, int slaveID) {
            currentTrackIndex = slaveID;
            currentTrackLiveData.postValue(currentTrackIndex);
            mixer.showNotification(tracks.get(currentTrackIndex));
            isMixing = true;
            LogUtil.debug("开始混音：masterTrack=" + masterID + "，slaveTrack=" + slaveID + ",currentTrackID=" + currentTrackIndex);
            if (listener != null) {
                listener.onMusicChanged(tracks.get(currentTrackIndex).getMusic());
                listener.onMixStart();
            }
        }

        @Override
        public void onProgressChanged(long time, int trackIndex) {
            // The position is written into both the MusicData and the DJMusic, but only the
            // current track's position reaches the listener.
            DJMusic dj = getTracks().get(trackIndex);
            if (dj == null) return;
            MusicData cur = dj.getMusic();
            if (cur != null) {
                cur.setPlayPos(time);
                dj.setMusic(cur);
            }
            dj.setPlayPosition(time);
            getTracks().set(trackIndex, dj);
            if (trackIndex == currentTrackIndex) {
                if (listener != null) listener.onPlayPosition(time);
            }
        }

        @Override
        public void onPlayReachEndOfFile(int trackIndex) {
            // 延时加载下一首备播
            if (trackIndex == TRACK_LEFT && leftLoadPending && leftPlayPending) {
                leftLoadPending = false;
                handler.sendEmptyMessageDelayed(0, 800);
            } else if (trackIndex == TRACK_RIGHT && rightLoadPending && rightPlayPending) {
                rightLoadPending = false;
                handler.sendEmptyMessageDelayed(1, 800);
            }
        }

        @Override
        public void onPlayStateChanged(boolean isPlaying, int trackIndex) {
            LogUtil.debug("play=" + isPlaying + ",trackIndex=" + trackIndex);
            // Only the playing state is posted to playingLiveData; stopped states update just the
            // DJMusic flag.
            if (isPlaying) {
                playingLiveData.postValue(true);
            }
            getTracks().get(trackIndex).setPlaying(isPlaying);
        }

        @Override
        public void onPlayReachBeginOfFile(int trackIndex) {

        }

        @Override
        public void onBalanceChanged(double balance, boolean quiet) {
            // Quiet changes are not saved. Others are stored inverted, so an engine balance of 0.3
            // is saved as 0.7.
            if (!quiet) {
                getSysSetting().setBalancePercent((float) (1 - balance));
            }
        }

        @Override
        public void onSyncEnd(int masterTrack, int slaveTrack) {
            // Acts only if the master track is still playing. It stops the master, ends mixing and
            // queues a preload of the next song into the track that is not current.
            if (getTracks().get(masterTrack).isPlaying()) {
                proxy.stopPlayImmediately(masterTrack);
                isMixing = false;
                LogUtil.debug("结束混音：masterTrack=" + masterTrack + "，slaveTrack=" + slaveTrack + ",currentTrackID=" + currentTrackIndex);
                if (currentTrackIndex == TRACK_LEFT) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        }
    };

    private final DJCoreProxy.VolumeListener realTimeVolumeListener = (value, index) -> {
        // Stores the decibel value on both the MusicData and the DJMusic of that track. The
        // listener is notified for either track, including when the index has no DJMusic.
        DJMusic dj = getTracks().get(index);
        if (dj != null) {
            MusicData cur = dj.getMusic();
            if (cur != null) {
                cur.setDbVolume(value);
            }
            dj.setMusic(cur);
            dj.setVolume(value);
            getTracks().set(index, dj);
        }
        if (listener != null) listener.onVolumeChanged(value);
    };

    private DJCoreProxy proxy;

}
