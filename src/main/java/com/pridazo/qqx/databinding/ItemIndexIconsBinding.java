/*
 * Wraps the item_index_icons layout, whose root is a RecyclerView exposed as iconList for callers
 * to configure. Each inflate overload and bind reaches the constructor, which takes the view from
 * slot 0 of the mapBindings array and registers the binding on it. The dirty flag is then the only
 * moving part: invalidateAll sets it and executeBindings clears it.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;

public class ItemIndexIconsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the RecyclerView root is the only tracked view and it is found by tag, not id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RecyclerView iconList;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No variables exist, so a rebind only resets the flags.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemIndexIconsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // Slot 0 is the root, so the root must stay a RecyclerView for this cast to succeed.
        this.iconList = (RecyclerView) bindings[0];
        this.iconList.setTag(null);
        setRootTag(root);
        // Schedules the initial rebind; hasPendingBindings is true until it runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still outstanding.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is accepted and the value is discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no change is acted on.
        return false;
    }

    @NonNull
    public static ItemIndexIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIndexIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding creation to DataBindingUtil, honouring attachToRoot.
        return (ItemIndexIconsBinding)DataBindingUtil.inflate(inflater, R.layout.item_index_icons, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIndexIconsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIndexIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent; bind performs the tag check.
        return bind(inflater.inflate(R.layout.item_index_icons, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIndexIconsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIndexIconsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the view is not an untouched item_index_icons root.
        if (!"layout/item_index_icons_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexIconsBinding(bindingComponent, view);
    }
}
