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
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorButton;

public class FragmentUploadIdcardBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts includes = null;
  
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  private long dirtyFlags = -1L;
  
  @NonNull
  public final EffectColorButton btnNext;
  
  @NonNull
  public final ImageView ivStep1;
  
  @NonNull
  public final ImageView ivStep2;
  
  @NonNull
  private final ScrollView scrollRoot;
  
  @NonNull
  public final TextView tvStep1State;
  
  @NonNull
  public final TextView tvStep1Title;
  
  @NonNull
  public final TextView tvStep2State;
  
  @NonNull
  public final TextView tvStep2Title;
  
  static {
    // Registration order gives tv_step1_title index 1 through btn_next index 7; index 0 is left
    // for the scroll root.
    viewIds.put(R.id.tv_step1_title, 1);
    viewIds.put(R.id.iv_step1, 2);
    viewIds.put(R.id.tv_step1_state, 3);
    viewIds.put(R.id.tv_step2_title, 4);
    viewIds.put(R.id.iv_step2, 5);
    viewIds.put(R.id.tv_step2_state, 6);
    viewIds.put(R.id.btn_next, 7);
  }
  
  public FragmentUploadIdcardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Eight slots: the root plus the seven registered ids, so bindings[7] is the button.
    Object[] bindings = mapBindings(bindingComponent, view, 8, includes, viewIds);
    this.btnNext = (EffectColorButton)bindings[7];
    this.ivStep1 = (ImageView)bindings[2];
    this.ivStep2 = (ImageView)bindings[5];
    this.scrollRoot = (ScrollView)bindings[0];
    // The ScrollView root stays private; clearing its tag removes the layout marker that bind
    // checked, before setRootTag ties the view to this binding.
    this.scrollRoot.setTag(null);
    this.tvStep1State = (TextView)bindings[3];
    this.tvStep1Title = (TextView)bindings[1];
    this.tvStep2State = (TextView)bindings[6];
    this.tvStep2Title = (TextView)bindings[4];
    setRootTag(view);
    invalidateAll();
  }
  
  @NonNull
  public static FragmentUploadIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentUploadIdcardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Because the check is an equals call on the expected string, a null tag fails it and throws
    // as well.
    if ("layout/fragment_upload_idcard_0".equals(view.getTag()))
      return new FragmentUploadIdcardBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflating with a null parent returns the layout root itself, so bind sees the tagged root
    // view.
    return bind(inflater.inflate(R.layout.fragment_upload_idcard, null, false), bindingComponent);
  }
  
  @NonNull
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentUploadIdcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUploadIdcardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_upload_idcard, root, attachToRoot, bindingComponent);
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
      // Any nonzero value counts as pending, including the initial -1 before the constructor's
      // invalidateAll.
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
    // Accepts every id and discards the value, since there is no field to hold it.
    return true;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
