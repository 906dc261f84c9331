/*
 * Binds the item_sub_rights_shop layout to typed references for a shop container, an image and
 * four text views. The constructor walks the inflated tree once through mapBindings, uses the
 * static id-to-slot table, and casts each slot into a final field. No variables or observable
 * fields are bound, so the dirty flag only records whether a rebind request is outstanding:
 * invalidateAll sets it and executeBindings clears it. The bind overloads check the root tag
 * before constructing. The inflate overloads either hand off to DataBindingUtil.inflate or inflate
 * a detached view and call bind.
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

public class ItemSubRightsShopBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array that mapBindings returns. Slot 0 is
     * taken by the root, so the ids here use slots 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout clShop;
    @NonNull
    public final ImageView ivShop;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDiscountTip;
    @NonNull
    public final TextView tvOriginPrice;
    @NonNull
    public final TextView tvPriceTitle;
    @NonNull
    public final TextView tvTitle;
    /**
     * Nonzero means a rebind is pending and zero means none. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_shop, 1);
        sViewsWithIds.put(R.id.iv_shop, 2);
        sViewsWithIds.put(R.id.tv_discount_tip, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_price_title, 5);
        sViewsWithIds.put(R.id.tv_origin_price, 6);
    }

    public ItemSubRightsShopBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set. invalidateAll at the end of the constructor replaces this with
        // 1 before the binding is used.
        this.mDirtyFlags = -1L;
        // The size 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds. It must be
        // one more than the largest mapped slot, or a mapped view would not fit in the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ItemSubRightsShopBinding.sIncludes, ItemSubRightsShopBinding.sViewsWithIds);
        this.clShop = (ConstraintLayout) bindings[1];
        this.ivShop = (ImageView) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker that the static bind checks. A second bind
        // call on this same root then finds a null tag and throws.
        this.rootLayout.setTag((Object) null);
        this.tvDiscountTip = (TextView) bindings[3];
        // Slots follow the static table, not the order of the fields: tv_origin_price is slot 6
        // and tv_price_title is slot 5.
        this.tvOriginPrice = (TextView) bindings[6];
        this.tvPriceTitle = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[4];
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
        // Accepts any variable id and any value, including null, stores nothing, and always
        // reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The base constructor is given zero local fields, so no field is observed and no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag. No view is written because nothing is bound.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemSubRightsShopBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubRightsShopBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_sub_rights_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSubRightsShopBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubRightsShopBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, so no parent layout params are applied. The
        // result still passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_sub_rights_shop, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSubRightsShopBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSubRightsShopBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The match depends on the exact layout tag. For example, a root inflated from item_trip
        // carries "layout/item_trip_0" and falls through to the exception, and a null tag prints
        // as "null" in the message.
        if ("layout/item_sub_rights_shop_0".equals(view.getTag())) {
            return new ItemSubRightsShopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
