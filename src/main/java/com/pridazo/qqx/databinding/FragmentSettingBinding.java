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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LogoutPresenter;

/**
 * Binding for fragment_setting: the user info and find password entries and the log out button.
 */
public class FragmentSettingBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnLogout;
    @NonNull
    public final RelativeLayout rlFindPwd;
    @NonNull
    public final RelativeLayout rlUserInfo;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private LogoutPresenter presenter;
    /**
     * Pending rebind bits, touched only while holding this binding's lock.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 1);
        sViewsWithIds.put(R.id.rl_find_pwd, 2);
        sViewsWithIds.put(R.id.btn_logout, 3);
    }

    public FragmentSettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 means that no fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // invalidateAll at the end of the constructor overwrites this start value.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, FragmentSettingBinding.sIncludes, FragmentSettingBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // Slots 1 to 3 follow the put order in the static block. A view of another type in the
        // layout makes these casts throw ClassCastException.
        this.rlUserInfo = (RelativeLayout) bindings[1];
        this.rlFindPwd = (RelativeLayout) bindings[2];
        this.btnLogout = (Button) bindings[3];
        // Lets DataBindingUtil.getBinding on the root return this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same bit is set on every invalidation, so a new binding always reports a pending
            // rebind until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only stores the presenter; no view of this layout is bound to it.
     */
    public void setPresenter(@Nullable final LogoutPresenter presenter) {
        // No flag is set and no rebind is requested, so hasPendingBindings is not affected.
        this.presenter = presenter;
    }

    @Nullable
    public LogoutPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 17 is the id of the presenter variable; any other id is not set.
        if (17 == variableId) {
            // Null clears the stored presenter. Any other type throws ClassCastException.
            this.setPresenter((LogoutPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass writes nothing to the views. It only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied. The caller attaches
        // the view.
        return bind(inflater.inflate(R.layout.fragment_setting, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_setting, or already bound, has another tag and throws.
        if ("layout/fragment_setting_0".equals(view.getTag())) {
            return new FragmentSettingBinding(bindingComponent, view);
        }
        // A null tag reaches this line too, and the message then shows "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
