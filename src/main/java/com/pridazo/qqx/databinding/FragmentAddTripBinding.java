/*
 * Binds the add-trip layout to a TripPresenter and turns clicks on three views into presenter
 * calls. The constructor looks up the twelve view slots once and builds three click listeners,
 * each carrying a numeric id. It then calls invalidateAll, so the first executeBindings pass
 * attaches those listeners. At click time each listener forwards to _internalCallbackOnClick,
 * which reads the presenter field then, so the presenter can be set or replaced after the
 * listeners are attached. Outside the constructor, mDirtyFlags is read and written only under the
 * instance lock: bit 1 means the presenter changed, and bit 2 means a full rebind is due.
 */
package com.pridazo.qqx.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.TripPresenter;

import net.soulwolf.widget.ratiolayout.widget.RatioImageView;

public class FragmentAddTripBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slot in the bindings array for views found by id (slots 4–11).
     * Slots 0–3 are not listed here, so mapBindings fills them from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnBack;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ConstraintLayout clAdd;
    @NonNull
    public final ConstraintLayout clCreate;
    @NonNull
    public final EditText etCreateTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RatioImageView ivAddTripHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAddTripHeader;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvTripTitle;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Each field's number matches the callback id it is built with in the constructor: 3 for
     * btnBack, 2 for ivBack and 1 for btnNext.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_trip_header, 4);
        sViewsWithIds.put(R.id.tv_add_trip_header, 5);
        sViewsWithIds.put(R.id.cl_create, 6);
        sViewsWithIds.put(R.id.et_create_title, 7);
        sViewsWithIds.put(R.id.cl_add, 8);
        sViewsWithIds.put(R.id.tv_trip_title, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    /**
     * Bit 1 is raised by setPresenter and bit 2 by invalidateAll. Only bit 2 leads to view updates
     * in executeBindings.
     */
    private long mDirtyFlags;
    @Nullable
    private TripPresenter presenter;

    public FragmentAddTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the instance counts as fully dirty until invalidateAll narrows the
        // flags to 2.
        mDirtyFlags = -1L;
        // The array has 12 slots. Slot 0 is the root, slot 1 is btnNext, 2 is ivBack and 3 is
        // btnBack, while 4–11 follow sViewsWithIds. A view whose type differs from its cast here
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnBack = (Button) bindings[3];
        // The root and the tag-located views have their tags cleared after lookup. Views found by
        // id in sViewsWithIds keep their own tags.
        this.btnBack.setTag(null);
        this.btnNext = (Button) bindings[1];
        this.btnNext.setTag(null);
        this.clAdd = (ConstraintLayout) bindings[8];
        this.clCreate = (ConstraintLayout) bindings[6];
        this.etCreateTitle = (EditText) bindings[7];
        this.ivBack = (ImageView) bindings[2];
        this.ivBack.setTag(null);
        this.ivAddTripHeader = (RatioImageView) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.tvAddTripHeader = (TextView) bindings[5];
        this.tvEmpty = (TextView) bindings[10];
        this.tvTripTitle = (TextView) bindings[9];
        // Stores this binding on the root, where DataBindingUtil can later find it from the view.
        setRootTag(root);
        // listeners
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener1 = new OnClickListener(this, 1);
        // This comes last because executeBindings reads the clickListener fields, which must
        // already exist when the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 instead of OR-ing, which drops a pending bit 1. That is harmless,
            // because executeBindings only tests bit 2.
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
        // Only id 17, the same id that setPresenter notifies, is accepted. Any other id returns
        // false, so the caller learns that the variable does not belong to this layout. A null
        // value clears the presenter.
        if (17 == variableId) {
            setPresenter((TripPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPresenter(@Nullable TripPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings, because the listeners look up the presenter
            // on every click. The rebind requested below therefore leaves the views unchanged.
            this.mDirtyFlags |= 1L;
        }
        // Tells any registered property callbacks that id 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public TripPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 2, and 2 & 2 = 2, so the listeners are attached. After
        // only setPresenter the flags are 1, and 1 & 2 = 0, so nothing is touched.
        if ((dirtyFlags & 2) != 0) {
            this.btnBack.setOnClickListener(this.clickListener3);
            this.btnNext.setOnClickListener(this.clickListener1);
            this.ivBack.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull;
        // sourceId is the id passed to OnClickListener. Id 1 comes from btnNext and runs retry.
        // Ids 2 (ivBack) and 3 (btnBack) both run dismissDialog.
        switch (sourceId) {
            case 1:
                // presenter
                com.pridazo.qqx.presenter.TripPresenter presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click does nothing.
                if (presenterJavaLangObjectNull) {
                    presenter.retry();
                }
                break;
            case 2:
                // presenter
                com.pridazo.qqx.presenter.TripPresenter presenterDismissDialogAndroidViewViewOnClickListener = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenterDismissDialogAndroidViewViewOnClickListener) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterDismissDialogAndroidViewViewOnClickListener.dismissDialog();
                }
                break;
            case 3:
                // presenter
                com.pridazo.qqx.presenter.TripPresenter presenterDismissDialogAndroidViewViewOnClickListener1 = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenterDismissDialogAndroidViewViewOnClickListener1) != (null);
                if (presenterJavaLangObjectNull) {
                    presenterDismissDialogAndroidViewViewOnClickListener1.dismissDialog();
                }
                break;
            // No listener built in this class uses any other id.
            default:
                break;
        }
    }

    @NonNull
    public static FragmentAddTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_add_trip into root, optionally attaches it,
        // and returns the binding for the new view.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAddTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, then passed to bind, which
        // checks its tag.
        return bind(inflater.inflate(R.layout.fragment_add_trip, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentAddTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAddTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag, including null,
        // throws. The constructor clears the tag on slot 0, so when that view is this root,
        // binding the same view a second time fails here.
        if (!"layout/fragment_add_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddTripBinding(bindingComponent, view);
    }
}
