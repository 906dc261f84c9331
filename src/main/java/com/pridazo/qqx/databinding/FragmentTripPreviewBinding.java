package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pridazo.qqx.R;

/**
 * Binding for fragment_trip_preview: in the scroll view, the content that is saved as an image,
 * holding the list of the trip's parts.
 */
public class FragmentTripPreviewBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The scroll view holds tripContent, which holds recyclerView, following the slot order of the
     * static block.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout tripContent;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.trip_content, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FragmentTripPreviewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 declares that no fields are observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // invalidateAll overwrites this before the constructor ends.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, FragmentTripPreviewBinding.sIncludes, FragmentTripPreviewBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // Slots 1 to 3 follow the static block. The list is cast to a plain RecyclerView, so the
        // layout must use RecyclerView or one of its subclasses, or this throws.
        this.nestedScrollView = (NestedScrollView) bindings[1];
        this.tripContent = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        // Ties the root to this binding, so DataBindingUtil.getBinding can find it.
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
        // The layout declares no variables. Any id is ignored, and the method still returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view receives a value. The pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentTripPreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripPreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_trip_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTripPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripPreviewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied until the caller attaches
        // the view.
        return bind(inflater.inflate(R.layout.fragment_trip_preview, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTripPreviewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripPreviewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_trip_preview, or already bound, has another tag and throws.
        if ("layout/fragment_trip_preview_0".equals(view.getTag())) {
            return new FragmentTripPreviewBinding(bindingComponent, view);
        }
        // A view with a null tag is rejected here as well, and its message reads "null".
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
