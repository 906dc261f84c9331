package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pridazo.qqx.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.pridazo.qqx.presenter.TripListPresenter;

/**
 * Binding for fragment_home: the tool bar, the tab strip and the pager of trip pages under it.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so no include table is given.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SlidingTabLayout stlTablayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The presenter is stored only and never read by this binding.
     */
    @Nullable
    private TripListPresenter presenter;
    /**
     * Guarded by the lock on this. Bit value 2 marks a full rebind.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.stl_tablayout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public FragmentHomeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 says no fields are observed, in line with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll replaces the value with 2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, FragmentHomeBinding.sIncludes, FragmentHomeBinding.sViewsWithIds);
        // The casts throw ClassCastException if the layout's view types change.
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.stlTablayout = (SlidingTabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        // Placed after the tag is cleared, so clearing it cannot drop the stored binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // setPresenter raises no bit, so only this call marks the binding dirty.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only stores the presenter; no view of this layout is bound to it.
     */
    public void setPresenter(@Nullable final TripListPresenter presenter) {
        // No dirty bit is set and no rebind is requested.
        this.presenter = presenter;
    }

    @Nullable
    public TripListPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 17 is the id of the presenter variable; any other id is not set.
        if (17 == variableId) {
            // A value of another type throws ClassCastException. null is accepted and clears the
            // presenter.
            this.setPresenter((TripListPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // A null root is allowed. With attachToRoot false, the view is not added to it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_home, or already bound, has another tag and throws.
        if ("layout/fragment_home_0".equals(view.getTag())) {
            return new FragmentHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
