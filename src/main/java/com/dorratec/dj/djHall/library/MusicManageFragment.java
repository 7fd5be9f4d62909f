package com.dorratec.dj.djHall.library;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.FragmentMusicManageBinding;
import app.music.manage.MusicManageFragmentArgs;
import app.music.manage.SongListDetailFragment2;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

/**
 * 歌曲管理界面：歌单内（或播放历史中）的歌曲可全选、删除、拖动排序
 */
public class MusicManageFragment extends Fragment {

    public ObservableField<String> title = new ObservableField<>();

    private FragmentMusicManageBinding binding;
    private LibraryActivity activity;
    private SongListData songList;
    private SongListDetailFragment2 manageFragment;
    private boolean allChecked;

    private void initManageFragment() {
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fl_music_manage);
        if (existing instanceof SongListDetailFragment2) {
            manageFragment = (SongListDetailFragment2) existing;
            return;
        }
        manageFragment = new SongListDetailFragment2(songList);
        manageFragment.setEmptyState(R.drawable.image_song,
                requireActivity().getString(R.string.tip_no_song),
                requireActivity().getString(R.string.net_error_tip_retry));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_music_manage, manageFragment);
        transaction.commit();
    }

    public void onBackClick(View view) {
        NavController controller = Navigation.findNavController(view);
        if (songList != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("songList", songList);
            controller.navigate(R.id.action_musicManageFragment_to_songListDetailFragment, bundle);
        } else {
            controller.navigate(R.id.action_musicManageFragment_to_songListHistoryFragment);
        }
    }

    public void onLeftImageClick() {
        manageFragment.showDeleteConfirm();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void onRightImageClick() {
        allChecked = !allChecked;
        if (!allChecked) {
            binding.rightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_selectall_default, null));
        } else if (activity.layoutMode == 0) {
            binding.rightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_selectall_left_click, null));
        } else {
            binding.rightImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_selectall_right_click, null));
        }
        manageFragment.setAllChecked(allChecked);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (LibraryActivity) requireActivity();
        if (getArguments() != null) {
            songList = MusicManageFragmentArgs.fromBundle(getArguments()).getSongList();
        }
        if (songList == null) {
            title.set(activity.getString(R.string.title_play_history));
        } else if (songList.getTitle().equals("love")) {
            title.set(activity.getString(R.string.title_my_love_list));
        } else {
            title.set(songList.getTitle());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_manage, container, false);
        binding.setFragment(this);
        initManageFragment();
        return binding.getRoot();
    }
}
