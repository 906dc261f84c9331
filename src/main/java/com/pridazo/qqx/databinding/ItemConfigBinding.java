package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class ItemConfigBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts includes = null;
  
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  @NonNull
  public final ImageView ivFlag;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  @NonNull
  public final TextView tvTitle;
  
  static {
    viewIds.put(R.id.iv_flag, 1);
    // iv_flag takes slot 1 and tv_title slot 2, after the root in slot 0.
    viewIds.put(R.id.tv_title, 2);
  }
  
  public ItemConfigBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Size 3 holds the root at index 0 and both registered ids.
    Object[] bindings = mapBindings(bindingComponent, view, 3, includes, viewIds);
    this.ivFlag = (ImageView)bindings[1];
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Removes the layout marker tag from the root before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    this.tvTitle = (TextView)bindings[2];
    setRootTag(view);
    invalidateAll();
  }
  
  @NonNull
  public static ItemConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A null or foreign tag fails this comparison and leads to the exception, which shows the tag
    // in its message.
    if ("layout/item_config_0".equals(view.getTag()))
      return new ItemConfigBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated unattached and its root is passed to bind, which performs the tag
    // check.
    return bind(inflater.inflate(R.layout.item_config, null, false), bindingComponent);
  }
  
  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemConfigBinding)DataBindingUtil.inflate(inflater, R.layout.item_config, root, attachToRoot, bindingComponent);
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      boolean bool;
      // True for any nonzero flag, including the initial -1.
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can mark the binding dirty.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    }
  }
}
