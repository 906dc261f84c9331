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
 * Binding for fragment_find_pwd_set_pwd: the masked mobile number, the new password field with its
 * show/hide switch, and the save button.
 */
public class FragmentFindPwdSetPwdBinding extends ViewDataBinding {

    /**
     * This layout has no include tags, so mapBindings gets no table of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadingButton btnSave;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivPwdHint;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Read and written only under the lock on this. Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 1);
        sViewsWithIds.put(R.id.et_pwd, 2);
        sViewsWithIds.put(R.id.iv_pwd_hint, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    public FragmentFindPwdSetPwdBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observed fields. It matches onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, FragmentFindPwdSetPwdBinding.sIncludes, FragmentFindPwdSetPwdBinding.sViewsWithIds);
        // Each cast throws ClassCastException if the view at that slot changes type in the layout.
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        this.tvMobile = (TextView) bindings[1];
        this.etPwd = (EditText) bindings[2];
        this.ivPwdHint = (ImageView) bindings[3];
        this.btnSave = (LoadingButton) bindings[4];
        // This runs after the tag is cleared, so the clearing cannot remove the stored binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // This schedules executeBindings rather than running it here.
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
        // Nothing is stored, and every variable id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a rebind only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentFindPwdSetPwdBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindPwdSetPwdBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd_set_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFindPwdSetPwdBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindPwdSetPwdBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied. bind then checks the
        // layout tag.
        return bind(inflater.inflate(R.layout.fragment_find_pwd_set_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFindPwdSetPwdBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFindPwdSetPwdBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_find_pwd_set_pwd, or already bound, has another tag and throws.
        if ("layout/fragment_find_pwd_set_pwd_0".equals(view.getTag())) {
            return new FragmentFindPwdSetPwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
