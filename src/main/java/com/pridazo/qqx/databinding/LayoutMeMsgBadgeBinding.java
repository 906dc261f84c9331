/*
 * Wraps an inflated layout_me_msg_badge view tree. It keeps the root LinearLayout and exposes the
 * message TextView so callers can set it directly. No variables are kept, so a rebind only clears
 * the dirty state. The static inflate and bind methods all end in the constructor once the root
 * tag has been checked.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class LayoutMeMsgBadgeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any non-zero value means a rebind is pending. The constructor replaces this starting value
     * with 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout badgeLayout;
    @NonNull
    public final TextView msgText;

    // views that have an id but no binding expression
    static {
        sViewsWithIds.put(R.id.tv_msg, 1);
    }

    public LayoutMeMsgBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Two slots: 0 is the root layout and 1 is the message text registered in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.badgeLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once the view has been picked up.
        this.badgeLayout.setTag(null);
        this.msgText = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this class uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as handled without storing anything, because the class has no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutMeMsgBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMeMsgBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutMeMsgBadgeBinding) DataBindingUtil.inflate(inflater, R.layout.layout_me_msg_badge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMeMsgBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMeMsgBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root's tag through
        // bind.
        return bind(inflater.inflate(R.layout.layout_me_msg_badge, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMeMsgBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMeMsgBadgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws.
        if ("layout/layout_me_msg_badge_0".equals(view.getTag())) {
            return new LayoutMeMsgBadgeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
