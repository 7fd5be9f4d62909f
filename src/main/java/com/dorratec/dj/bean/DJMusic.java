/*
 * Observable, parcelable model of one DJ track that also turns streamed PCM into waveform points.
 * Callers push PCM bytes through updatePcmData into a ring buffer that startLoadPcm creates. A
 * worker thread started there drains the buffer in 720-byte blocks and appends one WaveData per
 * block to waveDataArrayList. As decodePosPercent advances, the newest points are mirrored into
 * drawData. isDecoding and decodeThread are shared between callers and the worker, and together
 * they decide when the loop stops; the buffer, worker, wave lists and both state enums are not
 * written to the Parcel.
 */
package com.dorratec.dj.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.fragment2.FileUtils;
import app.fragment2.RingBuffer;
import app.fragment2.TimeFormatter;

import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.musiclist.Scenejson;

import java.util.ArrayList;

public class DJMusic extends BaseObservable implements Parcelable {

    // 轨道序号
    private int trackIndex;
    // 音乐ID
    private long id;
    // 音乐路径
    private String path = "";
    // 时长
    private long duration;
    // 播放位置
    private long playPosition;
    // 入点位置
    private long cuePosition;
    // 解码位置
    private long decodePosition;
    // 解码百分比
    private float decodePosPercent;
    // 播放状态
    private boolean isPlaying;
    // 节拍位置
    private float[] beatPosArray;
    // 波形数据
    private ArrayList<WaveData> waveDataArrayList = new ArrayList<>();
    /**
     * Points chosen for drawing. Filled only by setWaveDataArrayList and emptied by resetAudioData
     * and startLoadPcm; the list is never replaced, so holders of getDrawData keep seeing current
     * content.
     */
    private final ArrayList<WaveData> drawData = new ArrayList<>();
    /**
     * Stop flag read by the worker loop on every pass and cleared from other threads, hence
     * volatile.
     */
    private volatile boolean isDecoding = false;
    /**
     * Only the thread stored here may keep running decodeWaveData; storing a new thread makes an
     * older worker leave its loop.
     */
    private volatile Thread decodeThread;
    /**
     * Last value of (int)(decodePosPercent * 1080) already handled, so setWaveDataArrayList only
     * adds the difference.
     */
    public int drawnWaveCount;
    // 音乐BPM百分比
    private float bpmPercent = 1.0F;
    /**
     * Stored and parcelled only; PCM for the waveform arrives through updatePcmData instead.
     */
    private byte[] pcm;

    private float volume;
    private MusicData music;

    private Scenejson sceneJsonIn;
    private Scenejson sceneJsonOut;
    private int loadStatus;
    private long sourceID;  //  标识 此数据的 来源ID


    /**
     * Parcel rebuilds instances via DJMusic(Parcel), which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<DJMusic> CREATOR = new Creator<DJMusic>() {
        @Override
        public DJMusic createFromParcel(Parcel in) {
            return new DJMusic(in);
        }

        @Override
        public DJMusic[] newArray(int size) {
            return new DJMusic[size];
        }
    };

    @Bindable
    public float[] getBeatPosArray() {
        return beatPosArray;
    }

    @Bindable
    public float getBpmPercent() {
        return bpmPercent;
    }

    @Bindable
    public long getCuePosition() {
        return cuePosition;
    }

    @Bindable
    public float getDecodePosPercent() {
        return decodePosPercent;
    }

    @Bindable
    public long getDecodePosition() {
        return decodePosition;
    }

    @Bindable
    public DecodeState getDecodeState() {
        return decodeState;
    }

    /**
     * Returns the live list the worker's updates append to, not a copy.
     */
    public ArrayList<WaveData> getDrawData() {
        return drawData;
    }

    @Bindable
    public long getDuration() {
        return duration;
    }

    /**
     * Formats the argument, not the duration field.
     */
    public String getDurationLong(long duration) {
        return TimeFormatter.format(duration);
    }

    @Bindable
    public long getId() {
        return id;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    @Bindable
    public MusicData getMusic() {
        return music;
    }

    public String getPath() {
        return path;
    }

    public byte[] getPcm() {
        return pcm;
    }

    @Bindable
    public long getPlayPosition() {
        return playPosition;
    }

    @Bindable
    public PlayState getPlayState() {
        return playState;
    }

    @Bindable
    public Scenejson getSceneJsonIn() {
        return sceneJsonIn;
    }

    @Bindable
    public Scenejson getSceneJsonOut() {
        return sceneJsonOut;
    }

    @Bindable
    public long getSourceID() {
        return sourceID;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    @Bindable
    public float getVolume() {
        return volume;
    }

    @Bindable
    public ArrayList<WaveData> getWaveDataArrayList() {
        return waveDataArrayList;
    }

    @Bindable
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setBeatPosArray(float[] beatPosArray) {
        this.beatPosArray = beatPosArray;
        notifyPropertyChanged(6);
    }

    public void setBpmPercent(float bpmPercent) {
        this.bpmPercent = bpmPercent;
        notifyPropertyChanged(7);
    }

    public void setCuePosition(long cuePosition) {
        this.cuePosition = cuePosition;
        notifyPropertyChanged(12);
    }

    public void setDecodePosPercent(float decodePosPercent) {
        this.decodePosPercent = decodePosPercent;
        notifyPropertyChanged(16);
    }

    public void setDecodePosition(long decodePosition) {
        this.decodePosition = decodePosition;
        notifyPropertyChanged(17);
    }

    public void setDecodeState(DecodeState decodeState) {
        this.decodeState = decodeState;
        notifyPropertyChanged(18);
    }

    public void setDuration(long duration) {
        this.duration = duration;
        notifyPropertyChanged(23);
    }

    public void setId(long id) {
        this.id = id;
        notifyPropertyChanged(33);
    }

    /**
     * This setter and those for path, pcm and trackIndex raise no change notification.
     */
    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public void setMusic(MusicData music) {
        this.music = music;
        notifyPropertyChanged(46);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPcm(byte[] pcm) {
        this.pcm = pcm;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
        notifyPropertyChanged(75);
    }

    public void setPlayState(PlayState playState) {
        this.playState = playState;
        notifyPropertyChanged(76);
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        notifyPropertyChanged(78);
    }

    public void setSceneJsonIn(Scenejson sceneJsonIn) {
        this.sceneJsonIn = sceneJsonIn;
        notifyPropertyChanged(90);
    }

    public void setSceneJsonOut(Scenejson sceneJsonOut) {
        this.sceneJsonOut = sceneJsonOut;
        notifyPropertyChanged(91);
    }

    public void setSourceID(long sourceID) {
        this.sourceID = sourceID;
        notifyPropertyChanged(97);
    }

    public void setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        notifyPropertyChanged(109);
    }

    // 每 720 字节 PCM 生成一个波形点: 过零次数比例、最小值、最大值
    private void decodeWaveData() {
        // Runs on the worker started by startLoadPcm; it raises the flag itself, then keeps
        // polling until the flag is cleared or decodeThread names another thread.
        isDecoding = true;
        while (isDecoding && decodeThread == Thread.currentThread()) {
            // Needs strictly more than 720 bytes; with 720 or fewer it loops again without
            // reading.
            if (queue.available() > 720) {
                byte[] buff = new byte[720];
                queue.read(buff, 0, 720);
                // average counts sign changes, and plus holds the sign last seen, starting
                // positive. Samples 5, -3, -2, 4 flip at -3 and at 4, giving 2; zero samples never
                // count because their product is 0.
                int average = 0;
                int plus = 1;
                // max and min start at 0, so a block of only positive samples still reports min 0,
                // and a block of only negative samples reports max 0.
                int max = 0;
                int min = 0;
                short[] shorts = FileUtils.bytesToShorts(buff);
                for (short aShort : shorts) {
                    if ((aShort * plus) < 0) {
                        plus = plus * -1;
                        average++;
                    }
                    max = Math.max(aShort, max);
                    min = Math.min(aShort, min);
                }
                // Crossings are divided by 100 and capped at 1: 37 crossings give 0.37, 150 give
                // 1.
                float mAverage = average * 1.0f / 100;
                if (mAverage > 1) {
                    mAverage = 1f;
                }
                WaveData waveData = new WaveData(mAverage, min, max);
                waveDataArrayList.add(waveData);
                // Passing the same list only triggers the notification and the drawData update for
                // the new point.
                setWaveDataArrayList(waveDataArrayList);
            }
        }
    }

    /**
     * Only clears the flag; the worker exits on its next check, and the ring buffer and its
     * contents are kept.
     */
    public void endLoadPcm() {
        isDecoding = false;
    }

    /**
     * Clears the flag without joining the worker. beatPosArray is nulled directly, so no change
     * notification is sent for it.
     */
    public void resetAudioData() {
        setPlayPosition(0L);
        isDecoding = false;
        waveDataArrayList.clear();
        drawData.clear();
        beatPosArray = null;
        drawnWaveCount = 0;
    }

    public void setWaveDataArrayList(ArrayList<WaveData> waveDataArrayList) {
        this.waveDataArrayList = waveDataArrayList;
        notifyPropertyChanged(110);
        // Maps decode progress to a point count, e.g. decodePosPercent 0.25 gives 270.
        int mWavePoint = (int) (decodePosPercent * 1080);
        if (drawnWaveCount != mWavePoint) {
            // Adds the missing count, newest first, reading backward from the list end. With
            // drawnWaveCount 265 and a target of 270 it takes indices size-1 down to size-5, and
            // positions of 0 or less are skipped. If the target is below drawnWaveCount nothing is
            // added, but the counter still drops to it.
            for (int i = 0; i < mWavePoint - drawnWaveCount; i++) {
                int pos = waveDataArrayList.size() - 1 - i;
                if (pos > 0) {
                    drawData.add(waveDataArrayList.get(pos));
                }
            }
            drawnWaveCount = mWavePoint;
        }
    }

    public void startLoadPcm() {
        // Clearing the flag and swapping decodeThread before the join both make the old worker
        // leave its loop, so the join can return.
        isDecoding = false;
        Thread previous = decodeThread;
        Thread thread = new Thread(() -> {
            decodeWaveData();
        });
        decodeThread = thread;
        // Waiting here keeps the old worker from adding into the lists after they are cleared
        // below, and the caller blocks until then. If interrupted, the interrupt flag is restored
        // and setup continues without waiting further.
        if (previous != null) {
            try {
                previous.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        waveDataArrayList.clear();
        drawData.clear();
        drawnWaveCount = 0;
        // Notifies bindings of the empty list. decodePosPercent is not reset, so nothing is added,
        // but drawnWaveCount jumps straight to its current mapping.
        setWaveDataArrayList(waveDataArrayList);
        // The fresh buffer is made only after the old worker ended and before the new one starts,
        // so the worker reads from it. Bytes queued earlier are discarded with the old buffer.
        queue = new RingBuffer(1200 * 6);
        thread.start();
    }

    @Override
    public String toString() {
        return "DJMusic{" +
                "trackIndex=" + trackIndex +
                ", id=" + id +
                ", path='" + path + '\'' +
                ", duration=" + duration +
                ", playPosition=" + playPosition +
                ", decodePosition=" + decodePosition +
                ", decodePosPercent=" + decodePosPercent +
                ", isPlaying=" + isPlaying +
                ", decodeState=" + decodeState +
                ", playState=" + playState +
                ", isDecoding=" + isDecoding +
                ", bpmPercent=" + bpmPercent +
                ", volume=" + volume +
                ", music=" + music +
                '}';
    }

    public enum DecodeState {
        DECODE_STATE, DECODING, DECODE_END
    }

    public enum PlayState {
        IDLE, DOWNLOADING, DECODING, READY, PLAYING, END
    }

    /**
     * Not parcelled, so null after unparcelling as well as before the first set.
     */
    private DecodeState decodeState;
    private PlayState playState;

    public DJMusic() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private RingBuffer queue;

    /**
     * Null input is ignored, and before the first startLoadPcm there is no buffer, so bytes are
     * dropped. The field is copied to a local so the check and the write use the same buffer even
     * if startLoadPcm swaps it meanwhile.
     */
    public void updatePcmData(byte[] bytes) {
        if (bytes == null)
            return;
        RingBuffer queue = this.queue;
        if (queue != null)
            queue.write(bytes, bytes.length);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match DJMusic(Parcel) field for field.
        dest.writeInt(this.trackIndex);
        dest.writeLong(this.id);
        dest.writeString(this.path);
        dest.writeLong(this.duration);
        dest.writeLong(this.playPosition);
        dest.writeLong(this.cuePosition);
        dest.writeLong(this.decodePosition);
        dest.writeFloat(this.decodePosPercent);
        dest.writeByte((byte) (this.isPlaying ? 1 : 0));
        dest.writeFloatArray(this.beatPosArray);
        dest.writeByte((byte) (this.isDecoding ? 1 : 0));
        dest.writeFloat(this.bpmPercent);
        dest.writeByteArray(this.pcm);
        dest.writeFloat(this.volume);
        dest.writeParcelable(this.music, flags);
        dest.writeParcelable(this.sceneJsonIn, flags);
        dest.writeParcelable(this.sceneJsonOut, flags);
        dest.writeInt(this.loadStatus);
        dest.writeLong(this.sourceID);
    }

    public DJMusic(Parcel in) {
        this.trackIndex = in.readInt();
        this.id = in.readLong();
        this.path = in.readString();
        this.duration = in.readLong();
        this.playPosition = in.readLong();
        this.cuePosition = in.readLong();
        this.decodePosition = in.readLong();
        this.decodePosPercent = in.readFloat();
        this.isPlaying = in.readByte() != 0;
        this.beatPosArray = in.createFloatArray();
        // isDecoding comes back as written, but no worker or buffer is created here; startLoadPcm
        // is still needed to decode.
        this.isDecoding = in.readByte() != 0;
        this.bpmPercent = in.readFloat();
        this.pcm = in.createByteArray();
        this.volume = in.readFloat();
        this.music = in.readParcelable(MusicData.class.getClassLoader());
        this.sceneJsonIn = in.readParcelable(Scenejson.class.getClassLoader());
        this.sceneJsonOut = in.readParcelable(Scenejson.class.getClassLoader());
        this.loadStatus = in.readInt();
        this.sourceID = in.readLong();
    }

}
