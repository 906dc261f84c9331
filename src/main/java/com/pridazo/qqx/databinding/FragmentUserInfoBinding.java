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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.ProfilePresenter;

public class FragmentUserInfoBinding extends ViewDataBinding {
  @Nullable
  private static final IncludedLayouts includes = null;
  
  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  
  @NonNull
  public final Button btnLogout;
  
  /**
   * Begins as -1 (all bits set), which hasPendingBindings treats as pending until executeBindings
   * zeroes it.
   */
  private long dirtyFlags = -1L;
  
  @NonNull
  public final ImageView icForward;
  
  @NonNull
  public final ImageView ivAvatar;
  
  @NonNull
  public final ImageView ivNameArrow;
  
  @NonNull
  public final View lineName;
  
  @Nullable
  private ProfilePresenter mPresenter;
  
  @NonNull
  private final ScrollView scrollRoot;
  
  @NonNull
  public final RelativeLayout rlAvatar;
  
  @NonNull
  public final RelativeLayout rlName;
  
  @NonNull
  public final RelativeLayout rlRoot;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvPhone;
  
  static {
    // Ids take slots 1 to 10 in this order; rl_root at 8 is a nested RelativeLayout, distinct from
    // the ScrollView in slot 0.
    viewIds.put(R.id.rl_avatar, 1);
    viewIds.put(R.id.iv_avatar, 2);
    viewIds.put(R.id.ic_forward, 3);
    viewIds.put(R.id.rl_name, 4);
    viewIds.put(R.id.tv_name, 5);
    viewIds.put(R.id.iv_name_arrow, 6);
    viewIds.put(R.id.line_name, 7);
    viewIds.put(R.id.rl_root, 8);
    viewIds.put(R.id.tv_phone, 9);
    viewIds.put(R.id.btn_logout, 10);
  }
  
  public FragmentUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Size 11 is the root plus ten ids; a changed id order must be mirrored in the casts below.
    Object[] bindings = mapBindings(bindingComponent, view, 11, includes, viewIds);
    this.btnLogout = (Button)bindings[10];
    this.icForward = (ImageView)bindings[3];
    this.ivAvatar = (ImageView)bindings[2];
    this.ivNameArrow = (ImageView)bindings[6];
    this.lineName = (View)bindings[7];
    this.scrollRoot = (ScrollView)bindings[0];
    this.scrollRoot.setTag(null);
    this.rlAvatar = (RelativeLayout)bindings[1];
    this.rlName = (RelativeLayout)bindings[4];
    this.rlRoot = (RelativeLayout)bindings[8];
    this.tvName = (TextView)bindings[5];
    this.tvPhone = (TextView)bindings[9];
    setRootTag(view);
    invalidateAll();
  }
  
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The _0 tag marks a root from this layout; any other tag value throws with that value in the
    // message.
    if ("layout/fragment_user_info_0".equals(view.getTag()))
      return new FragmentUserInfoBinding(bindingComponent, view); 
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
  
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the view is created unattached and bind receives its root.
    return bind(inflater.inflate(R.layout.fragment_user_info, null, false), bindingComponent);
  }
  
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentUserInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
  }
  
  @Nullable
  public ProfilePresenter getPresenter() {
    return this.mPresenter;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit value 2, the only flag this binding uses; hasPendingBindings sees it as nonzero
      // until executeBindings runs.
      this.dirtyFlags = 2L;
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
    // Id 17 is routed to the presenter; any other id returns false, telling the caller the
    // variable is not handled here.
    if (17 == variableId) {
      setPresenter((ProfilePresenter)variable);
      return true;
    } 
    return false;
  }
  
  /**
   * Only stores the reference; it sets no dirty bit and requests no rebind.
   */
  public void setPresenter(@Nullable ProfilePresenter presenter) {
    this.mPresenter = presenter;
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
