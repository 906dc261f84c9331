/*
 * Gives direct references to the dialog_toast_loading layout's progress bar and message text under
 * a LinearLayout root. Every factory either inflates through DataBindingUtil or inflates with no
 * parent and passes the view to bind, which checks the root tag before building the binding. The
 * constructor gathers the views with mapBindings, marks everything dirty and queues a rebind. That
 * rebind only clears the flag because nothing in the layout is bound to data.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class DialogToastLoadingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Holds two entries: R.id.progress to slot 1 and R.id.toast_message to slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView toastMessage;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 is non-zero, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.toast_message, 2);
    }

    public DialogToastLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the progress bar at 1 and the message at 2, following
        // sViewsWithIds.
        Object[] views = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) views[0];
        // Drops the layout tag used by bind, now that the root has been matched.
        this.rootLayout.setTag(null);
        this.progress = (ProgressBar) views[1];
        this.toastMessage = (TextView) views[2];
        // Records this binding on the root so later lookups from that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the same lock that hasPendingBindings and executeBindings use, so
        // they see a consistent value.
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
     * Nothing is declared to bind, so the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass was given 0 observed fields, so no field change can reach this method to be
     * handled.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag to 0; neither view is written.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogToastLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogToastLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogToastLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_toast_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogToastLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is built with no parent and not attached, and bind then checks its tag.
        return bind(inflater.inflate(R.layout.dialog_toast_loading, null, false), bindingComponent);
    }

    @NonNull
    public static DialogToastLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogToastLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag gives null, which this equals rejects, so such a view throws instead of
        // binding.
        if ("layout/dialog_toast_loading_0".equals(view.getTag())) {
            return new DialogToastLoadingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
