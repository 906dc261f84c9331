/*
 * Binds the item_travel_article_list layout, whose root is itself a RecyclerView, to one typed
 * reference. There are no inner ids to map, so mapBindings fills only slot 0 with the root, and
 * the constructor casts that slot and clears its layout tag. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and nothing else is bound. The bind overloads
 * check the root tag before constructing, and the inflate overloads either hand off to
 * DataBindingUtil.inflate or inflate a detached view and call bind.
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

public class ItemTravelArticleListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here because only the root is captured and no inner view needs a slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    private long mDirtyFlags;

    static {
        // With a null table, mapBindings records the root and nothing else.
        sViewsWithIds = null;
    }

    public ItemTravelArticleListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set first and then replaced with 1 by invalidateAll.
        this.mDirtyFlags = -1L;
        // The size 1 holds only the root slot, which matches the empty id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, ItemTravelArticleListBinding.sIncludes, ItemTravelArticleListBinding.sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // Because the root is the RecyclerView, its own layout tag is cleared. A second static
        // bind on the same view therefore throws.
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        // Marks the binding pending and asks for the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock orders this write against the reads in hasPendingBindings and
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
        // Any id is accepted, the value is ignored and the result is always true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field observers exist because the base class was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state without touching the RecyclerView.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTravelArticleListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArticleListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the view is added to
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.item_travel_article_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTravelArticleListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArticleListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached and then validates the tag in bind.
        return bind(inflater.inflate(R.layout.item_travel_article_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTravelArticleListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArticleListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than this exact one, including null, is rejected with the exception below.
        if ("layout/item_travel_article_list_0".equals(view.getTag())) {
            return new ItemTravelArticleListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
