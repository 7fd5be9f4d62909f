/*
 * Wraps an Android MediaPlayer, starting playback in onPrepared and polling its position every 500
 * ms on a Timer, then forwarding state, progress and completion to a PlayerListener. load()
 * prepares synchronously. release() cancels the timer, stops and frees the player, and reports the
 * stopped state.
 */
package app.fragment2;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.dorratec.dj.util.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayerController implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private MediaPlayer mediaPlayer;
    private Timer progressTimer;
    private final PlayerListener listener;

    public MediaPlayerController(PlayerListener listener) {
        this.listener = listener;
    }

    public void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (listener != null) {
            listener.onPlayStateChanged(false);
        }
    }

    public void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            if (listener != null) {
                listener.onPlayStateChanged(true);
            }
        }
    }

    /**
     * The position is in milliseconds, the unit MediaPlayer uses.
     */
    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * A failure in setDataSource or prepare is only printed, which leaves mediaPlayer set but not
     * prepared.
     */
    public void load(String url) {
        try {
            LogUtil.error("开始试听：path=" + url);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * stop() can throw IllegalStateException in some player states. It is caught so that release()
     * and clearing the field still happen.
     */
    public void release() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;

            if (listener != null) {
                listener.onPlayStateChanged(false);
            }
        }
    }

    /**
     * Only polling stops; the player is kept, so startPlayback can play it again.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            listener.onCompleted();
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (listener != null) {
            listener.onPrepared2();
            listener.onPlayStateChanged(true);
        }

        mediaPlayer.start();

        // 启动进度轮询器
        if (progressTimer == null) {
            // The timer is created only while none exists, which stays true until completion or
            // release. It fires at once and then every 500 ms on its own thread, and reports only
            // while playing, so a pause halts progress updates.
            progressTimer = new Timer();
            progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (listener != null && mediaPlayer != null && mediaPlayer.isPlaying()) {
                        listener.onProgress(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
                    }
                }
            }, 0, 500);
        }
    }

    /**
     * onProgress is called from the timer thread, and the other callbacks come from the player's
     * or the caller's thread.
     */
    public interface PlayerListener {
        void onPlayStateChanged(boolean playing);
        void onPrepared2();
        void onProgress(long current, long total);
        void onCompleted();
    }
}
