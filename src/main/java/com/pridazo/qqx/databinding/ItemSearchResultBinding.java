/*
 * Gives typed access to the views of the item_search_result layout: a RelativeLayout root holding
 * two TextViews. Callers obtain an instance from an inflate overload or from bind on an inflated
 * view whose root tag names this layout. The constructor maps the tree into a three-slot array,
 * assigns the fields, records the binding on the root and requests a rebind. The class holds no
 * variables or observed fields, so rebinding only clears the dirty flag and leaves the text of
 * both views to the calling code.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class ItemSearchResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView infoText;
    /**
     * Starts at all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bound from tv_text; the field keeps the generic name textView.
     */
    @NonNull
    public final TextView textView;

    static {
        // Slot 1 is tv_text and slot 2 is tv_info; root slot 0 brings the count passed to
        // mapBindings to 3.
        sViewsWithIds.put(R.id.tv_text, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
    }

    public ItemSearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so bind cannot accept this view a second time.
        this.rootLayout.setTag(null);
        this.infoText = (TextView) bindings[2];
        this.textView = (TextView) bindings[1];
        setRootTag(view);
        // Requests the first rebind; it runs later and only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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

    /**
     * Stores nothing; any variable id is reported as set.
     */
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

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given its LayoutParams are applied, and the view is attached only if
     * attachToRoot is true; the cast relies on the library returning this class for
     * item_search_result.
     */
    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds at once, so the returned root is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.item_search_result, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag, null included, throws a RuntimeException
        // naming the tag found.
        if ("layout/item_search_result_0".equals(view.getTag())) {
            return new ItemSearchResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
