/*
 * Binds the views of activity_search_result: a toolbar with a title, an item layout with a
 * subtitle and a line view, a recycler view, and the tv_none text view. The constructor resolves
 * all seven ids into slots 1 to 7 of an eight-slot array in one tree walk and stores them as final
 * fields, so callers reach the views without findViewById. The four inflate overloads and the two
 * bind overloads all lead to this constructor, and the bind overloads verify the root tag first.
 */
package com.pridazo.qqx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorRelativeLayout;

public class ActivitySearchResultBinding extends ViewDataBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has nothing to resolve
   * through includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdsByIndex = new SparseIntArray();
  /**
   * -1 sets every bit, so the binding counts as pending from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1;
  @NonNull private final LinearLayout rootLayout;
  @NonNull public final EffectColorRelativeLayout layoutItem;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final Toolbar toolBar;
  @NonNull public final TextView tvNone;
  @NonNull public final TextView tvSubtitle;
  @NonNull public final TextView tvTitle;
  @NonNull public final View viewLine;

  static {
    viewIdsByIndex.put(R.id.tool_bar, 1);
    viewIdsByIndex.put(R.id.tv_title, 2);
    viewIdsByIndex.put(R.id.layout_item, 3);
    viewIdsByIndex.put(R.id.tv_subtitle, 4);
    viewIdsByIndex.put(R.id.view_line, 5);
    viewIdsByIndex.put(R.id.recycler_view, 6);
    viewIdsByIndex.put(R.id.tv_none, 7);
  }

  public ActivitySearchResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewIdsByIndex);
    this.layoutItem = ((EffectColorRelativeLayout) bindings[3]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.recyclerView = ((RecyclerView) bindings[6]);
    this.toolBar = ((Toolbar) bindings[1]);
    this.tvNone = ((TextView) bindings[7]);
    this.tvSubtitle = ((TextView) bindings[4]);
    this.tvTitle = ((TextView) bindings[2]);
    this.viewLine = ((View) bindings[5]);
    setRootTag(root);
    // Called after setRootTag, so the requested rebind runs against a fully initialised binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flag rather than ORing it in, because 0x1L is the only bit any change
        // here can set.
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
      // Nothing is bound from the layout, so clearing the flag is the whole pass. After this,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The parent is passed so that layout parameters can come from root. When attachToRoot is
    // false, the view is not added to it.
    return (ActivitySearchResultBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_search_result, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A view inflated from another layout, or one already bound whose tag was cleared, fails here
    // with its tag in the message.
    if (!"layout/activity_search_result_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySearchResultBinding(bindingComponent, view);
  }
}
