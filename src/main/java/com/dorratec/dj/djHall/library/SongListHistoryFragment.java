/*
 * Shows the play history. It asks the activity-scoped MusicListViewModel2 to load local music and
 * puts a MusicManageFragment2 with a history empty state into fl_song_list_history. The back and
 * manage handlers, bound through the layout, move to other destinations through Navigation
 * actions.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.viewmodel.MusicListViewModel2;
import app.databinding.FragmentSongListHistoryBinding;
import app.music.manage.MusicManageFragment2;
import app.player.BaseListFragment;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 音乐播放历史界面
 */
public class SongListHistoryFragment extends Fragment {

    private MusicListViewModel2 viewModel;

    /**
     * Runs on every view creation, so returning to this screen reloads local music and builds a
     * fresh child list.
     */
    private void initHistoryList(){
        viewModel.loadLocalMusic();
        BaseListFragment<MusicData> listFragment = new MusicManageFragment2();
        listFragment.setEmptyState(R.drawable.image_history,
                requireActivity().getString(R.string.tip_no_history),
                requireActivity().getString(R.string.net_error_tip_retry)
                );
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Uses replace rather than add, so a later call swaps out the previous child instead of
        // stacking a second list in the container.
        transaction.replace(R.id.fl_song_list_history, listFragment);
        transaction.commit();
    }

    public void onBackClick(View view){
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.action_songListHistoryFragment_to_songListMainFragment);
    }

    public void onManageClick(View view){
        NavController controller = Navigation.findNavController(view);
        // Opens the manage screen with no bundle, whereas the song-list detail screen passes its
        // songList.
        controller.navigate(R.id.action_songListHistoryFragment_to_musicManageFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares the view model with the library's other fragments. It must exist
        // before onCreateView calls initHistoryList.
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSongListHistoryBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_song_list_history, container, false);
        binding.setFragment(this);
        initHistoryList();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
