package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.dj.R;

import app.binding.callback.ClickHandler;

public class FragmentSelectFavoriteStyleBinding extends SelectFavoriteStyleFragmentBinding implements ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gl1, 2);
    sViewsWithIds.put(R.id.gl2, 3);
    sViewsWithIds.put(R.id.gl3, 4);
    sViewsWithIds.put(R.id.gl4, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.rv_style, 7);
    sViewsWithIds.put(R.id.tv_hint, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener confirmClickListener;

  // 0x1: favoriteStyle changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public FragmentSelectFavoriteStyleBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSelectFavoriteStyleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.confirmButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    confirmClickListener = new ClickHandler(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setFavoriteStyle((app.player.RuleSelectFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFavoriteStyle(@Nullable app.player.RuleSelectFragment favoriteStyle) {
    mFavoriteStyle = favoriteStyle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.confirmButton.setOnClickListener(confirmClickListener);
    }
  }

  @Override
  public final void onClick(int sourceId , android.view.View view) {
    app.player.RuleSelectFragment favoriteStyle = mFavoriteStyle;
    boolean favoriteStyleNotNull = false;

    favoriteStyleNotNull = (favoriteStyle) != (null);
    if (favoriteStyleNotNull) {
      favoriteStyle.submitSelectedRules();
    }
  }
}
