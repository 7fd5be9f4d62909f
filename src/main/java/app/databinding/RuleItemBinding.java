/*
 * Binds one rule row: a TextView showing a RuleList's name, white when the rule is selected and
 * gray_text otherwise, with a DebouncedClickListener as its click handler. The two setters mark
 * separate dirty bits and request a rebind, and executeBindings uses those bits to redo the text
 * and color, the listener, or both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleList;

public class RuleItemBinding extends ItemRuleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;
    public RuleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        // Two slots: the root ConstraintLayout at 0 and the TextView at 1, both found by binding
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RuleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it lies in both the 0x5 and 0x6 masks, so every
                // property is refreshed.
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
        // Ids 47 and 60 are the same values the matching setters pass to notifyPropertyChanged;
        // any other id returns false.
        if (47 == variableId) {
            setRule((RuleList) variable);
        }
        else if (60 == variableId) {
            setRuleState((app.fragment.click.DebouncedClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRule(@Nullable RuleList Rule) {
        this.mRule = Rule;
        synchronized(this) {
            // Bit 0x1 selects the name and color refresh in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRuleState(@Nullable app.fragment.click.DebouncedClickListener RuleState) {
        this.mRuleState = RuleState;
        synchronized(this) {
            // Bit 0x2 selects only the listener refresh; name and color stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
        RuleList rule = mRule;
        int ruleInt0AppCommonResRColorGray_text = 0;

        java.lang.String ruleName = null;
        app.fragment.click.DebouncedClickListener ruleState = mRuleState;
        boolean ruleIsSelected = false;

        // Runs when the rule changed or after invalidateAll; a null rule gives a null name and
        // not-selected, so the text is cleared and colored gray_text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read rule.name
                ruleName = (rule) == (null) ? null : rule.getName();
                // read rule.isSelected()
                ruleIsSelected = (rule) != (null) && rule.isSelected();
            if((dirtyFlags & 0x5L) != 0) {
                if(ruleIsSelected) {
                        // These branch bits go only into the local copy; mDirtyFlags is
                        // unaffected.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read rule.isSelected() ? @color/white : @color/gray_text
                ruleInt0AppCommonResRColorGray_text = ViewDataBinding.getColorFromResource(mboundView1, ruleIsSelected ? R.color.white : R.color.gray_text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null ruleState removes any earlier click listener from the row.
            this.mboundView1.setOnClickListener(ruleState);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTextColor(ruleInt0AppCommonResRColorGray_text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ruleName);
        }
    }
}
