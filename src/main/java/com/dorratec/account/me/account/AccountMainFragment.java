/*
 * Shows the account entry screen, with either a static logo or a looping background video, plus
 * buttons for login, registration and third-party login. It shares an activity-scoped
 * AccountViewModel with the other account screens. Values it writes there, such as the default
 * country code, reach those screens, and the LiveData it observes drives dialogs, toasts,
 * navigation to the bind screen and finishing the activity. When no logo is configured, the video
 * starts in onViewCreated, saves its position and pauses in onPause, seeks back and restarts in
 * onResume, and stops in onDestroyView.
 */
package com.dorratec.account.me.account;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.account.config.AccountUtils;
import app.account.binding.AccountMainFragmentBinding;
import app.account.nav.AccountFragmentDirections;
import app.account.nav.AccountViewModel;
import app.navigation.NavigationUtils;
import app.fragment.SimpleFragment;
import app.image.DensityUtils;
import app.fragment2.ToastUtil;
import app.lib.viewmodel.ViewModelHelper;
import app.ui.appbar.DialogBuilder;
import app.ui.appbar.KeyboardUtils;

import com.dorratec.account.R;
import com.dorratec.account.data.me.ThirdPlatform;

/**
 * 账号主页面
 */
public class AccountMainFragment extends SimpleFragment {

    private AccountMainFragmentBinding binding;
    private AccountViewModel viewModel;

    /**
     * In milliseconds; starts at 0, so the first onResume seeks to the beginning of the video.
     */
    private int playbackPosition;// 视频播放的位置

    public class AccountMainActions {
        public void onRegisterClick(View view) {
            // Finishes the activity indirectly: finishIfNeeded observes finishState and calls
            // finishAfterTransition once it becomes true.
            viewModel.finishState.setValue(true);
        }

        public void onFirstOptionClick(View view) {
            NavigationUtils.navigateTo(view, AccountFragmentDirections.toLoginFragment());
        }

        public void onSecondOptionClick(View view) {
            NavigationUtils.navigateTo(view, AccountFragmentDirections.toRegisterFragment());
        }

        public void onThirdPlatformClick(ThirdPlatform platform) {
            // The result comes back through the observed states, such as needBindState, which
            // opens the bind screen.
            viewModel.loginWithThird(getView(), platform);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Taken from the activity rather than this fragment, so the same instance is shared with
        // LoginFragment. It is fetched in onAttach so it exists before any view callback runs.
        viewModel = ViewModelHelper.of(requireActivity()).get(AccountViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.me_account_main_frag, container, false);
        binding.setLifecycleOwner(this);
        binding.setHandler(new AccountMainActions());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupVideo();
        setDefaultCountryCode();
        observeViewModel();
    }

    private void setupVideo() {
        final boolean hasLogo = AccountUtils.hasLogo();
        if (!hasLogo) {
            binding.ivLogo.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            // A null controller hides the playback controls, so the video acts as a background.
            binding.videoView.setMediaController(null);
            // Scaling needs the decoded video size, which is only known once the player is
            // prepared.
            binding.videoView.setOnPreparedListener(p -> {
                onVideoPrepared(p);
            });
            binding.videoView.setOnErrorListener(AccountMainFragment::onVideoError);
            binding.videoView.setVideoPath(AccountUtils.getVideoPath());
            binding.videoView.start();
        } else {
            binding.ivLogo.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
        }

        // Inside this branch isDefaultLayout() is false, so the margin set below is 32 dp
        // converted to pixels.
        if (!AccountUtils.isDefaultLayout()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.tvTip.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.bottomMargin =
                        DensityUtils.dpToPx(AccountUtils.isDefaultLayout() ? 20.0F : 32.0F);
                binding.tvTip.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AccountUtils.hasLogo()) {
            // Seeks first to restore where onPause stopped, because the player does not resume on
            // its own.
            binding.videoView.seekTo(playbackPosition);
            binding.videoView.start();
        }
    }

    @Override
    public void onPause() {
        if (!AccountUtils.hasLogo()) {
            // The position is read before pausing and before super.onPause(), while the view still
            // holds its playback state.
            playbackPosition = binding.videoView.getCurrentPosition();
            binding.videoView.pause();
        }
        super.onPause();
    }

    /**
     * Returning true marks the error as handled, so VideoView neither shows its own error dialog
     * nor reports completion.
     */
    public static boolean onVideoError(MediaPlayer mp, int what, int extra) {
        // 忽略播放错误
        return true;
    }

    private void onVideoPrepared(MediaPlayer mp) {
        // 修改视频播放按照宽屏高屏适配
        adjustVideoScale(mp);
        // 设置循环播放
        mp.setLooping(true);
    }

    private void setDefaultCountryCode() {
        // Written to the shared view model; LoginFragment observes countryCode and copies it into
        // its name field.
        viewModel.countryCode.setValue("86");
    }

    /**
     * Every observer uses the view lifecycle owner, so it is dropped in onDestroyView and is not
     * duplicated when the view is recreated.
     */
    private void observeViewModel() {
        viewModel.visitorBindActive.observe(getViewLifecycleOwner(), active -> {

        });

        viewModel.loadingState.observe(getViewLifecycleOwner(), this::onLoadingChanged);
        viewModel.visitorErrorState.observe(getViewLifecycleOwner(), ToastUtil::show);
        viewModel.errorToast.observe(getViewLifecycleOwner(), this::showErrorDialog);
        viewModel.finishState.observe(getViewLifecycleOwner(), this::finishIfNeeded);

        viewModel.needBindState.observe(getViewLifecycleOwner(), this::navigateToNext);
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            KeyboardUtils.show(getActivity());
        } else {
            KeyboardUtils.hide();
        }
    }

    private void showErrorDialog(String error) {
        new DialogBuilder.Builder(getContext())
                .setTitle(error)
                .show(getChildFragmentManager());
    }

    private void finishIfNeeded(Boolean finish) {
        // A false value does nothing, and the null check skips finishing once the fragment is
        // detached.
        if (finish && getActivity() != null) {
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    private void navigateToNext(Boolean needBind) {
        if (needBind) {
            NavigationUtils.navigateTo(this, AccountFragmentDirections.toThirdBindFragment());
        }
    }

    /**
     * 适配不同分辨率的视频
     */
    private void adjustVideoScale(MediaPlayer mediaPlayer) {
        float videoProportion = (float) mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
        float screenProportion = (float) binding.videoView.getWidth() / (float) binding.videoView.getHeight();
        // Example: a 1920x1080 video gives 1.78 and a 1080x1920 view gives 0.5625, so scale is
        // 3.16 and the view is stretched 3.16 times horizontally. A 1080x1920 video in a square
        // view gives a scale of 0.5625, so scaleY becomes 1.78 instead.
        float scale = videoProportion / screenProportion;

        // 修改视频播放按照宽屏高屏适配
        if (scale >= 1) {
            binding.videoView.setScaleX(scale);
        } else {
            binding.videoView.setScaleY(1 / scale);
        }
    }

    @Override
    public void onDestroyView() {
        if (!AccountUtils.hasLogo()) {
            // Stops the player before super.onDestroyView(), while binding still refers to the
            // live views.
            binding.videoView.stopPlayback();
        }
        super.onDestroyView();
    }
}
