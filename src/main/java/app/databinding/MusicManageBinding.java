/*
 * Binds a music management layout to a MusicManageFragment and keeps its title text in step with
 * the fragment's title observable. The constructor splits the inflated tree into eleven slots,
 * hands the id-mapped ones and both side images to the superclass and keeps the root, back image
 * and title. Setters, the observable callback and invalidateAll each put one bit into dirtyFlags;
 * executeBindings snapshots them and re-applies only the parts a set bit touches. The side images
 * route clicks through ClickHandler objects into onClick, while the back image gets a cached
 * MusicManageClickListener pointed at the current fragment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.MusicManageFragment;
import app.fragment.click.DebouncedClickListener;
import app.binding.callback.ClickHandler;

public class MusicManageBinding extends FragmentMusicManageBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_music_manage, 10);
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
        sViewsWithIds.put(R.id.guideline4, 8);
        sViewsWithIds.put(R.id.relativeLayout5, 9);
    }
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView title;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    /**
     * Bits: 0x1 title observable changed, 0x2 new fragment, 0x8 full invalidate. The masks 0xb and
     * 0xa in executeBindings are unions of these.
     */
    private long dirtyFlags = -1;
    /**
     * Reused across rebinds so a new fragment retargets the same listener object instead of
     * allocating another.
     */
    private MusicManageClickListener clickListenerCache;

    public MusicManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MusicManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is filled by updateRegistration with the
        // fragment's title.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[10]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[9]
        );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x8 is part of both masks 0xb and 0xa, so it alone makes
            // executeBindings redo every branch.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((MusicManageFragment) variable);
        } else if (53 == variableId) {
            setViewModel((DebouncedClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorratec.dj.djHall.library.MusicManageFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the title observable registered in executeBindings, the only
                // one this binding watches.
                return onObservableChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onObservableChanged(androidx.databinding.ObservableField<java.lang.String> Observable, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true to report a change needing a
        // rebind; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fragment.title
        androidx.databinding.ObservableField<java.lang.String> fragmentTitle = null;
        com.dorratec.dj.djHall.library.MusicManageFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment.title != null
        boolean fragmentTitleJavaLangObjectNull = false;
        // fragment
        MusicManageClickListener fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = null;
        // fragment.title.get()
        java.lang.String fragmentTitleGet = null;

        // 0xb covers title, fragment and full invalidate. Example: a title set alone gives 0x1, so
        // this block re-reads the text while the 0xa and 0x8 blocks below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            // fragment != null
            fragmentJavaLangObjectNull = (fragment) != (null);
            // the back listener only changes with the fragment itself
            if ((dirtyFlags & 0xaL) != 0 && fragmentJavaLangObjectNull) {

                fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = clickListenerCache;
                if (fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull == null) {
                    fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = new MusicManageClickListener();
                    this.clickListenerCache = fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull;
                }
                // setValue returns the listener itself here because the fragment is non-null.
                fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull = fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull.setValue(fragment);
            }

            if (fragmentJavaLangObjectNull) {
                fragmentTitle = fragment.title;
            }
            // Called even when fragmentTitle is null, which drops the observer on a previous
            // fragment's title so its changes no longer mark this binding dirty.
            updateRegistration(0, fragmentTitle);

            fragmentTitleJavaLangObjectNull = (fragmentTitle) != (null);
            if (fragmentTitleJavaLangObjectNull) {

                // Without a fragment or title, fragmentTitleGet stays null and setText below
                // receives null.
                fragmentTitleGet = fragmentTitle.get();
            }
        }
        // The ClickHandler listeners are fixed objects, so they are attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leftImage.setOnClickListener(secondClickListener);
            this.rightImage.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setOnClickListener(fragmentOnBackClickAndroidViewViewAndroidViewViewOnClickAndroidViewViewFragmentOnClickAndroidViewViewNewOnClickListenerJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, fragmentTitleGet);
        }
    }

    // callbacks
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // fragment.onRightImageClick()
                com.dorratec.dj.djHall.library.MusicManageFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;


                // Reads this.fragment at click time, so a fragment set after binding is used
                // without reattaching the listener.
                fragmentJavaLangObjectNull1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull1) {
                    fragment.onRightImageClick();
                }
                break;
            }
            case 2: {
                // fragment.onLeftImageClick()
                com.dorratec.dj.djHall.library.MusicManageFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull1 = false;


                fragmentJavaLangObjectNull1 = (fragment) != (null);
                if (fragmentJavaLangObjectNull1) {
                    fragment.onLeftImageClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable app.fragment.click.DebouncedClickListener ViewModel) {
        this.viewModel = ViewModel;
    }

    public static class MusicManageClickListener implements android.view.View.OnClickListener {
        private MusicManageFragment value;

        /**
         * Returns null for a null fragment so the caller attaches no listener rather than one with
         * no target.
         */
        public MusicManageClickListener setValue(MusicManageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
}
