/*
 * Gives typed access to the views of the item_me_trip layout: a ConstraintLayout root, a
 * RatioImageView and three TextViews. Every factory ends in a binding for that layout, either
 * through DataBindingUtil.inflate or through bind, which checks the root's tag before running the
 * constructor. The constructor maps the tree into a five-slot array, assigns each field from its
 * slot, records the binding on the root and requests a rebind. With no variables or observed
 * fields, the rebind only clears the dirty flag, so the views are filled in by the calling code
 * through the public fields.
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

public class ItemMeTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView lastedTitle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tripSubtitle;
    @NonNull
    public final RatioImageView tripImage;
    @NonNull
    public final TextView tripTitle;

    static {
        // Slots 1 to 4 follow the order tv_lasted_title, iv_trip, tv_trip_title, tv_trip_subtitle;
        // adding root slot 0 gives the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_lasted_title, 1);
        sViewsWithIds.put(R.id.iv_trip, 2);
        sViewsWithIds.put(R.id.tv_trip_title, 3);
        sViewsWithIds.put(R.id.tv_trip_subtitle, 4);
    }

    public ItemMeTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The 0 is the number of observable fields tracked, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, view, 0);
        // The slot index decides each field: bindings[2] holds iv_trip, cast to RatioImageView,
        // and bindings[1] holds tv_lasted_title, which becomes lastedTitle.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.tripImage = (RatioImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lastedTitle = (TextView) bindings[1];
        this.tripSubtitle = (TextView) bindings[4];
        this.tripTitle = (TextView) bindings[3];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks for executeBindings to run on a later
     * frame rather than right away.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run after the latest invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * When root is given, DataBindingUtil applies its LayoutParams and attaches the view only if
     * attachToRoot is true; the cast relies on the library returning this class for item_me_trip.
     */
    @NonNull
    public static ItemMeTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMeTripBinding) DataBindingUtil.inflate(inflater, R.layout.item_me_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMeTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_me_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMeTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so binding the same view a second time throws.
        if ("layout/item_me_trip_0".equals(view.getTag())) {
            return new ItemMeTripBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
