/*
 * Serves as the media library's entry screen. It embeds a SongListFragment in fl_song_list_frg to
 * list the song lists and routes the add and history buttons to other destinations. Which screen
 * the add button opens depends on the host LibraryActivity's sourceType.
 */
package com.dorratec.dj.djHall.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.FragmentSongListMainBinding;
import app.music.manage.SongListFragment;
import app.player.BaseListFragment;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

/**
 * 媒体库主界面，展示歌单列表
 */
public class SongListMainFragment extends Fragment {

    /**
     * Set in onCreate; the cast requires the host to be a LibraryActivity.
     */
    public LibraryActivity activity;

    private void initPlaylistFragment() {
        BaseListFragment<SongListData> listFragment = new SongListFragment();
        listFragment.setEmptyState(R.drawable.image_playlist,
                requireActivity().getString(R.string.tip_no_song_list),
                requireActivity().getString(R.string.net_error_tip_retry)
        );

        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Queued from onCreate before this fragment's view exists; commit only schedules the
        // transaction, and the child is placed once fl_song_list_frg is in the view hierarchy.
        transaction.add(R.id.fl_song_list_frg, listFragment);
        transaction.commit();
    }

    public void onAddClick(View view) {
        NavController controller = Navigation.findNavController(view);
        // A sourceType of 0 follows the musicResourcesZyCloud action; any other value opens the
        // local resources screen.
        if (activity.sourceType == 0){
            controller.navigate(R.id.action_songListMainFragment_to_musicResourcesZyCloudFragment);
        }else{
            controller.navigate(R.id.action_songListMainFragment_to_musicResourcesLocalFragment);
        }
    }

    public void onHistoryClick(View view) {
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.action_songListMainFragment_to_songListHistoryFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (LibraryActivity) requireActivity();
        // On recreation the child FragmentManager restores the earlier SongListFragment. Adding a
        // child only when savedInstanceState is null keeps a single list in the container.
        if (savedInstanceState == null) {
            initPlaylistFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSongListMainBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_song_list_main, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }
}
