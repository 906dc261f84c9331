package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class HolderIconBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts includes = null;
  
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  @NonNull
  public final ImageView imageView;
  
  @NonNull
  public final TextView nameView;
  
  @NonNull
  public final LinearLayout rootLayout;
  
  static {
    // img goes to slot 1 and name to slot 2; slot 0 is the root LinearLayout.
    viewIds.put(R.id.img, 1);
    viewIds.put(R.id.name, 2);
  }
  
  public HolderIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Three slots, matching the root and the two registered ids.
    Object[] bindings = mapBindings(bindingComponent, view, 3, includes, viewIds);
    this.imageView = (ImageView)bindings[1];
    this.nameView = (TextView)bindings[2];
    this.rootLayout = (LinearLayout)bindings[0];
    // The root tag was the layout marker checked in bind; it is cleared before setRootTag attaches
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Marks the binding dirty so the framework schedules executeBindings for the new view.
    invalidateAll();
  }
  
  @NonNull
  public static HolderIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HolderIconBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A tag from any other layout, or no tag at all, fails this check and throws.
    if ("layout/holder_icon_0".equals(view.getTag()))
      return new HolderIconBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static HolderIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HolderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.holder_icon, null, false), bindingComponent);
  }
  
  @NonNull
  public static HolderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HolderIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (HolderIconBinding)DataBindingUtil.inflate(inflater, R.layout.holder_icon, root, attachToRoot, bindingComponent);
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
    // Returns true for every id but keeps nothing, as there are no variables to set.
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
      this.dirtyFlags = 0L;
      return;
    }
  }
}
