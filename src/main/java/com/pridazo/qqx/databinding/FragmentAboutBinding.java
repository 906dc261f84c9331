/*
 * Gives direct references to the fragment_about layout under a ScrollView root: a logo and its
 * background image, a version text, a content text, and three ConstraintLayout containers. Two of
 * those containers are followed by divider views, and each holds its own text. The inflate and
 * bind factories all lead to the constructor, which gathers the thirteen views through mapBindings
 * using the id-to-slot table and casts each slot to its field type. The layout binds no variables
 * or observed fields, so the dirty flag only moves between pending and cleared, and
 * executeBindings changes no view.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class FragmentAboutBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps the twelve ids to slots 1 to 12 in the order set in the static block; slot 0 is the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout clRegister;

    @NonNull
    public final ConstraintLayout clSave;

    @NonNull
    public final ConstraintLayout clTel;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivLogoBg;

    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvRegisterProtocol;

    @NonNull
    public final TextView tvSaveProtocol;

    @NonNull
    public final TextView tvTel;

    @NonNull
    public final View underLine;

    @NonNull
    public final View underLine2;
    /**
     * Starts at -1, a non-zero pending value, until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_logo_bg, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.text_version, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        // cl_register (5), tv_register_protocol (6) and under_line (7) are numbered in sequence,
        // as are the save group (8 to 10) and the tel group (11 and 12).
        sViewsWithIds.put(R.id.cl_register, 5);
        sViewsWithIds.put(R.id.tv_register_protocol, 6);
        sViewsWithIds.put(R.id.under_line, 7);
        sViewsWithIds.put(R.id.cl_save, 8);
        sViewsWithIds.put(R.id.tv_save_protocol, 9);
        sViewsWithIds.put(R.id.under_line2, 10);
        sViewsWithIds.put(R.id.cl_tel, 11);
        sViewsWithIds.put(R.id.tv_tel, 12);
    }

    public FragmentAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 13 is the root plus twelve mapped ids; for example, R.id.cl_save maps to 8,
        // so views[8] becomes clSave.
        Object[] views = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.clRegister = (ConstraintLayout) views[5];
        this.clSave = (ConstraintLayout) views[8];
        this.clTel = (ConstraintLayout) views[11];
        this.ivLogo = (ImageView) views[2];
        this.ivLogoBg = (ImageView) views[1];
        // The root is read from slot 0 and cast to ScrollView, so the layout's outermost view must
        // be a ScrollView or the cast fails.
        this.rootScrollView = (ScrollView) views[0];
        // Clears the root's layout tag after bind has matched it.
        this.rootScrollView.setTag(null);
        this.textVersion = (TextView) views[3];
        this.tvContent = (TextView) views[4];
        this.tvRegisterProtocol = (TextView) views[6];
        this.tvSaveProtocol = (TextView) views[9];
        this.tvTel = (TextView) views[12];
        this.underLine = (View) views[7];
        this.underLine2 = (View) views[10];
        // Links this binding to the root view for later lookups through the data binding library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of the flag happen under this object's lock, because the rebind
        // queued by requestRebind runs executeBindings separately.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value counts as pending, including the initial -1.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so the value is not stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Zero observed fields were passed to the superclass, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * The layout has no expressions to apply, so the rebind only resets the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the optional parent, applying its layout params and
        // attaching the view when attachToRoot is true.
        return (FragmentAboutBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_about, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including a null tag, throws instead of being
        // bound.
        if ("layout/fragment_about_0".equals(view.getTag())) {
            return new FragmentAboutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
