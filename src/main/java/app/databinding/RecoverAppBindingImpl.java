/*
 * Binds a screen whose layout includes item_setting_content three times beside a title bar. Each
 * include becomes a nested ItemSettingContentBinding registered with setContainedBinding. This
 * binding forwards invalidation, pending-binding checks, the lifecycle owner and execution to all
 * three. It binds no views of its own: executeBindings only clears its flags and runs the nested
 * bindings, and change reports from those bindings just set dirty bits 0x1, 0x2 or 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.dj.R;

/**
 * 故障恢复
 */
public class RecoverAppBindingImpl extends RecoverAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Five slots in all; the root in slot 0 holds three includes of item_setting_content, placed
    // in slots 1, 2 and 3.
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, 
        new String[] {"item_setting_content", "item_setting_content", "item_setting_content"},
        new int[] {1, 2, 3},
        new int[] {R.layout.item_setting_content,
        R.layout.item_setting_content,
        R.layout.item_setting_content});
    viewIdMap = new SparseIntArray();
    // The title bar has an id but no expression, so it is mapped to slot 4.
    viewIdMap.put(R.id.title_bar, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1 marks all bits dirty until the constructor's invalidateAll sets 0x10.
   */
  private long dirtyFlags = -1L;

  public RecoverAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, 
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private RecoverAppBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    // 3 is the local field count, one observed slot per nested binding, matching ids 0 to 2 in
    // onFieldChange. The base constructor receives slot 1, then slot 3, then slot 2, so the order
    // of these casts decides which include each field refers to.
    super(component, root, 3
        , (ItemSettingContentBinding) bindings[1]
        , (ItemSettingContentBinding) bindings[3]
        , (ItemSettingContentBinding) bindings[2]
        , (com.dorratec.dj.views.ActivityTitleBar) bindings[4]
        );
    // Registering the nested bindings routes their rebind requests through this binding.
    setContainedBinding(this.firstContent);
    setContainedBinding(this.secondContent);
    setContainedBinding(this.thirdContent);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is set only here and never tested; any nonzero value keeps hasPendingBindings true
      // until executeBindings clears it.
      dirtyFlags = 0x10L;
    }
    // Each nested binding is invalidated too, because executeBindings only runs what they have
    // pending.
    firstContent.invalidateAll();
    thirdContent.invalidateAll();
    secondContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any nested binding counts, even when this binding's own flags are clear.
    if (firstContent.hasPendingBindings()) {
      return true;
    }
    if (thirdContent.hasPendingBindings()) {
      return true;
    }
    if (secondContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setRecoverAppActivity((com.dorratec.dj.activity.RecoverAppActivity) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setRecoverAppActivity(@Nullable com.dorratec.dj.activity.RecoverAppActivity RecoverAppActivity) {
    // Only the field is stored: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read it.
    this.mRecoverAppActivity = RecoverAppActivity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0, 1 and 2 are the three nested bindings; fieldId 0 means the whole binding
    // changed and is the only case that sets a bit and returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeContent((ItemSettingContentBinding) object, fieldId);
      case 1 :
        return onChangeTitle((ItemSettingContentBinding) object, fieldId);
      case 2 :
        return onChangeFooter((ItemSettingContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContent(ItemSettingContentBinding ContentBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeTitle(ItemSettingContentBinding TitleBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFooter(ItemSettingContentBinding FooterBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that the nested bindings observe LiveData with the same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    firstContent.setLifecycleOwner(lifecycleOwner);
    thirdContent.setLifecycleOwner(lifecycleOwner);
    secondContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are simply cleared, since no view here depends on them; the real work is running
      // each nested binding's own pending bindings.
      dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(firstContent);
    ViewDataBinding.executeBindingsOn(thirdContent);
    ViewDataBinding.executeBindingsOn(secondContent);
  }
}
