/*
 * Adapts LrcView's long-press callback onto LyricFragment.onLyricLongPress, and always returns
 * false whatever the fragment returns.
 */
package app.player;

import com.dorratec.dj.views.LrcView;

public final class LyricLongPressListener implements LrcView.OnLyricLongPressListener {
    public final LyricFragment fragment;

    public LyricLongPressListener(LyricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLyricLongPress(LrcView lrcView, long time) {
        fragment.onLyricLongPress(lrcView, time);
        return false;
    }
}
