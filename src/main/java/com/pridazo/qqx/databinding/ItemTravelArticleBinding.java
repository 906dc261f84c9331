/*
 * Binds the item_travel_article layout, which has a ConstraintLayout root, to typed references for
 * an image, two text views and a plain View. The constructor gets a five-slot array from
 * mapBindings according to the static id table and casts each slot into a final field. It then
 * clears the root's layout tag and queues a first binding pass. No data is bound, so the pass only
 * resets the pending flag. Entry goes through the inflate and bind overloads, and each
 * construction through bind first checks the root tag.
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

public class ItemTravelArticleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view's resource id a slot from 1 to 4. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivArticle;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View underLine;
    /**
     * Nonzero means a rebind is pending. It is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.under_line, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.iv_article, 4);
    }

    public ItemTravelArticleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts as all bits set, and invalidateAll below sets it to 1.
        this.mDirtyFlags = -1L;
        // The size 5 is the root plus four mapped ids. It has to reach the largest slot, 4, or
        // iv_article would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, ItemTravelArticleBinding.sIncludes, ItemTravelArticleBinding.sViewsWithIds);
        // The slot index comes from the table: iv_article was mapped last, so it sits at 4, not at
        // 1.
        this.ivArticle = (ImageView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the layout marker means that a repeat static bind on this root throws, because
        // the tag is then null.
        this.rootLayout.setTag((Object) null);
        this.tvDate = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        // Cast only to View, so callers get no widget-specific methods on this reference.
        this.underLine = (View) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending flag under the lock, then has the base class schedule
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
        // Every id is reported as handled and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No local fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only, because no expression writes to these views.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTravelArticleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArticleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout id and the given parent and attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.item_travel_article, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTravelArticleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArticleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then reuses bind and its tag check.
        return bind(inflater.inflate(R.layout.item_travel_article, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTravelArticleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTravelArticleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only this exact tag. Any other value, or a null tag, ends in the
        // RuntimeException below.
        if ("layout/item_travel_article_0".equals(view.getTag())) {
            return new ItemTravelArticleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
