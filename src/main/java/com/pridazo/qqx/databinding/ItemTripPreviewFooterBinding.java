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
import android.widget.LinearLayout;

import com.pridazo.qqx.R;

/**
 * Binding for item_trip_preview_footer: the QR code under a trip preview.
 */
public class ItemTripPreviewFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending bindings. Nonzero means executeBindings has not run since the last
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 1);
    }

    public ItemTripPreviewFooterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // A local field count of 0 registers no observable, so onFieldChange is never reached.
        super(bindingComponent, root, 0);
        // Setting all bits keeps hasPendingBindings true while the views are mapped. invalidateAll
        // then sets the flags to 1.
        this.mDirtyFlags = -1L;
        // The count is the highest slot in sViewsWithIds (1) plus 1, which gives 2. Another id at
        // slot 2 would need 3 here.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, ItemTripPreviewFooterBinding.sIncludes, ItemTripPreviewFooterBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // The cast throws ClassCastException if iv_qr_code is not an ImageView in the layout.
        this.qrCodeImage = (ImageView) bindings[1];
        // Lets DataBindingUtil.getBinding(root) return this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Nothing is stored, and every variable id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the pending bits.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTripPreviewFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripPreviewFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_trip_preview_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripPreviewFooterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripPreviewFooterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent the root's layout attributes are not applied as layout params.
        return bind(inflater.inflate(R.layout.item_trip_preview_footer, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripPreviewFooterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripPreviewFooterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from item_trip_preview_footer, or already bound, has another tag and throws.
        if ("layout/item_trip_preview_footer_0".equals(view.getTag())) {
            return new ItemTripPreviewFooterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
