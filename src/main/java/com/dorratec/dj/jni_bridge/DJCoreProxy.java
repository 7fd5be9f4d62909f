/*
 * Singleton Java front end to a native DJ audio engine in the "native-lib" library. Each public
 * control method passes its arguments unchanged to a matching private native method and returns
 * the native result, with most taking a dj_channel that selects the deck. Events go the other way:
 * native code calls the private jni_ methods, and each one passes the event on to every listener
 * in one of three lists. The native side is handed this proxy, not the listeners, so adding or
 * removing a Java listener changes which objects hear events without touching the native link.
 */
package com.dorratec.dj.jni_bridge;

import android.util.Log;

import java.util.ArrayList;

public class DJCoreProxy {
    public interface PlayStateListener {
        void onBalanceChanged(double balance, boolean ifFileListDeviceChange);
        void onPlayStateChanged(boolean if_play, int dj_channel);
        void onPlayReachEndOfFile(int dj_channel);
        void onPlayReachBeginOfFile(int dj_channel);
        void onProgressChanged(long total_progress, int dj_channel);
        void onSyncStart(int dj_channel, int sync_master_channel);
        void onSyncEnd(int dj_channel, int sync_master_channel);
    }
    public interface LoadFileStateListener {
        void onLoadStart(long filePtr, int newThread);
        void onInformationGet(long filePtr, long totalFrameNum, byte[] wave_data, int dj_channel);
        void onFrameDecoded(long filePtr, byte[] wave_data, float current_sample, int dj_channel);
        void onLoadFinish(long filePtr, boolean is_load_success, int dj_channel);
        void onBPMGet(long filePtr, int dj_channel, float[] min_data, int data_num);
    }
    public interface VolumeListener {
        void onVolumeGet(float average, int dj_channel);
    }
    private native boolean nIsInit();
    private native void nInit(int sampleRate, int framesPerBuffer);
    private native void nDestroy();
    private native boolean nOpenFile(String file_path, long begin_time, long end_time, long start_pos, long fade_in_time_length, long fade_out_time_length, int dj_channel);
    private native boolean nOpenAudioOutput();
    private native void nEnterDragState(int old_pos, float new_pos, int dj_channel);
    private native void nExitDragState(int dj_channel);
    private native boolean nSeek(float value, int dj_channel);
    private native boolean nStartPlay(int dj_channel);
    private native boolean nStartPlayImmediately(int dj_channel);
    private native boolean nStopPlay(int dj_channel);
    private native boolean nStopPlayImmediately(int dj_channel);
    private native void nSetBalance(float value);
    private native void nSetSync(boolean closed);
    private native void nSetEqGain(double value, int dj_channel);
    private native double nGetEqGain(int dj_channel);
    private native void nSetEqTrebleGain(double value, int dj_channel);
    private native double nGetEqTrebleGain(int dj_channel);
    private native void nSetEqMidGain(double value, int dj_channel);
    private native double nGetEqMidGain(int dj_channel);
    private native void nSetEqBassGain(double value, int dj_channel);
    private native double nGetEqBassGain(int dj_channel);
    private native void nSetCacheDir(String dir);
    private native void nSetPlayStateListener(DJCoreProxy listener);
    private native void nSetLoadFileStateListener(DJCoreProxy listener);
    private native void nSetRealTimeVolumeListener(DJCoreProxy listener);
    private native void nClearSource(int dj_channel);
    private native boolean nHasSetPlayStateListener();
    private native boolean nHasSetLoadFileStateListener();
    private native boolean nHasSetRealTimeVolumeListener();
    private native int nGetDirection(int dj_channel);
    private native boolean nSetDirection(int dj_direction, int dj_channel);
    private native float nGetSpeed(int dj_channel);
    private native boolean nSetSpeed(float dj_speed, int dj_channel);
    private native void nRemovePlayStateListener();
    private native void nRemoveLoadFileStateListener();
    private native void nRemoveRealTimeVolumeListener();
    /**
     * A private constructor makes getInstance the only way to get an object, so there is one proxy
     * for the native side to call back into.
     */
    private DJCoreProxy()
    {
    }
    /**
     * The method is synchronized, so two threads calling this for the first time at the same
     * moment cannot each build their own proxy; the object is created on the first call and reused
     * on every later call.
     */
    public static synchronized DJCoreProxy getInstance()
    {
        if (instance == null)
        {
            instance = new DJCoreProxy();
        }
        return instance;
    }
    public boolean isInit() {
        return nIsInit();
    }
    public void init(int sampleRate, int framesPerBuffer) {
        Log.d(TAG, "init");
        nInit(sampleRate, framesPerBuffer);
    }
    public void destroy() {
        Log.d(TAG, "destroy");
        nDestroy();
    }
    /**
     * All seven arguments reach the native open call unchanged; no range or null checks are done
     * here, and the boolean result is returned as the native side reports it.
     */
    public boolean openFile(String file_path, long begin_time, long end_time, long start_pos, long fade_in_time_length, long fade_out_time_length, int dj_channel) {
        return nOpenFile(file_path, begin_time, end_time, start_pos, fade_in_time_length, fade_out_time_length, dj_channel);
    }
    public boolean openAudioOutput() {
        return nOpenAudioOutput();
    }
    /**
     * The old position is an int and the new position is a float, and both pass through as given;
     * exitDragState for the same channel is the matching call that ends the state.
     */
    public void enterDragState(int old_pos, float new_pos, int dj_channel) {
        nEnterDragState(old_pos, new_pos, dj_channel);
    }
    public void exitDragState(int dj_channel) {
        nExitDragState(dj_channel);
    }
    public boolean seek(float value, int dj_channel) {
        return nSeek(value, dj_channel);
    }
    public boolean startPlay(int dj_channel) {
        return nStartPlay(dj_channel);
    }
    public boolean startPlayImmediately(int dj_channel) {
        return nStartPlayImmediately(dj_channel);
    }
    public boolean stopPlay(int dj_channel) {
        return nStopPlay(dj_channel);
    }
    public boolean stopPlayImmediately(int dj_channel) {
        return nStopPlayImmediately(dj_channel);
    }
    public void setBalance(float value) {
        nSetBalance(value);
    }
    /**
     * The flag is named closed and is passed as given; the sync events reported back through
     * onSyncStart and onSyncEnd carry both the channel and its master channel.
     */
    public void setSync(boolean closed) {
        nSetSync(closed);
    }
    public void setEqGain(double value, int dj_channel) {
        nSetEqGain(value, dj_channel);
    }
    public double getEqGain(int dj_channel) {
        return nGetEqGain(dj_channel);
    }
    public void setEqTrebleGain(double value, int dj_channel) {
        nSetEqTrebleGain(value, dj_channel);
    }
    public double getEqTrebleGain(int dj_channel) {
        return nGetEqTrebleGain(dj_channel);
    }
    public void setEqMidGain(double value, int dj_channel) {
        nSetEqMidGain(value, dj_channel);
    }
    public double getEqMidGain(int dj_channel) {
        return nGetEqMidGain(dj_channel);
    }
    public void setEqBassGain(double value, int dj_channel) {
        nSetEqBassGain(value, dj_channel);
    }
    public double getEqBassGain(int dj_channel) {
        return nGetEqBassGain(dj_channel);
    }
    public void setCacheDir(String dir) {
        nSetCacheDir(dir);
    }
    /**
     * The list does not check for duplicates, so adding the same listener twice makes it get each
     * event twice. The native hook is set only when this is the first listener and native reports
     * no hook yet, which avoids registering the proxy again.
     */
    public void addPlayStateListener(PlayStateListener listener) {
        playStateListeners.add(listener);
        if (playStateListeners.size() == 1 && !nHasSetPlayStateListener()) {
            nSetPlayStateListener(this);
        }
    }
    /**
     * ArrayList.remove drops only the first matching entry and changes nothing if the listener was
     * never added. Native removal runs whenever the list ends up empty, including when it was
     * already empty before this call.
     */
    public void removePlayStateListener(PlayStateListener listener) {
        playStateListeners.remove(listener);
        if (playStateListeners.size() == 0) {
            nRemovePlayStateListener();
        }
    }
    /**
     * Works the same way as addPlayStateListener: the native load hook is set once, when the first
     * listener arrives and native has none.
     */
    public void addLoadFileStateListener(LoadFileStateListener listener){
        loadFileStateListeners.add(listener);
        if (loadFileStateListeners.size() == 1 && !nHasSetLoadFileStateListener()) {
            nSetLoadFileStateListener(this);
        }
    }
    /**
     * Native load callbacks are switched off once no listener is left; adding a listener later
     * sets them up again through addLoadFileStateListener.
     */
    public void removeLoadFileStateListener(LoadFileStateListener listener) {
        loadFileStateListeners.remove(listener);
        if (loadFileStateListeners.size() == 0) {
            nRemoveLoadFileStateListener();
        }
    }
    /**
     * Works the same way as addPlayStateListener, using the real-time volume hook.
     */
    public void addRealTimeVolumeListener(VolumeListener listener) {
        realTimeVolumeListeners.add(listener);
        if (realTimeVolumeListeners.size() == 1 && !nHasSetRealTimeVolumeListener()) {
            nSetRealTimeVolumeListener(this);
        }
    }
    /**
     * When the last volume listener is removed, native stops the volume callbacks; the next add
     * switches them on again.
     */
    public void removeRealTimeVolumeListener(VolumeListener listener) {
        realTimeVolumeListeners.remove(listener);
        if (realTimeVolumeListeners.size() == 0) {
            nRemoveRealTimeVolumeListener();
        }
    }
    public void clearSource(int dj_channel) {
        nClearSource(dj_channel);
    }
    public int getDirection(int dj_channel) {
        return nGetDirection(dj_channel);
    }
    public boolean setDirection(int dj_direction, int dj_channel) {
        return nSetDirection(dj_direction, dj_channel);
    }
    public float getSpeed(int dj_channel) {
        return nGetSpeed(dj_channel);
    }
    public boolean setSpeed(float dj_speed, int dj_channel) {
        return nSetSpeed(dj_speed, dj_channel);
    }
    static {
        System.loadLibrary("native-lib");
    }
    private static final String TAG = "DJCoreProxy";
    /**
     * Created lazily by getInstance and never reset, so destroy leaves the same Java proxy in
     * place.
     */
    private static DJCoreProxy instance = null;
    /**
     * Each list is walked with for-each by the jni_ callbacks below, so a list must not change
     * while one of those loops is running.
     */
    private ArrayList<PlayStateListener> playStateListeners = new ArrayList<>();
    private ArrayList<LoadFileStateListener> loadFileStateListeners = new ArrayList<>();
    private ArrayList<VolumeListener> realTimeVolumeListeners = new ArrayList<>();
    /**
     * The jni_ methods are private and have no Java callers; native code calls them by name. Each
     * one passes its arguments unchanged to the listeners in the order they were added.
     */
    private void jni_onBalanceChanged(double balance, boolean ifFileListDeviceChange) {
        for (PlayStateListener l : playStateListeners) {
            l.onBalanceChanged(balance, ifFileListDeviceChange);
        }
    }
    /**
     * if_play tells the listener whether the channel is now playing; it is passed through without
     * change.
     */
    private void jni_onPlayStateChanged(boolean if_play, int dj_channel) {
        for (PlayStateListener l : playStateListeners) {
            l.onPlayStateChanged(if_play, dj_channel);
        }
    }
    private void jni_onPlayReachEndOfFile(int dj_channel) {
        for (PlayStateListener l : playStateListeners) {
            l.onPlayReachEndOfFile(dj_channel);
        }
    }
    private void jni_onPlayReachBeginOfFile(int dj_channel) {
        for (PlayStateListener l : playStateListeners) {
            l.onPlayReachBeginOfFile(dj_channel);
        }
    }
    /**
     * total_progress is a long and reaches each listener exactly as native sends it.
     */
    private void jni_onProgressChanged(long total_progress, int dj_channel) {
        for (PlayStateListener l : playStateListeners) {
            l.onProgressChanged(total_progress, dj_channel);
        }
    }
    private void jni_onSyncStart(int dj_channel, int sync_master_channel) {
        for (PlayStateListener l : playStateListeners) {
            l.onSyncStart(dj_channel, sync_master_channel);
        }
    }
    private void jni_onSyncEnd(int dj_channel, int sync_master_channel) {
        for (PlayStateListener l : playStateListeners) {
            l.onSyncEnd(dj_channel, sync_master_channel);
        }
    }
    /**
     * Load events go only to the load-file list; newThread is an int and is passed on as is.
     */
    private void jni_onLoadStart(long filePtr, int newThread) {
        for (LoadFileStateListener l : loadFileStateListeners) {
            l.onLoadStart(filePtr, newThread);
        }
    }
    /**
     * Each listener receives the same wave_data array reference, so a change one listener makes to
     * it is seen by the listeners after it.
     */
    private void jni_onInformationGet(long filePtr, long totalFrameNum, byte[] wave_data, int dj_channel) {
        for (LoadFileStateListener l : loadFileStateListeners) {
            l.onInformationGet(filePtr, totalFrameNum, wave_data, dj_channel);
        }
    }
    /**
     * The shared-array rule from onInformationGet also holds here, with current_sample sent
     * alongside each decoded block.
     */
    private void jni_onFrameDecoded(long filePtr, byte[] wave_data, float current_sample, int dj_channel) {
        for (LoadFileStateListener l : loadFileStateListeners) {
            l.onFrameDecoded(filePtr, wave_data, current_sample, dj_channel);
        }
    }
    private void jni_onLoadFinish(long filePtr, boolean is_load_success, int dj_channel) {
        for (LoadFileStateListener l : loadFileStateListeners) {
            l.onLoadFinish(filePtr, is_load_success, dj_channel);
        }
    }
    /**
     * data_num travels next to min_data; it is passed on and not checked against the array's
     * length.
     */
    private void jni_onBPMGet(long filePtr, int dj_channel, float[] min_data, int data_num) {
        for (LoadFileStateListener l : loadFileStateListeners) {
            l.onBPMGet(filePtr, dj_channel, min_data, data_num);
        }
    }
    /**
     * Volume events go only to listeners added through addRealTimeVolumeListener.
     */
    private void jni_onVolumeGet(float average, int dj_channel) {
        for (VolumeListener l : realTimeVolumeListeners) {
            l.onVolumeGet(average, dj_channel);
        }
    }
}
