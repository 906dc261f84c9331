/*
 * Wraps the item_home_trip_list layout, whose root is itself a RecyclerView exposed as tripList so
 * callers can attach an adapter or layout manager. The inflate overloads and bind all reach the
 * constructor, which reads that view from slot 0 of the mapBindings array. After that, only the
 * dirty flag changes: invalidateAll sets it and executeBindings clears it.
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

public class ItemHomeTripListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed, because the single tracked view is the root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RecyclerView tripList;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemHomeTripListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root is the RecyclerView itself, so slot 0 is cast to it. Its layout tag is then
        // cleared, and the binding is stored on it by setRootTag.
        this.tripList = (RecyclerView) bindings[0];
        this.tripList.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind scheduled right after construction.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; the value is dropped because there are no variable fields to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so returning false means no change can trigger a rebind.
        return false;
    }

    @NonNull
    public static ItemHomeTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil.inflate is cast to this class; that cast holds because the
        // layout is item_home_trip_list.
        return (ItemHomeTripListBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_trip_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeTripListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTripListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.item_home_trip_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeTripListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeTripListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is refused here.
        if (!"layout/item_home_trip_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeTripListBinding(bindingComponent, view);
    }
}
