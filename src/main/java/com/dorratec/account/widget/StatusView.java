/*
 * Shows one of three states (empty, error or loading) from a data-bound layout that the view
 * inflates into itself. initView builds the binding and gives it two ObservableField drawables, so
 * the image setters later update the layout through binding. The view then starts fully hidden.
 * Each show method calls hideAll first and then reveals the root plus one child, so at most one
 * state is visible. setStatus maps the enum onto these methods.
 */
package com.dorratec.account.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.account.binding.BaseStatusViewBinding;
import app.account.binding.BaseStatusViewBindingImpl;
import app.image.ResourceUtils;
import app.filter.ResourceHelper;

import com.dorratec.account.R;

import common.ui.binding.adapter.TextBindingAdapter;

public class StatusView extends FrameLayout {

    /**
     * There is no empty constant, so setStatus never reaches showEmpty; callers must call it
     * directly.
     */
    public enum Status {
        STATUS_NONE,
        STATUS_LOADING,
        STATUS_ERROR
    }

    private BaseStatusViewBinding binding;

    /**
     * These drawables are bound to the layout, so setting them redraws the images without touching
     * the views.
     */
    private ObservableField<Drawable> errorImage = new ObservableField<>();
    private ObservableField<Drawable> emptyImage = new ObservableField<>();

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // base_status_view 也是应用模块的布局，按布局 id 查找会得到应用模块的绑定类，所以直接创建本模块的绑定类
        binding = new BaseStatusViewBindingImpl(DataBindingUtil.getDefaultComponent(),
                LayoutInflater.from(getContext()).inflate(R.layout.base_status_view, this, false));
        // The layout is inflated with attachToRoot false, so it must be added here to appear
        // inside this FrameLayout.
        addView(binding.getRoot());
        binding.setSecondaryDrawable(errorImage);
        binding.setPrimaryDrawable(emptyImage);
        // The view starts fully hidden until a show method or setStatus is called.
        hideAll();
    }

    /**
     * flRoot is hidden as well, so none of the state content shows until a show method runs.
     */
    public void hideAll() {
        binding.flRoot.setVisibility(GONE);
        binding.llError.setVisibility(GONE);
        binding.tvPrimary.setVisibility(GONE);
        binding.pbLoading.setVisibility(GONE);
    }

    public void showEmpty() {
        hideAll();
        binding.flRoot.setVisibility(VISIBLE);
        binding.tvPrimary.setVisibility(VISIBLE);
    }

    public void showError() {
        hideAll();
        binding.flRoot.setVisibility(VISIBLE);
        binding.llError.setVisibility(VISIBLE);
    }

    public void showLoading() {
        hideAll();
        binding.flRoot.setVisibility(VISIBLE);
        binding.pbLoading.setVisibility(VISIBLE);
    }

    /**
     * The colour goes to the inflated root instead of this FrameLayout, so it covers the area that
     * the show methods reveal.
     */
    @Override
    public void setBackgroundColor(int color) {
        binding.getRoot().setBackgroundColor(color);
    }

    public void setEmptyImage(Drawable emptyImage) {
        this.emptyImage.set(emptyImage);
    }

    public void setEmptyText(String text) {
        binding.tvPrimary.setText(text);
    }

    public void setEmptyText(@StringRes int resText) {
        binding.tvPrimary.setText(ResourceHelper.getStringFromResources(getResources(), resText));
    }

    public void setErrorImage(Drawable errorImage) {
        this.errorImage.set(errorImage);
    }

    public void setErrorImage(@DrawableRes int res) {
        this.errorImage.set(ResourceUtils.getDrawable(getResources(), res));
    }

    public void setEmptyImage(@DrawableRes int res) {
        this.emptyImage.set(ResourceUtils.getDrawable(getResources(), res));
    }

    public void setErrorText(String text) {
        // The string overload routes through TextBindingAdapter, while the resource overload below
        // sets the text directly.
        TextBindingAdapter.setText(binding.tvSecondary, text);
    }

    public void setErrorText(@StringRes int resText) {
        binding.tvSecondary.setText(ResourceHelper.getStringFromResources(getResources(), resText));
    }

    public void setOnClickErrorListener(View.OnClickListener listener) {
        binding.btError.setOnClickListener(listener);
    }

    public void setStatus(Status status) {
        // A null status is treated like STATUS_NONE, so everything is hidden.
        if (status == null) {
            hideAll();
        } else {
            switch (status) {
                case STATUS_NONE:
                    hideAll();
                    break;
                case STATUS_ERROR:
                    showError();
                    break;
                case STATUS_LOADING:
                    showLoading();
                    break;
                // All current constants are handled above, so this branch does nothing.
                default:
                    break;
            }
        }
    }

    public void setTextColor(int color) {
        // This changes only tvPrimary, the empty-state text; tvSecondary keeps its colour.
        binding.tvPrimary.setTextColor(color);
    }
}
