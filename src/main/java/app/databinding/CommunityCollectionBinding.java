/*
 * Binds a collection screen layout to a CommunityCollectionFragment. The constructor splits the
 * inflated tree into six slots, passes the id-mapped views up to the superclass and keeps the root
 * and linear layout itself. Clicks on the image and the linear layout go through ClickHandler
 * objects into onClick, which calls dismiss or showCreateSongListDialog on whatever fragment is
 * set at that moment. The dirtyFlags field is shared state: invalidateAll and setFragment set bits
 * under this object's lock and request a rebind, and executeBindings takes and clears them,
 * attaching listeners only on a full invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import app.binding.callback.ClickHandler;

public class CommunityCollectionBinding extends FragmentCommunityCollectionBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indexes in the bindings array; slots 0 to 2 are absent here and are
     * found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl_h_p_10, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.fl_listFragment, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Bit 0x1 marks a new fragment and 0x2 a full invalidate; the -1 start value is replaced by
     * the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public CommunityCollectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommunityCollectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped; 0x2 alone is enough since
                // it is the only bit executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setFragment((com.dorratec.dj.fragment.CommunityCollectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorratec.dj.fragment.CommunityCollectionFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshot and clear under the lock, so a setter running during the bind sets bits for
            // the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A fragment change alone (0x1) skips this branch, which is harmless: the handlers read
        // this.fragment when clicked, not when attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.image.setOnClickListener(secondClickListener);
            this.linearLayout.setOnClickListener(firstClickListener);
        }
    }

    // callbacks
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // fragment.dismiss()
            com.dorratec.dj.fragment.CommunityCollectionFragment fragment = this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull1 = false;

            // A click before setFragment, or after the fragment is set to null, does nothing.
            fragmentJavaLangObjectNull1 = (fragment) != (null);
            if (fragmentJavaLangObjectNull1) {
                fragment.dismiss();
            }
            break;
        }
        case 2: {
            // fragment.showCreateSongListDialog()
            com.dorratec.dj.fragment.CommunityCollectionFragment fragment = this.fragment;
            // fragment != null
            boolean fragmentJavaLangObjectNull1 = false;

            fragmentJavaLangObjectNull1 = (fragment) != (null);
            if (fragmentJavaLangObjectNull1) {
                fragment.showCreateSongListDialog();
            }
            break;
        }
        }
    }
}
