/*
 * Holds direct references to the views of the activity_main layout: a pager, a bottom bar
 * container with an underline view, a radio group of three buttons, and a message-tip view. The
 * static inflate and bind methods build an instance, and the constructor fills the public view
 * fields from the array that mapBindings returns, using viewIdsByIndex to put each view id at a
 * fixed slot. The layout declares no variables, so the dirty-flag methods only track whether a
 * rebind was requested, and executeBindings just clears that state.
 */
package com.pridazo.qqx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.NoScrollViewPager;

public class ActivityMainBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdsByIndex = new SparseIntArray();
  /**
   * Starts at -1, so hasPendingBindings is true even before invalidateAll sets it to 1. Only
   * executeBindings sets it back to 0.
   */
  private long mDirtyFlags = -1;
  @NonNull private final RelativeLayout rootLayout;
  @NonNull public final RadioGroup bottomNavigationView;
  @NonNull public final ConstraintLayout clBottomNavigationView;
  @NonNull public final RadioButton itemHome;
  @NonNull public final RadioButton itemMe;
  @NonNull public final RadioButton itemSearch;
  @NonNull public final View underLine;
  @NonNull public final View viewMsgTip;
  @NonNull public final NoScrollViewPager viewPager;

  static {
    viewIdsByIndex.put(R.id.view_pager, 1);
    viewIdsByIndex.put(R.id.cl_bottom_navigation_view, 2);
    viewIdsByIndex.put(R.id.under_line, 3);
    viewIdsByIndex.put(R.id.bottom_navigation_view, 4);
    viewIdsByIndex.put(R.id.item_home, 5);
    viewIdsByIndex.put(R.id.item_search, 6);
    viewIdsByIndex.put(R.id.item_me, 7);
    viewIdsByIndex.put(R.id.view_msg_tip, 8);
  }

  public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size 9 is slot 0 plus the eight listed ids. Each cast below must match the view type at
    // that slot, or a ClassCastException is thrown here.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIdsByIndex);
    this.bottomNavigationView = ((RadioGroup) bindings[4]);
    this.clBottomNavigationView = ((ConstraintLayout) bindings[2]);
    this.itemHome = ((RadioButton) bindings[5]);
    this.itemMe = ((RadioButton) bindings[7]);
    this.itemSearch = ((RadioButton) bindings[6]);
    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Slot 0 is the root view. Clearing its plain tag after mapping means a later bind() call on
    // this same view no longer sees the layout tag and throws.
    this.rootLayout.setTag(null);
    this.underLine = ((View) bindings[3]);
    this.viewMsgTip = ((View) bindings[8]);
    this.viewPager = ((NoScrollViewPager) bindings[1]);
    setRootTag(root);
    // Runs last, after every field is set, so the rebind it schedules sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

      @Override
      protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
      }





  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Hands the parent and the attach flag to DataBindingUtil, which inflates activity_main and
    // returns its binding. The cast relies on that layout mapping to this class.
    return (ActivityMainBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent, the view is inflated detached, and bind() then checks the layout tag before
    // constructing.
    return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Putting the constant first means a view with a null tag fails the check and throws this
    // exception instead of a NullPointerException.
    if (!"layout/activity_main_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMainBinding(bindingComponent, view);
  }
}
