package com.dorratec.dj.me.appeal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import account.callback.ApiCallback;
import app.appeal.listeners.AppealActivityBackListener;
import app.base.BaseActivity;
import app.databinding.AppealActivityBinding;
import app.fragment2.ImmersiveUi;
import app.fragment2.ToastUtil;
import app.ui.appbar.KeyboardUtils;
import app.viewmodel.AppealViewModel;

import com.dorratec.dj.R;
import com.dorratec.dj.activity.CommunityNormsActivity;
import com.dorratec.net.BaseEntity;
import com.dorratec.net.Punish;

/**
 * 申诉页：显示处罚说明，填写申诉理由（必填）并可附最多3张图片，提交后关闭
 */
public class AppealActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PUNISH = "punish";
    private static final String EXTRA_DATA = "data";
    private static final int MAX_REASON_LENGTH = 200;

    private AppealActivityBinding binding;
    private AppealViewModel viewModel;
    private String type;
    private Punish punish;

    /**
     * 从处罚弹窗进入申诉
     *
     * @param data 弹窗中显示的处罚说明
     */
    public static void startFromPunish(FragmentActivity activity, String type, Punish punish, String data) {
        Intent intent = new Intent(activity, AppealActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_PUNISH, punish);
        intent.putExtra(EXTRA_DATA, data);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appeal);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), getApplicationContext());
        binding.setLifecycleOwner(this);
        viewModel = obtainViewModel(AppealViewModel.class);
        binding.setAppeal(viewModel);

        Intent intent = getIntent();
        type = intent.getStringExtra(EXTRA_TYPE);
        if (type == null) {
            type = "";
        }
        punish = (Punish) intent.getSerializableExtra(EXTRA_PUNISH);
        String data = intent.getStringExtra(EXTRA_DATA);

        binding.titleBar.setTitle(getString(R.string.to_appeal));
        binding.titleBar.setOnButtonClickListener(new AppealActivityBackListener(this));
        binding.typeText.setMovementMethod(new LinkMovementMethod());
        binding.hintText.setText(R.string.appeal_upload_pics);
        binding.contentInput.setHint(R.string.appeal_reason_hint);
        binding.imageList.setActivity(this);
        binding.imageList.setOnlyImage(true);
        binding.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.length());
            }
        });
        showCount(0);
        binding.submitButton.setOnClickListener(v -> submit());

        viewModel.getContentText().observe(this, text -> binding.typeText.setText(TextUtils.isEmpty(text) ? data : text));
        viewModel.getDismissRequested().observe(this, requested -> {
            if (requested) {
                openActivity(CommunityNormsActivity.class);
            }
        });
        viewModel.getEmptyHint().observe(this, empty -> {
            if (empty) {
                ToastUtil.show(getString(R.string.appeal_reason_empty));
            }
        });
        viewModel.loadNotice(this, type, null, punish);
    }

    private void showCount(int length) {
        binding.countText.setText(getString(R.string.appeal_reason_count, length, MAX_REASON_LENGTH));
    }

    private void submit() {
        String reason = binding.contentInput.getText().toString().trim();
        viewModel.validateReason(reason);
        if (TextUtils.isEmpty(reason)) {
            return;
        }
        binding.submitButton.setEnabled(false);
        KeyboardUtils.show(this);
        viewModel.submitAppeal(type, null, punish, reason, binding.imageList.getImages(), new ApiCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                KeyboardUtils.hide();
                ToastUtil.show(getString(R.string.appeal_feedback_success));
                finish();
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
                KeyboardUtils.hide();
                binding.submitButton.setEnabled(true);
                ToastUtil.show(ApiCallback.getErrorMessage(AppealActivity.this, code, msg));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String err = binding.imageList.handleActivityResult(requestCode, resultCode, data);
        if (!TextUtils.isEmpty(err)) {
            ToastUtil.show(err);
        }
    }
}
