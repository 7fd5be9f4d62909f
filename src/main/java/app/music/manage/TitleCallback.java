package app.music.manage;

import app.dialog2.EditInputDialog;

public final class TitleCallback implements EditInputDialog.InputConfirmListener {
    public final SongListFragment.PlaylistNameCallback nameCallback;

    public TitleCallback(SongListFragment.PlaylistNameCallback nameCallback) {
        this.nameCallback = nameCallback;
    }

    @Override
    public final void onConfirm(String str) {
        SongListFragment.getViewModel(this.nameCallback.fragment).createSongList(str);
    }
}
