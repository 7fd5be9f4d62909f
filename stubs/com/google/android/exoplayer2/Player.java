/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry serves.
 */
package com.google.android.exoplayer2;

public interface Player {
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    void setMediaItem(MediaItem mediaItem);

    void setRepeatMode(int repeatMode);

    void prepare();

    void play();

    void pause();

    void stop();

    void release();
}
