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
import android.widget.TextView;

import com.pridazo.qqx.R;

/**
 * Binding for item_credentials: a card in the list, with its type icon and name, the driver licence
 * class, and the masked name and number. The root is public, as the adapter colours it by type.
 */
public class ItemCredentialsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDriverType;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_driver_type, 3);
        sViewsWithIds.put(R.id.tv_real_name, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
    }

    /**
     * Maps the icon, type, licence class, name and number into 6 slots. Nothing here writes text
     * or images; they are set through the public fields.
     */
    public ItemCredentialsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 must stay one above the highest slot, 5, since each cast below reads its view by slot
        // number.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, ItemCredentialsBinding.sIncludes, ItemCredentialsBinding.sViewsWithIds);
        // Slot 0 is the view passed in, so rootLayout and getRoot() are the same object.
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        this.ivIcon = (ImageView) bindings[1];
        this.tvType = (TextView) bindings[2];
        this.tvDriverType = (TextView) bindings[3];
        this.tvRealName = (TextView) bindings[4];
        this.tvNumber = (TextView) bindings[5];
        // Tags the root with this binding, so DataBindingUtil.getBinding finds it from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The single bit, 1, stands for no expression. It only keeps hasPendingBindings true until
     * executeBindings runs.
     */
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

    /**
     * No variable is kept: the value is dropped, whatever the id.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; the card's views are never written from here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_credentials, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCredentialsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until it is
        // added to the list.
        return bind(inflater.inflate(R.layout.item_credentials, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCredentialsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCredentialsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from item_credentials, or already bound, has another tag and throws.
        if ("layout/item_credentials_0".equals(view.getTag())) {
            return new ItemCredentialsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
