/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry serves. It keeps the state a
 * caller sets (item, repeat and scaling mode, play/pause, prepared, released) and plays nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class SimpleExoPlayer implements Player {
    private MediaItem mediaItem;
    private int repeatMode = REPEAT_MODE_OFF;
    private int videoScalingMode = 1;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }

    protected SimpleExoPlayer() {
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        prepared = false;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    @Override
    public void prepare() {
        prepared = mediaItem != null && !released;
    }

    @Override
    public void play() {
        playWhenReady = true;
    }

    @Override
    public void pause() {
        playWhenReady = false;
    }

    @Override
    public void stop() {
        playWhenReady = false;
        prepared = false;
    }

    @Override
    public void release() {
        stop();
        released = true;
    }
}
