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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.presenter.TripItemEditPresenter;
import com.pridazo.qqx.view.widget.ColorTextView;

/**
 * Binding for fragment_trip_type_morn (hotel, scenic spot, food and other events): name, address
 * with its location pickers, start and end time, and the contact and phone rows. The location
 * pickers ask the presenter to locate (onStart), the contact picker to pick a contact (onStop).
 */
public class FragmentTripTypeMornBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final ConstraintLayout clContacts;
    @NonNull
    public final ConstraintLayout clPhone;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etContacts;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivAddressPick;
    @NonNull
    public final ImageView ivEndTimePick;
    @NonNull
    public final ColorTextView tvAddressFlag;
    @NonNull
    public final ColorTextView tvContactsFlag;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final ColorTextView tvEndTimeFlag;
    @NonNull
    public final TextView tvLocationPick;
    @NonNull
    public final ColorTextView tvNameFlag;
    @NonNull
    public final ColorTextView tvPhoneFlag;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final ColorTextView tvStartTimeFlag;
    @NonNull
    public final TextView tvContactPick;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private TripItemEditPresenter presenter;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, then the contact picker, so
        // mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name_flag, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_address_flag, 3);
        sViewsWithIds.put(R.id.et_address, 4);
        sViewsWithIds.put(R.id.tv_location_pick, 5);
        sViewsWithIds.put(R.id.iv_address_pick, 6);
        sViewsWithIds.put(R.id.tv_start_time_flag, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_end_time_flag, 9);
        sViewsWithIds.put(R.id.tv_end_time, 10);
        sViewsWithIds.put(R.id.iv_end_time_pick, 11);
        sViewsWithIds.put(R.id.cl_contacts, 12);
        sViewsWithIds.put(R.id.tv_contacts_flag, 13);
        sViewsWithIds.put(R.id.et_contacts, 14);
        sViewsWithIds.put(R.id.cl_phone, 15);
        sViewsWithIds.put(R.id.tv_phone_flag, 16);
        sViewsWithIds.put(R.id.et_phone, 17);
        sViewsWithIds.put(R.id.btn_confirm, 18);
        sViewsWithIds.put(R.id.tv_contact_pick, 19);
    }

    /**
     * Wraps a root that still carries the layout tag; the inflate and bind methods below are the
     * usual way in. Each view is looked up once here, by its slot in sViewsWithIds.
     */
    public FragmentTripTypeMornBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Every dirty bit is set while the views are mapped. invalidateAll below narrows the flags
        // to 2, the only bit executeBindings reads.
        this.mDirtyFlags = -1L;
        // 20 must stay one above the highest slot, 19, since each cast below reads its view by
        // slot number.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, FragmentTripTypeMornBinding.sIncludes, FragmentTripTypeMornBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        this.tvNameFlag = (ColorTextView) bindings[1];
        this.etName = (EditText) bindings[2];
        this.tvAddressFlag = (ColorTextView) bindings[3];
        this.etAddress = (EditText) bindings[4];
        this.tvLocationPick = (TextView) bindings[5];
        this.ivAddressPick = (ImageView) bindings[6];
        this.tvStartTimeFlag = (ColorTextView) bindings[7];
        this.tvStartTime = (TextView) bindings[8];
        this.tvEndTimeFlag = (ColorTextView) bindings[9];
        this.tvEndTime = (TextView) bindings[10];
        this.ivEndTimePick = (ImageView) bindings[11];
        this.clContacts = (ConstraintLayout) bindings[12];
        this.tvContactsFlag = (ColorTextView) bindings[13];
        this.etContacts = (EditText) bindings[14];
        this.clPhone = (ConstraintLayout) bindings[15];
        this.tvPhoneFlag = (ColorTextView) bindings[16];
        this.etPhone = (EditText) bindings[17];
        this.btnConfirm = (Button) bindings[18];
        this.tvContactPick = (TextView) bindings[19];
        // Tags the root with this binding, so DataBindingUtil.getBinding can find it again from
        // the view.
        this.setRootTag(root);
        // The second argument comes back as sourceId on a click: 1 is the location text, 2 the
        // address icon and 3 the contact picker.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        // Schedules the first executeBindings, which is when the three listeners are attached.
        // Until it runs, clicks on those views reach nothing here.
        this.invalidateAll();
    }

    /**
     * Setting the flags to exactly 2 drops any other bit. The next executeBindings then reattaches
     * all three listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The rebind is scheduled, not run here; executePendingBindings forces it at once.
        this.requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only stores the presenter; the click listeners read it when a click comes.
     */
    public void setPresenter(@Nullable final TripItemEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    public TripItemEditPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // 17 is the id of the presenter variable; any other id is not set.
        if (17 == variableId) {
            // A value that isn't a TripItemEditPresenter fails this cast with a
            // ClassCastException. Setting it marks nothing dirty, as the listeners read the field
            // at click time.
            this.setPresenter((TripItemEditPresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable is registered, so no change notice ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * The flags are read and cleared under the lock, so an invalidateAll during the bind sets them
     * again and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With bit 2 clear, the views keep the listeners set on an earlier pass.
        if ((dirtyFlags & 2L) != 0L) {
            this.tvLocationPick.setOnClickListener(this.mCallback1);
            this.ivAddressPick.setOnClickListener(this.mCallback2);
            this.tvContactPick.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no presenter set, a click does nothing.
        TripItemEditPresenter presenter = this.presenter;
        // The presenter is copied to a local first, so a setPresenter(null) from another thread
        // between the check and the call can't end in a NullPointerException.
        if (presenter == null) {
            return;
        }
        // Every other id, 1 or 2, goes to onStart.
        if (sourceId == 3) {
            presenter.onStop();
        } else {
            presenter.onStart();
        }
    }

    @NonNull
    public static FragmentTripTypeMornBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripTypeMornBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil checks the tag and ends in bind; with attachToRoot true the view is also
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_trip_type_morn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTripTypeMornBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripTypeMornBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until it is
        // added somewhere.
        return bind(inflater.inflate(R.layout.fragment_trip_type_morn, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTripTypeMornBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTripTypeMornBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from fragment_trip_type_morn, or already bound, has another tag and throws.
        if ("layout/fragment_trip_type_morn_0".equals(view.getTag())) {
            return new FragmentTripTypeMornBinding(bindingComponent, view);
        }
        // The message shows the tag found, or "null" when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
