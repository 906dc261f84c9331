/*
 * Exposes the face-live failure screen's root and nine child views as fields, which the
 * constructor resolves once from the root. Nothing is bound and there are no listeners, so a
 * rebind only clears a single dirty bit. The inflate and bind factories create instances, and bind
 * rejects any root without this layout's tag.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class FragmentFaceLiveResultFailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnReAuth;
    @NonNull
    public final ImageView ivTopHeaderBg;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvDesc1Flag;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvDesc2Flag;
    @NonNull
    public final TextView tvDesc3;
    @NonNull
    public final TextView tvDesc3Flag;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // All nine child views are found by id in slots 1–9. Only the root, slot 0, comes from its
        // binding tag.
        sViewsWithIds.put(R.id.iv_top_header_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc1_flag, 3);
        sViewsWithIds.put(R.id.tv_desc1, 4);
        sViewsWithIds.put(R.id.tv_desc2_flag, 5);
        sViewsWithIds.put(R.id.tv_desc2, 6);
        sViewsWithIds.put(R.id.tv_desc3_flag, 7);
        sViewsWithIds.put(R.id.tv_desc3, 8);
        sViewsWithIds.put(R.id.btn_re_auth, 9);
    }

    private long mDirtyFlags;

    public FragmentFaceLiveResultFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 marks everything dirty until invalidateAll sets the flags to 1.
        mDirtyFlags = -1L;
        // Ten slots: 0 for the root and 1–9 as listed in sViewsWithIds. Each cast throws
        // ClassCastException if the layout's view type differs.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnReAuth = (Button) bindings[9];
        this.ivTopHeaderBg = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id.
        this.rootLayout.setTag(null);
        this.tvDesc1 = (TextView) bindings[4];
        this.tvDesc1Flag = (TextView) bindings[3];
        this.tvDesc2 = (TextView) bindings[6];
        this.tvDesc2Flag = (TextView) bindings[5];
        this.tvDesc3 = (TextView) bindings[8];
        this.tvDesc3Flag = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, so no variable is ever reported as
        // unknown.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since there is nothing to bind.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_face_live_result_fail into root through DataBindingUtil with
        // the given component.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_face_live_result_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_face_live_result_fail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaceLiveResultFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws. The constructor clears the root's tag, so a
        // second bind on that root fails here.
        if (!"layout/fragment_face_live_result_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFaceLiveResultFailBinding(bindingComponent, view);
    }
}
