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
import android.widget.Button;
import android.widget.LinearLayout;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.LookCredentialsPresenter;
import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

/**
 * Binding for fragment_look_credentials: the front and back photos of a card and the save button,
 * whose clicks go to the presenter's onFrontPhotoClick, onBackPhotoClick and onSaveClick, which
 * hand them to the view's methods of the same names.
 */
public class FragmentLookCredentialsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RatioImageView ratioImageFirst;
    @NonNull
    public final RatioImageView ratioImageSecond;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button saveButton;
    /**
     * The three listeners are built once and reused on every rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener frontClick;
    @NonNull
    private final android.view.View.OnClickListener backClick;
    @NonNull
    private final android.view.View.OnClickListener saveClick;
    /**
     * Read only when a click arrives, never during executeBindings.
     */
    @Nullable
    private LookCredentialsPresenter presenter;
    /**
     * Guarded by the lock on this. Bit value 2 means the listeners still need attaching.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the bound views (tags binding_1 to binding_3: both photos and the
        // save button) follow, so mapBindings is asked for 4 slots.
        sViewsWithIds = null;
    }

    public FragmentLookCredentialsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll sets the value to 2.
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, FragmentLookCredentialsBinding.sIncludes, FragmentLookCredentialsBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        this.ratioImageFirst = (RatioImageView) bindings[1];
        // The binding_ tags that mapBindings used to find each view are cleared here and for the
        // next two views.
        this.ratioImageFirst.setTag(null);
        this.ratioImageSecond = (RatioImageView) bindings[2];
        this.ratioImageSecond.setTag(null);
        this.saveButton = (Button) bindings[3];
        this.saveButton.setTag(null);
        // Placed after every setTag(null), so none of them removes the stored binding.
        this.setRootTag(root);
        // Source ids 1 to 3 must match the cases in _internalCallbackOnClick. Changing one means
        // changing the other.
        this.frontClick = new OnClickListener(this, 1);
        this.backClick = new OnClickListener(this, 2);
        this.saveClick = new OnClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit value 2 is used. Setting the presenter never sets it, so listeners are
            // attached only on a full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Each click reads the presenter at that moment, so setting it needs no rebinding.
     */
    public void setPresenter(@Nullable final LookCredentialsPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    public LookCredentialsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 17 is the id of the presenter variable; any other id is not set.
        if (17 == variableId) {
            // A value of another type throws ClassCastException. null is accepted.
            this.setPresenter((LookCredentialsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the views are touched outside
            // it. An invalidation during this pass then leaves bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit value 2: the click listeners must be attached.
        if ((dirtyFlags & 2L) != 0L) {
            this.ratioImageFirst.setOnClickListener(this.frontClick);
            this.ratioImageSecond.setOnClickListener(this.backClick);
            this.saveButton.setOnClickListener(this.saveClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Read once into a local, so a setPresenter during the click cannot make it null between
        // the check and the call.
        LookCredentialsPresenter presenter = this.presenter;
        // A null presenter makes any click do nothing.
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            // The clicked view is not passed on. Each presenter method takes no argument.
            case 1:
                presenter.onFrontPhotoClick();
                break;
            case 2:
                presenter.onBackPhotoClick();
                break;
            case 3:
                presenter.onSaveClick();
                break;
            // Unknown source ids are ignored.
            default:
                break;
        }
    }

    @NonNull
    public static FragmentLookCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLookCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // A null root is allowed. The view is attached to it only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_look_credentials, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLookCredentialsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLookCredentialsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_look_credentials, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentLookCredentialsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLookCredentialsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_look_credentials, or already bound, has another tag and throws.
        if ("layout/fragment_look_credentials_0".equals(view.getTag())) {
            return new FragmentLookCredentialsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
