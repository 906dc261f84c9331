/*
 * Gives typed access to the item_index_loan_daily_recommend layout: a title and a "more" TextView,
 * an arrow ImageView, a RecyclerView and a RelativeLayout. The root LinearLayout is kept private.
 * The constructor fills all six fields from one mapBindings array. The root sits in slot 0, and
 * the other views sit in slots 1 to 5, chosen by their ids through sViewsWithIds. No variables are
 * bound, so the dirty flag that invalidateAll sets is only cleared by executeBindings.
 */
package com.pridazo.qqx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemIndexLoanDailyRecommendBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map covering the five non-root views, populated in the static block.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView arrow;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout llMore;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvMore;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemIndexLoanDailyRecommendBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots. Tracing the mapping: R.id.tv_title goes to slot 1, then tvTitle; tv_more goes
        // to 2, then tvMore; iv_arrow goes to 3, then arrow; recycler_view goes to 4, then
        // recyclerView; and ll_more goes to 5, then llMore. The casts below rely on each view
        // having the type shown.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The field is named arrow, but the view is located by R.id.iv_arrow in slot 3.
        this.arrow = (android.widget.ImageView) bindings[3];
        this.llMore = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a layout tag to clear; the id-found views are left as they are.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.tvMore = (android.widget.TextView) bindings[2];
        this.tvTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Starts dirty with a rebind queued, as in invalidateAll.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, but no field stores the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so false is the only result.
        return false;
    }

    @android.support.annotation.NonNull
    public static ItemIndexLoanDailyRecommendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexLoanDailyRecommendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it when asked and creates the binding.
        return (ItemIndexLoanDailyRecommendBinding)android.databinding.DataBindingUtil.inflate(inflater, com.pridazo.qqx.R.layout.item_index_loan_daily_recommend, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemIndexLoanDailyRecommendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexLoanDailyRecommendBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied; bind then
        // checks the root tag.
        return bind(inflater.inflate(com.pridazo.qqx.R.layout.item_index_loan_daily_recommend, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemIndexLoanDailyRecommendBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexLoanDailyRecommendBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must match this layout exactly, so a root from another layout or one already
        // bound is rejected.
        if (!"layout/item_index_loan_daily_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexLoanDailyRecommendBinding(bindingComponent, view);
    }
    static {
        // Slots 1 to 5 follow the order of the views in the constructor trace; slot 0 is reserved
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridazo.qqx.R.id.tv_title, 1);
        sViewsWithIds.put(com.pridazo.qqx.R.id.tv_more, 2);
        sViewsWithIds.put(com.pridazo.qqx.R.id.iv_arrow, 3);
        sViewsWithIds.put(com.pridazo.qqx.R.id.recycler_view, 4);
        sViewsWithIds.put(com.pridazo.qqx.R.id.ll_more, 5);
    }
}
