/*
 * Gives typed access to the views of the item_recommend_trip layout, a LinearLayout root holding a
 * left and a right half with the same shape. Each half is a ConstraintLayout with a title
 * TextView, a content TextView and a Banner. The constructor maps the tree into a nine-slot array,
 * assigns each field from its slot, records the binding on the root and requests a rebind. The
 * factories reach the constructor either through DataBindingUtil.inflate or through bind after a
 * tag check. No variables or observed fields are held, so a rebind never touches the views and
 * only clears the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.youth.banner.Banner;

public class ItemRecommendTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Banner leftBanner;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final TextView leftContent;
    @NonNull
    public final TextView leftTitle;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rightLayout;
    /**
     * Private, unlike every other view field here; callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Banner rightBanner;
    @NonNull
    public final TextView rightContent;
    @NonNull
    public final TextView rightTitle;

    static {
        // The left half takes slots 1 to 4 (cl_left, title, content, slide_left) and the right
        // half slots 5 to 8 in the same order, so a right-side slot is the left one plus 4:
        // slide_right is 4 + 4 = 8.
        sViewsWithIds.put(R.id.cl_left, 1);
        sViewsWithIds.put(R.id.tv_left_title, 2);
        sViewsWithIds.put(R.id.tv_left_content, 3);
        sViewsWithIds.put(R.id.slide_left, 4);
        sViewsWithIds.put(R.id.cl_right, 5);
        sViewsWithIds.put(R.id.tv_right_title, 6);
        sViewsWithIds.put(R.id.tv_right_content, 7);
        sViewsWithIds.put(R.id.slide_right, 8);
    }

    public ItemRecommendTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // Nine slots are needed: eight mapped ids plus the root in slot 0.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.leftLayout = (ConstraintLayout) bindings[1];
        this.rightLayout = (ConstraintLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a later bind on this view fails its tag check.
        this.rootLayout.setTag(null);
        // The two halves are cast the same way, so a type change in one half's layout must be
        // matched in both casts that use its slots.
        this.leftBanner = (Banner) bindings[4];
        this.rightBanner = (Banner) bindings[8];
        this.leftContent = (TextView) bindings[3];
        this.leftTitle = (TextView) bindings[2];
        this.rightContent = (TextView) bindings[7];
        this.rightTitle = (TextView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only value 1 is used, since there are no variables whose changes need their own
            // bits.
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

    /**
     * With 0 observable fields registered, nothing can call this with a change to handle.
     */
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
     * When root is given its LayoutParams are applied, and the view is attached only if
     * attachToRoot is true.
     */
    @NonNull
    public static ItemRecommendTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecommendTripBinding) DataBindingUtil.inflate(inflater, R.layout.item_recommend_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecommendTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_ attributes give no LayoutParams until the
        // view is added somewhere.
        return bind(inflater.inflate(R.layout.item_recommend_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecommendTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecommendTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag is accepted; a view from another layout, or one already
        // bound, throws.
        if ("layout/item_recommend_trip_0".equals(view.getTag())) {
            return new ItemRecommendTripBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
