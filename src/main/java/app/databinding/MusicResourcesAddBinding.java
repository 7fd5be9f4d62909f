/*
 * Binds a resource-adding screen to a MusicResourcesAddFragment. It wires the fragment's listeners
 * to a back image, a text field and a radio group, checks one radio button when the fragment's
 * type is 0, and shows either an options layout or a relative layout depending on the fragment's
 * optionsVisible observable. executeBindings registers an observer on that observable, so each
 * later change comes back through onFieldChange as bit 0x1, and then only the two visibilities are
 * recomputed. Clear and save clicks go through ClickHandler into onClick. The back image uses a
 * cached MusicResourcesClickListener that is re-pointed at the current fragment on each pass
 * covering bit 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.binding.callback.ClickHandler;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.MusicResourcesAddFragment;
import com.dorratec.dj.views.CustomEditText;

public class MusicResourcesAddBinding extends MusicResourcesAddBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
        sViewsWithIds.put(R.id.rb_type_zy, 12);
        sViewsWithIds.put(R.id.rb_type_native, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.fl_music_resource_add, 15);
        sViewsWithIds.put(R.id.view3, 16);
    }

    @NonNull
    private final LinearLayout optionsLayout;
    @Nullable
    private final View.OnClickListener onBackClickListener;
    @Nullable
    private final View.OnClickListener onSaveClickListener;
    @NonNull
    private final TextView saveText;
    @NonNull
    private final CustomEditText nameEdit;
    @NonNull
    private final ConstraintLayout rootLayout;
    private MusicResourcesClickListener mListenerCache;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final ImageView clearImage;
    /**
     * Bit 0x1 marks a change of fragment.optionsVisible, 0x2 a new fragment, and 0x4 a full
     * refresh; bits 0x8 to 0x40 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MusicResourcesAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MusicResourcesAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot that executeBindings fills with
        // fragment.optionsVisible.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[15]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (Guideline) bindings[11]
                , (RadioGroup) bindings[7]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[12]
                , (RelativeLayout) bindings[1]
                , (View) bindings[14]
                , (View) bindings[16]
        );
        this.relativeLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[2];
        this.backImage.setTag(null);
        this.clearImage = (ImageView) bindings[3];
        this.clearImage.setTag(null);
        this.optionsLayout = (LinearLayout) bindings[4];
        this.optionsLayout.setTag(null);
        this.nameEdit = (CustomEditText) bindings[5];
        this.nameEdit.setTag(null);
        this.saveText = (TextView) bindings[6];
        this.saveText.setTag(null);
        this.radioGroup.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        onBackClickListener = new ClickHandler(this, 1);
        onSaveClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((MusicResourcesAddFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable MusicResourcesAddFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds fragment.optionsVisible, registered in executeBindings, which is
                // why this cast matches.
                return onObservableChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChange(ObservableField<Boolean> Observable, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the field's value was set; it raises 0x1, so the next pass
            // recomputes both visibilities without rewiring the listeners.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        MusicResourcesAddFragment fragment = this.fragment;


        switch (sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, clear and save clicks do nothing.
                if (fragmentJavaLangObjectNull) {
                    fragment.onClearClick();

                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onSaveClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so that changes made during the pass raise new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        // fragment
        MusicResourcesAddFragment fragment = this.fragment;
        // fragment checked change listener
        RadioGroup.OnCheckedChangeListener fragmentCheckedChangeListener = null;
        // fragment edit listener
        CustomEditText.SearchListener fragmentEditListener = null;
        // click listener bound to the fragment
        MusicResourcesClickListener fragmentClickListener = null;
        // fragment type == 0
        boolean fragmentTypeIsZero = false;
        // visibility of the options layout
        int optionsVisibility = 0;
        // visibility of the relative layout
        int relativeLayoutVisibility = 0;
        // 0x7 covers every external bit, so any change reaches the visibility code; the listener
        // block below runs only for 0x6 (a new fragment or a full refresh) and is skipped when
        // only optionsVisible changed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                int fragmentType = 0;
                if (fragment != null) {
                    fragmentCheckedChangeListener = fragment.checkedChangeListener;
                    // A null fragment leaves type at 0, so the radio button below ends up checked;
                    // for example, type 0 gives fragmentTypeIsZero true and type 1 gives false.
                    fragmentType = fragment.type;
                    fragmentEditListener = fragment.editListener;
                    if (mListenerCache == null) {
                        mListenerCache = new MusicResourcesClickListener();
                    }
                    // One listener object is created the first time it is needed and then reused;
                    // withFragment re-points it at the current fragment.
                    fragmentClickListener = mListenerCache.withFragment(fragment);
                }
                fragmentTypeIsZero = fragmentType == 0;
            }
            // read fragment optionsVisible
            ObservableField<Boolean> observable = (fragment != null) ? fragment.optionsVisible : null;
            // Registering again on each pass moves the observer to the new fragment's field when
            // the fragment changes; when there is no fragment, null clears slot 0.
            updateRegistration(0, observable);
            // safeUnbox turns a missing fragment, field or value into false, so by default the
            // options layout is hidden and the relative layout is shown.
            boolean optionsVisible = ViewDataBinding.safeUnbox((observable != null) ? observable.get() : null);

            if ((dirtyFlags & 0x7L) != 0) {
                if (optionsVisible) {
                    // These bits go only into the local copy and are not read again in this pass.
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // The two layouts are always opposite: true gives VISIBLE for options and GONE for the
            // relative layout, and false gives the reverse.
            optionsVisibility = optionsVisible ? View.VISIBLE : View.GONE;
            relativeLayoutVisibility = optionsVisible ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null when there is no fragment, which leaves the back image with no listener.
            this.backImage.setOnClickListener(fragmentClickListener);

            CustomEditText.bindOnTextChangeListener(this.nameEdit, fragmentEditListener);

            this.radioGroup.setOnCheckedChangeListener(fragmentCheckedChangeListener);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, fragmentTypeIsZero);

        }
        // The ClickHandler listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clearImage.setOnClickListener(onBackClickListener);
            this.saveText.setOnClickListener(onSaveClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.optionsLayout.setVisibility(optionsVisibility);
            this.relativeLayout.setVisibility(relativeLayoutVisibility);
        }
    }

    // Listener Stub Implementations
    public static class MusicResourcesClickListener implements android.view.View.OnClickListener {
        private MusicResourcesAddFragment fragment;

        /**
         * Returns null for a null fragment, so no listener is installed; otherwise returns this
         * same instance with its fragment replaced.
         */
        public MusicResourcesClickListener withFragment(MusicResourcesAddFragment value) {
            this.fragment = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Expects a non-null fragment, which holds for any instance that withFragment returned
            // and that was then installed.
            this.fragment.onBackImageClick(arg0);
        }
    }
}
