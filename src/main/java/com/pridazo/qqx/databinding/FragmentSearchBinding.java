package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pridazo.qqx.R;

/**
 * Binding for fragment_search: the tool bar and the three entries (country, area code, postcode).
 */
public class FragmentSearchBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoutCountry;
    @NonNull
    public final LinearLayout layoutPost;
    @NonNull
    public final LinearLayout layoutQu;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.layout_country, 2);
        sViewsWithIds.put(R.id.layout_qu, 3);
        sViewsWithIds.put(R.id.layout_post, 4);
    }

    public FragmentSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 declares that no fields are observed, which agrees with onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        // invalidateAll replaces this value before the constructor returns.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 5, FragmentSearchBinding.sIncludes, FragmentSearchBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // The indices must match the static block: tool bar 1, country 2, area code 3, postcode 4.
        // The tool bar has to be the support Toolbar, or this cast throws.
        this.toolBar = (Toolbar) bindings[1];
        this.layoutCountry = (LinearLayout) bindings[2];
        this.layoutQu = (LinearLayout) bindings[3];
        this.layoutPost = (LinearLayout) bindings[4];
        // Marks the root as belonging to this binding, so DataBindingUtil.getBinding returns it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one pending bit. It stays set until executeBindings clears it.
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
        // No variables are declared, so any id is taken, ignored, and answered with true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is given a value. The pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_ attributes give no layout params until the
        // caller attaches it.
        return bind(inflater.inflate(R.layout.fragment_search, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_search, or already bound, has another tag and throws.
        if ("layout/fragment_search_0".equals(view.getTag())) {
            return new FragmentSearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
