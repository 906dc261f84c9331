/*
 * Gives typed access to the trip-type bottom dialog layout: a recycler view and a cancel text view
 * inside a linear root. The static inflate and bind factories create it, and the constructor
 * resolves both children by id in one pass. No variables are bound, so the refresh cycle only
 * toggles one dirty bit and writes nothing to the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class BottomTripTypeDialogBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The recycler view maps to slot 1 and the cancel text to slot 2. With the root at slot 0,
        // this gives the array size of 3 passed to mapBindings.
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.tv_cancel, 2);
    }

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCancel;
    private long dirtyFlags = -1;

    public BottomTripTypeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts below assume the layout has a RecyclerView and a TextView at these ids. Any
        // other view type throws ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's marker tag means bind rejects this view from now on, so a root is
        // wrapped by one binding only.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.tvCancel = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because 0x1 is the only flag this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is nothing to assign, so the call reports true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work in a pass is resetting the flags, which ends the pending state
            // reported by hasPendingBindings.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static BottomTripTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomTripTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BottomTripTypeDialogBinding)DataBindingUtil.inflate(inflater, R.layout.bottom_trip_type_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomTripTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomTripTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent. bind then checks its marker tag and
        // builds the binding.
        return bind(inflater.inflate(R.layout.bottom_trip_type_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static BottomTripTypeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomTripTypeDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view, a view from another layout, or a root that is already bound fails here
        // with RuntimeException.
        if (!"layout/bottom_trip_type_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomTripTypeDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
