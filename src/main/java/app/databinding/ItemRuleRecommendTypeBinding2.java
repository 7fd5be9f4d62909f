package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fragment.click.DebouncedClickListener;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.rulelist.RuleData;

public class ItemRuleRecommendTypeBinding2 extends ItemRuleRecommendTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 3);
        sViewsWithIds.put(R.id.gl_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRuleRecommendTypeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRuleRecommendTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (106 == variableId) {
            setViewModel((DebouncedClickListener) variable);
        }
        else if (86 == variableId) {
            setRuleData((RuleData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DebouncedClickListener ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setRuleData(@Nullable RuleData RuleData) {
        this.mRuleData = RuleData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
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
        DebouncedClickListener viewModel = mViewModel;
        RuleData ruleData = mRuleData;
        java.lang.String ruleDataName = null;
        boolean ruleDataChose = false;
        int ruleDataChoseTitleTextColorMainBlueTitleTextColorWhite = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if (ruleData != null) {
                    // read ruleData.name
                    ruleDataName = ruleData.getName();
                    // read ruleData.chose
                    ruleDataChose = ruleData.isChose();
                }
                // read ruleData.chose ? @color/main_blue : @color/white
                ruleDataChoseTitleTextColorMainBlueTitleTextColorWhite = ((ruleDataChose) ? (getColorFromResource(this.titleText, R.color.main_blue)) : (getColorFromResource(this.titleText, R.color.white)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setOnClickListener(viewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ruleDataName);
            this.titleText.setTextColor(ruleDataChoseTitleTextColorMainBlueTitleTextColorWhite);
            this.titleText.setSelected(ruleDataChose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
