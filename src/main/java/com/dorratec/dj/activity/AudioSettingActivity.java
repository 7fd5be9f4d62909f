/*
 * Shows audio settings: a main volume seek bar, a button bar that opens the separate output
 * screen, and three toggles for auto gain, auto play and auto jump to cue. Each control writes its
 * value into a LiveData field of the ProgressViewModel, and observers on those fields push the
 * values back into the views. onCreate must set binding and viewModel before initViews runs,
 * because initViews uses both.
 */
package com.dorratec.dj.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.AudioSettingBinding;
import app.viewmodel.ProgressViewModel;

import com.dorratec.dj.R;

public class AudioSettingActivity extends BaseActivity {

    private static final String TAG = AudioSettingActivity.class.getSimpleName();
    /**
     * Stays null until onCreate, so any helper that touches the views before then would throw a
     * NullPointerException.
     */
    private AudioSettingBinding binding = null;
    private ProgressViewModel viewModel;

    private void setAutoJumpChecked(Boolean autoJump) {
        binding.effectSettings.toggleSwitch.setChecked(autoJump);
    }

    /**
     * Gives the anonymous seek bar listener in initViews a way to reach viewModel.
     */
    public static ProgressViewModel getViewModel(AudioSettingActivity audioSettingActivity) {
        return audioSettingActivity.viewModel;
    }

    private void openSeparateOutputSettings() {
        openActivity(SeparateOutputSettingActivity.class);
    }

    private void initViews() {
        binding.switchPanel.iconStart.setVisibility(View.GONE);
        binding.switchPanel.iconEnd.setVisibility(View.GONE);
        // Resources.getFont(int) exists only from API 26, so older devices keep the default
        // typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.switchPanel.valueText.setTypeface(getResources().getFont(R.font.zy_font));
        }
        binding.switchPanel.titleText.setText(R.string.adjust_main_volume);
        binding.switchPanel.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateVolume calls setProgress, which also fires this callback; skipping changes
                // that do not come from the user stops that value from being written back into
                // progress.
                if (fromUser) {
                    // Turns the bar position into a 0..1 fraction. For example, progress 50 with a
                    // max of 100 gives 0.5.
                    float percent = progress * 1.0F / seekBar.getMax();
                    getViewModel(AudioSettingActivity.this).progress.setValue(percent);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.bufferSize.titleText.setText(R.string.output_and_gain);

        binding.buttonBar.fourthLabel.setText(R.string.separate_output);
        binding.buttonBar.firstLabel.setVisibility(View.VISIBLE);
        // The whole bar root takes the click, not just the label.
        binding.buttonBar.getRoot().setOnClickListener(v -> openSeparateOutputSettings());

        binding.micSettings.titleText.setText(R.string.auto_gain);
        binding.micSettings.descriptionText.setVisibility(View.VISIBLE);
        binding.micSettings.descriptionText.setText(R.string.auto_gain_description);
        // The observer on isLoading calls setChecked with the same state, and CompoundButton
        // ignores unchanged states, so this does not loop.
        binding.micSettings.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.isLoading.setValue(isChecked));

        binding.latency.titleText.setText(R.string.music_load);

        binding.outputSettings.titleText.setText(R.string.auto_play);
        binding.outputSettings.descriptionText.setVisibility(View.VISIBLE);
        binding.outputSettings.descriptionText.setText(R.string.auto_play_description);
        binding.outputSettings.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.isSaving.setValue(isChecked));

        binding.effectSettings.titleText.setText(R.string.auto_jump_to_cue);
        binding.effectSettings.descriptionText.setVisibility(View.VISIBLE);
        binding.effectSettings.descriptionText.setText(R.string.auto_jump_to_cue_description);
        binding.effectSettings.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> viewModel.isRefreshing.setValue(isChecked));

        // The activity is the lifecycle owner, so updates arrive only while it is started and stop
        // when it is destroyed.
        viewModel.progress.observe(this, progress -> updateVolume(progress));
        viewModel.isEmpty.observe(this, isEmpty -> updateSeparateOutputText(isEmpty));
        viewModel.isLoading.observe(this, gain -> updateAutoGain(gain));
        viewModel.isSaving.observe(this, play -> updateAutoPlay(play));
        viewModel.isRefreshing.observe(this, jump -> binding.effectSettings.toggleSwitch.setChecked(jump));

    }

    //region Click listeners
    private void onSeparateOutputClick(View view) {
        openSeparateOutputSettings();
    }

    /**
     * Has the same effect as the toggle lambda that initViews sets on the auto gain switch.
     */
    private void onAutoGainChanged(CompoundButton buttonView, boolean enable) {
        viewModel.isLoading.setValue(enable);
    }

    private void onAutoPlayChanged(CompoundButton buttonView, boolean enable) {
        viewModel.isSaving.setValue(enable);
    }

    private void onAutoJumpChanged(CompoundButton buttonView, boolean enable) {
        viewModel.isRefreshing.setValue(enable);
    }
    //endregion

    private void updateVolume(Float volume) {
        // 0.5 shows as "50.00%". The format uses the default locale, so the decimal separator can
        // differ between devices.
        binding.switchPanel.valueText.setText(String.format("%.2f", volume * 100) + "%");
        // The cast truncates: 0.257 with a max of 100 gives 25.
        binding.switchPanel.seekBar.setProgress((int) (volume * binding.switchPanel.seekBar.getMax()));
    }

    private void updateSeparateOutputText(Boolean separateOutput) {
        // A null value would throw when it is unboxed for the condition.
        binding.buttonBar.firstLabel.setText(separateOutput ? R.string.enable : R.string.disable);
    }

    private void updateAutoGain(Boolean autoGain) {
        Log.d(TAG, "autoGain = " + autoGain);
        binding.micSettings.toggleSwitch.setChecked(autoGain);
    }

    private void updateAutoPlay(Boolean autoPlay) {
        binding.outputSettings.toggleSwitch.setChecked(autoPlay);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_setting);
        // Makes this activity available to the layout's binding expressions.
        binding.setActivity(this);
        // This must run before initViews, which registers listeners and observers on the view
        // model's fields.
        viewModel = obtainViewModel(ProgressViewModel.class);
        initViews();
    }
}
