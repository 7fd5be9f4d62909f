/*
 * Binds a rule list row made of a LinearLayout, a TextView and an ImageView to three variables: a
 * nullable Integer position, a RuleList rule and a DebouncedClickListener. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock, and requests a rebind. setVariable
 * routes numeric ids to those setters. executeBindings later snapshots and clears the flags, works
 * out the text, icon visibility, tick drawable and text colour only for the dirty bits, and pushes
 * them to the views. The constructor must call invalidateAll so that the first pass applies
 * everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleList;

public class RuleItemBinding2 extends ItemRuleRecommendBinding  {

    /**
     * With no included layouts and no id map, mapBindings fills the bindings array only from the
     * tagged views of the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView iconView;

    public RuleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, and the private constructor reads indices 0 to 2,
        // so adding a bound view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RuleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Indices 0, 1 and 2 are cast to container, name and icon in that order. Each view's tag
        // is set to null once the view has been captured.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings passes every mask test and binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // All reads and writes of mDirtyFlags lock on this, so a setter on another thread cannot
        // race the snapshot in executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (103 == variableId) {
            setPosition((Integer) variable);
        }
        else if (88 == variableId) {
            setRule((RuleList) variable);
        }
        else if (60 == variableId) {
            setClickListener((DebouncedClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the value before it marks bit 0x1, so the next scheduled pass reads the new
        // position.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setRule(@Nullable RuleList rule) {
        this.mRule = rule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable DebouncedClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean positionZero = false;
        boolean ruleIsSelected = false;
        java.lang.String ruleName = null;
        android.graphics.drawable.Drawable iconViewAndroidDrawableIt = null;
        java.lang.Integer position = mPosition;
        int ruleIsSelectedViewVisibleViewGone = 0;
        int colorOnPositionNameViewRuleIsSelectedNameViewColorMainPurpleNameViewColorGrayText = 0;
        int colorOnPositionNameViewRuleIsSelectedNameViewColorMainBlueNameViewColorGrayText = 0;
        com.dorratec.dj.network.bean.rulelist.RuleList rule = mRule;
        app.fragment.click.DebouncedClickListener clickListener = mClickListener;
        // Mask 0xb covers position, rule and invalidateAll, because the text colour depends on
        // both position and rule. safeUnbox turns a null position into 0, so a missing position is
        // treated as the first row.
        if ((dirtyFlags & 0xbL) != 0) {
                // read position == 0
                positionZero = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            if((dirtyFlags & 0xbL) != 0) {
                if(positionZero) {
                        // 0x200 marks the first row and 0x100 marks any other. The colour block
                        // below reads only the resource for whichever bit is set.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(positionZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // A null rule leaves ruleIsSelected false and ruleName null, so the icon is hidden
                // and the text gets the gray colour.
                if (rule != null) {
                    // read rule.isSelected()
                    ruleIsSelected = rule.isSelected();
                    // read rule.name
                    ruleName = rule.getName();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(ruleIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(ruleIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(ruleIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read rule.isSelected() ? View.VISIBLE : View.GONE
                ruleIsSelectedViewVisibleViewGone = (ruleIsSelected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the text colour depends on the position and on the selection
        if ((dirtyFlags & 0x300L) != 0) {
                // Selection is read again here because a position-only change (bit 0x1) skips the
                // rule block above, yet the colour still needs the current selection.
                if (rule != null) {
                    // read rule.isSelected()
                    ruleIsSelected = rule.isSelected();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(ruleIsSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(ruleIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(ruleIsSelected) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        // 0x100 and 0x200 never both get set in one pass. For example, position 3 with a selected
        // rule reads main_purple, and the same rule unselected reads gray_text.
        if((dirtyFlags & 0x100L) != 0) {
            if(ruleIsSelected) {
                    // read @color/main_purple
                    colorOnPositionNameViewRuleIsSelectedNameViewColorMainPurpleNameViewColorGrayText = getColorFromResource(nameView, R.color.main_purple);
            }
            else {
                    // read @color/gray_text
                    colorOnPositionNameViewRuleIsSelectedNameViewColorMainPurpleNameViewColorGrayText = getColorFromResource(nameView, R.color.gray_text);
            }
        }
        // Example: position 0 with a selected rule reads main_blue, and unselected reads
        // gray_text.
        if((dirtyFlags & 0x200L) != 0) {
            if(ruleIsSelected) {
                    // read @color/main_blue
                    colorOnPositionNameViewRuleIsSelectedNameViewColorMainBlueNameViewColorGrayText = getColorFromResource(nameView, R.color.main_blue);
            }
            else {
                    // read @color/gray_text
                    colorOnPositionNameViewRuleIsSelectedNameViewColorMainBlueNameViewColorGrayText = getColorFromResource(nameView, R.color.gray_text);
            }
        }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The drawable depends only on position, so a rule or listener change does not
                // reload it. Position 0 or null gets icon_tick_left, and any other position gets
                // icon_tick_right.
                if(positionZero) {
                        // read @drawable/icon_tick_left
                        iconViewAndroidDrawableIt = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_tick_left);
                }
                else {
                        // read @drawable/icon_tick_right
                        iconViewAndroidDrawableIt = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.icon_tick_right);
                }
        }
        // Folds the two candidates into the purple-named variable. For position 0 with a selected
        // rule it takes the blue value, and that value is what setTextColor receives.
        if ((dirtyFlags & 0xbL) != 0) {
                // read position == 0 ? blue colour : purple colour
                colorOnPositionNameViewRuleIsSelectedNameViewColorMainPurpleNameViewColorGrayText = (positionZero) ? colorOnPositionNameViewRuleIsSelectedNameViewColorMainBlueNameViewColorGrayText : colorOnPositionNameViewRuleIsSelectedNameViewColorMainPurpleNameViewColorGrayText;
        }
        // Mask 0xc covers the listener bit and invalidateAll. The container and the name text both
        // get the same listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.container.setOnClickListener(clickListener);
            this.nameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Text and icon visibility are applied together because both come only from the rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ruleName);
            this.iconView.setVisibility(ruleIsSelectedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on the same 0xb mask that computed the colour, so it never applies the zero
            // starting value while that colour is stale.
            this.nameView.setTextColor(colorOnPositionNameViewRuleIsSelectedNameViewColorMainPurpleNameViewColorGrayText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewAndroidDrawableIt);
        }
    }
    // dirty flag: 0x1 position, 0x2 rule, 0x4 clickListener, 0x8 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
