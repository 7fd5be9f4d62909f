/*
 * Shows the owning dialog's current track and embeds a MusicListFragment built from that same
 * track and the caller's item listener, with collect, share and close actions. The layout is bound
 * to both this fragment and dialog.musicData. Collecting needs a logged-in user. If the user is
 * not logged in, a login prompt can open WebLoginActivity; if logged in, the owning dialog
 * switches to tab 1. Sharing and closing are handed to the dialog.
 */
package com.dorratec.dj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.image.ResourceUtils;
import app.databinding.CommunitySimilarBindingBase;
import app.dialog2.CommunityMoreDialog;
import app.dialog2.GotoLoginDialog;
import app.fragment2.ToastUtil;
import app.player.MusicListFragment;

import com.dorratec.dj.R;
import com.dorratec.dj.me.account.WebLoginActivity;
import com.dorratec.dj.model.User;
import com.dorratec.dj.util.LogUtil;

public class CommunitySimilarFragment extends Fragment {
    private final CommunityMoreDialog dialog;
    /**
     * Passed unchanged to the embedded MusicListFragment.
     */
    private final MusicListFragment.MusicListAdapter.MusicItemListener listener;

    public CommunitySimilarFragment(CommunityMoreDialog dialog,
                                    MusicListFragment.MusicListAdapter.MusicItemListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    private void openLoginActivity() {
        // Passed to GotoLoginDialog as its callback.
        startActivity(new Intent(getContext(), WebLoginActivity.class));
    }

    public void dismiss() {
        LogUtil.error("关闭dialog");
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // state has been saved.
        dialog.dismissAllowingStateLoss();
    }

    public void onCollectClick() {
        // The login LiveData may hold no value yet; null is treated like false, so only an
        // explicit true counts as logged in.
        if (User.getInstance().login.getValue() == null || !User.getInstance().login.getValue()) {
            LogUtil.error("未登陆");
            // 跳转登陆
            GotoLoginDialog loginDialog = new GotoLoginDialog(this::openLoginActivity);
            loginDialog.show(getChildFragmentManager(), null);
        } else {
            // 请求收藏歌曲
            collectMusic();
        }
    }

    /**
     * Unlike onCollectClick, this performs no login check.
     */
    public void collectMusic() {
        LogUtil.error("收藏歌曲");
        // 切换到收藏列表
        dialog.switchTab(1);
    }

    public void shareMusic() {
        LogUtil.error("分享歌曲");
        // Sharing is handed entirely to the owning dialog.
        dialog.showShare();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommunitySimilarBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_similar, container, false);
        binding.setFragment(this);
        // The same musicData object is bound here and given to the child list, so both read the
        // one track.
        binding.setMusic(dialog.musicData);

        // Set in code after inflation, so the indicator starts selected each time the view is
        // created.
        binding.indicator.setSelected(true);

        MusicListFragment musicListFragment = new MusicListFragment(dialog.musicData, listener);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_listFragment, musicListFragment);
        // commit runs later rather than at once, so the child list is attached after this returns
        // the root that holds fl_listFragment.
        transaction.commit();
        return binding.getRoot();
    }
}
