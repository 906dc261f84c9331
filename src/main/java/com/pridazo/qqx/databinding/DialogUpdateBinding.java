/*
 * Gives direct references to the dialog_update layout: a prompt text, a hint text, positive and
 * negative button texts and an icon under a FrameLayout root. Callers get an instance from inflate
 * or bind, and bind accepts only a root tagged for this layout. The constructor uses mapBindings
 * with sViewsWithIds to fill a slot array and casts each slot to its field type. It then flags
 * everything dirty and queues a rebind, whose executeBindings only clears the flag since the
 * layout has no expressions.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class DialogUpdateBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Ids and slots: text_prompt 1, text_prompt_hint 2, btn_positive 3, btn_negative 4, icon 5;
     * the root takes slot 0 without an entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final ImageView icon;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView textPrompt;

    @NonNull
    public final TextView textPromptHint;
    /**
     * Holds -1 until invalidateAll sets 1 and executeBindings sets 0; any non-zero value means
     * pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.text_prompt, 1);
        sViewsWithIds.put(R.id.text_prompt_hint, 2);
        sViewsWithIds.put(R.id.btn_positive, 3);
        // btn_negative goes to slot 4, so views[4] becomes btnNegative even though that field is
        // assigned first below.
        sViewsWithIds.put(R.id.btn_negative, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }

    public DialogUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is the root plus the five mapped ids; each cast below must match the view
        // type in the layout, or it fails with a ClassCastException.
        Object[] views = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNegative = (TextView) views[4];
        this.btnPositive = (TextView) views[3];
        this.icon = (ImageView) views[5];
        this.rootLayout = (FrameLayout) views[0];
        // Clears the layout tag that bind matched, now that the root is bound.
        this.rootLayout.setTag(null);
        this.textPrompt = (TextView) views[1];
        this.textPromptHint = (TextView) views[2];
        // Stores this binding on the root view so the library can return it when asked for that
        // view's binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under this object's lock before asking for a rebind, so the queued
        // executeBindings sees the pending state.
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
     * The layout has no variables, so the value passed in is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, because the constructor passed 0 to the superclass, so there is
     * never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * There are no bound expressions, so only the flag is reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil under the optional parent and adds the view to it when
        // attachToRoot is true.
        return (DialogUpdateBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no container layout params, and then checks
        // the tag through bind.
        return bind(inflater.inflate(R.layout.dialog_update, null, false), bindingComponent);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the dialog_update root tag passes; any other tag, or none, leads to the exception
        // with the tag in its message.
        if ("layout/dialog_update_0".equals(view.getTag())) {
            return new DialogUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
