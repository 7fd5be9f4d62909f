/*
 * A panel inside a more-options dialog that lets the user add the dialog's current song to a
 * playlist. It hosts a song-list child fragment whose callback reports an action code and a
 * playlist. Action 0 adds the song to favorites through the shared view model, and any other code
 * adds it to the chosen list. A successful add shows a toast and refreshes the lists.
 */
package com.dorratec.dj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.dialog2.CommunityMoreDialog;
import app.dialog2.EditInputDialog;
import app.databinding.FragmentCommunityCollectionBinding;
import app.fragment2.ToastUtil;
import app.player.SongListFragment;
import app.viewmodel.MusicListViewModel2;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

public class CommunityCollectionFragment extends Fragment {
    private MusicListViewModel2 viewModel;
    /**
     * The owning dialog; its musicData is the song each action applies to, and this fragment
     * changes that data directly.
     */
    private final CommunityMoreDialog dialog;

    public CommunityCollectionFragment(CommunityMoreDialog dialog) {
        this.dialog = dialog;
    }

    private void createSongList(String name) {
        viewModel.createSongList(name);
    }

    /**
     * On true it shows a toast and reloads the playlists so their contents update; a false result
     * is ignored without any message.
     */
    private void onLoveResult(boolean result) {
        if (result) {
            ToastUtil.show(viewModel.getApplication().getString(R.string.tip_added_success));
            viewModel.refreshSongLists();
        }
    }

    private void onAddToListResult(boolean result) {
        if (result) {
            ToastUtil.show(viewModel.getApplication().getString(R.string.tip_added_success));
            viewModel.refreshSongLists();
        }
    }

    private void onSongAction(int action, SongListData data) {
        // With no current song the callback does nothing, whatever action or playlist it reports.
        if (dialog.musicData != null) {
            // A one-element array, since both view model calls take a batch of song ids.
            int[] ids = new int[]{dialog.musicData.getId()};
            if (action == 0) {
                // 添加到最喜欢
                if (dialog.musicData.isLoved()) {
                    ToastUtil.show(requireContext().getString(R.string.tip_added_success));
                } else {
                    viewModel.addSongsToPlaylist(ids, this::onLoveResult);

                    // The loved flag and count change at once, without waiting for onLoveResult.
                    dialog.musicData.setLoved(true);
                    dialog.musicData.setLovecnt(dialog.musicData.getLovecnt() + 1);
                }
            } else {
                // 添加到指定列表
                viewModel.addMusicToList(data.getId(), ids, this::onAddToListResult);
            }
        }
    }

    public void dismiss() {
        // Switches the dialog back to tab 0 instead of closing it.
        dialog.switchTab(0);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCommunityCollectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_collection, container, false);
        binding.setFragment(this);

        SongListFragment songListFragment = new SongListFragment(this::onSongAction);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Added through the child manager, so the song list lives and dies with this fragment.
        transaction.add(R.id.fl_listFragment, songListFragment);
        transaction.commit();
        return binding.getRoot();
    }

    public void showCreateSongListDialog() {
        EditInputDialog nameDialog = new EditInputDialog(0, requireActivity().getString(R.string.title_song_list_name),
                requireActivity().getString(R.string.tip_input_song_list_name), name -> viewModel.createSongList(name));
        nameDialog.show(getChildFragmentManager(), null);
    }
}
