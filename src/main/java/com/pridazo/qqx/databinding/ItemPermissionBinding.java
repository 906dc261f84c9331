/*
 * Gives typed access to the views of the item_permission layout: a ConstraintLayout root, two
 * ImageViews and three TextViews. Callers get an instance from an inflate overload or from bind on
 * an already inflated view, and bind rejects any view not tagged as this layout's root. The
 * constructor maps the tree into a six-slot array, assigns the fields, records the binding on the
 * root and requests a rebind. No variables or observed fields are held, so rebinding changes no
 * view and only clears the dirty flag; all content is set through the public fields.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class ItemPermissionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final ImageView iconImage;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView setText;
    @NonNull
    public final TextView titleText;

    static {
        // Slots 1 to 5 are iv_icon, iv_check, tv_set, tv_title and tv_info; with root slot 0 that
        // is the count of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_check, 2);
        sViewsWithIds.put(R.id.tv_set, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
    }

    public ItemPermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        // Field names do not follow slot order: checkImage is slot 2 (iv_check), iconImage slot 1,
        // infoText slot 5, setText slot 3 and titleText slot 4.
        this.checkImage = (ImageView) bindings[2];
        this.iconImage = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag means bind cannot be called on this view again without
        // throwing.
        this.rootLayout.setTag(null);
        this.infoText = (TextView) bindings[5];
        this.setText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[4];
        setRootTag(view);
        // Schedules the first rebind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag write from interleaving with hasPendingBindings or
        // executeBindings on another thread.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing; reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs from the rebind that requestRebind schedules; with no expressions it only resets the
     * flag to 0, which makes hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemPermissionBinding) DataBindingUtil.inflate(inflater, R.layout.item_permission, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the component held by DataBindingUtil, which is null unless one has been set there.
     */
    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_permission, null, false), bindingComponent);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, ends in a RuntimeException that names the tag found.
        if ("layout/item_permission_0".equals(view.getTag())) {
            return new ItemPermissionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
