/*
 * Binds a song list detail header to its fragment. The back button gets a reusable click handler
 * bound to the fragment, and the title text follows the fragment's observable title. The operate
 * button gets a fixed listener whose clicks ask the current fragment for its operate popup. Dirty
 * bits are 0x1 for a change in the title's value, 0x2 for a new fragment and 0x4 for a full
 * rebind. executeBindings tests them against three masks, so each view is touched only when its
 * inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickHandler;

import com.dorratec.dj.R;
import com.dorratec.dj.djHall.library.SongListDetailFragment;

public class SongListDetailBinding2 extends SongListDetailBinding implements
        ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageView operateButton;
    @Nullable
    private final android.view.View.OnClickListener viewClickListener6;
    /**
     * Created on the first bind that has a fragment and reused afterwards; it is rebound to each
     * new fragment.
     */
    private SongListClickHandler clickHandler;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.relativeLayout7, 7);
        // Slots 4 to 8 come from this id table. Slots 1 to 3 are the bound views kept as fields in
        // the constructor.
        sViewsWithIds.put(R.id.fl_song_list_detail, 8);
    }

    public SongListDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }


    private SongListDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, which is used for the fragment's title field.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[8],
                (androidx.constraintlayout.widget.Guideline) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[5],
                (androidx.constraintlayout.widget.Guideline) bindings[6], (android.widget.RelativeLayout) bindings[7]);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.operateButton = (android.widget.ImageView) bindings[3];
        this.operateButton.setTag(null);
        setRootTag(root);
        // listeners
        viewClickListener6 = new app.binding.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in all three masks (0x6, 0x7 and 0x4), so a full rebind sets the back
            // listener, the title and the operate listener.
            dirtyFlags = 0x4L;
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
            setFragment((com.dorratec.dj.djHall.library.SongListDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorratec.dj.djHall.library.SongListDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x2 lies in masks 0x6 and 0x7, so a new fragment rebinds the back handler and the
            // title. It leaves the operate listener alone, since that listener reads this.fragment
            // at click time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered on fragment.title in executeBindings, so changes to the
                // title arrive here.
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only bit 0x1 is set. Since 0x1 & 0x6 is 0 and 0x1 & 0x7 is 1, a title change
                    // updates the text only.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // fragment.name.get()
        java.lang.String name = null;
        // clickHandler
        SongListClickHandler clickHandler = null;
        // fragment
        com.dorratec.dj.djHall.library.SongListDetailFragment fragment = this.fragment;
        // fragment.name
        androidx.databinding.ObservableField<java.lang.String> fragmentName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (((dirtyFlags & 0x6L) != 0)) {
                // With a null fragment, clickHandler stays null and the back button's listener is
                // cleared below.
                if (fragment != null) {
                    // read clickHandler = new SongListClickHandler()
                    clickHandler = (this.clickHandler == null ? (this.clickHandler = new SongListClickHandler()) : this.clickHandler).bind(fragment);
                }
            }
            // The title field is read whenever a fragment is present, because the title mask 0x7
            // includes all three bits.
            if (fragment != null) {
                // read fragment.name
                fragmentName = fragment.title;
            }


            // Re-registering moves the observation to the current fragment's title. A null field
            // drops the registration and leaves the text null.
            updateRegistration(0, fragmentName);


            if (fragmentName != null) {
                // read fragment.name.get()
                name = fragmentName.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // name is null when there is no fragment or when its title holds null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set once per full rebind, because the listener does not depend on the fragment
            // value.
            this.operateButton.setOnClickListener(viewClickListener6);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // fragment
        com.dorratec.dj.djHall.library.SongListDetailFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        // sourceId is not checked. With no fragment, the click is ignored.
        if (fragmentJavaLangObjectNull) {

            fragment.showOperatePopup();
        }
    }

    public static class SongListClickHandler implements View.OnClickListener {
        private SongListDetailFragment fragment;

        /**
         * Returns null for a null fragment, so a caller would set no listener. In this binding it
         * is only called with a non-null fragment.
         */
        public SongListClickHandler bind(SongListDetailFragment fragment) {
            this.fragment = fragment;

            return fragment == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            // In this binding the handler is attached only after bind with a non-null fragment, so
            // fragment is set when this runs.
            fragment.onBackClick(v);
        }
    }
}
