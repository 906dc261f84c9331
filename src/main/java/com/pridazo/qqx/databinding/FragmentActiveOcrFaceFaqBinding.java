/*
 * Gives a binding for the fragment_active_ocr_face_faq layout that keeps only its ScrollView root,
 * because no ids are mapped to slots. The inflate and bind factories lead to the constructor after
 * bind has confirmed the root tag. The constructor reads the root from the single slot mapBindings
 * returns, registers the binding on it and queues a rebind. That rebind only clears the dirty
 * flag, because the layout binds no data.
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
import android.widget.ScrollView;

import com.pridazo.qqx.R;

public class FragmentActiveOcrFaceFaqBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because no child view is given a field; mapBindings then fills only slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ScrollView scrollRoot;
    /**
     * -1 marks the binding as pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentActiveOcrFaceFaqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A count of 1 leaves room only for the root in slot 0.
        Object[] views = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.scrollRoot = (ScrollView) views[0];
        // Removes the layout tag from the root once bind has matched it.
        this.scrollRoot.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under this object's lock, the same lock hasPendingBindings and
        // executeBindings take.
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
     * With no variables in the layout, the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass was told there are 0 observed fields, so no change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Only clears the pending flag; the ScrollView is not written to.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which applies the parent's layout params and attaches the
        // view when attachToRoot is true.
        return (FragmentActiveOcrFaceFaqBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_active_ocr_face_faq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_active_ocr_face_faq, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentActiveOcrFaceFaqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one from another layout fails this check and throws with the tag in the
        // message.
        if ("layout/fragment_active_ocr_face_faq_0".equals(view.getTag())) {
            return new FragmentActiveOcrFaceFaqBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
