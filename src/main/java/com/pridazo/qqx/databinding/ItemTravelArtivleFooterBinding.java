/*
 * Binds the item_travel_artivle_footer layout, whose root is a LinearLayout, but exposes no public
 * view field. Callers reach the tree only through the inherited getRoot. The constructor captures
 * the root as slot 0 of a one-slot array, clears its layout tag, and queues a first pass that only
 * resets the dirty flag. The bind overloads accept only a root whose tag matches this layout, and
 * the inflate overloads either hand off to DataBindingUtil.inflate or inflate a detached view and
 * call bind.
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

import com.pridazo.qqx.R;

public class ItemTravelArtivleFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no inner view has an id to map, so only the root is recorded.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Private and used only to clear the root's tag in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sViewsWithIds = null;
    }

    public ItemTravelArtivleFooterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, and invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        // The size 1 is just the root slot, since the id table is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, ItemTravelArtivleFooterBinding.sIncludes, ItemTravelArtivleFooterBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker, so calling the static bind again on this root sees null and
        // throws.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Requests the first executeBindings pass, which has only the flag to reset.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so that hasPendingBindings reports the pending state.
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
        // The result is true for every id and the value is never kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // There are no observed fields, so no change notification is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only, because there is nothing to write into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTravelArtivleFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArtivleFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Passes the layout id, parent and attach flag through to DataBindingUtil with the chosen
        // component.
        return DataBindingUtil.inflate(inflater, R.layout.item_travel_artivle_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTravelArtivleFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArtivleFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.item_travel_artivle_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTravelArtivleFooterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArtivleFooterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only this exact tag passes. A missing tag produces "null" in the exception message.
        if ("layout/item_travel_artivle_footer_0".equals(view.getTag())) {
            return new ItemTravelArtivleFooterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
