/*
 * Binds the views of the sub_fragment_login_pwd layout to typed fields. A static table gives each
 * view id a slot, the constructor fills an array through mapBindings, and each slot is cast to its
 * field. The static inflate and bind methods are the ways to create an instance. A LoginPresenter
 * can be attached through setPresenter or setVariable, but executeBindings only clears the dirty
 * flags and writes nothing into the views. Dirty state lives in mDirtyFlags and is read and
 * written under the binding's own lock in invalidateAll, hasPendingBindings and executeBindings.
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

public class SubFragmentLoginPwdBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id of the layout to its slot in the bindings array; slot 0 is not listed here
     * because the constructor reads the root layout from it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadingButton loginButton;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final EditText pwdEdit;
    @NonNull
    public final ImageView pwdHintImage;
    @Nullable
    private LoginPresenter presenter;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView codeLoginText;
    @NonNull
    public final TextView forgetPwdText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    /**
     * Any nonzero value means bindings are pending; invalidateAll writes 2 and executeBindings
     * writes 0.
     */
    private long mDirtyFlags;

    /**
     * Only stores the reference: no flag is set and no rebind is requested, so the views do not
     * change when the presenter does.
     */
    public void setPresenter(@Nullable final LoginPresenter loginPresenter) {
        this.presenter = loginPresenter;
    }

    @Nullable
    public LoginPresenter getPresenter() {
        return this.presenter;
    }

    static {
        // Worked example: R.id.et_pwd goes to slot 4, and the constructor reads bindings[4] into
        // pwdEdit, so the slot numbers here and the indices in the constructor must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.et_mobile, 3);
        sViewsWithIds.put(R.id.et_pwd, 4);
        sViewsWithIds.put(R.id.iv_pwd_hint, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.tv_code_login, 7);
        sViewsWithIds.put(R.id.tv_forget_pwd, 8);
    }

    public SubFragmentLoginPwdBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero local field observers, which matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0);
        this.mDirtyFlags   = -1L;
        // 9 is the array size: eight mapped views in slots 1 to 8 plus the root in slot 0; adding
        // an id to the table also needs this count raised.
        final Object[] bindings           = mapBindings(bindingComponent, root, 9, SubFragmentLoginPwdBinding.sIncludes, SubFragmentLoginPwdBinding.sViewsWithIds);
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id.
        this.loginButton   = (LoadingButton) bindings[6];
        this.mobileEdit    = (EditText) bindings[3];
        this.pwdEdit       = (EditText) bindings[4];
        this.pwdHintImage  = (ImageView) bindings[5];
        this.rootLayout    = (LinearLayout) bindings[0];
        // Drops the plain tag of the slot-0 view once the views are mapped.
        this.rootLayout.setTag(null);
        this.codeLoginText = (TextView) bindings[7];
        this.forgetPwdText = (TextView) bindings[8];
        this.subtitleText  = (TextView) bindings[2];
        this.titleText     = (TextView) bindings[1];
        // Attaches this binding to the root view so it can be found again from that view.
        this.setRootTag(root);
        // Because of this call, hasPendingBindings returns true right after construction, until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor; only zero versus nonzero matters to
            // hasPendingBindings.
            this.mDirtyFlags = 2L;
        }
        // Called outside the lock; asks the base class to schedule executeBindings.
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
        // Returns true only for the matching id; any other id returns false and leaves the
        // presenter as it was.
        boolean variableSet = true;
        // 17 is the id of the presenter variable
        if (17 == variableId) {
            // A null variable clears the presenter; an object that is not a LoginPresenter throws
            // ClassCastException here.
            this.setPresenter((LoginPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work done: resetting the flags so hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SubFragmentLoginPwdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentLoginPwdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; whether the view ends up
        // attached to root depends on attachToRoot.
        return (SubFragmentLoginPwdBinding) DataBindingUtil.inflate(layoutInflater, R.layout.sub_fragment_login_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentLoginPwdBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentLoginPwdBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout attributes are not
        // resolved against a parent and the view comes back detached before bind checks its tag.
        return bind(layoutInflater.inflate(R.layout.sub_fragment_login_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentLoginPwdBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentLoginPwdBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // With the literal on the left, a null tag gives false rather than a NullPointerException;
        // a view from any other layout falls through to the exception.
        if ("layout/sub_fragment_login_pwd_0".equals(view.getTag())) {
            return new SubFragmentLoginPwdBinding(bindingComponent, view);
        }
        // The message carries the actual tag, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
