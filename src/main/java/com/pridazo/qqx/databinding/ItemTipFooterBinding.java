/*
 * Binds the item_tip_footer layout, which has a LinearLayout root, to one typed TextView
 * reference. The constructor fills a two-slot array through mapBindings, with slot 0 as the root
 * and slot 1 as the text view, then clears the root's layout tag and queues a first pass. Nothing
 * is bound to data, so the binding passes only track a pending flag. The bind overloads check the
 * root tag before constructing. The inflate overloads either hand off to DataBindingUtil.inflate
 * or inflate a detached view and call bind.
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

public class ItemTipFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds one entry, which sends tv_no_more to slot 1. Slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvNoMore;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_more, 1);
    }

    public ItemTipFooterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every bit is set here, but invalidateAll at the end of the constructor narrows the value
        // to 1.
        this.mDirtyFlags = -1L;
        // The size 2 is the root slot plus the single mapped id. A smaller size would leave
        // tvNoMore's slot outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, ItemTipFooterBinding.sIncludes, ItemTipFooterBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker, so calling the static bind again on this root sees a null tag
        // and throws.
        this.rootLayout.setTag((Object) null);
        this.tvNoMore = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes the flag under the lock before requestRebind, so a concurrent
            // hasPendingBindings cannot miss it.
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
        // Returns true for every id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are registered with the base class, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the binding clean without touching the text view.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTipFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passing a parent lets its layout params apply even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.item_tip_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTipFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Uses a null parent, so the view gets no parent-derived layout params until it is added
        // somewhere.
        return bind(inflater.inflate(R.layout.item_tip_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTipFooterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTipFooterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted. Any other tag, including null,
        // raises a RuntimeException that quotes it.
        if ("layout/item_tip_footer_0".equals(view.getTag())) {
            return new ItemTipFooterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
