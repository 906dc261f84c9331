/*
 * Binds the views of activity_upload_driver: a toolbar, two steps each shown as a title, an image
 * and a state text, and a next button. The static factories either inflate the layout or accept an
 * already inflated root, and each ends in the constructor. The constructor resolves the eight ids
 * into slots of one array and copies them into final fields. Without layout variables, the binding
 * lifecycle reduces to the dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.pridazo.qqx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorButton;

public class ActivityUploadDriverBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdsByIndex = new SparseIntArray();
  private long mDirtyFlags = -1;
  @NonNull private final LinearLayout rootLayout;
  @NonNull public final EffectColorButton btnNext;
  @NonNull public final ImageView ivStep1;
  @NonNull public final ImageView ivStep2;
  @NonNull public final Toolbar toolBar;
  @NonNull public final TextView tvStep1State;
  @NonNull public final TextView tvStep1Title;
  @NonNull public final TextView tvStep2State;
  @NonNull public final TextView tvStep2Title;

  static {
    // Each step is listed as title, image, then state, so step 1 takes slots 2, 3 and 4 and step 2
    // takes slots 5, 6 and 7. The button follows at slot 8.
    viewIdsByIndex.put(R.id.tool_bar, 1);
    viewIdsByIndex.put(R.id.tv_step1_title, 2);
    viewIdsByIndex.put(R.id.iv_step1, 3);
    viewIdsByIndex.put(R.id.tv_step1_state, 4);
    viewIdsByIndex.put(R.id.tv_step2_title, 5);
    viewIdsByIndex.put(R.id.iv_step2, 6);
    viewIdsByIndex.put(R.id.tv_step2_state, 7);
    viewIdsByIndex.put(R.id.btn_next, 8);
  }

  public ActivityUploadDriverBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array length of 9 must exceed every slot value in viewIdsByIndex, which here go up to 8.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIdsByIndex);
    this.btnNext = ((EffectColorButton) bindings[8]);
    this.ivStep1 = ((ImageView) bindings[3]);
    this.ivStep2 = ((ImageView) bindings[6]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    // Slot 0 is cast to LinearLayout, so this class fits only a layout whose root is that type.
    this.rootLayout.setTag(null);
    this.toolBar = ((Toolbar) bindings[1]);
    this.tvStep1State = ((TextView) bindings[4]);
    this.tvStep1Title = ((TextView) bindings[2]);
    this.tvStep2State = ((TextView) bindings[7]);
    this.tvStep2Title = ((TextView) bindings[5]);
    setRootTag(root);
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
    // Reports success for any id while storing nothing, since there are no variables to hold.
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
      // Clearing under the lock pairs with hasPendingBindings, which then returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityUploadDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUploadDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityUploadDriverBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_upload_driver, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUploadDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUploadDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes null as the parent, so the inflated root gets no layout parameters from a container.
    return bind(inflater.inflate(R.layout.activity_upload_driver, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUploadDriverBinding bind(@NonNull View view) {
    // Uses the default component, and the view must be the root of an activity_upload_driver
    // inflation.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUploadDriverBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Checks the tag before any cast, so a mismatched view fails with its tag in the message
    // instead of a ClassCastException in the constructor.
    if (!"layout/activity_upload_driver_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUploadDriverBinding(bindingComponent, view);
  }
}
