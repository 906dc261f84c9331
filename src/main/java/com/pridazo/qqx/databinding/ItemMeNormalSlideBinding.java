/*
 * Gives typed access to the views of the item_me_normal_slide layout: a RatioRelativeLayout root
 * and a Banner found through the id slide. The inflate overloads that take a parent go through
 * DataBindingUtil.inflate, while the others inflate with no parent and call bind, which runs the
 * constructor. The constructor maps the view tree into a two-slot array, keeps both views, then
 * marks the binding dirty so a rebind is requested. The class holds no variables or observed
 * fields, so a rebind never writes to the views and only clears the dirty flag.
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

import com.pridazo.qqx.R;
import com.youth.banner.Banner;

import net.soulwolf.widget.ratiolayout.widget.RatioRelativeLayout;

public class ItemMeNormalSlideBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings has none to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id slide to slot 1 of the bindings array; slot 0 is the root, so two slots are
     * needed in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Banner banner;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll; afterwards it only ever holds 1 or 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RatioRelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.slide, 1);
    }

    public ItemMeNormalSlideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // One pass over the tree: slot 0 gets the root named by its layout tag, slot 1 the view
        // with id slide; a view whose type differs from the casts below raises ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RatioRelativeLayout) bindings[0];
        // Clears the layout tag on the root, so a later bind on this same view fails the tag check
        // and throws.
        this.rootLayout.setTag(null);
        this.banner = (Banner) bindings[1];
        setRootTag(view);
        // Schedules a first rebind; with nothing to bind it only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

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
     * Ignores both arguments and reports true for any variable id.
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
    public static ItemMeNormalSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeNormalSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMeNormalSlideBinding) DataBindingUtil.inflate(inflater, R.layout.item_me_normal_slide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMeNormalSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeNormalSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until
        // the view is added to a parent.
        return bind(inflater.inflate(R.layout.item_me_normal_slide, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMeNormalSlideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeNormalSlideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying this layout's root tag is accepted; any other tag, null
        // included, throws.
        if ("layout/item_me_normal_slide_0".equals(view.getTag())) {
            return new ItemMeNormalSlideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
