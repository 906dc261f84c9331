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
 * Binding for item_me_config: two entries side by side, each an icon over a title.
 */
public class ItemMeConfigBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView acIcon1;
    @NonNull
    public final ImageView acIcon2;
    @NonNull
    public final TextView acText1;
    @NonNull
    public final TextView acText2;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 7 slots.
        sViewsWithIds = new SparseIntArray();
        // These slots are the indexes read back in the constructor. layout_1 takes slot 1 because
        // it comes before its children in the layout.
        sViewsWithIds.put(R.id.layout_1, 1);
        sViewsWithIds.put(R.id.ac_icon1, 2);
        sViewsWithIds.put(R.id.ac_text1, 3);
        sViewsWithIds.put(R.id.layout_2, 4);
        sViewsWithIds.put(R.id.ac_icon2, 5);
        sViewsWithIds.put(R.id.ac_text2, 6);
    }

    public ItemMeConfigBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The trailing 0 means there are no observable fields to track.
        super(bindingComponent, root, 0);
        // Setting all bits marks the binding fully dirty until invalidateAll sets the single flag.
        this.mDirtyFlags = -1L;
        // Asks for 7 slots: the root plus six id'd views. The array must hold the highest slot
        // plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, ItemMeConfigBinding.sIncludes, ItemMeConfigBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // The two containers must stay LinearLayouts, or these casts throw.
        this.layout1 = (LinearLayout) bindings[1];
        // Each cast index must match its slot in sViewsWithIds. Swapping icon1 and text1 there
        // would cast a TextView to ImageView.
        this.acIcon1 = (ImageView) bindings[2];
        this.acText1 = (TextView) bindings[3];
        this.layout2 = (LinearLayout) bindings[4];
        this.acIcon2 = (ImageView) bindings[5];
        this.acText2 = (TextView) bindings[6];
        // Lets DataBindingUtil.getBinding map the root back to this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The flag is set under the lock, and the rebind is requested after the lock is released.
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
        // Returns true for every id because no variables exist, and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply. The pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemMeConfigBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeConfigBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // When attachToRoot is true, root must be the parent. When it is false, root only supplies
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_me_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMeConfigBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeConfigBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_me_config, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMeConfigBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMeConfigBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from item_me_config, or already bound, has another tag and throws.
        if ("layout/item_me_config_0".equals(view.getTag())) {
            return new ItemMeConfigBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
