/*
 * Binds the twenty views of the sub_fragment_trip_type_plane layout to typed fields. The views
 * form six rows of three: a container layout, a flag text, and an input. In the start-time and
 * end-time rows the input is a TextView, not an EditText, and a confirm Button ends the layout. A
 * static table assigns each view id a slot, the constructor reads the array from mapBindings into
 * fields by slot, and the static inflate and bind methods create instances. No variable is held,
 * executeBindings only clears mDirtyFlags, and that flag is guarded by the binding's lock in
 * invalidateAll, hasPendingBindings and executeBindings.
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

public class SubFragmentTripTypePlaneBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id to slot table for nineteen views; slot 0 is the root layout, which has no entry.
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
    public final ConstraintLayout flightNameLayout;
    @NonNull
    public final ConstraintLayout flightNumLayout;
    @NonNull
    public final ConstraintLayout startTimeLayout;
    @NonNull
    public final EditText arriveEdit;
    @NonNull
    public final EditText departEdit;
    @NonNull
    public final EditText flightNameEdit;
    @NonNull
    public final EditText flightNumEdit;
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
    public final TextView flightNameFlagText;
    @NonNull
    public final TextView flightNumFlagText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView startTimeFlagText;
    /**
     * Nonzero while bindings are pending: 1 after invalidateAll, 0 after executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Ids are listed row by row, so each row takes three consecutive slots: flight number 1 to
        // 3, flight name 4 to 6, start time 7 to 9, depart 10 to 12, end time 13 to 15 and arrive
        // 16 to 18, then the confirm button at 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_flight_num, 1);
        sViewsWithIds.put(R.id.tv_flight_num_flag, 2);
        sViewsWithIds.put(R.id.et_flight_num, 3);
        sViewsWithIds.put(R.id.cl_flight_name, 4);
        sViewsWithIds.put(R.id.tv_flight_name_flag, 5);
        sViewsWithIds.put(R.id.et_flight_name, 6);
        sViewsWithIds.put(R.id.cl_start_time, 7);
        sViewsWithIds.put(R.id.tv_start_time_flag, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.cl_depart, 10);
        sViewsWithIds.put(R.id.tv_depart_flag, 11);
        sViewsWithIds.put(R.id.et_depart, 12);
        sViewsWithIds.put(R.id.cl_end_time, 13);
        sViewsWithIds.put(R.id.tv_end_time_flag, 14);
        sViewsWithIds.put(R.id.tv_end_time, 15);
        sViewsWithIds.put(R.id.cl_arrive, 16);
        sViewsWithIds.put(R.id.tv_arrive_flag, 17);
        sViewsWithIds.put(R.id.et_arrive, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
    }

    public SubFragmentTripTypePlaneBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Zero local field observers, in line with onFieldChange tracking nothing.
        super(bindingComponent, root, 0);
        this.mDirtyFlags        = -1L;
        // 20 is the array size: nineteen mapped views plus the root in slot 0; a new id in the
        // table needs this number raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, SubFragmentTripTypePlaneBinding.sIncludes, SubFragmentTripTypePlaneBinding.sViewsWithIds);
        // Fields are assigned in declaration order, not slot order, so each index has to be
        // checked against the table; a wrong index gives the wrong view or a ClassCastException.
        this.confirmButton      = (Button) bindings[19];
        this.arriveLayout       = (ConstraintLayout) bindings[16];
        this.departLayout       = (ConstraintLayout) bindings[10];
        this.endTimeLayout      = (ConstraintLayout) bindings[13];
        this.flightNameLayout   = (ConstraintLayout) bindings[4];
        this.flightNumLayout    = (ConstraintLayout) bindings[1];
        this.startTimeLayout    = (ConstraintLayout) bindings[7];
        // Worked example: R.id.et_arrive was given slot 18, so bindings[18] is cast to EditText
        // and becomes arriveEdit.
        this.arriveEdit         = (EditText) bindings[18];
        this.departEdit         = (EditText) bindings[12];
        this.flightNameEdit     = (EditText) bindings[6];
        this.flightNumEdit      = (EditText) bindings[3];
        this.rootLayout         = (ConstraintLayout) bindings[0];
        // Drops the plain tag of the slot-0 view once mapping is done.
        this.rootLayout.setTag(null);
        this.arriveFlagText     = (TextView) bindings[17];
        this.departFlagText     = (TextView) bindings[11];
        // Slot 15 is the end-time row's value view, cast to TextView rather than EditText.
        this.endTimeText        = (TextView) bindings[15];
        this.endTimeFlagText    = (TextView) bindings[14];
        this.flightNameFlagText = (TextView) bindings[5];
        this.flightNumFlagText  = (TextView) bindings[2];
        this.startTimeText      = (TextView) bindings[9];
        this.startTimeFlagText  = (TextView) bindings[8];
        // Attaches this binding to the root view so it can be looked up from it later.
        this.setRootTag(root);
        // From here until executeBindings runs, hasPendingBindings reports true.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1; this binding uses 1 where the password bindings use
            // 2, but only zero versus nonzero is tested.
            this.mDirtyFlags = 1L;
        }
        // Outside the lock; asks the base class to schedule executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until executeBindings clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports success for every variable id and ignores the value, since this binding stores
        // no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset is the only step, so a rebind leaves every view as it is.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static SubFragmentTripTypePlaneBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentTripTypePlaneBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds; with attachToRoot true the view is added to root.
        return (SubFragmentTripTypePlaneBinding) DataBindingUtil.inflate(layoutInflater, R.layout.sub_fragment_trip_type_plane, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SubFragmentTripTypePlaneBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentTripTypePlaneBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is returned detached before
        // its tag is checked in bind.
        return bind(layoutInflater.inflate(R.layout.sub_fragment_trip_type_plane, null, false), bindingComponent);
    }

    @NonNull
    public static SubFragmentTripTypePlaneBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubFragmentTripTypePlaneBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null tag compares false rather than throwing; any tag other than this layout's marker
        // leads to the exception.
        if ("layout/sub_fragment_trip_type_plane_0".equals(view.getTag())) {
            return new SubFragmentTripTypePlaneBinding(bindingComponent, view);
        }
        // The message shows the tag that was found, which may be null.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
