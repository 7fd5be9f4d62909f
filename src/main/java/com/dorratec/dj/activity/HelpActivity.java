/*
 * Shows a help screen made of one large image from HelpImage and a set of tappable areas, each of
 * which opens a HelpDialog about one feature with its own strings and icon. onCreate inflates the
 * layout through data binding, hands this activity to the binding and displays the bitmap. The
 * click listener compares the tapped view with the binding's views to pick which dialog to build.
 * onDestroy releases the shared HelpImage bitmap, so the bitmap read in onCreate lives only as
 * long as this activity.
 */
package com.dorratec.dj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.fragment2.HelpImage;
import app.base.BaseActivity;
import app.databinding.ActivityHelpBinding;
import app.dialog2.HelpDialog;
import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;

/**
 * 首页的主功能介绍页
 */
public class HelpActivity extends BaseActivity {

    /**
     * Assigned in onCreate and read by the click listener, so the listener depends on onCreate
     * having run first.
     */
    private ActivityHelpBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        // Making the activity the lifecycle owner lets LiveData-backed expressions in the layout
        // update while it is active.
        binding.setLifecycleOwner(this);
        // Passes this activity to the layout, which lets layout expressions refer to its public
        // members such as clickListener.
        binding.setHelpActivity(this);

        // The logo is made visible only after its bitmap has been set.
        binding.logo.setImageBitmap(HelpImage.getBitmap());
        binding.logo.setVisibility(View.VISIBLE);
    }

    /**
     * Public and not attached to any view within this class, so whatever attaches it decides which
     * taps arrive here. The chain compares the tapped view with each bound view through equals,
     * and a view that matches none of them is ignored.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
        public void onViewClick(@NonNull View v) {
            // Tapping the help image closes the screen instead of opening a dialog.
            if (binding.helpImage.equals(v)) {
                finish();
            } else if (binding.guideCenterE.equals(v)) {
                // Every dialog branch follows the same shape: the help_title string goes to
                // withSubtitle, the help_detail string goes to withTitle, a drawable goes to
                // withIcon, and the built dialog is shown on the support fragment manager with a
                // null tag. Here guideCenterE uses the sync strings and image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_sync))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_sync))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_sync))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideMidRight.equals(v)) {
                // guideMidRight pairs the cue strings with the cue image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_cue))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_cue))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_cue))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideCenterD.equals(v)) {
                // guideCenterD pairs the play strings with the play image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_play))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_play))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_play))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideTopLeft.equals(v)) {
                // guideTopLeft uses the balance strings but the crosscut image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_balance))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_crosscut))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_balance))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideMidLeft.equals(v)) {
                // guideMidLeft pairs the equal strings with the eq image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_equal))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_eq))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_equal))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideLowRight.equals(v)) {
                // guideLowRight uses the lister strings with the monitor image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_lister))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_monitor))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_lister))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideCenterC.equals(v)) {
                // guideCenterC pairs the mix strings with the mix image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_mix))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_mix))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_mix))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideLowLeft.equals(v)) {
                // guideLowLeft uses the disk strings with the dj image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_disk))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_dj))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_disk))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideTopRight.equals(v)) {
                // guideTopRight pairs the bpm strings with the bpm image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_bpm))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_bpm))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_bpm))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideCenterB.equals(v)) {
                // guideCenterB uses the luck strings with the lock_tune image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_luck))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_lock_tune))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_luck))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            } else if (binding.guideCenterA.equals(v)) {
                // guideCenterA pairs the music library strings with the music library image.
                HelpDialog.HelpDialogBuilder builder = new HelpDialog.HelpDialogBuilder();
                builder.withSubtitle(HelpActivity.this.getString(R.string.help_title_music_library))
                        .withIcon(HelpActivity.this.getDrawable(R.drawable.image_music_library))
                        .withTitle(HelpActivity.this.getString(R.string.help_detail_music_library))
                        .build()
                        .show(HelpActivity.this.getSupportFragmentManager(), null);
            }
        }
    };

    @Override
    public void onDestroy() {
        // The parent's teardown runs before the shared bitmap that onCreate displayed is released.
        super.onDestroy();
        // 释放大图资源
        HelpImage.release();
    }
}
