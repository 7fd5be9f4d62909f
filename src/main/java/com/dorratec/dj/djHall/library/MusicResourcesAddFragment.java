package com.dorratec.dj.djHall.library;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import app.data.local.AppSettings;
import app.databinding.MusicResourcesAddBindingBase;
import app.music.manage.MusicResourcesAddDirections;
import app.music.manage.MusicResourcesAddFragment2;
import app.music.manage.MusicResourcesAddFragmentArgs;
import app.viewmodel.MusicListViewModel2;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.network.bean.playlist.SongListData;
import com.dorratec.dj.views.CustomEditText;

/**
 * 向歌单添加歌曲的界面：按来源（推荐、资源库、本地）或搜索列出歌曲，勾选即加入歌单
 */
public class MusicResourcesAddFragment extends Fragment {

    // 歌曲来源：0 推荐，1 资源库，2 本地
    public int type;

    public ObservableField<Boolean> optionsVisible = new ObservableField<>(false);

    private MusicListViewModel2 viewModel;
    private SongListData songList;
    private MusicData[] musics;

    public RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        if (checkedId == R.id.rb_type_zy) {
            type = 1;
        } else if (checkedId == R.id.rb_type_native) {
            type = 2;
        } else {
            type = 0;
        }
        loadMusic();
    };

    public CustomEditText.SearchListener editListener = (text, length) -> {
        if (length == 0) return;
        viewModel.searchMusic(text);
    };

    private void loadMusic() {
        if (type == 1) {
            viewModel.loadMusicRange(-11 - AppSettings.getInstance().getSortType(), 2);
        } else if (type == 2) {
            viewModel.loadFavoriteMusic();
        } else {
            viewModel.refreshMusicList();
        }
    }

    private void initMusicFragment() {
        MusicResourcesAddFragment2 addFragment = new MusicResourcesAddFragment2(songList, musics);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_music_resource_add, addFragment);
        transaction.commit();
    }

    public void onBackImageClick(View view) {
        Navigation.findNavController(view).navigate(MusicResourcesAddDirections.actionToSongListDetail().setSongList(songList));
    }

    public void onClearClick() {
        optionsVisible.set(true);
    }

    public void onSaveClick() {
        optionsVisible.set(false);
        loadMusic();
        InputMethodManager manager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = requireActivity().getCurrentFocus();
        if (focus != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(MusicListViewModel2.class);
        if (getArguments() != null) {
            MusicResourcesAddFragmentArgs args = MusicResourcesAddFragmentArgs.fromBundle(getArguments());
            songList = args.getSongList();
            musics = args.getMusics();
        }
        loadMusic();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MusicResourcesAddBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_music_resources_add, container, false);
        binding.setFragment(this);
        if (getChildFragmentManager().findFragmentById(R.id.fl_music_resource_add) == null) {
            initMusicFragment();
        }
        return binding.getRoot();
    }
}
