/*
 * Binds the seventeen views of the sub_fragment_trip_type_train layout to typed fields. The views
 * form five rows: train number, start time, depart, end time and arrive. Each row has a container
 * layout, a flag text and an input, and the start-time and end-time inputs are TextViews; a
 * confirm Button comes last. A static table gives each view id a slot, the constructor reads the
 * array from mapBindings into fields by slot, and the static inflate and bind methods create
 * instances. No variable is held, executeBindings only clears mDirtyFlags, and that flag is
 * guarded by the binding's lock in invalidateAll, hasPendingBindings and executeBindings.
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
import android.widget.EditText;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class SubFragmentTripTypeTrainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id to slot table for sixteen views; the root layout takes slot 0 and has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout arriveLayout;
    @NonNull
    public final ConstraintLayout departLayout;
    @NonNull
    public final ConstraintLayout endTimeLayout;
    @NonNull
    public final ConstraintLayout startTimeLayout;
    @NonNull
    public final ConstraintLayout trainNumLayout;
    @NonNull
    public final EditText arriveEdit;
    @NonNull
    public final EditText departEdit;
    @NonNull
    public final EditText trainNumEdit;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView arriveFlagText;
    @NonNull
    public final TextView departFlagText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView endTimeFlagText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView startTimeFlagText;
    @NonNull
    public final TextView trainNumFlagText;
    /**
     * Nonzero while bindings are pending: 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Ids shared with the plane layout get different slots here: R.id.cl_start_time is slot 4
        // in this table but 7 in the plane binding, so indices cannot be copied across.
        sViewsWithIds = new SparseIntArray();
        // Rows take three consecutive slots: train number 1 to 3, start time 4 to 6, depart 7 to
        // 9, end time 10 to 12, arrive 13 to 15, then the confirm button at 16.
        sViewsWithIds.put(R.id.cl_train_num, 1);
        sViewsWithIds.put(R.id.tv_train_num_flag, 2);
        sViewsWithIds.put(R.id.et_train_num, 3);
        sViewsWithIds.put(R.id.cl_start_time, 4);
        sViewsWithIds.put(R.id.tv_start_time_flag, 5);
        sViewsWithIds.put(R.id.tv_start_time, 6);
        sViewsWithIds.put(R.id.cl_depart, 7);
        sViewsWithIds.put(R.id.tv_depart_flag, 8);
        sViewsWithIds.put(R.id.et_depart, 9);
        sViewsWithIds.put(R.id.cl_end_time, 10);
        sViewsWithIds.put(R.id.tv_end_time_flag, 11);
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.cl_arrive, 13);
        sViewsWithIds.put(R.id.tv_arrive_flag, 14);
        sViewsWithIds.put(R.id.et_arrive, 15);
        sViewsWithIds.put(R.id.btn_confirm, 16);
    }

    public SubFragmentTripTypeTrainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero local field observers, matching onFieldChange.
        super(bindingComponent, root, 0);
        this.mDirtyFlags        = -1L;
        // 17 is the array size: sixteen mapped views plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, SubFragmentTripTypeTrainBinding.sIncludes, SubFragmentTripTypeTrainBinding.sViewsWithIds);
        // Fields are filled in declaration order, not slot order, so each index must match the
        // table; a mismatch yields the wrong view or a ClassCastException.
        this.confirmButton      = (Button) bindings[16];
        this.arriveLayout       = (ConstraintLayout) bindings[13];
        this.departLayout       = (ConstraintLayout) bindings[7];
        this.endTimeLayout      = (ConstraintLayout) bindings[10];
        this.startTimeLayout    = (ConstraintLayout) bindings[4];
        this.trainNumLayout     = (ConstraintLayout) bindings[1];
        this.arriveEdit         = (EditText) bindings[15];
        this.departEdit         = (EditText) bindings[9];
        // Worked example: R.id.et_train_num was given slot 3, so bindings[3] is cast to EditText
        // and becomes trainNumEdit.
        this.trainNumEdit       = (EditText) bindings[3];
        this.rootLayout         = (ConstraintLayout) bindings[0];
        // Drops the plain tag of the slot-0 view after mapping.
        this.rootLayout.setTag(null);
        this.arriveFlagText     = (TextView) bindings[14];
        this.departFlagText     = (TextView) bindings[8];
        this.endTimeText        = (TextView) bindings[12];
        this.endTimeFlagText    = (TextView) bindings[11];
        // Slot 6 holds the start-time value view, a TextView rather than an EditText.
        this.startTimeText      = (TextView) bindings[6];
        this.startTimeFlagText  = (TextView) bindings[5];
        this.trainNumFlagText   = (TextView) bindings[2];
        // Attaches this binding to the root view so it can be looked up from it later.
        this.setRootTag(root);
        // Leaves hasPendingBindings true until executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1; only zero versus nonzero is tested.
            this.mDirtyFlags = 1L;
        }
        // Called outside the lock; asks the base class to schedule executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every id is reported as accepted and the value is ignored, since no variables are
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole body, so no view is updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SubFragmentTripTypeTrainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentTripTypeTrainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds; attachToRoot decides whether the view joins root.
        return (SubFragmentTripTypeTrainBinding) DataBindingUtil.inflate(layoutInflater, R.layout.sub_fragment_trip_type_train, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentTripTypeTrainBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentTripTypeTrainBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the view is returned detached and then checked in
        // bind.
        return bind(layoutInflater.inflate(R.layout.sub_fragment_trip_type_train, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentTripTypeTrainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentTripTypeTrainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null tag compares false without throwing; anything but this layout's marker leads to
        // the exception.
        if ("layout/sub_fragment_trip_type_train_0".equals(view.getTag())) {
            return new SubFragmentTripTypeTrainBinding(bindingComponent, view);
        }
        // The message includes the tag that was found, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
