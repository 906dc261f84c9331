/*
 * Gives direct references to the views of the dialog_tip layout: a title, a description, cancel
 * and confirm texts and a divider view under a LinearLayout root. Each static inflate or bind
 * factory ends in the constructor, which asks mapBindings to walk the view tree and place every
 * view whose id is in sViewsWithIds at its mapped array slot, with the root at slot 0. The layout
 * has no variables or observed fields, so the dirty flag only moves between pending and cleared,
 * and executeBindings writes nothing to the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class DialogTipBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot in the array returned by mapBindings; slot 0 is kept for the
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View underLine;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts non-zero, so the binding already reports pending work before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // For example, R.id.tv_title maps to 1, so views[1] becomes tvTitle in the constructor.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.under_line, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public DialogTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 6 covers the root plus the five mapped ids, which are slots 0 to 5.
        Object[] views = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) views[0];
        // Clears the layout tag that bind matched, so the root stops carrying it once bound.
        this.rootLayout.setTag(null);
        this.tvCancel = (TextView) views[3];
        this.tvConfirm = (TextView) views[5];
        this.tvDesc = (TextView) views[2];
        this.tvTitle = (TextView) views[1];
        this.underLine = (View) views[4];
        // Attaches this binding to the root view so the data binding library can find it again
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, because the rebind queued by
        // requestRebind runs executeBindings apart from this call.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so the value is not kept for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, since no view takes a bound value.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent, so its layout params apply, and it adds
        // the view to that parent when attachToRoot is true.
        return (DialogTipBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then runs the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.dialog_tip, null, false), bindingComponent);
    }

    @NonNull
    public static DialogTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails this equals and reaches the exception; for example, a view
        // inflated from dialog_update throws here.
        if ("layout/dialog_tip_0".equals(view.getTag())) {
            return new DialogTipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
