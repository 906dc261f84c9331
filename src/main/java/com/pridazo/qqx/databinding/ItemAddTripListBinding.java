package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class ItemAddTripListBinding extends ViewDataBinding {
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
  public final RecyclerView recyclerView;
  
  @NonNull
  public final TextView tvTitle;
  
  @NonNull
  public final View viewLine;
  
  static {
    // Registration order fixes iv_flag at 1, tv_title at 2, recycler_view at 3 and view_line at 4.
    viewIds.put(R.id.iv_flag, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.recycler_view, 3);
    viewIds.put(R.id.view_line, 4);
  }
  
  public ItemAddTripListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Five slots: index 0 for the ConstraintLayout root and 1 to 4 for the ids above.
    Object[] bindings = mapBindings(bindingComponent, view, 5, includes, viewIds);
    this.ivFlag = (ImageView)bindings[1];
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView)bindings[3];
    this.tvTitle = (TextView)bindings[2];
    this.viewLine = (View)bindings[4];
    setRootTag(view);
    invalidateAll();
  }
  
  @NonNull
  public static ItemAddTripListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemAddTripListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Matching the expected tag guards the casts in the constructor; a mismatch throws instead of
    // creating a binding.
    if ("layout/item_add_trip_list_0".equals(view.getTag()))
      return new ItemAddTripListBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static ItemAddTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemAddTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_add_trip_list, null, false), bindingComponent);
  }
  
  @NonNull
  public static ItemAddTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static ItemAddTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemAddTripListBinding)DataBindingUtil.inflate(inflater, R.layout.item_add_trip_list, root, attachToRoot, bindingComponent);
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 is the single dirty bit; it stays set until executeBindings clears it.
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
    // Returns true for any id without storing the value.
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never triggers a rebind.
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No bound expressions exist, so execution consists of clearing the flag.
      this.dirtyFlags = 0L;
      return;
    }
  }
}
