/*
 * Binds a temple list row from a TempleList item and a click presenter. The name goes to title,
 * the cover URL becomes the icon's background, the selected state sets the visibility of cover and
 * divider, and the presenter becomes the container's click listener. setPresenter sets bit 0x1,
 * setTemple sets 0x2 and invalidateAll sets 0x4. executeBindings clears the bits, then applies
 * mask 6 for the temple views and mask 5 for the listener.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.network.bean.sights.TempleList;

import app.fragment2.BindingAdapters;
import app.fragment.click.DebouncedClickListener;

public class TempleItemBinding extends TempleListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Every bit is set until the constructor's invalidateAll, so hasPendingBindings is true from
     * the start.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View divider;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DebouncedClickListener presenter = this.presenter;
        TempleList temple = this.temple;
        java.lang.String coverUrl = null;
        int tempSelected = 0;
        java.lang.String title = null;

        // Mask 6 covers a temple change (2) and invalidateAll (4). A null temple leaves the title
        // and URL null and counts as not selected.
        if ((dirtyFlags & 6L) != 0) {
            if (temple != null) {
                title = temple.getName();
                coverUrl = temple.getCover_url();
                tempSelected = temple.isSelected() ? 1 : 0;
            }
            if ((dirtyFlags & 6L) != 0) {
                if (tempSelected != 0) {
                    dirtyFlags |= 0x0000000000000010L;
                } else {
                    dirtyFlags |= 0x0000000000000008L;
                }
            }

            // The variable is reused: the 1/0 flag becomes a visibility constant. A selected
            // temple gives 1, then VISIBLE; otherwise it gives INVISIBLE, which keeps the views'
            // layout space.
            tempSelected = tempSelected != 0 ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 6L) != 0) {
            this.cover.setVisibility(tempSelected);
            BindingAdapters.loadBackgroundImage(this.icon, coverUrl);

            this.divider.setVisibility(tempSelected);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // Mask 5 covers a presenter change (1) and invalidateAll (4), so changing only the temple
        // doesn't reattach the listener.
        if ((dirtyFlags & 5L) != 0) {
            this.container.setOnClickListener(presenter);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 60 and 99 match the ids that the setters pass to notifyPropertyChanged. Others
        // return false, and a value of the wrong type throws ClassCastException.
        if (60 == variableId) {
            setPresenter((DebouncedClickListener) variable);
        } else if (99 == variableId) {
            setTemple((TempleList) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable DebouncedClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x0000000000000001L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setTemple(@Nullable TempleList temple) {
        this.temple = temple;
        synchronized (this) {
            dirtyFlags |= 0x0000000000000002L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    public TempleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIdMap is null, so all six slots come from the layout's binding tags: slot 0 is the
        // root and slots 1–5 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private TempleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (com.dorratec.dj.views.RoundRectContainer) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        this.cover.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);

        setRootTag(root);

        // Sets bit 0x4, which passes both masks, so the first bind writes every view.
        invalidateAll();
    }
}
