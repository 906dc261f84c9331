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
import com.pridazo.qqx.view.widget.LoadingButton;

/**
 * Binding for fragment_find_pwd_verigy_code: the mobile number, the code field with its clear and
 * send buttons, the new password field with its show/hide switch, and the next button.
 */
public class FragmentFindPwdVerigyCodeBinding extends ViewDataBinding {

    /**
     * There are no include tags, so no included-layout table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadingButton btnNext;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivPwdHint;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Guarded by the lock on this. Zero means nothing is pending, and 1 means a full rebind is
     * queued.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        sViewsWithIds.put(R.id.tv_send_code, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.iv_pwd_hint, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public FragmentFindPwdVerigyCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Every bit stays set only until invalidateAll at the end replaces the value with 1.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 8, FragmentFindPwdVerigyCodeBinding.sIncludes, FragmentFindPwdVerigyCodeBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // Slot numbers come from the static block. Reordering the ids there changes which index
        // each field must read.
        this.tvMobile = (TextView) bindings[1];
        this.etCode = (EditText) bindings[2];
        this.ivClear = (ImageView) bindings[3];
        this.tvSendCode = (TextView) bindings[4];
        this.etPwd = (EditText) bindings[5];
        this.ivPwdHint = (ImageView) bindings[6];
        this.btnNext = (LoadingButton) bindings[7];
        // Kept after the setTag(null) above, so the stored binding is not wiped.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind is only requested here. executeBindings runs later.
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
        // No variable is kept, yet every id is answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound to any value, so clearing the flags is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentFindPwdVerigyCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindPwdVerigyCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd_verigy_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFindPwdVerigyCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindPwdVerigyCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so its root layout_ attributes are dropped before
        // bind checks the tag.
        return bind(inflater.inflate(R.layout.fragment_find_pwd_verigy_code, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFindPwdVerigyCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindPwdVerigyCodeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_find_pwd_verigy_code, or already bound, has another tag and throws.
        if ("layout/fragment_find_pwd_verigy_code_0".equals(view.getTag())) {
            return new FragmentFindPwdVerigyCodeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
