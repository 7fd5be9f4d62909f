/*
 * Concrete binding for the country-choice layout that pushes two variables into views. A boolean
 * selected flag picks the title text color, the root background color and the back-button
 * drawable, and a handler receives back-button clicks. Each setter stores its value, sets a bit in
 * dirtyFlags under a lock and requests a rebind. executeBindings later snapshots and clears those
 * bits and updates only the views whose inputs changed. Bit 0 is selected, bit 1 the handler and
 * bit 2 a full refresh set by invalidateAll, which the constructor calls so the first pass writes
 * every bound view.
 */
package app.account.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.config.BR;
import com.dorratec.account.R;
import com.dorratec.account.me.country.CountryChooseActivity;

public class CountryActivityBindingImpl extends CountryActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id go into fixed slots of the bindings array (3 and 4); slots 0 to
     * 2 are filled from the binding tags on the root and on the views with expressions.
     */
    @Nullable
            private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
            sViewsWithIds.put(R.id.rv_country, 3);
            sViewsWithIds.put(R.id.sb_indicator, 4);
        }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created lazily and reused across rebinds, so at most one listener object exists per binding;
     * only its handler is swapped.
     */
    private CountryClickListener countryClickListener;
    /**
     * Pending-change bits; every read and write happens inside synchronized(this). The initial
     * all-ones value is replaced by the constructor's invalidateAll before any pass runs.
     */
    private long dirtyFlags = -1L;

    public CountryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, back image at 1, title text at 2, and the two id-only views at 3
        // and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CountryActivityBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root,
        @NonNull Object[] bindings) {

        // The local field count is 0 because neither variable is observable, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dorratec.account.me.account.widget.SideBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Records this binding on the root view so a later bind or getBinding on the same root
        // finds this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every bound view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 2 alone is enough because every view update in
            // executeBindings tests a mask that includes it (0x5 and 0x6).
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Maps a layout variable id to its setter and returns false for ids this layout does not
     * declare; the presenter id feeds setCountry. The selected value is unboxed, so it must be a
     * non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.selected == variableId) {
                setSelected((boolean) variable);
        }
        else if (BR.presenter == variableId) {
                setCountry((com.dorratec.account.me.country.CountryChooseActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.dorratec.account.me.country.CountryChooseActivity.BackClickHandler Country) {
        // The field is written before the bit is set inside the lock, so the pass that picks up
        // bit 1 reads this handler.
        this.mCountry = Country;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs property listeners on the binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selected = mSelected;
        // presenter
        com.dorratec.account.me.country.CountryChooseActivity.BackClickHandler presenter = mCountry;
        // null when there is no presenter
        CountryClickListener presenterOnClick = null;
        // selected ? @color/com_color_white : @color/com_color_black
        int selectedColorComColorWhiteColorComColorBlack = 0;
        // selected ? @color/com_color_black : @color/com_color_white
        int selectedColorComColorBlackColorComColorWhite = 0;
        // selected ? @drawable/ic_zf_xj_back_white : @drawable/ic_zf_zhxt_return_black
        android.graphics.drawable.Drawable selectedImageViewAndroidAppCompatResourcesGetDrawableContextImageViewAndroidDrawableIcZfXjBackWhiteAndroidDrawableIcZfZhxtReturnBlack = null;

        // Worked example: setSelected(true) leaves dirtyFlags at 0x1, so this block (mask 0x5)
        // runs but the listener blocks (mask 0x6) do not. After invalidateAll the value 0x4
        // matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {

                if (selected != false) {

                        if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x100L;
                        }
                }
                else {

                        if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                        if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x80L;
                        }
                }
                // Each resource is resolved through the context of the view it will be applied to:
                // the text color via titleText, the background via rootLayout, and the drawable
                // via backImage using AppCompatResources.
                if (selected != false) {
                    // read selected ? @color/com_color_white : @color/com_color_black
                    selectedColorComColorWhiteColorComColorBlack = getColorFromResource(titleText, R.color.com_color_white);
                }
                else {
                    // read selected ? @color/com_color_white : @color/com_color_black
                    selectedColorComColorWhiteColorComColorBlack = getColorFromResource(titleText, R.color.com_color_black);
                }
                if (selected != false) {
                    // read selected ? @color/com_color_black : @color/com_color_white
                    selectedColorComColorBlackColorComColorWhite = getColorFromResource(rootLayout, R.color.com_color_black);
                }
                else {
                    // read selected ? @color/com_color_black : @color/com_color_white
                    selectedColorComColorBlackColorComColorWhite = getColorFromResource(rootLayout, R.color.com_color_white);
                }
                if (selected != false) {
                    // read selected ? @drawable/ic_zf_xj_back_white : @drawable/ic_zf_zhxt_return_black
                    selectedImageViewAndroidAppCompatResourcesGetDrawableContextImageViewAndroidDrawableIcZfXjBackWhiteAndroidDrawableIcZfZhxtReturnBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(backImage.getContext(), com.dorratec.account.R.drawable.ic_zf_xj_back_white);
                }
                else {
                    // read selected ? @drawable/ic_zf_xj_back_white : @drawable/ic_zf_zhxt_return_black
                    selectedImageViewAndroidAppCompatResourcesGetDrawableContextImageViewAndroidDrawableIcZfXjBackWhiteAndroidDrawableIcZfZhxtReturnBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(backImage.getContext(), com.dorratec.account.R.drawable.ic_zf_zhxt_return_black);
                }
        }
        // The listener is built only when a handler exists; with a null handler presenterOnClick
        // stays null and the back image's click listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0) {

            if (presenter != null) {
                if (countryClickListener == null) {
                    countryClickListener = new CountryClickListener();
                }
                presenterOnClick = countryClickListener.setHandler(presenter);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.backImage.setOnClickListener(presenterOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The three appearance updates share mask 0x5, so a handler-only change leaves the
            // colors and the drawable as they are.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backImage, selectedImageViewAndroidAppCompatResourcesGetDrawableContextImageViewAndroidDrawableIcZfXjBackWhiteAndroidDrawableIcZfZhxtReturnBlack);
            // Converters wraps the color int in a drawable before it becomes the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedColorComColorBlackColorComColorWhite));
            this.titleText.setTextColor(selectedColorComColorWhiteColorComColorBlack);
        }
    }
    // Listener Stub Implementations
    public static class  CountryClickListener implements android.view.View.OnClickListener{
        /**
         * The target of onClick; replaced in place on each pass that has a non-null handler.
         */
        private CountryChooseActivity.BackClickHandler handler;

        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener and
         * clear the click; otherwise returns this same instance.
         */
        public CountryClickListener setHandler(CountryChooseActivity.BackClickHandler value) {
            this.handler = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // No null check here. executeBindings calls setHandler only with a non-null handler,
            // so a view holds this listener only while handler is set.
            this.handler.onBackClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
