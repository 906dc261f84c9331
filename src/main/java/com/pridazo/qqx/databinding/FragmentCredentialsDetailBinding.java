/*
 * Binds the credentials-detail layout to a CredentialsPresenter and turns clicks on three rows
 * into presenter calls. The constructor resolves eleven view slots, builds three click listeners
 * carrying ids, and calls invalidateAll. executeBindings then attaches the listeners whenever bit
 * 2 of mDirtyFlags is set. Each click is routed through _internalCallbackOnClick, which reads the
 * presenter at that moment, so setPresenter only needs to store it and raise bit 1. Outside the
 * constructor, mDirtyFlags is only touched under the instance lock.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.CredentialsPresenter;

public class FragmentCredentialsDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivNumberSwitch;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlThird;
    /**
     * This is the view with id R.id.rl_root, held as a ConstraintLayout in slot 4.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final TextView tvDriverType;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvType;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    static {
        // Slots 4–10 are found by id. Slots 0–3 (the root and the three rows) are filled from
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_driver_type, 7);
        sViewsWithIds.put(R.id.iv_number_switch, 8);
        sViewsWithIds.put(R.id.tv_real_name, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
    }

    private long mDirtyFlags;
    @Nullable
    private CredentialsPresenter presenter;

    public FragmentCredentialsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Eleven slots: 0 is the root LinearLayout, 1 is rlThird, 2 is rlSecond and 3 is rlFirst.
        // The rest follow sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[5];
        this.ivNumberSwitch = (ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Tags are cleared on the root and the three tag-located rows only.
        this.rootLayout.setTag(null);
        this.rlFirst = (RelativeLayout) bindings[3];
        this.rlFirst.setTag(null);
        this.rlSecond = (RelativeLayout) bindings[2];
        this.rlSecond.setTag(null);
        this.rlThird = (RelativeLayout) bindings[1];
        this.rlThird.setTag(null);
        this.clRoot = (ConstraintLayout) bindings[4];
        this.tvDriverType = (TextView) bindings[7];
        this.tvNumber = (TextView) bindings[10];
        this.tvRealName = (TextView) bindings[9];
        this.tvType = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        this.clickListener3 = new OnClickListener(this, 2);
        // Field names do not follow the ids: clickListener3 above has id 2, this one has 1 and
        // clickListener1 has 3. Through executeBindings and the switch below, rlFirst calls
        // confirmDelete, rlSecond calls download and rlThird calls share.
        this.clickListener2 = new OnClickListener(this, 1);
        this.clickListener1 = new OnClickListener(this, 3);
        // This must come after the listener fields are set, because executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, which executeBindings does not test anyway.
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
        // Only id 17 is accepted. Other ids return false, and null clears the presenter.
        if (17 == variableId) {
            setPresenter((CredentialsPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPresenter(@Nullable CredentialsPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // No view reads the presenter during a rebind, so bit 1 leads to no view updates.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public CredentialsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass set
            // new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, and 2 & 2 = 2, so the listeners are attached. After
        // setPresenter alone the flags are 1, and 1 & 2 = 0, so this is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.rlFirst.setOnClickListener(this.clickListener1);
            this.rlSecond.setOnClickListener(this.clickListener3);
            this.rlThird.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull;
        // The case number is the id passed to OnClickListener, not the number in the listener's
        // field name. In every case, a missing presenter makes the click a no-op.
        switch (sourceId) {
            case 1:
                // presenter
                com.pridazo.qqx.presenter.CredentialsPresenter presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.share();
                }
                break;
            case 2:
                // presenter
                com.pridazo.qqx.presenter.CredentialsPresenter presenterDownload = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenterDownload) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterDownload.download();
                }
                break;
            case 3:
                // presenter
                com.pridazo.qqx.presenter.CredentialsPresenter presenterConfirmDelete = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenterConfirmDelete) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterConfirmDelete.confirmDelete();
                }
                break;
            // No listener in this class is built with another id.
            default:
                break;
        }
    }

    @NonNull
    public static FragmentCredentialsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCredentialsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_credentials_detail into root through DataBindingUtil, using
        // the given component.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_credentials_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCredentialsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCredentialsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, left unattached, and then tag-checked in bind.
        return bind(inflater.inflate(R.layout.fragment_credentials_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCredentialsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCredentialsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws. The constructor clears the root's tag, so
        // rebinding the same root throws here.
        if (!"layout/fragment_credentials_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCredentialsDetailBinding(bindingComponent, view);
    }
}
