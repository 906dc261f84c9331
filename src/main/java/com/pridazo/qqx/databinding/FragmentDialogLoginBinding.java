/*
 * Binds the login dialog layout to a LoginPresenter and sends clicks on ivClose to finishLogin.
 * containerSubFragment is exposed only as a view reference, with nothing bound to it here. The
 * constructor resolves three slots and one click listener, then invalidateAll sets bit 2 so the
 * first executeBindings pass attaches that listener. The presenter is read on every click, so
 * setPresenter just stores it and raises bit 1.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LoginPresenter;

public class FragmentDialogLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout containerSubFragment;
    @NonNull
    public final ImageView ivClose;
    /**
     * Unlike the other bindings here, the root view is exposed as a public field.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id. ivClose (slot 1) and the root (slot 0) are filled
        // from their binding tags.
        sViewsWithIds.put(R.id.container_sub_fragment, 2);
    }

    private long mDirtyFlags;
    @Nullable
    private LoginPresenter presenter;

    public FragmentDialogLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 is ivClose and 2 is containerSubFragment.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.containerSubFragment = (FrameLayout) bindings[2];
        this.ivClose = (ImageView) bindings[1];
        // Tags are cleared on the tag-located views; the container keeps its own tag.
        this.ivClose.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // This runs last, because executeBindings reads clickListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 discards a pending bit 1, which is never tested.
            this.mDirtyFlags = 2L;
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
        // Only id 17 sets the presenter. Any other id returns false.
        if (17 == variableId) {
            setPresenter((LoginPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPresenter(@Nullable LoginPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 1 only marks the change; the rebind that follows touches no view for it.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public LoginPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made while the listener
            // is being attached is kept for a later pass.
            this.mDirtyFlags = 0;
        }
        // Example: flags 2 attach the listener, while flags 1 from setPresenter alone skip this
        // step.
        if ((dirtyFlags & 2) != 0) {
            this.ivClose.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked, since only one listener (id 1) exists. Any click is sent to
        // finishLogin, or ignored while no presenter is set.
        com.pridazo.qqx.presenter.LoginPresenter presenterFinishLoginAndroidViewViewOnClickListener = presenter;
        boolean presenterJavaLangObjectNull = (presenterFinishLoginAndroidViewViewOnClickListener) != (null);
        if (presenterJavaLangObjectNull) {
            presenterFinishLoginAndroidViewViewOnClickListener.finishLogin();
        }
    }

    @NonNull
    public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_dialog_login into root through DataBindingUtil, attaching it
        // if asked.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, then validated by bind.
        return bind(inflater.inflate(R.layout.fragment_dialog_login, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, including null, throws. Because the constructor clears
        // the root's tag, a view can be bound only once.
        if (!"layout/fragment_dialog_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogLoginBinding(bindingComponent, view);
    }
}
