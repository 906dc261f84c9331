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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

/**
 * Binding for item_trip_detail: one event of a trip. The adapter shows the rows its type uses: the
 * note, the transport leg, the destination, the time span or the contact.
 */
public class ItemTripDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView destinationText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView eventNameText;
    @NonNull
    public final TextView eventTimeText;
    @NonNull
    public final TextView finishTimeText;
    @NonNull
    public final TextView locationFromText;
    @NonNull
    public final TextView locationToText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final LinearLayout transportLayout;
    @NonNull
    public final ImageView travelFlagImage;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending bindings. Nonzero means executeBindings has not run since the last
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        // Slot 0 is the root; the id'd views follow in layout order, so mapBindings is asked
        // for 14 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_event_name, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.ll_transport, 3);
        sViewsWithIds.put(R.id.iv_travel_flag, 4);
        sViewsWithIds.put(R.id.tv_location_from, 5);
        sViewsWithIds.put(R.id.tv_event_time, 6);
        sViewsWithIds.put(R.id.tv_location_to, 7);
        sViewsWithIds.put(R.id.tv_finish_time, 8);
        sViewsWithIds.put(R.id.tv_destination, 9);
        sViewsWithIds.put(R.id.ll_time, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
        sViewsWithIds.put(R.id.tv_end_time, 12);
        sViewsWithIds.put(R.id.tv_contact, 13);
    }

    public ItemTripDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // A local field count of 0 registers no observable, so onFieldChange is never reached.
        super(bindingComponent, root, 0);
        // Setting all bits keeps hasPendingBindings true during mapping. invalidateAll then sets
        // the flags to 1.
        this.mDirtyFlags = -1L;
        // The count is the highest slot in sViewsWithIds (13) plus 1, which gives 14. Adding a
        // view at slot 14 requires 15 here, or the mapping cannot hold it.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, ItemTripDetailBinding.sIncludes, ItemTripDetailBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag is removed, so a second bind() on this root throws.
        this.rootLayout.setTag(null);
        // These casts follow the slot numbers in sViewsWithIds, not field order. Renumbering an id
        // without moving its cast puts the wrong view in a field or throws ClassCastException.
        // Slot 3 and slot 10 are LinearLayouts, and slot 4 is the only ImageView.
        this.eventNameText = (TextView) bindings[1];
        this.contentText = (TextView) bindings[2];
        this.transportLayout = (LinearLayout) bindings[3];
        this.travelFlagImage = (ImageView) bindings[4];
        this.locationFromText = (TextView) bindings[5];
        this.eventTimeText = (TextView) bindings[6];
        this.locationToText = (TextView) bindings[7];
        this.finishTimeText = (TextView) bindings[8];
        this.destinationText = (TextView) bindings[9];
        this.timeLayout = (LinearLayout) bindings[10];
        this.startTimeText = (TextView) bindings[11];
        this.endTimeText = (TextView) bindings[12];
        this.contactText = (TextView) bindings[13];
        // Lets DataBindingUtil.getBinding(root) return this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
        // Nothing is stored, and every variable id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so executing a rebind only clears the pending bits.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ItemTripDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_trip_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent the root's layout attributes are not turned into layout params. The
        // adding container supplies defaults.
        return bind(inflater.inflate(R.layout.item_trip_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any view not inflated from item_trip_detail, or already bound, has another tag and throws.
        if ("layout/item_trip_detail_0".equals(view.getTag())) {
            return new ItemTripDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
