/*
 * Binds the item_index_footer layout, tracking only its LinearLayout root, which stays private.
 * inflate and bind produce instances through the constructor. The constructor reads the root from
 * the mapBindings array, clears its layout tag and registers the binding on it. A single dirty
 * flag records whether a rebind is outstanding; it is set on construction and by invalidateAll,
 * and cleared by executeBindings.
 */
package com.pridazo.qqx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemIndexFooterBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: the layout has no views looked up by id, so the array holds only the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With no variables there is nothing to apply; resetting the flags is the full
                // rebind.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemIndexFooterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot; slot 0 is the root LinearLayout found by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag after mapBindings has read it, so a later bind call on this same
        // view fails the tag check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first scheduled pass runs executeBindings once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting value of -1 with the single bit that this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts every variable id without keeping the value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor receives 0 local fields, so there is never a field to react to.
        return false;
    }

    @android.support.annotation.NonNull
    public static ItemIndexFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so that attaching to root and building the binding happen
        // together.
        return (ItemIndexFooterBinding)android.databinding.DataBindingUtil.inflate(inflater, com.pridazo.qqx.R.layout.item_index_footer, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemIndexFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexFooterBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then validates the view through
        // bind.
        return bind(inflater.inflate(com.pridazo.qqx.R.layout.item_index_footer, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemIndexFooterBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemIndexFooterBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The message contains the tag that was actually found; it reads null when the view has no
        // tag.
        if (!"layout/item_index_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIndexFooterBinding(bindingComponent, view);
    }
}
