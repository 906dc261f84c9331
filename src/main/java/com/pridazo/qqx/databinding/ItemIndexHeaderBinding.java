/*
 * Binds the item_index_header layout and exposes its avatar ImageView, name TextView and slide
 * Banner. The ConstraintLayout root is kept private. The constructor pulls all four views from one
 * mapBindings array: the root comes from its layout tag, and the other three come from their ids
 * through sViewsWithIds, which the static block fills. The dirty flag is the only state that
 * changes after construction, and executeBindings only clears it because no values are bound.
 */
package com.pridazo.qqx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemIndexHeaderBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for avatar, name and slide, built in the static block below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView avatar;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView name;
    @android.support.annotation.NonNull
    public final com.youth.banner.Banner slide;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemIndexHeaderBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots. For example, a view with R.id.name goes into slot 2 and is cast to TextView
        // below; changing a slot number in the static block without changing the matching cast
        // here would pair a view with the wrong type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the three id-found views are reached by id rather than
        // by tag.
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.slide = (com.youth.banner.Banner) bindings[3];
        setRootTag(root);
        // Leaves the flag at 1 and queues the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit that executeBindings later clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for every id, although no field receives the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false for every change.
        return false;
    }

    @android.support.annotation.NonNull
    public static ItemIndexHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for the result.
        return (ItemIndexHeaderBinding)android.databinding.DataBindingUtil.inflate(inflater, com.pridazo.qqx.R.layout.item_index_header, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemIndexHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexHeaderBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so only the layout's own attributes apply; bind checks the
        // tag.
        return bind(inflater.inflate(com.pridazo.qqx.R.layout.item_index_header, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemIndexHeaderBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexHeaderBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views from any other layout, or a root already bound, fail this check.
        if (!"layout/item_index_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexHeaderBinding(bindingComponent, view);
    }
    static {
        // Slot numbers start at 1 because slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pridazo.qqx.R.id.avatar, 1);
        sViewsWithIds.put(com.pridazo.qqx.R.id.name, 2);
        sViewsWithIds.put(com.pridazo.qqx.R.id.slide, 3);
    }
}
