package com.dorratec.dj.djHall.library;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseActivity;
import app.databinding.LibraryActivityBinding;
import app.event.EventBus;
import app.event.PlayerEvent;
import app.music.network.MusicRepository;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 媒体库界面：从DJ界面打开，为一个音轨选择歌曲，选中后以 101 返回 "music"
 */
public class LibraryActivity extends BaseActivity {

    // 打开媒体库的音轨(0:左 1:右)，决定界面所在的一侧和弹窗方向
    public int type;
    public int side;
    public int layoutMode;
    public int currentPage;

    public int sourceType;
    public int songListMode;

    public DJMusic leftMusic;
    public DJMusic rightMusic;
    public MusicData nextPlayMusic;

    // 当前音轨正在播放时为 true，此时不能为其切换歌曲
    public final MutableLiveData<Boolean> showTitleLive = new MutableLiveData<>(false);

    public final FavoriteManager favoriteManager = new FavoriteManager();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibraryActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_library);

        Bundle info = getIntent().getBundleExtra("info");
        if (info != null) {
            leftMusic = info.getParcelable("leftDJMusic");
            rightMusic = info.getParcelable("rightDJMusic");
            nextPlayMusic = info.getParcelable("nextMusic");
            type = info.getInt("trackIndex");
        }
        side = type;
        layoutMode = type;
        currentPage = type;

        binding.setLibraryActivity(this);
        binding.setLifecycleOwner(this);

        if (savedInstanceState == null) {
            int containerId = type == 0 ? binding.fragmentFirst.getId() : binding.fragmentSecond.getId();
            NavHostFragment host = NavHostFragment.create(R.xml.nav_library);
            getSupportFragmentManager().beginTransaction()
                    .replace(containerId, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }

        subscriptions.add(EventBus.getInstance().toObservable(PlayerEvent.class).subscribe(this::onPlayerEvent));
    }

    private void onPlayerEvent(PlayerEvent event) {
        if ("trackID".equals(event.getKey()) && event.getValue() instanceof Integer) {
            showTitleLive.setValue((Integer) event.getValue() == type);
        }
    }

    /**
     * 收藏（我喜欢）管理
     */
    public static class FavoriteManager {
        public void add(int[] ids, MusicRepository.BoolCallback callback) {
            MusicRepository.getInstance().addToLoved(ids, callback);
        }

        public void remove(int[] ids, MusicRepository.BoolCallback callback) {
            MusicRepository.getInstance().removeFromLoved(ids, callback);
        }
    }
}
