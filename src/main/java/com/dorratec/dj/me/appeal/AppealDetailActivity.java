package com.dorratec.dj.me.appeal;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.callback.ApiCallback;
import app.appeal.listeners.AppealDetailBackListener;
import app.base.BaseActivity;
import app.databinding.ActivityAppealDetailBinding;
import app.databinding.FeedbackImageItemBinding;
import app.fragment2.ImageLoader;
import app.fragment2.ImmersiveUi;
import app.fragment2.ToastUtil;
import app.image.DensityUtils;
import app.viewmodel.AppealViewModel;
import common.adapter.BaseBindingAdapter;
import common.adapter.BindingViewHolder;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.AppealDetailEntity;

/**
 * 申诉进度页：按申诉id查询申诉详情，显示处罚说明、审核状态、审核结果、申诉理由和图片
 */
public class AppealDetailActivity extends BaseActivity {
    public static final String EXTRA_APPEAL_ID = "appealId";
    public static final String EXTRA_TYPE = "type";

    private ActivityAppealDetailBinding binding;
    private AppealViewModel viewModel;
    private final ImageAdapter adapter = new ImageAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appeal_detail);
        ImmersiveUi.setTransparentStatusBar(binding.getRoot(), getWindow(), getApplicationContext());
        binding.setLifecycleOwner(this);
        viewModel = obtainViewModel(AppealViewModel.class);
        binding.setViewModel(viewModel);
        binding.titleBar.setOnButtonClickListener(new AppealDetailBackListener(this));
        binding.list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.list.setAdapter(adapter);

        viewModel.getTitleText().observe(this, binding.nameView::setText);
        viewModel.getContentText().observe(this, binding.amountView::setText);
        viewModel.getTextRes().observe(this, binding.statusView::setText);
        viewModel.getIconRes().observe(this, res -> binding.statusView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0));
        viewModel.getResultVisible().observe(this, visible -> {
            binding.submitView.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.noteView.setVisibility(visible ? View.VISIBLE : View.GONE);
        });
        viewModel.getFeedbackText().observe(this, binding.noteView::setText);
        viewModel.getAppealReason().observe(this, binding.reasonView::setText);
        viewModel.getHasSourceImages().observe(this, has -> {
            binding.actionView.setVisibility(has ? View.VISIBLE : View.GONE);
            binding.list.setVisibility(has ? View.VISIBLE : View.GONE);
        });
        viewModel.getSourceUrls().observe(this, adapter::setData);

        String type = getIntent().getStringExtra(EXTRA_TYPE);
        viewModel.loadAppealDetail(getIntent().getStringExtra(EXTRA_APPEAL_ID), new ApiCallback<AppealDetailEntity>() {
            @Override
            public void onSuccess(AppealDetailEntity result) {
                viewModel.bindAppealStatus(AppealDetailActivity.this, type == null ? "" : type, result.approval, null, result.appeal);
            }

            @Override
            public void onError(Throwable throwable, int code, String msg) {
                ToastUtil.show(ApiCallback.getErrorMessage(AppealDetailActivity.this, code, msg));
            }
        });
    }

    /**
     * 申诉附带的图片
     */
    public static class ImageAdapter extends BaseBindingAdapter<String> {
        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            FeedbackImageItemBinding b = (FeedbackImageItemBinding) holder.binding;
            ImageLoader.loadRoundImage(b.thumbnailView, getItem(position), DensityUtils.dpToPx(6.0f));
            b.deleteButton.setVisibility(View.GONE);
            b.photoView.setVisibility(View.GONE);
        }

        @Override
        public int getLayoutResource(int viewType) {
            return R.layout.me_feedback_image_item;
        }
    }
}
