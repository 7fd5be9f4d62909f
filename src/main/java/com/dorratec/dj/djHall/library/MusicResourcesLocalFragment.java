package com.dorratec.dj.djHall.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.databinding.MusicResourcesLocalFragmentBinding;
import app.dialog2.GotoLoginDialog;
import app.music.manage.MusicManageFragment2;
import app.player.BaseListFragment;
import app.popup.LibrarySpinnerPopup;
import app.viewmodel.MusicListViewModel2;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 本地音乐界面：已下载到本机的歌曲（各歌曲目录下的 json 记录）
 */
public class MusicResourcesLocalFragment extends Fragment {

    public ObservableField<SpinnerItem> spinnerItem = new ObservableField<>();

    public LibraryActivity libraryActivity;

    private MusicListViewModel2 viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        libraryActivity = (LibraryActivity) requireActivity();
        spinnerItem.set(new SpinnerItem(2, R.drawable.icon_bendi, libraryActivity.getString(R.string.music_type_test), true));
        viewModel = new ViewModelProvider(libraryActivity).get(MusicListViewModel2.class);
        viewModel.loadFavoriteMusic();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MusicResourcesLocalFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_resources_local, container, false);
        binding.setFragment(this);
        if (getChildFragmentManager().findFragmentById(R.id.fl_common_music_fragments) == null) {
            showEmptyFragment();
        }
        return binding.getRoot();
    }

    private void showEmptyFragment() {
        BaseListFragment<MusicData> emptyFragment = new MusicManageFragment2();
        emptyFragment.setEmptyState(R.drawable.image_library, requireActivity().getString(R.string.tip_no_song_go_other),
                requireActivity().getString(R.string.net_error_tip_retry));
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_common_music_fragments, emptyFragment);
        transaction.commit();
    }

    public void onSortClick() {
        viewModel.loadFavoriteMusic();
    }

    public void onListContainerClick(View view) {
        LibrarySpinnerPopup popup = new LibrarySpinnerPopup(getContext(), spinnerItem.get());
        popup.setSize(500, WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setListener((position, item) -> onTypeSelected(view, item));
        popup.showAsDropDown(view, 0, 10);
    }

    private void onTypeSelected(View view, SpinnerItem item) {
        spinnerItem.set(item);
        if (item.getId() == 0) {
            Navigation.findNavController(view).navigate(R.id.action_musicResourceLocalFragment_to_musicResourceRecommendFragment);
        } else if (item.getId() == 1) {
            Navigation.findNavController(view).navigate(R.id.action_musicResourceLocalFragment_to_musicResourceZyCloudFragment);
        }
    }

    public void onLocalTabClick(View view) {
        if (User.getInstance().login.getValue() != null && User.getInstance().login.getValue()) {
            Navigation.findNavController(view).navigate(R.id.action_musicResourceLocalFragment_to_songListMainFragment);
        } else {
            new GotoLoginDialog(this::startWebLogin).show(getChildFragmentManager(), null);
        }
    }

    private void startWebLogin() {
        startActivity(new Intent(getContext(), WebLoginActivity.class));
    }
}
