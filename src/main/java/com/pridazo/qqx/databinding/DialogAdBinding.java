/*
 * Gives typed access to the views of the dialog_ad layout: the ad image, the close image and the
 * root LinearLayout. There are two ways to get a binding. One is an inflate overload. The other is
 * bind on a view that already carries the layout/dialog_ad_0 tag. Both end in the constructor,
 * which walks the hierarchy once through mapBindings and keeps each view by its slot. The binding
 * keeps no variable and watches no field, so a rebind only sets and clears one pending flag.
 */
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

public class DialogAdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each needed view id to its slot in the array that mapBindings fills. Slot 0 is kept for
     * the root, so iv_ad goes to slot 1 and iv_close to slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_ad, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     * A value of 0 means no pass is waiting.
     */
    private long pendingFlags = -1L;
    public DialogAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 is the root plus the two ids above, which is why only indices 0 to 2 are read
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.ivAd = (ImageView) bindings[1];
        this.ivClose = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag was needed only to recognise the root, so it is cleared after mapping.
        // Calling bind again on this same root would then fail the tag check and throw.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, which hasPendingBindings and
     * executeBindings also take. It then asks the library to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Nothing is pushed into the views, so a pass only clears the flag. After that,
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogAdBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_ad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails on any view that lacks the exact dialog_ad tag. An untagged view has a null tag, so
     * equals returns false and the exception message shows "null".
     */
    @NonNull
    public static DialogAdBinding bind(@NonNull View  view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAdBinding(bindingComponent, view);
    }
    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.dialog_ad, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAdBinding bind(@NonNull View  view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
