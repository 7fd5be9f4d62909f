package com.dorratec.dj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import app.data.local.AppSettings;
import app.databinding.ActivityMainBinding;
import app.main.MainClickListener;
import app.player.MineFragment;
import app.player.RecommendFragment;

import com.dorratec.dj.views.GuideView;

import java.lang.ref.WeakReference;

/**
 * 首页：推荐（歌曲卡片 + 歌词）与我的两个标签，底部是播放进度条
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG_RECOMMEND = "recommend";
    private static final String TAG_MINE = "mine";
    // 新手引导的步数：0 上滑切歌，1 点击暂停，2 拖动进度
    private static final int GUIDE_STEPS = 3;

    // 进度条：总时长、播放位置（毫秒）、解码位置
    public final MutableLiveData<Integer> playMax = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> playProgress = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> stateData = new MutableLiveData<>(0);
    public Handler handler;

    private ActivityMainBinding binding;
    private RecommendFragment recommendFragment;
    private MineFragment mineFragment;
    private GuideView guideView;
    private boolean seeking;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public final SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
            handler.removeMessages(0);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
            onSlide(seekBar.getProgress());
            if (AppSettings.getInstance().getStep() == 2) {
                closeGuide();
            }
            handler.sendEmptyMessageDelayed(0, 3000);
        }
    };

    public final RadioGroup.OnCheckedChangeListener tabCheckListener = (group, checkedId) -> {
        boolean mine = checkedId == R.id.rb_main_mine;
        showFragment(mine ? mineFragment : recommendFragment, mine ? recommendFragment : mineFragment);
        binding.seekbarLayout.setVisibility(mine ? View.INVISIBLE : View.VISIBLE);
    };

    private static class MainHandler extends Handler {
        private final WeakReference<MainActivity> owner;

        private MainHandler(Looper looper, MainActivity activity) {
            super(looper);
            owner = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MainActivity activity = owner.get();
            if (msg.what == 0 && activity != null && !activity.seeking) {
                activity.setSeekBarStyle(false);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MainHandler(getMainLooper(), this);
        if (AppSettings.getInstance().getStep() < 0) { // 重新开始新手引导
            AppSettings.getInstance().setStep(0);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setLifecycleOwner(this);

        FragmentManager fm = getSupportFragmentManager();
        recommendFragment = (RecommendFragment) fm.findFragmentByTag(TAG_RECOMMEND);
        mineFragment = (MineFragment) fm.findFragmentByTag(TAG_MINE);
        if (recommendFragment == null) {
            recommendFragment = new RecommendFragment();
            mineFragment = new MineFragment();
            fm.beginTransaction()
                    .add(R.id.fl_main_fragment, recommendFragment, TAG_RECOMMEND)
                    .add(R.id.fl_main_fragment, mineFragment, TAG_MINE)
                    .hide(mineFragment)
                    .commit();
        }
        binding.setActivity(this);
        binding.radioSecond.setChecked(true);
        binding.seekbarLayout.setOnClickListener(new MainClickListener(this));
        stateData.observe(this, value -> binding.seekbar.setSecondaryProgress(value == null ? 0 : value));
        setSeekBarStyle(false);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showFragment(Fragment show, Fragment hide) {
        if (show == null || hide == null) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(hide).show(show).commitAllowingStateLoss();
    }

    /**
     * 进度条样式：展开时可拖动并显示滑块，收起时只显示细条
     */
    public void setSeekBarStyle(boolean expanded) {
        binding.seekbar.setTouch(expanded);
        if (binding.seekbar.getThumb() != null) {
            binding.seekbar.getThumb().mutate().setAlpha(expanded ? 255 : 0);
        }
    }

    /**
     * 拖动进度（0-1 的比例，或毫秒）
     */
    public void onSlide(float position) {
        if (recommendFragment != null) {
            recommendFragment.onSlide(position);
        }
    }

    /**
     * 切回推荐标签并打开歌词页
     */
    public void showMainTab() {
        binding.radioSecond.setChecked(true);
        recommendFragment.setPage(1);
    }

    /**
     * 显示当前步骤的新手引导
     */
    public void showGuide() {
        int step = AppSettings.getInstance().getStep();
        if (guideView != null || step < 0 || step >= GUIDE_STEPS) return;
        int[] tips = {R.string.guide_main_slide, R.string.guide_main_pause, R.string.guide_main_seek};
        TextView tip = new TextView(this);
        tip.setText(getString(tips[step]));
        tip.setTextColor(getColor(R.color.white));
        tip.setTextSize(18f);
        tip.setGravity(Gravity.CENTER);
        tip.setBackgroundResource(R.color.main_blue);
        tip.setPadding(30, 40, 30, 40);
        guideView = new GuideView.GuideViewBuilder(this)
                .targetView(step == 2 ? binding.seekbarLayout : binding.divider)
                .customView(tip)
                .direction(step == 2 ? GuideView.Direction.RIGHT_TOP : GuideView.Direction.RIGHT_BOTTOM)
                .bgColor(getColor(R.color.transparent))
                .onClickListener(this::closeGuide)
                .build();
        guideView.show();
        if (step == 2) {
            setSeekBarStyle(true);
        }
    }

    /**
     * 关闭正在显示的引导，并进入下一步
     */
    public void closeGuide() {
        if (guideView == null) return;
        guideView.dismiss();
        guideView = null;
        AppSettings.getInstance().setStep(AppSettings.getInstance().getStep() + 1);
    }
}
