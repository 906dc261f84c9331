/*
 * Gives typed access to the views of the dialog_single_tip layout: a title, a description, a
 * confirm Button and the root LinearLayout. A binding comes either from an inflate overload or
 * from bind on a root whose tag is layout/dialog_single_tip_0. Both paths meet in the constructor,
 * which maps the tree once into four slots and keeps the root private, reachable through getRoot.
 * Rebinding does no work beyond setting and clearing one pending flag.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class DialogSingleTipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 3 go to tv_title, tv_desc and btn_confirm. The view with id tv_desc is stored in
     * the field textDesc.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    @NonNull
    public final Button btnConfirm;
    /**
     * Private, so outside code reaches the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Always false, since the super call registers zero observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    /**
     * -1 means all bits are dirty until invalidateAll in the constructor narrows the flag to 1.
     */
    private long pendingFlags = -1L;
    public DialogSingleTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are the root plus three ids: bindings[2] is tv_desc and bindings[3] is
        // btn_confirm.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared after mapping, so this same root would fail a
        // later bind.
        this.rootLayout.setTag(null);
        this.textDesc = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[1];
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set under the instance lock, and requestRebind then asks the library to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, and after any invalidateAll, until a pass has cleared the flag.
     */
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
     * Only clears the flag, because this binding sets no view values.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @NonNull
    public static DialogSingleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSingleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogSingleTipBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_single_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSingleTipBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Requires the exact tag layout/dialog_single_tip_0. A view with a null or other tag throws,
     * and the message includes that tag.
     */
    @NonNull
    public static DialogSingleTipBinding bind(@NonNull View  view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_single_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSingleTipBinding(bindingComponent, view);
    }
    /**
     * Inflates without a parent or attaching, then passes through bind so the tag is checked.
     */
    @NonNull
    public static DialogSingleTipBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_single_tip, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSingleTipBinding bind(@NonNull View  view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
