/*
 * Screen with an enable switch that shows or hides an output settings area. The two rows in that
 * area display only icons: volume down and up in one row, cue and mix in the other.
 */
package com.dorratec.dj.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.SeparateOutputSettingBinding;

import com.dorratec.dj.R;

public class SeparateOutputSettingActivity extends BaseActivity {
    private SeparateOutputSettingBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_separate_output_setting);
        initViews();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void initViews() {
        binding.switchItem.titleText.setText(getString(R.string.enable));
        // The listener fires only when the switch changes, so the area's starting visibility comes
        // from the layout until the switch is first toggled.
        binding.switchItem.toggleSwitch.setOnCheckedChangeListener(this::onOutputToggled);
        binding.titleItem.titleText.setVisibility(View.GONE);
        binding.titleItem.valueText.setVisibility(View.GONE);
        binding.titleItem.iconStart.setImageDrawable(getDrawable(R.mipmap.icon_volume_down));
        binding.titleItem.iconEnd.setImageDrawable(getDrawable(R.mipmap.icon_volume_up));
        binding.contentItem.titleText.setVisibility(View.GONE);
        binding.contentItem.valueText.setVisibility(View.GONE);
        binding.contentItem.iconStart.setImageDrawable(getDrawable(R.mipmap.icon_cue));
        binding.contentItem.iconEnd.setImageDrawable(getDrawable(R.mipmap.icon_mix));
    }

    private void onOutputToggled(CompoundButton buttonView, boolean isChecked) {
        // INVISIBLE, unlike GONE, keeps the hidden area's space in the layout, so the screen does
        // not shift when the switch is toggled.
        binding.rootLayout.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    }
}
