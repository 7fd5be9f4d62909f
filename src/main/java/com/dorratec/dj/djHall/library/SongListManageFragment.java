/*
 * Hosts a SongListSelectFragment in fl_song_list_manage and forwards the select-all and delete
 * actions to it. The binding and the child fragment are set in onCreateView, so toggleSelectAll
 * and onDeleteClick rely on the view having been created. The select-all state is kept in the tag
 * of the moreImage view, and the host's layoutMode picks the selected icon.
 */
package com.dorratec.dj.djHall.library;

import android.annotation.SuppressLint;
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

import app.databinding.SongListManageFragmentBinding;
import app.music.manage.SongListSelectFragment;

import com.dorratec.dj.R;

/**
 * 歌单管理界面，展示歌单列表，可全选或删除
 */
public class SongListManageFragment extends Fragment {

    private SongListManageFragmentBinding binding;
    private LibraryActivity activity;
    private SongListSelectFragment manageFragment;

    /**
     * Keeps a SongListSelectFragment already in the container, for example one restored after
     * recreation, instead of adding a second. Only a newly made child gets the empty-state
     * settings.
     */
    private void initManageFragment(){
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fl_song_list_manage);
        if (existing instanceof SongListSelectFragment) {
            manageFragment = (SongListSelectFragment) existing;
            return;
        }
        manageFragment = new SongListSelectFragment();
        manageFragment.setEmptyState(R.drawable.image_playlist,
                requireActivity().getString(R.string.tip_no_song_list),
                requireActivity().getString(R.string.net_error_tip_retry));
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl_song_list_manage, manageFragment);
        transaction.commit();
    }

    public void onBackClick(View view) {
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.action_songListManageFragment_to_songListMainFragment);
    }

    /**
     * Deletion, and any confirmation step, is handled by the child through confirmDeleteSelected.
     */
    public void onDeleteClick(){
        manageFragment.confirmDeleteSelected();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void toggleSelectAll(){
        // The tag holds 0 or 1, and a view with no tag counts as 0; the state therefore belongs to
        // the view and starts again at 0 when the view is inflated anew.
        Object tag = binding.moreImage.getTag();
        int selectAll = 0;
        if (tag != null){
            selectAll = (int) tag;
        }
        // Example: the first tap finds no tag, reads 0, sets the tag to 1, shows the selected icon
        // for the current layoutMode and turns select mode on. The second tap reads 1, resets the
        // tag to 0, restores the default icon and turns select mode off.
        if (selectAll == 0){
            binding.moreImage.setTag(1);
            if (activity.layoutMode == 0){
                binding.moreImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_selectall_left_click, null));
            }else{
                binding.moreImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_selectall_right_click, null));
            }
            manageFragment.setSelectMode(true);
        }else{
            binding.moreImage.setTag(0);
            binding.moreImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_selectall_default, null));
            manageFragment.setSelectMode(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a LibraryActivity host; its layoutMode chooses between the left and
        // right selected icons.
        activity = (LibraryActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_list_manage, container, false);
        binding.setFragment(this);
        initManageFragment();
        return binding.getRoot();
    }
}
