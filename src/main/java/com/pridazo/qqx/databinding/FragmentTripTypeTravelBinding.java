/*
 * Gives typed access to the views of the fragment_trip_type_travel layout, a tab row container, a
 * SlidingTabLayout and a ViewPager, so callers need no view lookups. The static inflate methods
 * produce a view and hand it to bind, which checks the root tag before the constructor maps views
 * into a fixed-index array. The class keeps no binding variables, so its dirty flag only tracks
 * whether the rebind that the constructor requests through invalidateAll has run executeBindings.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.pridazo.qqx.R;

public class FragmentTripTypeTravelBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts includes = null;
  
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 1 before any bind
   * can run.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  public final LinearLayout llTab;
  
  @NonNull
  private final LinearLayout rootLayout;
  
  @NonNull
  public final SlidingTabLayout tabLayout;
  
  @NonNull
  public final ViewPager viewPager;
  
  static {
    viewIds.put(R.id.ll_tab, 1);
    viewIds.put(R.id.tab, 2);
    viewIds.put(R.id.viewPager, 3);
  }
  
  public FragmentTripTypeTravelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Array size 4 covers the root at index 0 plus the three ids registered above; the casts below
    // must use the same indices.
    Object[] bindings = mapBindings(bindingComponent, view, 4, includes, viewIds);
    this.llTab = (LinearLayout)bindings[1];
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the layout marker tag that bind checked; setRootTag then attaches this binding to the
    // view.
    this.rootLayout.setTag(null);
    this.tabLayout = (SlidingTabLayout)bindings[2];
    this.viewPager = (ViewPager)bindings[3];
    setRootTag(view);
    invalidateAll();
  }
  
  @NonNull
  public static FragmentTripTypeTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentTripTypeTravelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root inflated from this layout carries this tag; a missing or different tag ends in
    // the RuntimeException below.
    if ("layout/fragment_trip_type_travel_0".equals(view.getTag()))
      return new FragmentTripTypeTravelBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static FragmentTripTypeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentTripTypeTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fragment_trip_type_travel, null, false), bindingComponent);
  }
  
  @NonNull
  public static FragmentTripTypeTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentTripTypeTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTripTypeTravelBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_trip_type_travel, root, attachToRoot, bindingComponent);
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
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all there is to execute, since no expressions write to the views.
      this.dirtyFlags = 0L;
      return;
    }
  }
}
