/*
 * Binds the local-music layout to a MusicResourcesLocalFragment. It shows the spinner item's icon
 * and name, and picks the file tab's top drawable and text colour from the fragment's
 * libraryActivity type. It also wires clicks for the local tab, the list container and the sort
 * icon. setFragment and changes to the fragment's spinnerItem ObservableField only set bits in
 * mDirtyFlags and schedule a rebind; executeBindings reads and clears the bits and updates just
 * the affected views. Tab and container clicks use reusable listener objects bound to the current
 * fragment, while the sort icon goes through a ClickHandler that calls back into onClick(int,
 * View).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.SpinnerItem;
import com.dorratec.dj.djHall.library.LibraryActivity;
import com.dorratec.dj.djHall.library.MusicResourcesLocalFragment;

import app.fragment2.BindingAdapters;
import app.binding.callback.ClickHandler;

public class LocalMusicBinding extends MusicResourcesLocalFragmentBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no bound values fill slots 7 to 17 of the bindings array, while
        // slots 0 to 6 hold the views that carry bindings.
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.iv_recommend_sort, 11);
        sViewsWithIds.put(R.id.fl_common_music_fragments, 12);
        sViewsWithIds.put(R.id.gl_v_p_82, 13);
        sViewsWithIds.put(R.id.shadow, 14);
        sViewsWithIds.put(R.id.cl_switch, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.radio_group, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mIconImage;
    @NonNull
    private final android.widget.TextView mTypeText;
    @NonNull
    private final android.widget.ImageView mSortIcon;
    @Nullable
    private final android.view.View.OnClickListener mSortClickListener;
    // listeners
    private LocalMusicBinding.LocalTabClickListener mLocalTabClickListener;
    private LocalMusicBinding.ListContainerClickListener mListContainerClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public LocalMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the mapped array, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewsWithIds));
    }
    private LocalMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields, matching the spinnerItem field registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[10]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (android.widget.ImageView) bindings[2];
        this.mIconImage.setTag(null);
        this.mTypeText = (android.widget.TextView) bindings[3];
        this.mTypeText.setTag(null);
        this.mSortIcon = (android.widget.ImageView) bindings[4];
        this.mSortIcon.setTag(null);
        // The inherited localTab, fileTab and listContainer views also carry bindings, so their
        // tags are cleared just like the views held locally.
        this.localTab.setTag(null);
        this.fileTab.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        // listeners
        mSortClickListener = new ClickHandler(this, 1);
        // Marks everything dirty, so the first pass sets the sort listener and reads the fragment
        // even if setFragment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Masks 0x7 and 0x6 both contain it, so every block in
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id setFragment passes to notifyPropertyChanged; any other id returns false.
        if (28 == variableId) {
            setFragment((MusicResourcesLocalFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MusicResourcesLocalFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks a new fragment. Under mask 0x6 it rebuilds the tab and container
            // listeners and the file tab's look, and under 0x7 it re-reads spinnerItem.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the fragment's spinnerItem ObservableField registered in
            // executeBindings.
            case 0 :
                return onChangeSpinnerItem((ObservableField<SpinnerItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpinnerItem(ObservableField<SpinnerItem> spinnerItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and asks for a rebind; other field ids return false and
            // are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fragment
        MusicResourcesLocalFragment fragment = mFragment;
        int dSpinnerItemImgID = 0;
        java.lang.String dSpinnerItemGetTypeName = null;
        LocalMusicBinding.LocalTabClickListener fragmentLocalTabClickListener = null;
        LocalMusicBinding.ListContainerClickListener fragmentListContainerClickListener = null;
        int fragmentLibraryActivityType = 0;
        Drawable fileTabDrawable = null;

        // Mask 0x7 is 0x4 | 0x2 | 0x1, so any change at all, including a new spinner item value,
        // enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 is 0x4 | 0x2 and leaves out 0x1, so a spinner item change alone does not
            // rebuild the listeners or the file tab drawable.
            if ((dirtyFlags & 0x6L) != 0) {

                        // read fragment.libraryActivity
                        LibraryActivity fragmentLibraryActivity = null;
                        // With a null fragment both listeners stay null and the type keeps its
                        // default of 0. The tab and container then get no listeners, and the file
                        // tab gets the left-click drawable.
                        if (fragment != null) {
                            fragmentLibraryActivity = fragment.libraryActivity;
                            if (mLocalTabClickListener == null) {
                                mLocalTabClickListener = new LocalMusicBinding.LocalTabClickListener();
                            }
                            fragmentLocalTabClickListener = mLocalTabClickListener.withFragment(fragment);
                            if (mListContainerClickListener == null) {
                                mListContainerClickListener = new LocalMusicBinding.ListContainerClickListener();
                            }
                            fragmentListContainerClickListener = mListContainerClickListener.withFragment(fragment);
                        }

                        // read fragment.libraryActivity.type
                        if (fragmentLibraryActivity != null) {
                            fragmentLibraryActivityType = fragmentLibraryActivity.type;
                        }

                        // read fragment.libraryActivity.type == 0
                        boolean fragmentLibraryActivityType0 = fragmentLibraryActivityType == 0;
                if((dirtyFlags & 0x6L) != 0) {
                    if(fragmentLibraryActivityType0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // Type 0 picks icon_repertoire_left_click and any other type picks
                // icon_repertoire_right_click; for example, a type of 2 gives the right-click
                // drawable.
                fileTabDrawable = AppCompatResources.getDrawable(fileTab.getContext(),
                        fragmentLibraryActivityType0 ? R.drawable.icon_repertoire_left_click : R.drawable.icon_repertoire_right_click);
            }

            // fragment.spinnerItem
            ObservableField<SpinnerItem> fragmentSpinnerItem = null;
            if (fragment != null) {
                fragmentSpinnerItem = fragment.spinnerItem;
            }
            // Registers the current spinnerItem as local field 0 so its later changes reach
            // onFieldChange. Passing null when there is no fragment drops an earlier registration.
            updateRegistration(0, fragmentSpinnerItem);

            SpinnerItem dataValue = null;
            if (fragmentSpinnerItem != null) {
                dataValue = fragmentSpinnerItem.get();
            }

            // With no fragment, or an empty field, the image resource stays 0 and the text stays
            // null. Both are still applied below, which clears the icon and the name.
            if (dataValue != null) {
                // read dataSpinnerItem.typeName
                dSpinnerItemGetTypeName = dataValue.getTypeName();
                // read dataSpinnerItem.imgID
                dSpinnerItemImgID = dataValue.getImgID();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mIconImage.setImageResource(dSpinnerItemImgID);
            TextViewBindingAdapter.setText(this.mTypeText, dSpinnerItemGetTypeName);
        }
        // The sort listener never changes after construction, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mSortIcon.setOnClickListener(mSortClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.localTab.setOnClickListener(fragmentLocalTabClickListener);
            TextViewBindingAdapter.setDrawableTop(this.fileTab, fileTabDrawable);
            // The raw libraryActivity type goes to BindingAdapters, which picks the file tab's
            // text colour from it.
            BindingAdapters.setRadioButtonTextColor(this.fileTab, fragmentLibraryActivityType);
            this.listContainer.setOnClickListener(fragmentListContainerClickListener);
        }
    }
    // Listener Stub Implementations
    public static class LocalTabClickListener implements android.view.View.OnClickListener{
        private MusicResourcesLocalFragment mFragment;
        /**
         * Returns null for a null fragment, so no listener is installed rather than one whose
         * onClick would call through null; the instance itself is reused across rebinds.
         */
        public LocalMusicBinding.LocalTabClickListener withFragment(MusicResourcesLocalFragment value) {
            this.mFragment = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment last given to withFragment, which a rebind with a new fragment
            // repoints.
            this.mFragment.onLocalTabClick(arg0);
        }
    }
    public static class ListContainerClickListener implements android.view.View.OnClickListener{
        private MusicResourcesLocalFragment mFragment;
        /**
         * Follows the same null-return and reuse rule as LocalTabClickListener, with clicks going
         * to onListContainerClick.
         */
        public LocalMusicBinding.ListContainerClickListener withFragment(MusicResourcesLocalFragment value) {
            this.mFragment = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mFragment.onListContainerClick(arg0);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // fragment
        MusicResourcesLocalFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Only the sort icon's ClickHandler, source id 1, calls back here, so sourceId is not
        // checked. The fragment is read at click time, and a null fragment makes the click a
        // no-op.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            fragment.onSortClick();
        }
    }
}
