/*
 * Binds the index screen's view tree to typed fields: a FrameLayout root holding a swipe refresh
 * layout with a RecyclerView, a toolbar and a title text. It binds no values. The constructor maps
 * the views through mapBindings and marks the binding dirty, and executeBindings just clears that
 * mark. Callers get an instance through the inflate overloads or through bind, which first checks
 * the root view's layout tag.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class FragmentIndexBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Ids map to slots 1 to 4, and slot 0 is left for the root.
        viewIdMap.put(R.id.swipeRefreshLayout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.tool_bar, 3);
        viewIdMap.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView titleText;

    public FragmentIndexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewIdMap);
        this.frameContainer = (FrameLayout) bindings[0];
        // The root's layout tag is cleared after bind has checked it, before setRootTag stores
        // this binding on the root.
        this.frameContainer.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.toolBar = (Toolbar) bindings[3];
        this.titleText = (TextView) bindings[4];
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentIndexBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_index, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_index, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentIndexBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIndexBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the tag it found, so a wrong view fails here rather
        // than at a cast.
        if (!"layout/fragment_index_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIndexBinding(bindingComponent, view);
    }
}
