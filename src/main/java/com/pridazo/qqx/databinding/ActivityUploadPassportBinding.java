/*
 * Gives typed access to the views of the upload-passport activity layout: a toolbar, a step title,
 * a step image, a step state text and a next button. A static factory either inflates the layout
 * or wraps a view that is already inflated. The constructor then walks the view tree once through
 * viewIdMap and fills the public fields. The layout declares no variables, so the invalidateAll,
 * requestRebind and executeBindings cycle only sets and clears a single flag bit and never changes
 * a view.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.view.widget.effect.EffectColorButton;

public class ActivityUploadPassportBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tool_bar, 1);
        viewIdMap.put(R.id.tv_step1_title, 2);
        viewIdMap.put(R.id.iv_step1, 3);
        viewIdMap.put(R.id.tv_step1_state, 4);
        viewIdMap.put(R.id.btn_next, 5);
    }

    @NonNull
    public final EffectColorButton btnNext;
    @NonNull
    public final ImageView ivStep1;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvStep1State;
    @NonNull
    public final TextView tvStep1Title;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ActivityUploadPassportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each view whose id appears in viewIdMap is placed at its mapped index. The casts below
        // rely on those indexes and on the layout's view types; if either is wrong, the cast
        // throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.btnNext = (EffectColorButton) bindings[5];
        this.ivStep1 = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once this tag is cleared, the same root view can no longer pass the tag check in bind. A
        // second bind on it throws.
        this.rootLayout.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.tvStep1State = (TextView) bindings[4];
        this.tvStep1Title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so the value is dropped and the call reports true for any
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a value from an expression, so a pass only clears the flags.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUploadPassportBinding)DataBindingUtil.inflate(inflater, R.layout.activity_upload_passport, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_upload_passport, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUploadPassportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUploadPassportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's marker tag is accepted. A view from another
        // layout, or one that is already bound and so has a cleared tag, throws before any slot
        // index is applied to the wrong tree.
        if (!"layout/activity_upload_passport_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUploadPassportBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
