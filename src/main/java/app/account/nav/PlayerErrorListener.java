/*
 * Shared MediaPlayer error listener, used through INSTANCE, that passes each error to
 * AccountMainFragment.onVideoError and returns true, telling MediaPlayer the error was handled so
 * its completion listener is not called.
 */
package app.account.nav;

import android.media.MediaPlayer;

import com.dorratec.account.me.account.AccountMainFragment;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public static final PlayerErrorListener INSTANCE = new PlayerErrorListener();

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AccountMainFragment.onVideoError(mediaPlayer, what, extra);
        return true;
    }
}
