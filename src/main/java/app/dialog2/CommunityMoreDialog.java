package app.dialog2;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.databinding.DialogCommunityMoreBinding;
import app.fragment2.ImmersiveUi;
import app.player.MusicListFragment;

import com.dorratec.dj.R;
import com.dorratec.dj.fragment.CommunityCollectionFragment;
import com.dorratec.dj.fragment.CommunitySimilarFragment;
import com.dorratec.dj.network.bean.musiclist.MusicData;

/**
 * 歌曲的“更多”弹窗：相似歌曲（tab 0）与收藏到歌单（tab 1），并提供分享入口
 */
public class CommunityMoreDialog extends DialogFragment {

    public interface MusicActionListener {
        void onMusicUpdated(int index, MusicData data);
    }

    public interface DismissCallback {
        void onDismiss(MusicData data);
    }

    public MusicData musicData;
    private final int index;
    private final MusicActionListener listener;
    private DismissCallback dismissCallback;
    private DialogCommunityMoreBinding binding;
    private int currentTab;

    private final MusicListFragment.MusicListAdapter.MusicItemListener similarListener = new MusicListFragment.MusicListAdapter.MusicItemListener() {
        @Override
        public void onItemClick(MusicData music) {
            playMusic(music);
        }

        @Override
        public void onMoreClick(MusicData music) {
            musicData = music;
            switchTab(1);
        }

        @Override
        public void onPlayClick(MusicData music) {
            playMusic(music);
        }
    };

    public CommunityMoreDialog() {
        this(null, 0, null);
    }

    public CommunityMoreDialog(MusicData musicData, int index, MusicActionListener listener) {
        this.musicData = musicData;
        this.index = index;
        this.listener = listener;
    }

    private void playMusic(MusicData music) {
        musicData = music;
        if (listener != null) {
            listener.onMusicUpdated(index, music);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 重建后歌曲与回调已丢失，子页面也无法重建：不恢复子页面，直接关闭
        boolean restoredEmpty = savedInstanceState != null && musicData == null;
        super.onCreate(restoredEmpty ? null : savedInstanceState);
        if (restoredEmpty) {
            dismissAllowingStateLoss();
        }
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void switchTab(int tab) {
        currentTab = tab;
        if (binding == null) return;
        Fragment fragment = tab == 0 ? new CommunitySimilarFragment(this, similarListener) : new CommunityCollectionFragment(this);
        getChildFragmentManager().beginTransaction()
                .replace(binding.container.getId(), fragment)
                .commitAllowingStateLoss();
    }

    public void showShare() {
        new ShareDialog(musicData, this).show(getParentFragmentManager(), ShareDialog.class.getName());
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_community_more, container, false);
        binding.overlay.setOnClickListener(v -> dismissAllowingStateLoss());
        if (musicData != null) {
            switchTab(currentTab);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            ImmersiveUi.setStatusBarOverlay(window);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismiss(musicData);
        }
    }
}
