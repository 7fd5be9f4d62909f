/*
 * Shows a confirm dialog fragment that has a title, a message or a text input, and up to two
 * buttons. A Builder collects settings in its own DialogParams, and build() creates a new fragment
 * through create() and copies the settings in with DialogParams.applyTo. Once the view exists,
 * onViewCreated passes the binding to params.bind, applies the rotation and then runs the optional
 * input callback. ClickProxy is the binding's handler and reacts to typing, clearing and both
 * buttons. Window size and outside-touch behaviour are applied in onStart, after the dialog
 * exists.
 */
package app.ui.appbar;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.dialog.BindingDialogFragment;
import app.ui.binding.ConfirmBinding;
import app.filter.ResourceHelper;
import app.listener.DialogFragmentCallback;
import app.image.ResourceUtils;

import com.dorratec.ui.R;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * 确认弹窗
 *
 */
public class DialogBuilder extends BindingDialogFragment {

    /**
     * This is the default for rotation, width, height and popup direction.
     * ViewGroup.LayoutParams.MATCH_PARENT is also -1, so a MATCH_PARENT size counts as unset, and
     * a rotation of exactly -1 degree cannot be requested.
     */
    public final static int UNSET = -1;

    private ConfirmBinding binding;
    /**
     * The setters below only store values here. bind reads them once in onViewCreated, onStart
     * reads the size and noCancel, and the click handlers read keepOpen and the listeners when a
     * click happens.
     */
    private DialogParams params = new DialogParams();

    @Override
    public String getDialogTag() {
        return toString();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is resized only when at least one dimension was set, and the other dimension
        // keeps the window's current value. For example, setSize(600, UNSET) becomes
        // setLayout(600, current height).
        if ((params.width != UNSET || params.height != UNSET) && getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                int width = params.width == UNSET ? window.getAttributes().width : params.width;
                int height = params.height == UNSET ? window.getAttributes().height : params.height;
                window.setLayout(width, height);
            }
        }
        // noCancel comes from Builder.setCanceledOnTouchOutside(false). It is applied here in
        // onStart, once the dialog exists.
        if (params.noCancel) {
            setCancelableOnTouchOutside(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding must already have been stored by onBindingCreated. Rotation turns the whole
        // root view by that many degrees. The input callback runs last, so it can override
        // anything bind set.
        params.bind(binding);
        if (params.rotation != UNSET) {
            view.setRotation(params.rotation);
        }
        Optional.ofNullable(params.inputCallback).ifPresent(inputCallback -> inputCallback.accept(binding));
    }

    @NonNull
    @Override
    public int getLayoutId() {
        return R.layout.zyui_frag_confirm;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        super.onBindingCreated(binding);
        // The layout from getLayoutId must produce a ConfirmBinding, or this cast fails.
        this.binding = (ConfirmBinding) binding;
        this.binding.setHandler(new ClickProxy());
    }

    private void withBinding(Consumer consumer) {
        consumer.accept(binding);
    }

    public String getInputText() {
        // The text is trimmed, so input made only of spaces reads as empty.
        return binding.inputEdit.getText().toString().trim();
    }

    public void setSize(int w, int h) {
        params.width = w;
        params.height = h;
    }

    public void setDarkMode(boolean darkMode) {
        this.params.darkMode = darkMode;
    }

    public void setHint(String hint) {
        this.params.hint = hint;
    }

    public void setInputText(String inputText) {
        this.params.inputText = inputText;
    }

    public void setInputFilters(List<InputFilter> inputFilters) {
        this.params.inputFilters = inputFilters;
    }

    public void setInputMaxLength(int inputMaxLength) {
        this.params.inputMaxLength = inputMaxLength;
    }

    public void setMessage(String message) {
        this.params.message = message;
    }

    public void setPositiveButton(String positiveText, DialogFragmentCallback listener) {
        this.params.positiveText = positiveText;
        this.params.positiveListener = listener;
    }

    public void setMessageBold(boolean messageBold) {
        this.params.messageBold = messageBold;
    }

    /**
     * applyTo calls this before the dialog is shown, when getDialog() is still null, so at that
     * point only setCancelable(false) takes effect.
     */
    public void disableCancel() {
        setCancelable(false);
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    public void setKeepOpen() {
        this.params.keepOpen = true;
    }

    public void setNoCancel() {
        this.params.noCancel = true;
    }

    public void setRotation(int rotation) {
        this.params.rotation = rotation;
    }

    public void setInputCallback(Consumer<ConfirmBinding> inputCallback) {
        this.params.inputCallback = inputCallback;
    }

    public void setNegativeButton(String negativeText, DialogFragmentCallback listener) {
        this.params.negativeText = negativeText;
        this.params.negativeListener = listener;
    }

    public void setNegativeBold(boolean negativeBold) {
        this.params.negativeBold = negativeBold;
    }

    public void setTextCenter(boolean textCenter) {
        this.params.textCenter = textCenter;
    }

    public void setTitle(String title) {
        this.params.title = title;
    }

    public void setTitleBold(boolean titleBold) {
        this.params.titleBold = titleBold;
    }

    public void setShowInput(boolean showInput) {
        this.params.showInput = showInput;
    }

    /**
     * Each event reads the fragment's current params, so listeners and keepOpen set after show
     * still apply.
     */
    public final class ClickProxy {

        public void onInputChanged() {

            // Empty trimmed text hides the clear icon and gives the positive button its unable
            // colour.
            final String text = getInputText();
            boolean disable = TextUtils.isEmpty(text);
            binding.inputClearView.setVisibility(disable ? View.GONE : View.VISIBLE);
            @ColorRes int positiveColor = disable ? R.color.dialog_color_positive_unable : R.color.dialog_color_positive;
            binding.positiveButton.setTextColor(ResourceUtils.getColor(binding.positiveButton, positiveColor));
            // The counter shows the trimmed length against the limit. For example, "  abc " with
            // the default limit of 20 shows "3/20", and a negative limit blanks the counter.
            if (params.hasMaxLength()) {
                binding.numInputText.setText(text.length() + "/" + params.inputMaxLength);
            } else {
                binding.numInputText.setText("");
            }
        }

        public void onClearClick() {
            binding.inputEdit.setText("");
        }

        /**
         * The dialog is dismissed first, then the listener receives this fragment and can read
         * getInputText(). With keepOpen set, closing is left to the listener.
         */
        public void onPositiveClick() {
            if (!params.keepOpen) {
                dismissDialog();
            }
            if (params.positiveListener != null) {
                params.positiveListener.onFragmentDismissed(DialogBuilder.this);
            }
        }

        public void onNegativeClick() {
            // Unlike the positive button, this button also stays open while the input field is
            // shown.
            if (!params.showInput && !params.keepOpen) {
                dismissDialog();
            }
            if (params.negativeListener != null) {
                params.negativeListener.onFragmentDismissed(DialogBuilder.this);
            }
        }
    }

    // Builder
    public static abstract class BaseBuilder<T extends BaseBuilder<T, E>, E extends DialogBuilder> {
        /**
         * T is the concrete builder, so chained setters return it, and E is the fragment it
         * produces; subclasses supply both through self() and create(). The input-filter list
         * reaches each fragment as the same list object, so filters added later also reach
         * fragments that were already built.
         */
        private final Context context;
        private final DialogParams params;

        public BaseBuilder(Context context) {
            this.context = context;
            this.params = new DialogParams();
        }

        private String getString(@StringRes int stringId) {
            return ResourceHelper.getStringFromContext(context, stringId);
        }

        public abstract T self();

        public abstract E create();

        public T setCenter(boolean textCenter) {
            this.params.textCenter = textCenter;
            return self();
        }

        public T setTitleRes(@StringRes int title) {
            this.params.title = getString(title);
            return self();
        }

        public T setTitle(String title) {
            this.params.title = title;
            return self();
        }

        public T setTitleBold(boolean titleBold) {
            this.params.titleBold = titleBold;
            return self();
        }

        public @Nullable
        E show(@NonNull FragmentManager fragmentManager) {
            // Returns null without showing when the FragmentManager is destroyed or when building
            // or showing throws. The exception is only printed, so callers must handle null.
            try {
                if (fragmentManager.isDestroyed()) {
                    return null;
                }
                E dialog = build();
                dialog.showDialog(fragmentManager);
                return dialog;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public T setShowInput(boolean showInput) {
            this.params.showInput = showInput;
            return self();
        }

        public T addInputFilter(InputFilter inputFilter) {
            if (inputFilter != null) {
                params.inputFilters.add(inputFilter);
            }
            return self();
        }

        public E build() {
            E dialogBuilder = create();
            params.applyTo(dialogBuilder);
            return dialogBuilder;
        }

        public T setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.params.noCancel = !canceledOnTouchOutside;
            return self();
        }

        public T setSize(int w, int h) {
            this.params.width = w;
            this.params.height = h;
            return self();
        }

        public T setDarkMode(boolean darkMode) {
            this.params.darkMode = darkMode;
            return self();
        }

        public T setHintRes(@StringRes int hint) {
            this.params.hint = getString(hint);
            return self();
        }

        public T setHint(String hint) {
            this.params.hint = hint;
            return self();
        }

        public T setRotation(int rotation) {
            this.params.rotation = rotation;
            return self();
        }

        public T setInputText(String inputText) {
            this.params.inputText = inputText;
            return self();
        }

        public T setInputMaxLength(int inputMaxLength) {
            this.params.inputMaxLength = inputMaxLength;
            return self();
        }

        public T setMessageRes(@StringRes int message) {
            this.params.message = getString(message);
            return self();
        }

        public T setMessage(String message) {
            this.params.message = message;
            return self();
        }

        public T setPositiveButtonRes(@StringRes int positiveText, DialogFragmentCallback listener) {
            this.params.positiveText = getString(positiveText);
            this.params.positiveListener = listener;
            return self();
        }

        /**
         * This fills the positive slot, which bind shows on the layout's negativeButton view.
         * setOnConfirmListener fills the negative slot, which is shown on positiveButton.
         */
        public T setOnCancelListener(DialogFragmentCallback listener) {
            setPositiveButtonRes(R.string.cancel, listener);
            return self();
        }

        public T setPositiveButton(String positiveText, DialogFragmentCallback listener) {
            this.params.positiveText = positiveText;
            this.params.positiveListener = listener;
            return self();
        }

        /**
         * 显示取消按钮；未设置取消监听时点击只关闭弹窗
         */
        public T setShowCancel(boolean showCancel) {
            // applyTo and bind show this button only when both text and listener are set, so an
            // empty listener is installed when none exists. Passing false hides nothing that was
            // set earlier.
            if (showCancel && this.params.positiveListener == null) {
                setOnCancelListener(fragment -> {
                });
            }
            return self();
        }

        public T setMessageBold(boolean messageBold) {
            this.params.messageBold = messageBold;
            return self();
        }

        public T setCancelable(boolean cancelable) {
            this.params.notCancelable = !cancelable;
            return self();
        }

        public T setKeepOpen() {
            this.params.keepOpen = true;
            return self();
        }

        public T setInputCallback(Consumer<ConfirmBinding> inputCallback) {
            this.params.inputCallback = inputCallback;
            return self();
        }

        public T setNegativeButtonRes(@StringRes int negativeText, DialogFragmentCallback listener) {
            this.params.negativeText = getString(negativeText);
            this.params.negativeListener = listener;
            return self();
        }

        public T setOnConfirmListener(DialogFragmentCallback listener) {
            setNegativeButtonRes(R.string.confirm, listener);
            return self();
        }

        public T setNegativeButton(String negativeText, DialogFragmentCallback listener) {
            this.params.negativeText = negativeText;
            this.params.negativeListener = listener;
            return self();
        }

        public T setNegativeBold(boolean negativeBold) {
            this.params.negativeBold = negativeBold;
            return self();
        }
    }

    public static class Builder extends BaseBuilder<Builder, DialogBuilder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder self() {
            return this;
        }

        @Override
        public DialogBuilder create() {
            return new DialogBuilder();
        }
    }

    /**
     * These accessors give code outside the fragment its params and binding. The binding is null
     * until onBindingCreated has run.
     */
    public static DialogParams getParams(DialogBuilder fragment) {
        return fragment.params;
    }

    public static ConfirmBinding getBinding(DialogBuilder fragment) {
        return fragment.binding;
    }

}
