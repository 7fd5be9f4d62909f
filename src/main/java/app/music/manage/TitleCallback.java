/*
 * Sends the text confirmed in an input dialog to the held fragment's view model, which creates a
 * song list from it.
 */
package app.music.manage;

import app.dialog2.EditInputDialog;

public final class TitleCallback implements EditInputDialog.InputConfirmListener {
    public final SongListFragment nameCallback;

    public TitleCallback(SongListFragment nameCallback) {
        this.nameCallback = nameCallback;
    }

    @Override
    public final void onConfirm(String str) {
        SongListFragment.getViewModel(this.nameCallback).createSongList(str);
    }
}
