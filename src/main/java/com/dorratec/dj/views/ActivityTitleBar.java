/*
 * Custom title bar that inflates a data-bound layout into this FrameLayout and lets XML
 * attributes, binding adapters or setters configure two icon buttons, a title and a background.
 * The four-argument constructor inflates the layout, attaches click listeners to both icons and
 * reads six styled attributes by index. Button actions reach performLeftAction and
 * performRightAction, which report index 0 or 1 to the single OnButtonClickListener. With no
 * listener set, the left action finishes the hosting Activity and the right action does nothing.
 * Every setter except setBackground(Drawable) dereferences binding, so they are usable only after
 * construction.
 */
package com.dorratec.dj.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import app.databinding.TitleBarActivityBinding;
import app.ui.dialog.TitleBarBackListener;
import app.ui.dialog.TitleBarCloseListener;

import com.dorratec.dj.R;

public class ActivityTitleBar extends FrameLayout {
    private String title = null;
    /**
     * These fields mirror what was last pushed into the bound views; when no attribute overrides a
     * drawable, the constructor stores the layout's own icon here instead.
     */
    private Drawable leftButtonDrawable = null;
    private Drawable rightButtonDrawable = null;
    private OnButtonClickListener onButtonClickListener = null;
    /**
     * Public so hosts can reach the bound views directly; it is still null while the super
     * constructor runs.
     */
    public TitleBarActivityBinding binding;


    /**
     * Index 0 means the left action and 1 the right action, as sent by performLeftAction and
     * performRightAction.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int index);
    }

    public ActivityTitleBar(@NonNull Context context) {
        this(context, null);
    }

    private void onLeftClick(View view){
        performLeftAction();
    }

    private void onRightClick(View view){
        performRightAction();
    }

    @BindingAdapter("leftButtonDrawable")
    public static void bindLeftButtonDrawable(ActivityTitleBar activityTitleBar, Drawable drawable){
        activityTitleBar.setLeftButtonDrawable(drawable);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the title does not shift when a
     * button is hidden.
     */
    @BindingAdapter("leftButtonVisible")
    public static void bindLeftButtonVisible(ActivityTitleBar activityTitleBar, boolean value){
        activityTitleBar.setLeftButtonVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("onButtonClickListener")
    public static void bindOnButtonClickListener(ActivityTitleBar activityTitleBar, OnButtonClickListener buttonClickListener){
        activityTitleBar.setOnButtonClickListener(buttonClickListener);
    }

    @BindingAdapter("rightButtonDrawable")
    public static void bindRightButtonDrawable(ActivityTitleBar activityTitleBar, Drawable drawable){
        activityTitleBar.setRightButtonDrawable(drawable);
    }

    @BindingAdapter("rightButtonVisible")
    public static void bindRightButtonVisible(ActivityTitleBar activityTitleBar, boolean value){
        activityTitleBar.setRightButtonVisibility(value ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("title")
    public static void bindTitle(ActivityTitleBar activityTitleBar, String title){
        activityTitleBar.setTitle(title);
    }

    public void onLeftButtonClick(View view){
        performLeftAction();
    }

    public void onRightButtonClick(View view){
        performRightAction();
    }

    /**
     * Once a listener is set the Activity is no longer finished here, so a listener handling index
     * 0 must close the screen itself if that is wanted. If getContext() is not itself an Activity,
     * such as a wrapped context, the instanceof check fails and nothing happens.
     */
    public void performLeftAction(){
        if (onButtonClickListener != null){
            onButtonClickListener.onButtonClick(0);
        }else{
            Context ctx = getContext();
            if (ctx instanceof Activity){
                ((Activity)ctx).finish();
            }
        }
    }

    public void performRightAction(){
        if (onButtonClickListener != null){
            onButtonClickListener.onButtonClick(1);
        }
    }

    /**
     * This overload takes a color int and has no null check, so it must only be called after the
     * constructor has created binding.
     */
    public void setBackground(int bgColor){
        binding.getRoot().setBackgroundColor(bgColor);
    }

    /**
     * The View super constructor can call setBackground before binding is assigned, so that case
     * falls back to this FrameLayout; afterwards the drawable goes to the inflated root child
     * instead.
     */
    @Override
    public void setBackground(Drawable drawable){
        if (binding == null){
            super.setBackground(drawable);
            return;
        }
        binding.getRoot().setBackground(drawable);
    }

    /**
     * The left-button setters act on the rightIcon view, the same view the constructor configures
     * from attribute indices 0 and 1.
     */
    public void setLeftButtonDrawable(Drawable drawable){
        leftButtonDrawable = drawable;
        binding.rightIcon.setImageDrawable(leftButtonDrawable);
    }

    public void setLeftButtonVisibility(int visibility){
        binding.rightIcon.setVisibility(visibility);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener){
        onButtonClickListener = listener;
    }

    /**
     * The right-button setters act on backButton, the view the constructor configures from
     * attribute indices 2 and 3.
     */
    public void setRightButtonDrawable(Drawable drawable){
        rightButtonDrawable = drawable;
        binding.backButton.setImageDrawable(rightButtonDrawable);
    }

    public void setRightButtonVisibility(int visibility){
        binding.backButton.setVisibility(visibility);
    }

    public void setTitle(String text){
        title = text;
        binding.titleText.setText(title);
    }

    public ActivityTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }


    public ActivityTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout and
        // binding.getRoot() is that child, not this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.title_bar_activity, this, true);

        // Passing this lets the layout's binding expressions reach the title bar's public methods.
        binding.setTitleBar(this);
        binding.rightIcon.setOnClickListener(new TitleBarBackListener(this));
        binding.backButton.setOnClickListener(new TitleBarCloseListener(this));

        // Attributes are read by fixed index into the ActivityTitleBar styleable, so each index
        // must match that entry's position in the styleable.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ActivityTitleBar);
        Drawable drawable = ta.getDrawable(0);
        // Without a drawable attribute the layout's own icon is kept and recorded in the field, so
        // the field mirrors whatever the layout already shows.
        if (drawable == null){
            leftButtonDrawable = binding.rightIcon.getDrawable();
        }else{
            leftButtonDrawable = drawable;
            binding.rightIcon.setImageDrawable(leftButtonDrawable);
        }

        // Both buttons default to visible when their attribute is absent.
        boolean leftButtonVisible = ta.getBoolean(1, true);
        binding.rightIcon.setVisibility(leftButtonVisible ? View.VISIBLE : View.INVISIBLE);

        drawable = ta.getDrawable(2);
        if (drawable == null){
            rightButtonDrawable = binding.backButton.getDrawable();
        }else{
            rightButtonDrawable = drawable;
            binding.backButton.setImageDrawable(rightButtonDrawable);
        }

        boolean rightButtonVisible = ta.getBoolean(3, true);
        binding.backButton.setVisibility(rightButtonVisible ? View.VISIBLE : View.INVISIBLE);

        // A reference type is loaded as a Drawable and applied only if it resolves; any other
        // type, including an absent attribute, is read as a color defaulting to 0, which is fully
        // transparent.
        if ( ta.getType(5) == TypedValue.TYPE_REFERENCE ){
            Drawable bg = ta.getDrawable(5);
            if (bg != null){
                binding.getRoot().setBackground(bg);
            }
        }else{
            int bg = ta.getColor(5, 0);
            binding.getRoot().setBackgroundColor(bg);
        }

        // getString returns null when the title attribute is absent, which leaves the text empty.
        title = ta.getString(4);
        binding.titleText.setText(title);
        // recycle must come after the last read, because the TypedArray may not be used once
        // returned.
        ta.recycle();
    }
}
