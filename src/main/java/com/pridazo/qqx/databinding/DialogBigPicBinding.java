/*
 * Gives typed access to the views of the dialog_big_pic layout: the picture, a close image, a
 * confirm view and the root ConstraintLayout. Instances come either from an inflate overload or
 * from bind on an inflated root that carries the layout/dialog_big_pic_0 tag. Both paths reach the
 * constructor, which maps the hierarchy once into four slots. With no variables kept and no fields
 * watched, the rebind cycle only moves a single flag between 1 and 0.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pridazo.qqx.R;

public class DialogBigPicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Fills slots 1 to 3 in the order iv_pic, iv_close, btn_confirm. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    /**
     * Held as a plain View, so callers can set listeners on it but need a cast for calls that
     * belong to a particular widget type.
     */
    @NonNull
    public final View btnConfirm;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        return false;
    }

    /**
     * Begins at -1, so the binding counts as dirty even before invalidateAll narrows the flag to
     * 1.
     */
    private long pendingFlags = -1L;
    public DialogBigPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of 4 covers the root and the three ids. bindings[3] here is btn_confirm, not
        // the third id in any other order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.btnConfirm = (View) bindings[3];
        this.ivClose = (ImageView) bindings[2];
        this.ivPic = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the layout tag once it has served to find the root. A repeated bind on this view
        // would then throw.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings stays true until executeBindings has run.
        invalidateAll();
    }

    /**
     * Sets the flag under the instance lock shared with hasPendingBindings and executeBindings,
     * then requests a rebind from the library.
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
     * Only clears the dirty flag, since no value is pushed into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    @NonNull
    public static DialogBigPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default component; the four-argument overload returns the
        // binding built by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogBigPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogBigPicBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_big_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogBigPicBinding inflate(@NonNull LayoutInflater  inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks for the exact tag string layout/dialog_big_pic_0. A view from another layout, or one
     * without a tag, throws here before any field is set.
     */
    @NonNull
    public static DialogBigPicBinding bind(@NonNull View  view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_big_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogBigPicBinding(bindingComponent, view);
    }
    @NonNull
    public static DialogBigPicBinding inflate(@NonNull LayoutInflater  inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so nothing is attached, and it passes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.dialog_big_pic, null, false), bindingComponent);
    }
    @NonNull
    public static DialogBigPicBinding bind(@NonNull View  view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
