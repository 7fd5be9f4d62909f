/*
 * Overlays a loading, error or empty message on top of other content, using an inflated
 * data-binding layout. The error and empty icons live in ObservableFields bound to the layout, so
 * the setters change them without rebinding. Each show method first calls hideAll, so only one
 * state's views are visible at a time, and setStatus maps the Status enum onto them. Calling
 * setOnclickScreenListener moves the click target from the retry text to the whole layout, and
 * showError later reads that flag.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import app.databinding.BaseStatusViewBinding;
import app.image.DensityUtils;
import app.image.ResourceUtils;
import app.filter.ResourceHelper;
import common.ui.binding.adapter.TextBindingAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;

public class StatusView extends FrameLayout {
    public enum Status {
        STATUS_NONE,
        STATUS_LOADING,
        STATUS_ERROR
    }

    private BaseStatusViewBinding binding;
    /**
     * Bound as the layout's icon and iconAlt; set() on them updates the bound views.
     */
    private ObservableField<Drawable> errorImage = new ObservableField<>();
    private ObservableField<Drawable> emptyImage = new ObservableField<>();
    /**
     * Cleared by setOnclickScreenListener; showError then hides statusText.
     */
    private boolean screenClickEnabled = true;

    public StatusView(@NonNull Context context) {
        this(context, null);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        // The layout is attached to this FrameLayout, so its root is a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.base_status_view, this, true);

        binding.setIcon(errorImage);
        binding.setIconAlt(emptyImage);
        // The view starts with every state hidden.
        hideAll();
    }

    public void hideAll() {
        // statusText is not reset here, so once showError hides it, it stays hidden.
        binding.statusContainer.setVisibility(GONE);
        binding.statusLayout.setVisibility(GONE);
        binding.emptyText.setVisibility(GONE);
        binding.progressBar.setVisibility(GONE);
        binding.loadingText.setVisibility(GONE);
    }

    public void showEmpty() {
        hideAll();
        binding.emptyText.setCompoundDrawablePadding(DensityUtils.dpToPx(12f));
        binding.statusContainer.setVisibility(VISIBLE);
        binding.emptyText.setVisibility(VISIBLE);
    }

    public void showError() {
        hideAll();
        binding.statusContainer.setVisibility(VISIBLE);
        binding.statusLayout.setVisibility(VISIBLE);

        // When the whole screen is clickable, the separate retry text is hidden.
        if (!screenClickEnabled) {
            binding.statusText.setVisibility(GONE);
        }
    }

    public void showLoading() {
        hideAll();
        binding.statusContainer.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(VISIBLE);
        binding.loadingText.setVisibility(VISIBLE);
    }

    @Override
    public void setBackgroundColor(int color) {
        // Colours the inflated root rather than this FrameLayout itself.
        binding.getRoot().setBackgroundColor(color);
    }

    public void setEmptyImage(Drawable drawable) {
        emptyImage.set(drawable);
    }

    public void setEmptyImage(int res) {
        final Drawable drawable = ResourceUtils.getDrawable(getResources(), res);
        emptyImage.set(drawable);
    }

    public void setEmptyText(int res) {
        binding.emptyText.setText(ResourceHelper.getStringFromResources(getResources(), res));
    }

    public void setEmptyText(String text) {
        TextBindingAdapter.setText(binding.emptyText, text);
    }

    public void setErrorImage(Drawable drawable) {
        errorImage.set(drawable);
    }

    public void setErrorImage(int res) {
        final Drawable drawable = ResourceUtils.getDrawable(getResources(), res);
        errorImage.set(drawable);
    }

    public void setErrorText(int res) {
        binding.errorText.setText(ResourceHelper.getStringFromResources(getResources(), res));
    }

    public void setErrorText(String text) {
        TextBindingAdapter.setText(binding.errorText, text);
    }

    public void setOnClickErrorListener(OnClickListener listener) {
        // Only statusText receives this click listener.
        binding.statusText.setOnClickListener(listener);
    }

    public void setOnclickScreenListener(OnClickListener listener) {
        binding.getRoot().setOnClickListener(listener);
        binding.errorText.setCompoundDrawablePadding(DensityUtils.dpToPx(12f));
        // Must be called before showError for the retry text to be hidden.
        screenClickEnabled = false;
    }

    public void setStatus(Status status) {
        LogUtil.error("status=" + status);

        // A null status is handled like STATUS_NONE.
        if (status == null) {
            hideAll();
            return;
        }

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
        }
    }

    public void setTextColor(int color) {
        // Only the empty-state text takes this colour.
        binding.emptyText.setTextColor(color);
    }
}
