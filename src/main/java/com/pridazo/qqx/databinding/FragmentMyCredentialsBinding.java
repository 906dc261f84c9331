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
import android.widget.LinearLayout;

import com.pridazo.qqx.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.pridazo.qqx.presenter.MyCredentialsPresenter;

/**
 * Binding for fragment_my_credentials: the refreshing, paging list of cards.
 */
public class FragmentMyCredentialsBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final UltimateRecyclerView recyclerView;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private MyCredentialsPresenter presenter;
    /**
     * Holds the pending rebind bits. It is read and written only while holding this binding's own
     * lock.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentMyCredentialsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        // invalidateAll below replaces this start value at once.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 2, FragmentMyCredentialsBinding.sIncludes, FragmentMyCredentialsBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // This cast holds only while the view with id recycler_view in the layout is an
        // UltimateRecyclerView. Otherwise construction throws ClassCastException.
        this.recyclerView = (UltimateRecyclerView) bindings[1];
        // Marks the root as owned by this binding, so DataBindingUtil.getBinding on the root
        // returns this object.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setPresenter(@Nullable final MyCredentialsPresenter presenter) {
        // The dirty flags are left untouched and no rebind is requested, so this call does not
        // change hasPendingBindings.
        this.presenter = presenter;
    }

    @Nullable
    public MyCredentialsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 17 is the id of the presenter variable; any other id is not set.
        if (17 == variableId) {
            // A null value clears the presenter. A value of another type throws
            // ClassCastException.
            this.setPresenter((MyCredentialsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is observed, so a change elsewhere never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. The pass only clears the flags, so
            // hasPendingBindings returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentMyCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_my_credentials, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyCredentialsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes do not become layout params. The caller
        // has to attach the view itself.
        return bind(inflater.inflate(R.layout.fragment_my_credentials, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMyCredentialsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyCredentialsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_my_credentials, or already bound, has another tag and throws.
        if ("layout/fragment_my_credentials_0".equals(view.getTag())) {
            return new FragmentMyCredentialsBinding(bindingComponent, view);
        }
        // A view with a null tag also ends up here, and its message then reads "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
