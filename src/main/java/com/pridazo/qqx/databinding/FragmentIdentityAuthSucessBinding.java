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
import android.widget.LinearLayout;

import com.pridazo.qqx.R;

/**
 * Binding for fragment_identity_auth_sucess (the identity authentication success page). The layout binds no view but its root.
 */
public class FragmentIdentityAuthSucessBinding extends ViewDataBinding {

    /**
     * There are no include tags, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Guarded by the lock on this. Non-zero means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        // The map is left empty because no view other than the root is bound.
        sViewsWithIds = new SparseIntArray();
    }

    public FragmentIdentityAuthSucessBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        // One slot is enough, since slot 0 is the root and nothing follows it.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, FragmentIdentityAuthSucessBinding.sIncludes, FragmentIdentityAuthSucessBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // This comes after the tag is cleared, so the binding stored here stays.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
        // No variable exists to store, but every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a rebind only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentIdentityAuthSucessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityAuthSucessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_identity_auth_sucess, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIdentityAuthSucessBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityAuthSucessBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so its root layout_ attributes are ignored.
        return bind(inflater.inflate(R.layout.fragment_identity_auth_sucess, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIdentityAuthSucessBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIdentityAuthSucessBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_identity_auth_sucess, or already bound, has another tag and throws.
        if ("layout/fragment_identity_auth_sucess_0".equals(view.getTag())) {
            return new FragmentIdentityAuthSucessBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
