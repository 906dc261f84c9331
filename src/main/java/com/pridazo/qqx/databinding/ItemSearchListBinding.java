/*
 * Gives typed access to the views of the item_search_list layout: an EffectColorRelativeLayout
 * root, an ImageView and two TextViews. The inflate overloads with a parent go through
 * DataBindingUtil.inflate; the others inflate without a parent and pass the view to bind, which
 * checks the root tag before running the constructor. The constructor maps the tree into a
 * four-slot array, assigns the fields, records the binding on the root and requests a rebind. No
 * variables or observed fields are held, so the rebind only resets the dirty flag and the views'
 * content is set by callers through the public fields.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorRelativeLayout;

public class ItemSearchListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView picImage;
    private long mDirtyFlags = -1L;
    /**
     * The root's type comes from the app's own widget package; if the layout root changes type,
     * the cast in the constructor throws ClassCastException.
     */
    @NonNull
    public final EffectColorRelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    static {
        // Slots 1 to 3 are iv_pic, tv_title and tv_hint; with root slot 0 that makes the count of
        // 4 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
    }

    public ItemSearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        // picImage comes from slot 1, titleText from slot 2 and hintText from slot 3, so the
        // assignment order below does not follow the slots.
        this.picImage = (ImageView) bindings[1];
        this.rootLayout = (EffectColorRelativeLayout) bindings[0];
        // Clearing the root's layout tag means a second bind on this view throws.
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under the lock and then schedules executeBindings for a later
     * frame.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from construction until the scheduled executeBindings has run.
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

    /**
     * No observable fields are registered, so no change is ever reported back as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the only work is clearing the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchListBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null bindingComponent is passed on as is, to the constructor via bind.
     */
    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check is the only guard against binding a view from a different layout.
        if ("layout/item_search_list_0".equals(view.getTag())) {
            return new ItemSearchListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
