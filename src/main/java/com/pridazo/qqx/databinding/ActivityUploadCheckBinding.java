/*
 * Exposes the views of activity_upload_check: a toolbar, three row containers each holding a label
 * and an edit field, a line view, and a next button. The constructor fills slots 1 to 12 of a
 * thirteen-slot array from viewIdsByIndex. It then clears the root tag, registers the binding on
 * the root, and requests a first rebind. With no layout variables, executeBindings only resets the
 * dirty flag that invalidateAll sets.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorButton;

public class ActivityUploadCheckBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewIdsByIndex = new SparseIntArray();
  private long mDirtyFlags = -1;
  @NonNull private final LinearLayout rootLayout;
  @NonNull public final EffectColorButton btnNext;
  @NonNull public final EditText etEdit1;
  @NonNull public final EditText etEdit2;
  @NonNull public final EditText etEdit3;
  @NonNull public final LinearLayout layout1;
  @NonNull public final LinearLayout layout2;
  @NonNull public final LinearLayout layout3;
  @NonNull public final Toolbar toolBar;
  @NonNull public final TextView tv1;
  @NonNull public final TextView tv2;
  @NonNull public final TextView tv3;
  @NonNull public final View viewLine3;

  static {
    // Ids are listed in layout order, with each row as container, then label, then field. For
    // example, layout_2, tv_2 and et_2 take slots 5, 6 and 7.
    viewIdsByIndex.put(R.id.tool_bar, 1);
    viewIdsByIndex.put(R.id.layout_1, 2);
    viewIdsByIndex.put(R.id.tv_1, 3);
    viewIdsByIndex.put(R.id.et_1, 4);
    viewIdsByIndex.put(R.id.layout_2, 5);
    viewIdsByIndex.put(R.id.tv_2, 6);
    viewIdsByIndex.put(R.id.et_2, 7);
    viewIdsByIndex.put(R.id.layout_3, 8);
    viewIdsByIndex.put(R.id.tv_3, 9);
    viewIdsByIndex.put(R.id.et_3, 10);
    viewIdsByIndex.put(R.id.view_line3, 11);
    viewIdsByIndex.put(R.id.btn_next, 12);
  }

  public ActivityUploadCheckBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 13 is the highest slot, 12, plus one. Adding a view id means raising this count and adding
    // its cast.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewIdsByIndex);
    this.btnNext = ((EffectColorButton) bindings[12]);
    // The field names end in Edit1 to Edit3 while the ids are et_1 to et_3, so slot 4 comes from
    // et_1.
    this.etEdit1 = ((EditText) bindings[4]);
    this.etEdit2 = ((EditText) bindings[7]);
    this.etEdit3 = ((EditText) bindings[10]);
    this.layout1 = ((LinearLayout) bindings[2]);
    this.layout2 = ((LinearLayout) bindings[5]);
    this.layout3 = ((LinearLayout) bindings[8]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    // After this, the root no longer carries the layout tag, so calling bind() on it again throws
    // rather than creating a second binding.
    this.rootLayout.setTag(null);
    this.toolBar = ((Toolbar) bindings[1]);
    this.tv1 = ((TextView) bindings[3]);
    this.tv2 = ((TextView) bindings[6]);
    this.tv3 = ((TextView) bindings[9]);
    this.viewLine3 = ((View) bindings[11]);
    // Registers this binding against the root view, separately from the plain tag cleared above.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock shared with hasPendingBindings and executeBindings, so all three
        // see one consistent value.
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the rebind request never runs while this monitor is
    // held.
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
        // No field ids are observed, so any change notification is reported as needing no rebind.
        return false;
      }





  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ActivityUploadCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUploadCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityUploadCheckBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_upload_check, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUploadCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUploadCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Uses the layout root returned by a detached inflate, so bind() sees the tag that the layout
    // sets on it.
    return bind(inflater.inflate(R.layout.activity_upload_check, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUploadCheckBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUploadCheckBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The expected tag ends in _0, matching the single root checked here. Any other tag, including
    // null, throws.
    if (!"layout/activity_upload_check_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUploadCheckBinding(bindingComponent, view);
  }
}
