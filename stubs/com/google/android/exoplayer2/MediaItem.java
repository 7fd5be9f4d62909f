/*
 * Stand-in for ExoPlayer (com.google.android.exoplayer2), which no registry serves: the uri of a media item.
 */
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {
    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(Uri uri) {
        return new MediaItem(uri);
    }
}
