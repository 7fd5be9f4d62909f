/*
 * Shows app information: the installed version name and two rows, one labelled for checking
 * updates and one for comments, whose clicks call checkUpdate and openComment. The three public
 * open methods start the community norms, user agreement and privacy policy screens through the
 * base class's openActivity. onCreate inflates the layout through data binding, sets the
 * transparent status bar, passes itself to the binding and then fills the views.
 */
package com.dorratec.dj.activity;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseActivity;
import app.databinding.ActivityAppInfoBinding;
import app.fragment2.ImmersiveUi;

import com.dorratec.dj.R;

public class AppInfoActivity extends BaseActivity {
    public ActivityAppInfoBinding binding;

    public void openCommunityNorms() {
        openActivity(CommunityNormsActivity.class);
    }

    public void openUserAgreement() {
        openActivity(UserAgreementActivity.class);
    }

    public void openPrivacyPolicy() {
        openActivity(PrivacyPolicyActivity.class);
    }

    private void initViews() {
        try {
            // Flag 0 requests no extra package data because only versionName is used. If the
            // lookup throws, the stack trace is printed and the version text keeps its layout
            // value.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            binding.versionText.setText(packageInfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both rows are the same included layout, so each sets its own fourthLabel text and
        // listens on its root view, which makes the whole row clickable.
        binding.firstContent.fourthLabel.setText(getString(R.string.check_update));
        binding.firstContent.getRoot().setOnClickListener(v -> checkUpdate());

        binding.secondContent.fourthLabel.setText(getString(R.string.comment));
        binding.secondContent.getRoot().setOnClickListener(v -> openComment());
    }

    private void checkUpdate() {
    }

    private void openComment() {
    }

    //region Click listeners
    private void onCheckUpdateClick(View view) {
        checkUpdate();
    }

    private void onCommentClick(View view) {
        openComment();
    }
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_info);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), this.getApplicationContext());
        binding.setActivity(this);
        initViews();
    }
}
