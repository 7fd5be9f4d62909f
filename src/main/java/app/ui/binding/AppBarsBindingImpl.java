/*
 * Concrete binding for the app bar that turns the dark flag into colours. The constructor maps six
 * views, clears their binding tags and calls invalidateAll. setDark stores the flag, marks it
 * dirty and requests a rebind, and the library later runs executeBindings. That method takes the
 * dirty bits under the lock and, when any relevant bit is set, paints the title bar background and
 * the title text colour. mDirtyFlags is the state these methods share, and every method that
 * touches it does so inside synchronized(this).
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.appbar.BR;

import com.dorratec.ui.R;

public class AppBarsBindingImpl extends AppBarsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by view id; slots 0 and 1, the title bar and title text, are not
        // listed here and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
        sViewsWithIds.put(R.id.iv_right_2, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }

    public AppBarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view the superclass constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppBarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags have served their purpose once the views are mapped, so they are
        // cleared.
        this.titleBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces the all-ones initial value, so a
                // fresh binding holds exactly 0x2 until setDark adds 0x1.
                mDirtyFlags = 0x2L;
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
        // The variable must be a non-null Boolean, because it is cast and then unboxed; any other
        // id returns false so the caller knows it was not handled here.
        if (BR.isBlack == variableId) {
            setDark((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDark(boolean IsBlack) {
        this.dark = IsBlack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBlack);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dark = this.dark;
        int titleBarColor = 0;
        int titleTextColor = 0;

        // Mask 0x3 covers both a setDark change and a full invalidate. Example: dark true gives
        // background R.color.zyui_bg_1 and text R.color.zyui_text_6, while dark false gives
        // zyui_bg_5 and zyui_text_1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dark) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }


                titleBarColor = getColorFromResource(titleBar, dark ? R.color.zyui_bg_1 : R.color.zyui_bg_5);
                titleTextColor = ((dark) ? (getColorFromResource(titleText, R.color.zyui_text_6)) : (getColorFromResource(titleText, R.color.zyui_text_1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(titleBarColor));
            this.titleText.setTextColor(titleTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
