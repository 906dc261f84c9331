package com.pridazo.qqx.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pridazo.qqx.R;

/**
 * Binding for activity_fragment, which has no variables; it only exposes the tool bar and the
 * fragment container.
 */
public class ActivityFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts bindingIncludes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        bindingIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root view
        // and has no id entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tool_bar, 1);
        viewsWithIds.put(R.id.container_fragment, 2);
    }

    @NonNull
    public final FrameLayout containerFragment;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 3 slots: the root at 0, tool_bar at 1, container_fragment at 2. The count must match the
        // highest mapped slot plus one.
        Object[] views = mapBindings(bindingComponent, view, 3, bindingIncludes, viewsWithIds);
        this.containerFragment = (FrameLayout) views[2];
        this.rootLayout = (RelativeLayout) views[0];
        // Clearing the root tag removes the layout tag that bind() checked.
        this.rootLayout.setTag(null);
        this.toolBar = (Toolbar) views[1];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit, because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change is ever reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the dirty bit.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_fragment, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied to the root.
        return bind(inflater.inflate(R.layout.activity_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragmentBinding bind(@NonNull View view,
                                               @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_fragment carries this tag; any other view throws
        // rather than being cast wrongly.
        if (!"layout/activity_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFragmentBinding(bindingComponent, view);
    }

    /**
     * The initialiser runs before the constructor body, where invalidateAll then sets the field to
     * 1.
     */
    private long mDirtyFlags = -1L;
}
