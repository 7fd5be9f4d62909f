/*
 * A password field with a show/hide toggle, built as a FrameLayout around an inflated layout that
 * holds an EditText and a checkbox. The constructor reads the MeView styled attributes into
 * fields, then initViews applies them to the inflated children and links the checkbox to the
 * field's input type. Edits reach an optional OnTextChangedListener through one TextWatcher, which
 * is added when the view is attached and removed when it is detached. getPass returns the entered
 * text with outer whitespace trimmed.
 */
package com.dorratec.account.me.account.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.account.binding.BaseDataBinding;
import app.main.account.ui.nav.listener.OnTextChangedListener;
import app.filter.ResourceHelper;

import com.dorratec.account.R;

public class MePassView extends FrameLayout {
    private BaseDataBinding binding;

    private int textSize;
    private Drawable background;
    private ColorStateList textColor;
    private ColorStateList hintTextColor;

    private String hint;
    private int hintTextSize;
    private Drawable seeDrawable;

    public MePassView(@NonNull Context context) {
        this(context, null);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MePassView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Every attribute is read into a field before initViews runs, because the TypedArray
        // cannot be used after it is recycled.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MeView);

        // getInteger means the size is a plain number with no unit; setTextSize later treats it as
        // scaled pixels, so 18 gives 18sp.
        this.textSize = ta.getInteger(R.styleable.MeView_meTextSize, 18);
        this.background = ta.getDrawable(R.styleable.MeView_meBackground);
        this.textColor = ta.getColorStateList(R.styleable.MeView_meTextColor);
        this.hintTextColor = ta.getColorStateList(R.styleable.MeView_meTextColorHint);
        // getResourceId returns -1 when meTextHint is not set in XML.
        this.hint = ResourceHelper.getStringFromResources(getResources(),
                ta.getResourceId(R.styleable.MeView_meTextHint, -1));
        this.hintTextSize = ta.getInteger(R.styleable.MeView_meTextSizeHint, 14);
        this.seeDrawable = ta.getDrawable(R.styleable.MeView_meSeeDrawable);

        ta.recycle();
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.me_pass_view, this, true);

        if (seeDrawable != null) {
            binding.passCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(seeDrawable, null, null, null);
        }

        binding.passInput.setTextSize(textSize);

        if (background != null) {
            binding.getRoot().setBackground(background);
        }

        if (textColor != null) {
            binding.passInput.setTextColor(textColor);
        }

        if (hintTextColor != null) {
            binding.passInput.setHintTextColor(hintTextColor);
        }

        // When no hint attribute resolves to text, the hint defined in the layout is used instead,
        // so the size step below applies to it too.
        if (TextUtils.isEmpty(hint) && binding.passInput.getHint() != null) {
            if (binding.passInput.getHint() != null) {
                hint = binding.passInput.getHint().toString();
            } else {
                hint = "";
            }
        }

        // The hint only gets its own span when its size differs from the text size. For example,
        // sizes 18 and 14 wrap the whole hint in a 14dp AbsoluteSizeSpan (dip is true), while 18
        // and 18 set the plain string.
        if (!TextUtils.isEmpty(hint) && hintTextSize != textSize) {
            SpannableString ss = new SpannableString(hint);
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(hintTextSize, true);
            ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.passInput.setHint(new SpannedString(ss));
        } else {
            binding.passInput.setHint(hint);
        }


        // The listener is set before setChecked(false), but setChecked fires it only if the state
        // changes. The direct call after it makes sure the field starts masked either way.
        binding.passCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> updatePasswordVisibility(checked, binding.passInput));
        binding.passCheckBox.setChecked(false);
        updatePasswordVisibility(false, binding.passInput);
    }


    private void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        updatePasswordVisibility(checked, binding.passInput);
    }

    private void updatePasswordVisibility(boolean checked, EditText editText) {
        // Checked shows the password in plain text, unchecked masks it
        if (checked) {
            editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
        }

        // Password input types can switch the TextView to a monospace typeface. Resetting to
        // DEFAULT keeps the masked and visible modes in the same font.
        editText.setTypeface(Typeface.DEFAULT);
        editText.postInvalidate();
        Editable text = editText.getText();
        if (text != null) {
            // Changing the input type can move the caret. Placing it after the last character lets
            // typing continue at the end after a toggle.
            Selection.setSelection(text, text.length());
        }
    }

    public void setPass(CharSequence pass) {
        // If the view is attached, setText also runs the TextWatcher, so the listener hears about
        // text set here.
        binding.passInput.setText(pass);
    }

    @NonNull
    public String getPass() {
        String pass = binding.passInput.getText().toString();
        // Trimming changes the result, so "  abc " comes back as "abc".
        return pass.trim();
    }

    private OnTextChangedListener onTextChangedListener;
    private TextWatcher textWatcher;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is built once and kept, so the same instance can be removed on detach.
        // Detaching and reattaching then never leaves two watchers on the field.
        if(textWatcher == null){
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The null check runs on every edit, so the listener can be set, replaced or
                    // cleared at any time, even after attach.
                    if (onTextChangedListener != null) {
                        onTextChangedListener.onTextChanged(s.toString());
                    }
                }
            };
        }
        binding.passInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        // The watcher is removed before the superclass detaches, so no edits are forwarded while
        // the view is off screen.
        binding.passInput.removeTextChangedListener(textWatcher);
        super.onDetachedFromWindow();
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }
}
