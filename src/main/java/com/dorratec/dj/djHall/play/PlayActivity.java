/*
 * Runs a two-deck DJ screen: it binds the layout to a DjControlViewModel, fills each side
 * container with a music panel and a gain panel, and shows the music panels first. Check-button
 * listeners swap each side's panel pair and write that side's sync flag into the view model, while
 * both gain panels report through one shared listener that forwards to scrubPosition. Tracks
 * arrive either as MusicData on the event bus, which loads into the deck that is not cued, or from
 * the library screen's result, which loads into the deck whose index was sent as the request code.
 * On a first visit an intro dialog can start a chain of four guide overlays, where each click
 * dismisses one overlay and shows the next, and a completion dialog closes the chain.
 */
package com.dorratec.dj.djHall.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.data.local.AppSettings;
import app.databinding.PlayActivityBinding;
import app.dialog2.AlertMessageDialog;
import app.dialog2.VipEnterDialog;
import app.event.EventBus;
import app.event.PlayerEvent;
import dj.play.panel.GainLeftFragment;
import dj.play.panel.GainRightFragment;
import dj.play.panel.MusicLeftFragment;
import dj.play.panel.MusicRightFragment;
import app.fragment2.ImmersiveUi;
import app.dj.core.util.NavigationHelper;
import app.fragment2.ToastUtil;
import app.fragment.click.DebouncedClickListener;
import app.viewmodel.DjControlViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.HelpActivity;
import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.network.bean.musiclist.MusicData;
import com.dorratec.dj.util.LogUtil;
import com.dorratec.dj.views.BubbleDrawable;
import com.dorratec.dj.views.CheckButton;
import com.dorratec.dj.views.FilterButton;
import com.dorratec.dj.views.GuideView;

import reactive.EventSubscription;

public class PlayActivity extends BaseActivity {
    private PlayActivityBinding binding;
    private DjControlViewModel viewModel;
    private GainLeftFragment leftControlFragment;
    private MusicLeftFragment leftMusicFragment;
    private MusicRightFragment rightMusicFragment;
    private GainRightFragment rightGainFragment;
    /**
     * Assigned only inside showGuide, which runs only while the first-DJ flag is set, so the guide
     * handlers below must not run before showGuide has built all four.
     */
    public GuideView guideView1;
    public GuideView guideView2;
    public GuideView guideView3;
    public GuideView guideView4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initFragments, because the fragment transactions target
        // the fl_fragments_left and fl_fragments_right containers inside it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play);
        viewModel = obtainViewModel(DjControlViewModel.class);

        ImmersiveUi.setImmersiveFullscreen(getWindow());
        // The saved state decides whether fragments are created fresh or looked up among the ones
        // the fragment manager restored.
        initFragments(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start; the binding gets the view model, this activity and a lifecycle
        // owner so its LiveData expressions refresh while the activity is started.
        binding.setPlayData(viewModel);
        binding.setActivity(this);
        binding.setLifecycleOwner(this);

        observeEvents();

        // The flag is cleared only when the intro dialog is confirmed, so declining it shows the
        // dialog again on the next start.
        boolean firstDJ = AppSettings.getInstance().isFirstDJ();
        if (firstDJ) {
            //首次进入DJ
            showGuide();
        }
    }

    private void onGuideConfirmed(boolean isConfirm) {
        // The confirm listener passes a boolean; only true starts the chain at the first overlay.
        if (isConfirm) { //用户开始引导
            guideView1.show();
            AppSettings.getInstance().setFirstDJ(false);
        }
    }

    /**
     * Click handler of the first overlay; the current overlay is dismissed before the next is
     * shown, so only one is on screen at a time.
     */
    private void onFirstGuideDismissed() {
        LogUtil.error("guideView1消失、guideView2起");
        //隐藏guideView1
        guideView1.dismiss();
        guideView2.show();
    }

    private void onSecondGuideDismissed() {
        LogUtil.error("guideView2消失、guideView3起");
        guideView2.dismiss();
        guideView3.show();
    }

    private void onThirdGuideDismissed() {
        LogUtil.error("guideView3消失、guideView4起");
        guideView3.dismiss();
        guideView4.show();
    }

    /**
     * Builds the intro dialog and all four overlays in one pass but shows only the dialog; the
     * overlays wait until onGuideConfirmed calls show on the first.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showGuide() {
        AlertMessageDialog dialog = new AlertMessageDialog();
        dialog.setMessage(getString(R.string.guide_enter_tip));
        dialog.setIcon(getDrawable(R.drawable.image_guide));
        dialog.setCancelText(getString(R.string.guide_cancel));
        dialog.setConfirmText(getString(R.string.guide_go));
        dialog.setCancelable(false);
        // Non-cancelable, so the dialog closes only through its cancel or confirm button, and only
        // confirm starts the guide.
        dialog.setConfirmListener(this::onGuideConfirmed);
        //显示弹窗
        dialog.show(getSupportFragmentManager(), null);

        //引导初始化
        TextView tvGuide1 = new TextView(this);
        tvGuide1.setText(getString(R.string.guide_blue_1));
        tvGuide1.setTextColor(getColor(R.color.white));
        tvGuide1.setTextSize(18f);
        tvGuide1.setGravity(Gravity.CENTER);
        // All four bubbles share colour, padding, arrow offset and arrow size; only the arrow
        // direction and corner radius change (10 for the second, 30 for the others).
        tvGuide1.setBackground(new BubbleDrawable.BubbleBuilder()
                .setColor(R.color.main_blue)
                .setDirection(BubbleDrawable.Direction.LEFT_TOP)
                .setPadding(30, 40, 30, 40)
                .setArrowOffset(10f)
                .setArrowSize(30, 20)
                .setCornerRadius(30f)
                .build());
        //设置引导1
        guideView1 = new GuideView.GuideViewBuilder(this)
                .targetView(binding.checkButtonFourth)
                .customView(tvGuide1)
                .direction(GuideView.Direction.LEFT_TOP)
                .bgColor(getColor(R.color.transparent))
                .onClickListener(this::onFirstGuideDismissed).build();
        TextView tvGuide2 = new TextView(this);
        tvGuide2.setText(getString(R.string.guide_blue_2));
        tvGuide2.setTextColor(getColor(R.color.white));
        tvGuide2.setTextSize(18f);
        tvGuide2.setGravity(Gravity.CENTER);
        tvGuide2.setBackground(new BubbleDrawable.BubbleBuilder()
                .setColor(R.color.main_blue)
                .setDirection(BubbleDrawable.Direction.RIGHT_BOTTOM)
                .setPadding(30, 40, 30, 40)
                .setArrowOffset(10f)
                .setArrowSize(30, 20)
                .setCornerRadius(10f)
                .build());
        //设置引导2
        guideView2 = new GuideView.GuideViewBuilder(this)
                .targetView(binding.breathButtonSecondary)
                .customView(tvGuide2).direction(GuideView.Direction.RIGHT_BOTTOM)
                .bgColor(getColor(R.color.transparent))
                .onClickListener(this::onSecondGuideDismissed).build();
        TextView tvGuide3 = new TextView(this);
        tvGuide3.setText(getString(R.string.guide_blue_3));
        tvGuide3.setTextColor(getColor(R.color.white));
        tvGuide3.setTextSize(18f);
        tvGuide3.setGravity(Gravity.CENTER);
        tvGuide3.setBackground(new BubbleDrawable.BubbleBuilder()
                .setColor(R.color.main_blue)
                .setDirection(BubbleDrawable.Direction.RIGHT_TOP)
                .setPadding(30, 40, 30, 40)
                .setArrowOffset(10f)
                .setArrowSize(30, 20)
                .setCornerRadius(30f)
                .build());
        //设置引导3
        guideView3 = new GuideView.GuideViewBuilder(this)
                .targetView(binding.filterButtonSecond)
                .customView(tvGuide3).direction(GuideView.Direction.RIGHT_TOP)
                .bgColor(getColor(R.color.transparent))
                .onClickListener(this::onThirdGuideDismissed).build();
        TextView tvGuide4 = new TextView(this);
        tvGuide4.setText(getString(R.string.guide_blue_4));
        tvGuide4.setTextColor(getColor(R.color.white));
        tvGuide4.setTextSize(18f);
        tvGuide4.setGravity(Gravity.CENTER);
        tvGuide4.setBackground(new BubbleDrawable.BubbleBuilder()
                .setColor(R.color.main_blue)
                .setDirection(BubbleDrawable.Direction.RIGHT)
                .setPadding(30, 40, 30, 40)
                .setArrowOffset(10f)
                .setArrowSize(30, 20)
                .setCornerRadius(30f)
                .build());
        //设置引导4
        guideView4 = new GuideView.GuideViewBuilder(this)
                .targetView(binding.verticalSlideViewFirst)
                .customView(tvGuide4).direction(GuideView.Direction.RIGHT)
                .bgColor(getColor(R.color.transparent))
                .onClickListener(this::onFourthGuideDismissed).build();
    }


    /**
     * On a fresh start all four fragments are added, two per container, under fixed tags. On
     * recreation the fragment manager has already restored them, so they are found by the same
     * tags instead of being added again as duplicates.
     */
    private void initFragments(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (savedInstanceState != null) {
            leftControlFragment = (GainLeftFragment) fm.findFragmentByTag("leftControlFragment");
            leftMusicFragment = (MusicLeftFragment) fm.findFragmentByTag("leftMusicFragment");
            rightMusicFragment = (MusicRightFragment) fm.findFragmentByTag("rightMusicFragment");
            rightGainFragment = (GainRightFragment) fm.findFragmentByTag("rightGainFragment");
        } else {
            leftControlFragment = new GainLeftFragment();
            leftMusicFragment = new MusicLeftFragment();
            rightGainFragment = new GainRightFragment();
            rightMusicFragment = new MusicRightFragment();

            ft.add(R.id.fl_fragments_left, leftControlFragment, "leftControlFragment");
            ft.add(R.id.fl_fragments_left, leftMusicFragment, "leftMusicFragment");
            ft.add(R.id.fl_fragments_right, rightGainFragment, "rightGainFragment");
            ft.add(R.id.fl_fragments_right, rightMusicFragment, "rightMusicFragment");
        }

        // Applied on both paths, so a recreated screen also starts with the music panels visible
        // and the gain panels hidden.
        ft.hide(leftControlFragment);
        ft.show(leftMusicFragment);
        ft.hide(rightGainFragment);
        ft.show(rightMusicFragment);
        ft.commit();

        // Set on both paths so that restored gain fragment instances also forward to this
        // activity.
        leftControlFragment.setListener(gainListener);
        rightGainFragment.setListener(gainListener);
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when initFragments
     * hands it to the gain fragments; the arguments pass straight through in the same order.
     */
    private final GainListener gainListener = (strategy, trackIndex, gain) ->
            viewModel.scrubPosition(strategy, trackIndex, gain);



    private void observeEvents() {
        // Each change of the cued track id is wrapped in a PlayerEvent with key "trackID" and
        // posted on the bus.
        viewModel.getCueLive().observe(this, trackId -> {
            PlayerEvent message = new PlayerEvent();
            message.setKey("trackID");
            message.setValue(trackId);
            EventBus.getInstance().post(message);
        });
        // The bus delivers by type: MusicData posts go to onMusicSelected and Boolean posts go to
        // onCrossfadeChanged; both handles are kept in the inherited subscriptions collection.
        EventSubscription messageDisposable1 = EventBus.getInstance().toObservable(MusicData.class).subscribe(this::onMusicSelected);
        subscriptions.add(messageDisposable1);
        EventSubscription messageDisposable2 = EventBus.getInstance().toObservable(Boolean.class).subscribe(this::onCrossfadeChanged);
        subscriptions.add(messageDisposable2);
    }

    /**
     * Loads into the deck that is not cued: a cue of 0 sends the track to deck 1, and any other
     * value (1, 5) sends it to deck 0. With no cue value yet the event is ignored.
     */
    private void onMusicSelected(MusicData musicData) {
        if (viewModel.getCueLive().getValue() != null) {
            if (viewModel.getCueLive().getValue() == 0) {
                viewModel.loadTrack(musicData, 1);
            } else {
                viewModel.loadTrack(musicData, 0);
            }
        }
    }

    private void onCrossfadeChanged(Boolean value) {
        viewModel.setPlay(value);
    }

    /**
     * Opens the VIP dialog with argument 1; its confirm action only writes a log line.
     */
    private void showVipDialog(View view) { //显示vip窗口
        VipEnterDialog vipDialog = new VipEnterDialog(1);
        //开通vip
        vipDialog.setConfirmListener(() -> {
            //开通vip
            LogUtil.error("点击了去开通Vip");
        });
        vipDialog.show(getSupportFragmentManager(), null);
    }

    private void openHelp(View view) { //打开帮助页面
        // Called before starting HelpActivity, which is shown with fade animations.
        NavigationHelper.beforeNavigate(this);
        Intent intent = new Intent(this, HelpActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.alpha_out, R.anim.alpha_in);
    }

    /**
     * Last step of the guide: the final overlay is removed and a completion dialog is shown with
     * only a confirm button and no listener, so nothing follows it.
     */
    private void onFourthGuideDismissed() {
        LogUtil.error("点击了guideView4");
        guideView4.dismiss();
        LogUtil.error("提示引导完成");
        AlertMessageDialog dialog = new AlertMessageDialog();
        dialog.setConfirmText(getString(R.string.finished));
        dialog.setIcon(getDrawable(R.drawable.image_good));
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.guide_congratulate));
        dialog.show(getSupportFragmentManager(), null);
    }

    public void loadMusic(View view) {


        // The primary button selects deck 0 and any other view selects deck 1.
        int index = view == binding.breathButtonPrimary ? 0 : 1;
        // Picking the deck whose index matches trackA's index is refused with a toast, and the
        // library is not opened.
        if (viewModel.getTrackA().getTrackIndex() == index) {
            ToastUtil.show("当前音轨无法切换歌曲");
            return;
        }

        Intent intent = new Intent(this, LibraryActivity.class);
        Bundle nameData = new Bundle();
        // The elements of getTracks are cast to Parcelable, so both deck entries must implement it
        // or this cast throws.
        nameData.putParcelable("leftDJMusic", (Parcelable) viewModel.getTracks().get(0));
        nameData.putParcelable("rightDJMusic", (Parcelable) viewModel.getTracks().get(1));
        nameData.putParcelable("nextMusic", viewModel.getTrackB().getMusic());
        nameData.putInt("trackIndex", index);
        intent.putExtra("info", nameData);
        // The deck index is the request code, which onActivityResult later reads back as the
        // target deck.
        startActivityForResult(intent, index);
        // Deck 0 slides in from the right and deck 1 from the left.
        if (index == 0) {
            overridePendingTransition(R.anim.right_to_left_from, R.anim.right_to_left_to);
        } else {
            overridePendingTransition(R.anim.left_to_right_from, R.anim.left_to_right_to);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 carries a pick; the "music" extra is loaded into the deck given by
        // requestCode, and a missing extra is ignored.
        if (resultCode == 101) {
            MusicData musicData = data.getParcelableExtra("music");
            LogUtil.error("music=" + musicData);
            if (musicData != null) {
                viewModel.loadTrack(musicData, requestCode);
            }
        }
    }

    /**
     * Implemented by the gainListener lambda, which both gain fragments call.
     */
    public interface GainListener {
        void onGainChanged(double strategy, int trackIndex, int gain);
    }

    /**
     * Static accessors take the activity as a parameter; the anonymous listeners below call them
     * with PlayActivity.this.
     */
    public static MusicLeftFragment getLeftMusicFragment(PlayActivity playActivity) {
        return playActivity.leftMusicFragment;
    }

    public static MusicRightFragment getRightMusicFragment(PlayActivity playActivity) {
        return playActivity.rightMusicFragment;
    }

    public static DjControlViewModel getViewModel(PlayActivity playActivity) {
        return playActivity.viewModel;
    }

    public static GainLeftFragment getLeftControlFragment(PlayActivity playActivity) {
        return playActivity.leftControlFragment;
    }

    public static GainRightFragment getRightGainFragment(PlayActivity playActivity) {
        return playActivity.rightGainFragment;
    }

    /**
     * Forwards one check state to both music panels at once.
     */
    public CheckButton.CheckListener panelChangeClickListener = new CheckButton.CheckListener() {
        @Override
        public void onCheckChanged(boolean check) {
            getLeftMusicFragment(PlayActivity.this).updateVisibility(check);
            getRightMusicFragment(PlayActivity.this).updateVisibility(check);
        }
    };

    public CheckButton.CheckListener leftPanelClickListener = new CheckButton.CheckListener() {
        @Override
        public void onCheckChanged(boolean check) {
            // The sync flag for deck A follows the check state; checked shows the gain panel on
            // the left and unchecked restores the music panel.
            getViewModel(PlayActivity.this).getSyncALive().setValue(check);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (check) {
                ft.hide(getLeftMusicFragment(PlayActivity.this));
                ft.show(getLeftControlFragment(PlayActivity.this));
            } else {
                ft.hide(getLeftControlFragment(PlayActivity.this));
                ft.show(getLeftMusicFragment(PlayActivity.this));
            }
            // Allowing state loss keeps a toggle after onSaveInstanceState from throwing, though
            // that panel swap may not survive recreation.
            ft.commitAllowingStateLoss();
        }
    };

    public CheckButton.CheckListener rightPanelClickListener = new CheckButton.CheckListener() {
        @Override
        public void onCheckChanged(boolean check) {
            // Mirrors the left listener for deck B and the right container.
            getViewModel(PlayActivity.this).getSyncBLive().setValue(check);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (check) {
                ft.hide(getRightMusicFragment(PlayActivity.this));
                ft.show(getRightGainFragment(PlayActivity.this));
            } else {
                ft.hide(getRightGainFragment(PlayActivity.this));
                ft.show(getRightMusicFragment(PlayActivity.this));
            }
            ft.commitAllowingStateLoss();
        }
    };

    /**
     * Debounced so that rapid repeat taps run through the listener's debounce before finish is
     * called.
     */
    public DebouncedClickListener backClickListener
            = new DebouncedClickListener() {
        @Override
        public void onViewClick(View v) {
            PlayActivity.this.finish();
        }
    };

    /**
     * Wrap the private dialog and help methods so they can be assigned as FilterButton click
     * listeners.
     */
    public FilterButton.FilterClickListener vipClickListener = view -> showVipDialog(view);
    public FilterButton.FilterClickListener helpClickListener = view -> openHelp(view);

}
