/*
 * Gives typed access to the two views of activity_permission, a recycler view and an enter button,
 * under a linear-layout root. Construction maps the inflated view tree into a three-slot array and
 * copies each slot into a final field. Both inflate and bind end in the constructor, and bind
 * first checks the root's layout tag. No variables are declared, so binding work is limited to
 * setting and clearing a dirty flag.
 */
package com.pridazo.qqx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorButton;

public class ActivityPermissionBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Slot 1 holds the recycler view and slot 2 the button. Slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray viewIdsByIndex = new SparseIntArray();
  private long mDirtyFlags = -1;
  @NonNull private final LinearLayout rootLayout;
  @NonNull public final EffectColorButton btnEnter;
  @NonNull public final RecyclerView recyclerView;

  static {
    viewIdsByIndex.put(R.id.recycler_view, 1);
    viewIdsByIndex.put(R.id.btn_enter, 2);
  }

  public ActivityPermissionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // A size of 3 covers the root and the two mapped ids.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdsByIndex);
    this.btnEnter = ((EffectColorButton) bindings[2]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.recyclerView = ((RecyclerView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and 0x1L is the single flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as invalidateAll and executeBindings, so this read does not race their
    // writes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout has no variable ids. The id and value are ignored and true is returned.
    boolean variableSet = true;
    return variableSet;
  }

      @Override
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind, since
        // there are no observed fields to report.
        return false;
      }





  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityPermissionBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_permission, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflating with a null parent and attachToRoot false returns the layout's own root, which
    // bind() then checks and wraps.
    return bind(inflater.inflate(R.layout.activity_permission, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_permission_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityPermissionBinding(bindingComponent, view);
  }
}
