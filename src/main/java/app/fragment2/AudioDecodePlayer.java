/*
 * Plays an audio file by pulling compressed samples with MediaExtractor, decoding them with
 * MediaCodec on a background thread, and writing the 16-bit PCM into a streaming AudioTrack.
 * play() sets up the extractor, codec and track for the first audio track and then starts
 * decodeRunnable. That thread takes its own copies of those three objects, loops while the
 * volatile stopped flag is false, and releases them when it exits. Pause and resume toggle flags
 * that the loop reads, and a resume after playback has ended replays the last path. seekTo and the
 * thread's extractor access lock on the player instance, and the listener receives state changes,
 * each PCM chunk and progress.
 */
package app.fragment2;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.dorratec.dj.util.LogUtil;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AudioDecodePlayer {
    /**
     * Timeout in microseconds for dequeueInputBuffer; the output dequeue passes the same value as
     * a literal.
     */
    private static final int DEQUEUE_TIMEOUT_US = 1000;

    private AudioTrack audioTrack;
    private MediaFormat format;
    private MediaCodec codec;
    private int sampleRate;
    private long durationUs;
    private String mimeType;
    /**
     * Starts true so the first play() finds nothing to shut down. play() sets it false only after
     * the codec and track have started; stop2, a new play() or a flagged output buffer set it true
     * again.
     */
    private volatile boolean stopped = true;
    private volatile boolean paused;
    private volatile boolean playing;
    /**
     * Volatile so a play() on another thread sees the thread started by the previous play().
     */
    private volatile Thread decodeThread;
    private MediaExtractor extractor;
    private DecodeListener listener;
    /**
     * Kept so resumePlayback can restart from the beginning once the decode thread has ended.
     */
    private String sourcePath;  // 当前播放的地址

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only the track is paused and the loop idles, so the codec and extractor keep their position
     * for resume.
     */
    public void pausePlayback() {
        paused = true;
        if (audioTrack != null) {
            audioTrack.pause();
        }
        playing = false;
        if (listener != null) {
            listener.onPlayStateChanged(false);
        }
    }

    /**
     * If the decode thread has ended, play() rebuilds everything from sourcePath. Otherwise only
     * the paused track restarts. playing becomes true in both cases.
     */
    public void resumePlayback() {
        paused = false;
        if (stopped) {
            if (sourcePath != null) {
                play(sourcePath);
            }
        } else {
            if (audioTrack != null) {
                audioTrack.play();
            }
        }
        playing = true;
        if (listener != null) {
            listener.onPlayStateChanged(true);
        }
    }

    /**
     * @param timeUs 目标位置，单位微秒
     */
    public synchronized void seekTo(long timeUs) {
        // The lock keeps the seek from landing between the decode loop's readSampleData,
        // getSampleTime and advance calls. Buffers already queued in the codec still play.
        if (extractor != null) {
            extractor.seekTo(timeUs, 2);
        }
    }

    public void setListener(DecodeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets stopped so the old loop exits, and stops the old track under the lock so a blocking
     * write returns. It then waits up to 500 ms before building new objects. The fields are
     * overwritten even if the old thread is still running; that thread works on its own copies.
     */
    public void play(String url) {
        sourcePath = url;
        if (!stopped) {
            stopped = true;
        }
        Thread oldThread = decodeThread;
        // The join is skipped on the decode thread itself, because joining itself would only wait
        // out the timeout.
        if (oldThread != null && oldThread != Thread.currentThread()) {
            synchronized (this) {
                if (audioTrack != null) {
                    audioTrack.stop();
                }
            }
            try {
                oldThread.join(500); //等待上次的播放资源回收
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(url);
            mimeType = null;
            // The first track whose MIME starts with "audio/" wins. Its sample rate sizes the
            // AudioTrack and its duration is the total in onProgress.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat trackFormat = extractor.getTrackFormat(i);
                String mime = trackFormat.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio/")) {
                    format = trackFormat;
                    sampleRate = trackFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    durationUs = trackFormat.getLong(MediaFormat.KEY_DURATION);
                    mimeType = mime;
                    extractor.selectTrack(i);
                    break;
                }
            }
            // Returns with stopped still true and no thread started.
            if (mimeType == null) {
                LogUtil.error("no audio track: url= " + url);
                return;
            }
            codec = MediaCodec.createDecoderByType(mimeType);
            codec.configure(format, null, null, 0);
            if (codec != null) {
                // A count of 1 maps to mono, and every other count maps to stereo.
                int channelConfig = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
                int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
                audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                        channelConfig, // 声道
                        AudioFormat.ENCODING_PCM_16BIT, bufferSizeInBytes, AudioTrack.MODE_STREAM);
                audioTrack.setVolume(AudioTrack.getMaxVolume());
                // The track starts before the codec and the thread, so the first writes play at
                // once.
                audioTrack.play();
                codec.start();
                // Flags are cleared just before the thread starts, so its loop does not exit on
                // the first pass.
                stopped = false;
                paused = false;
                LogUtil.error("准备播放：url= " + url);
                decodeThread = new Thread(decodeRunnable);
                decodeThread.start();
            } else {
                LogUtil.error("audioCodec is null");
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only raises flags. The decode thread sees stopped on its next pass, leaves the loop, and
     * then releases the codec, extractor and track itself.
     */
    public void stop2() {
        stopped = true;
        playing = false;
        if (listener != null) {
            listener.onPlayStateChanged(false);
        }
    }


    /**
     * 将解码输出缓冲区中的有效数据复制为字节数组
     */
    public byte[] copyBuffer(ByteBuffer buffer, MediaCodec.BufferInfo info) {

        ((Buffer) buffer).position(info.offset);
        ((Buffer) buffer).limit(info.offset + info.size);


        byte[] outData = new byte[0];

        // An empty region keeps the zero-length array, so get copies nothing and the caller skips
        // onPcmData. With offset 0 and size 4096, for example, 4096 bytes are returned.
        if (buffer.remaining() != 0) {
            outData = new byte[buffer.remaining()];
        }

        buffer.get(outData);

        return outData;
    }

    private final Runnable decodeRunnable = new Runnable() {
        @Override
        public void run() {
            // Local copies mean a later play() that replaces the fields cannot change which
            // objects this thread decodes with or releases.
            MediaCodec codec = AudioDecodePlayer.this.codec;
            MediaExtractor extractor = AudioDecodePlayer.this.extractor;
            AudioTrack audioTrack = AudioDecodePlayer.this.audioTrack;
            try {
                playing = true;
                if (listener != null) {
                    listener.onPlayStateChanged(true);
                }
                LogUtil.debug("播放开始");
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while (!stopped) {
                    // 暂停状态与停止状态不一样，暂停时就不请求缓冲区了
                    if (paused) {
                        // Spins without sleeping until paused clears or stopped is set.
                        continue;
                    }
                    // Waits up to 1 ms for a free input slot and retries on the next pass if none
                    // is free.
                    int inIndex = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
                    if (inIndex >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(inIndex);
                        long playedUs;
                        synchronized (AudioDecodePlayer.this) {
                        int sampleSize = extractor.readSampleData(buffer, 0);
                        // A negative size means the extractor has no samples left, so an empty
                        // buffer is queued with the end-of-stream flag.
                        if (sampleSize < 0) {
                            codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        } else {
                            codec.queueInputBuffer(inIndex, 0, sampleSize, extractor.getSampleTime(), 0);
                            extractor.advance();
                            ((Buffer) buffer).clear();
                        }
                        // After advance this is the next sample's time. At the end of the data,
                        // getSampleTime reports -1.
                        playedUs = extractor.getSampleTime(); // 已解码位置，单位微秒
                        }
                        if (listener != null) {
                            listener.onProgress(playedUs, durationUs);
                        }
                        int outIndex;
                        // Drains every ready output after each input. The loop ends when the
                        // dequeue returns a negative code such as try-again or format-changed.
                        do {
                            outIndex = codec.dequeueOutputBuffer(info, 1000);
                            if (outIndex >= 0) {

                                ByteBuffer outputBuffer = codec.getOutputBuffer(outIndex);
                                byte[] data = copyBuffer(outputBuffer, info);

                                if (listener != null && data.length > 0) {
                                    listener.onPcmData(data);
                                }
                                if (audioTrack != null) {
                                    // The blocking write paces decoding to the playback rate of
                                    // the track.
                                    audioTrack.write(data, 0, data.length, AudioTrack.WRITE_BLOCKING);
                                }
                                ((Buffer) outputBuffer).clear();
                                codec.releaseOutputBuffer(outIndex, false);
                                // Any nonzero flag, including end of stream, ends playback.
                                if (info.flags != 0) {
                                    stopped = true;
                                    break;
                                }
                            }
                        } while (outIndex >= 0);
                    }
                }
                LogUtil.debug("播放结束");
                playing = false;
                if (listener != null) {
                    listener.onPlayStateChanged(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after a normal exit or an exception. Fields are cleared only if they still
            // point to this thread's objects, so those from a newer play() survive.
            synchronized (AudioDecodePlayer.this) {
            if (codec != null) {
                codec.stop();
                codec.release();
                codec = null;
            }
            if (extractor != null) {
                extractor.release();
                if (AudioDecodePlayer.this.extractor == extractor) AudioDecodePlayer.this.extractor = null;
            }
            if (audioTrack != null) {
                audioTrack.stop();
                audioTrack.release();
                if (AudioDecodePlayer.this.audioTrack == audioTrack) AudioDecodePlayer.this.audioTrack = null;
            }
            }
        }
    };

    /**
     * Callbacks come from the decode thread for progress and PCM, and from the caller's thread for
     * pause, resume and stop2.
     */
    public interface DecodeListener {
        void onPlayStateChanged(boolean playing);

        void onPcmData(byte[] data);

        /**
         * 解码进度
         *
         * @param decoded 已解码时长，单位微秒us = {@link MediaExtractor#getSampleTime()}
         * @param total   数据总时长，单位微秒us = {@link MediaFormat#KEY_DURATION}
         */
        void onProgress(long decoded, long total);
    }
}
