/*
 * Binds the views of the sub_fragment_trip_type_trave_other layout to typed fields and forwards
 * clicks on four of them to a TripEventPresenter. The static inflate and bind methods build an
 * instance. The constructor resolves views by slot index, creates one click listener per source id
 * and marks everything dirty, so the first executeBindings pass attaches those listeners. Clicks
 * come back through _internalCallbackOnClick, which reads the presenter held at that moment, so
 * setPresenter affects later clicks without any view being rebound. The dirty-flag word is read
 * and written under a lock on this by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.TripEventPresenter;

public class SubFragmentTripTypeTraveOtherBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 20 of the bindings array. Slots 0 to 4 hold the root and the
     * four views that carry binding tags; mapBindings finds those by tag, which is why the
     * constructor clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_travel_type, 5);
        sViewsWithIds.put(R.id.tv_travel_type_flag, 6);
        sViewsWithIds.put(R.id.et_travel_type, 7);
        sViewsWithIds.put(R.id.cl_start_time, 8);
        sViewsWithIds.put(R.id.tv_start_time_flag, 9);
        sViewsWithIds.put(R.id.tv_start_time, 10);
        sViewsWithIds.put(R.id.cl_depart, 11);
        sViewsWithIds.put(R.id.tv_depart_flag, 12);
        sViewsWithIds.put(R.id.et_depart, 13);
        sViewsWithIds.put(R.id.cl_end_time, 14);
        sViewsWithIds.put(R.id.tv_end_time_flag, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.cl_arrive, 17);
        sViewsWithIds.put(R.id.tv_arrive_flag, 18);
        sViewsWithIds.put(R.id.et_arrive, 19);
        sViewsWithIds.put(R.id.btn_confirm, 20);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ConstraintLayout clArrive;
    @NonNull
    public final ConstraintLayout clDepart;
    @NonNull
    public final ConstraintLayout clEndTime;
    @NonNull
    public final ConstraintLayout clStartTime;
    @NonNull
    public final ConstraintLayout clTravelType;
    @NonNull
    public final EditText etArrive;
    @NonNull
    public final EditText etDepart;
    @NonNull
    public final EditText etTravelType;
    @NonNull
    public final ImageView ivArrivePicker;
    @NonNull
    public final ImageView ivDepartPicker;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * marks a new presenter and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TripEventPresenter mPresenter;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvArrivePicker;
    @NonNull
    public final TextView tvArriveFlag;
    @NonNull
    public final TextView tvDepartFlag;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvEndTimeFlag;
    @NonNull
    public final TextView tvTravelTypeFlag;
    @NonNull
    public final TextView tvTravelTypeOther;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStartTimeFlag;

    public SubFragmentTripTypeTraveOtherBinding(@NonNull DataBindingComponent bindingComponent,
                                                @NonNull View root) {
        super(bindingComponent, root, 0);
        // 21 is the slot count, one more than the highest index used (20, btnConfirm). A view with
        // a larger index needs this raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[20];
        this.clArrive = (ConstraintLayout) bindings[17];
        this.clDepart = (ConstraintLayout) bindings[11];
        this.clEndTime = (ConstraintLayout) bindings[14];
        this.clStartTime = (ConstraintLayout) bindings[8];
        this.clTravelType = (ConstraintLayout) bindings[5];
        this.etArrive = (EditText) bindings[19];
        this.etDepart = (EditText) bindings[13];
        this.etTravelType = (EditText) bindings[7];
        this.ivArrivePicker = (ImageView) bindings[2];
        // Removes the binding tag once mapBindings has used it to locate the view.
        this.ivArrivePicker.setTag(null);
        this.ivDepartPicker = (ImageView) bindings[4];
        this.ivDepartPicker.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvArrivePicker = (TextView) bindings[3];
        this.tvArrivePicker.setTag(null);
        this.tvArriveFlag = (TextView) bindings[18];
        this.tvDepartFlag = (TextView) bindings[12];
        this.tvEndTime = (TextView) bindings[16];
        this.tvEndTimeFlag = (TextView) bindings[15];
        this.tvStartTime = (TextView) bindings[10];
        this.tvStartTimeFlag = (TextView) bindings[9];
        this.tvTravelTypeFlag = (TextView) bindings[6];
        this.tvTravelTypeOther = (TextView) bindings[1];
        this.tvTravelTypeOther.setTag(null);
        // Attaches this binding to root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // The number given to each listener is the source id that _internalCallbackOnClick
        // switches on. Which view gets which listener is decided in executeBindings.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        // Sets the dirty word to 0x2 and requests a rebind, so the click listeners are attached on
        // the first pass.
        invalidateAll();
    }

    /**
     * Replaces any pending bits rather than ORing them, since 0x2 alone triggers every view update
     * this class performs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including right after construction until the first
     * executeBindings pass clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 17 is the presenter variable. Any other id is rejected with false, so the caller can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((TripEventPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 17, but executeBindings acts only on 0x2. The new
     * presenter therefore takes effect through the listeners, which read mPresenter at click time.
     */
    public void setPresenter(@Nullable TripEventPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public TripEventPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * No observable is registered (the super call passes 0 local fields), so no field change asks
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, so bits set while views are being updated
     * remain for the next pass. Only bit 0x2 does any work here: it attaches the four listeners,
     * which need no presenter, so they are set even when mPresenter is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
                this.ivArrivePicker.setOnClickListener(mCallback2);
                this.ivDepartPicker.setOnClickListener(mCallback4);
                this.tvArrivePicker.setOnClickListener(mCallback3);
                this.tvTravelTypeOther.setOnClickListener(mCallback1);
        }
    }

    /**
     * Source ids 1 (tvTravelTypeOther) and 2 (ivArrivePicker) call setLoading(true); 3
     * (tvArrivePicker) and 4 (ivDepartPicker) call setLoading(false). With no presenter set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read into a local so the null check and the call use the same reference even if
                // setPresenter runs on another thread in between.
                TripEventPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setLoading(true);
                }
                break;
            }
            case 2: {
                TripEventPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setLoading(true);
                }
                break;
            }
            case 3: {
                TripEventPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setLoading(false);
                }
                break;
            }
            case 4: {
                TripEventPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.setLoading(false);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Inflates with the default component; when root is non-null and attachToRoot is true, the
     * layout is added to root.
     */
    @NonNull
    public static SubFragmentTripTypeTraveOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubFragmentTripTypeTraveOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SubFragmentTripTypeTraveOtherBinding)DataBindingUtil.inflate(inflater, R.layout.sub_fragment_trip_type_trave_other, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubFragmentTripTypeTraveOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent container, then runs the tag check in bind before constructing the
     * binding.
     */
    @NonNull
    public static SubFragmentTripTypeTraveOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sub_fragment_trip_type_trave_other, null, false), bindingComponent);
    }
    @NonNull
    public static SubFragmentTripTypeTraveOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view's tag must equal this layout's tag string. Any other view fails with
     * RuntimeException instead of having its children cast to the wrong types.
     */
    @NonNull
    public static SubFragmentTripTypeTraveOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/sub_fragment_trip_type_trave_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubFragmentTripTypeTraveOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
