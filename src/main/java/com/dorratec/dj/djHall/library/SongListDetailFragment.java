/*
 * Shows one song list passed in the "songList" argument, loads its music through the
 * activity-scoped view model and hosts a child MusicManageFragment2 in fl_song_list_detail to
 * display it. onCreate must run first so the host activity and view model exist. onCreateView then
 * reads the argument, sets the bound title, starts the load and attaches the child list. The
 * operate popup reads the songList and child-list fields set there to open the add-music or manage
 * screens, or to rename the list; a successful rename updates the observable title.
 */
package com.dorratec.dj.djHall.library;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.music.network.MusicRepository;
import app.fragment.click.DebouncedClickListener;
import app.viewmodel.MusicListViewModel2;
import app.databinding.SongListDetailBinding;
import app.databinding.PopuListOperateBinding;
import app.dialog2.EditInputDialog;
import app.music.manage.MusicManageFragment2;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.playlist.SongListData;

/**
 * 歌单详情界面，展示歌单信息，添加、查看歌单下的音乐
 */
public class SongListDetailFragment extends Fragment {

    private SongListDetailBinding binding;
    private LibraryActivity activity;
    /**
     * Null when the fragment is opened without arguments or without a "songList" entry; the popup
     * checks for null before reading the title.
     */
    private SongListData songList;
    private MusicManageFragment2 musicListFragment;
    private MusicListViewModel2 viewModel;
    /**
     * Observable, so views bound to it refresh when a rename succeeds. When the list title is
     * "love" it holds the localized favourites title instead of the raw name.
     */
    public ObservableField<String> title = new ObservableField<>();

    /**
     * Static accessors that take the fragment explicitly; the popup's anonymous click listeners
     * call them with SongListDetailFragment.this.
     */
    public static SongListData getSongList(SongListDetailFragment fragment){
        return fragment.songList;
    }

    public static MusicManageFragment2 getMusicListFragment(SongListDetailFragment fragment){
        return fragment.musicListFragment;
    }

    public static SongListDetailBinding getBinding(SongListDetailFragment fragment){
        return fragment.binding;
    }

    /**
     * Reuses a child already in fl_song_list_detail, such as one the child FragmentManager
     * restored after recreation, so a second list is not stacked on top. Only a newly created
     * child gets the empty-state image and texts.
     */
    private void showEmptyTip() {
        Fragment existing = getChildFragmentManager().findFragmentById(R.id.fl_song_list_detail);
        if (existing instanceof MusicManageFragment2) {
            musicListFragment = (MusicManageFragment2) existing;
            return;
        }
        musicListFragment = new MusicManageFragment2();
        musicListFragment.setEmptyState(R.drawable.image_song,
                requireActivity().getString(R.string.tip_no_song),
                requireActivity().getString(R.string.net_error_tip_retry)
        );
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fl_song_list_detail, musicListFragment);
        transaction.commit();
    }

    public void onBackClick(View view) {
        NavController controller = Navigation.findNavController(view);
        controller.navigate(R.id.action_songListDetailFragment_to_songListMainFragment);
    }

    public void showOperatePopup() {
        PopuListOperateBinding popuBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.popu_list_operate, null, false);
        PopupWindow popupWindow = new PopupWindow(this.requireActivity());
        popupWindow.setContentView(popuBinding.getRoot());
        // The popup is as wide as the fragment's measured root view.
        popupWindow.setWidth(binding.getRoot().getMeasuredWidth());
        popupWindow.setHeight(450);
        popupWindow.setAnimationStyle(R.style.music_info_pop_anim_style);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        // For the "love" list the popup's right panel is hidden.
        if (songList != null && songList.getTitle().equals("love")){
            popuBinding.panelRight.setVisibility(View.GONE);
        }
        // A layoutMode of 0 anchors the popup to the bottom-start corner of the window; any other
        // value anchors it to bottom-end.
        if (activity.layoutMode == 0){
            popupWindow.showAtLocation(popuBinding.getRoot().getRootView(), Gravity.BOTTOM | Gravity.START, 0, 0);
        }else{
            popupWindow.showAtLocation(popuBinding.getRoot().getRootView(), Gravity.BOTTOM | Gravity.END, 0, 0);
        }

        // The title is copied once when the popup opens; later changes to the field do not reach
        // this popup.
        popuBinding.setTitle(title.get());
        popuBinding.setStartItem(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("songList", songList);
                // Passes the child list's current musics along with the song list. This relies on
                // showEmptyTip having already set musicListFragment.
                bundle.putParcelableArray("musics", getMusicListFragment(SongListDetailFragment.this).getCurrentMusics());
                // The NavController is looked up from the fragment's root rather than from v,
                // because Navigation.findNavController walks the view's parents and the popup's
                // views live in a separate window outside the navigation host.
                NavController controller = Navigation.findNavController(getBinding(SongListDetailFragment.this).getRoot());
                controller.navigate(R.id.action_songListDetailFragment_to_musicResourceAddFragment, bundle);
                popupWindow.dismiss();
            }
        });
        popuBinding.setCenterItem(new DebouncedClickListener() {
            @Override
            public void onViewClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("songList", songList);
                NavController controller = Navigation.findNavController(getBinding(SongListDetailFragment.this).getRoot());
                controller.navigate(R.id.action_songListDetailFragment_to_musicManageFragment, bundle);
                popupWindow.dismiss();
            }
        });
        popuBinding.setEndItem(new DebouncedClickListener() {
            @Override
            public void onViewClick(View view) {
                // The popup is closed before the rename dialog is shown on the child fragment
                // manager.
                popupWindow.dismiss();
                new EditInputDialog(1,
                        requireActivity().getString(R.string.title_song_list_name),
                        requireActivity().getString(R.string.tip_input_song_list_name),
                        name -> renameSongList(name)).show(getChildFragmentManager(), null);
            }

            private void renameSongList(String name) {
                // Sends the list id and the new name to the repository. The callback's success
                // flag decides whether the title changes, so a failed rename leaves the shown name
                // as it was.
                MusicRepository.getInstance().renameSongList(getSongList(SongListDetailFragment.this).getId(), name, success -> updateTitle(name, success));
            }

            private void updateTitle(String name, boolean success) {
                if (success){
                    title.set(name);
                }
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a LibraryActivity; its layoutMode is read later when
        // the popup is shown.
        activity = (LibraryActivity) requireActivity();
        // Scoped to the activity, so every fragment that asks the same provider for
        // MusicListViewModel2 gets this same instance.
        viewModel = new ViewModelProvider(activity).get(MusicListViewModel2.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_song_list_detail, container, false);
        binding.setFragment(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without this entry songList stays null, so the title stays empty and no load starts,
            // but the empty-state child is still attached.
            songList = (SongListData) bundle.get("songList");
            if (songList != null){
                if (songList.getTitle().equals("love")){
                    title.set(requireActivity().getString(R.string.title_my_love_list));
                }else{
                    title.set(songList.getTitle());
                }
                // Loads the list's music by its id. The result goes to the shared view model
                // rather than being returned to this fragment.
                viewModel.loadMusicByCategory(songList.getId());
            }
        }
        showEmptyTip();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
