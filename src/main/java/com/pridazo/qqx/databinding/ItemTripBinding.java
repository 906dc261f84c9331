/*
 * Binds the item_trip layout, which has a ConstraintLayout root, to typed references for a
 * RatioImageView and two text views. The constructor fills a four-slot array with mapBindings
 * according to the static id table, casts each slot into a final field, clears the root's layout
 * tag and queues a first pass. No variables or observable fields are bound, so that pass only
 * clears the pending flag. The bind overloads check the root tag before constructing, and the
 * inflate overloads either hand off to DataBindingUtil.inflate or inflate a detached view and call
 * bind.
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
import android.widget.TextView;

import com.pridazo.qqx.R;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class ItemTripBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends iv_trip, tv_trip_title and tv_trip_subtitle to slots 1, 2 and 3. Slot 0 belongs to the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RatioImageView ivTrip;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTripSubtitle;
    @NonNull
    public final TextView tvTripTitle;
    /**
     * Nonzero marks a pending rebind, and every access is under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_trip, 1);
        sViewsWithIds.put(R.id.tv_trip_title, 2);
        sViewsWithIds.put(R.id.tv_trip_subtitle, 3);
    }

    public ItemTripBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll at the end of the constructor stores 1.
        this.mDirtyFlags = -1L;
        // The size 4 is the root plus three mapped ids. Adding an id to the table without raising
        // this size would leave the new slot outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, ItemTripBinding.sIncludes, ItemTripBinding.sViewsWithIds);
        // Cast to the library's RatioImageView type, so the inflated view must be of that class or
        // the cast fails.
        this.ivTrip = (RatioImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag means a repeat static bind on this root finds null and throws.
        this.rootLayout.setTag((Object) null);
        // The subtitle is slot 3 and the title is slot 2, as set in the static table.
        this.tvTripSubtitle = (TextView) bindings[3];
        this.tvTripTitle = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores the pending flag under the lock, then asks the base class to run
            // executeBindings.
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
        // Every variable id gets true back and the value is not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base class was given zero local fields, so no observed field exists to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending flag, because nothing is bound to these views.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // With a parent given, its layout params apply even when the view is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.item_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check through bind.
        return bind(inflater.inflate(R.layout.item_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // For example, a root inflated from item_travel_article carries
        // "layout/item_travel_article_0", fails this check and reaches the exception.
        if ("layout/item_trip_0".equals(view.getTag())) {
            return new ItemTripBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
