/*
 * Binds the views of the sub_fragment_set_pwd layout to typed fields. A static table gives each of
 * five view ids a slot, the constructor reads the mapped array into the fields by slot, and the
 * static inflate and bind methods build instances. A LoginPresenter can be stored through
 * setPresenter or setVariable, but executeBindings writes nothing into the views and only clears
 * mDirtyFlags. That flag is guarded by the binding's own lock in invalidateAll, hasPendingBindings
 * and executeBindings.
 */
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.view.widget.LoadingButton;

public class SubFragmentSetPwdBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * View id to slot table; the root layout takes slot 0, which is why no id maps to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadingButton saveLoginButton;
    @NonNull
    public final EditText pwdEdit;
    @NonNull
    public final ImageView pwdHintImage;
    /**
     * Stored only; nothing in this class reads it apart from getPresenter.
     */
    @Nullable
    private LoginPresenter presenter;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView titleText;
    /**
     * Nonzero while bindings are pending: 2 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    public void setPresenter(@Nullable final LoginPresenter loginPresenter) {
        // Sets no dirty flag and requests no rebind, so changing the presenter leaves the views as
        // they are.
        this.presenter = loginPresenter;
    }

    @Nullable
    public LoginPresenter getPresenter() {
        return this.presenter;
    }

    static {
        // Slots belong to this layout alone: R.id.et_pwd is slot 3 here but slot 4 in the
        // password-login binding, so slot numbers cannot be copied between binding classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_mobile, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.iv_pwd_hint, 4);
        sViewsWithIds.put(R.id.btn_save_login, 5);
    }

    public SubFragmentSetPwdBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No local field observers are registered, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags     = -1L;
        // 6 is the array size: five mapped views in slots 1 to 5 plus the root in slot 0.
        final Object[] bindings              = mapBindings(bindingComponent, root, 6, SubFragmentSetPwdBinding.sIncludes, SubFragmentSetPwdBinding.sViewsWithIds);
        // Worked example: R.id.btn_save_login was put at slot 5, so bindings[5] is cast to
        // LoadingButton; a different view type there throws ClassCastException.
        this.saveLoginButton = (LoadingButton) bindings[5];
        this.pwdEdit         = (EditText) bindings[3];
        this.pwdHintImage    = (ImageView) bindings[4];
        this.rootLayout      = (LinearLayout) bindings[0];
        // Drops the plain tag of the slot-0 view after mapping.
        this.rootLayout.setTag(null);
        this.mobileText      = (TextView) bindings[2];
        this.titleText       = (TextView) bindings[1];
        this.setRootTag(root);
        // Leaves hasPendingBindings true from here until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 written by the constructor; only zero versus nonzero is tested.
            this.mDirtyFlags = 2L;
        }
        // Outside the lock; asks the base class to schedule executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // False for any id except the presenter's, and in that case nothing is stored.
        boolean variableSet = true;
        // 17 is the id of the presenter variable
        if (17 == variableId) {
            // A null variable clears the presenter; any other type throws ClassCastException.
            this.setPresenter((LoginPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole body, so a rebind changes no view.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SubFragmentSetPwdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentSetPwdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Both attaching and binding go through DataBindingUtil; attachToRoot decides whether the
        // view is added to root.
        return (SubFragmentSetPwdBinding) DataBindingUtil.inflate(layoutInflater, R.layout.sub_fragment_set_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentSetPwdBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentSetPwdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the view is returned detached before bind checks
        // its tag.
        return bind(layoutInflater.inflate(R.layout.sub_fragment_set_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentSetPwdBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentSetPwdBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or foreign tag compares false without throwing and goes on to the exception.
        if ("layout/sub_fragment_set_pwd_0".equals(view.getTag())) {
            return new SubFragmentSetPwdBinding(bindingComponent, view);
        }
        // The message includes the tag that was found, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
