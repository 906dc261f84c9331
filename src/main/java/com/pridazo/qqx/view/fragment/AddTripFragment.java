package com.pridazo.qqx.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.adapter.TripListAdapter;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.BottomTripTypeDialogBinding;
import com.pridazo.qqx.databinding.FragmentAddTripBinding;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripDetail;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripPresenter;
import com.pridazo.qqx.view.TripView;
import com.pridazo.qqx.view.widget.dialog.TripEventTypeDialog;
import com.pridazo.qqx.view.widget.dialog.TripEventTypeDismissListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 行程单: without a trip from the intent it asks for a title and creates one; with a trip it shows
 * the trip's events, adds events by type, deletes the trip and opens its preview.
 */
public class AddTripFragment extends LifeCycleFragment<TripPresenter> implements TripView {

    @Inject
    Navigator dependency;
    @Inject
    UserManager userManager;

    FragmentAddTripBinding binding;
    /**
     * The trip shown; null until one comes from the intent "Navigation_key_trip" or is created.
     */
    Trip trip;
    /**
     * This is the last non-null detail from the presenter. While it is null the add row does
     * nothing, and onResume does not reload.
     */
    private TripDetail tripDetail;
    private TripListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trip comes as a Serializable extra. When the extra is missing, trip stays null and
        // the title form is shown.
        if (getActivity() != null && getActivity().getIntent() != null) {
            trip = (Trip) getActivity().getIntent().getSerializableExtra("Navigation_key_trip");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_add_trip, container, false);
        // The bound buttons call the presenter: next creates the trip (retry), back closes
        // (dismissDialog).
        binding.setPresenter(getPresenter());
        adapter = new TripListAdapter(getPresenter());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.clAdd.setOnClickListener(v -> showEventTypes());
        binding.tvAddTripHeader.setOnClickListener(v -> requestPreview());
        // The delete row is looked up on the root. The same view is hidden below when there is no
        // trip, and showTrip hides it again for a read-only trip.
        binding.getRoot().findViewById(R.id.tv_delete_trip).setOnClickListener(new AddTripClickListener(this));

        if (trip != null) {
            // Set before the view is attached, so attachView loads the trip's detail.
            getPresenter().trip = trip;
            showTrip();
        } else {
            // With no trip yet, only the title form shows. The add, preview and delete rows stay
            // hidden until onTripCreated.
            binding.clCreate.setVisibility(View.VISIBLE);
            binding.clAdd.setVisibility(View.GONE);
            binding.tvAddTripHeader.setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.tv_delete_trip).setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * Back from an event screen the trip's detail is loaded again, so a saved event shows. The
     * first load is attachView's.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A non-null detail means the first load has already arrived. This skips the resume that
        // follows creation, while attachView's load is still the only one.
        if (trip != null && tripDetail != null) {
            getPresenter().loadTripDetail(trip.getTripId());
        }
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    /**
     * Switches from the title form to the trip. A read-only sample trip gets no add or delete row.
     */
    private void showTrip() {
        binding.clCreate.setVisibility(View.GONE);
        binding.tvTripTitle.setText(trip.getTitle());
        int editable = trip.isReadOnly() ? View.GONE : View.VISIBLE;
        binding.clAdd.setVisibility(editable);
        binding.getRoot().findViewById(R.id.tv_delete_trip).setVisibility(editable);
        // Shown once the detail says the trip may be saved as a picture.
        binding.tvAddTripHeader.setVisibility(View.GONE);
    }

    /**
     * Bottom sheet of the event types the detail offers; a choice comes back through
     * onTripEvent.
     */
    private void showEventTypes() {
        // Before the first detail arrives there are no event types to offer, so the tap is
        // ignored.
        if (tripDetail == null || trip == null) {
            return;
        }
        // Every field of the dialog is set before setContentView and show, so the sheet is
        // complete when it appears.
        TripEventTypeDialog typeDialog = new TripEventTypeDialog(getContext());
        typeDialog.dialog = new BottomSheetDialog(getContext());
        typeDialog.binding = BottomTripTypeDialogBinding.inflate(LayoutInflater.from(getContext()));
        typeDialog.eventTypes = tripDetail.getOptions();
        typeDialog.listener = getPresenter();
        typeDialog.tripId = trip.getTripId();
        typeDialog.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // typeDialog.new creates the adapter as an inner instance bound to this dialog.
        typeDialog.binding.recyclerView.setAdapter(typeDialog.new TripEventTypeAdapter());
        typeDialog.binding.tvCancel.setOnClickListener(new TripEventTypeDismissListener(typeDialog));
        typeDialog.dialog.setContentView(typeDialog.binding.getRoot());
        typeDialog.dialog.show();
    }

    /**
     * Asks for storage, then camera; the outcome arrives at onPermissionGranted or
     * onPermissionDenied.
     */
    private void requestPreview() {
        TripPresenter presenter = getPresenter();
        // defer holds back the storage request until subscription. The camera request receives the
        // storage result, and the last flag decides between onPermissionGranted and
        // onPermissionDenied. bindUntilEvent ends the chain when the view is destroyed, so no
        // result reaches a view that is gone.
        Observable.defer(() -> presenter.requestStoragePermission())
                .flatMap(granted -> presenter.requestCameraPermission((Boolean) granted))
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(granted -> presenter.onPermissionResult((Boolean) granted));
    }

    /**
     * The typed title creates the trip.
     */
    @Override
    public final void retry() {
        // A title of only spaces reaches the presenter as an empty string.
        getPresenter().createTrip(binding.etCreateTitle.getText().toString().trim());
    }

    @Override
    public final void dismissDialog() {
        // getActivity() is not checked here, so this must only run while the fragment is attached.
        getActivity().finish();
    }

    @Override
    public final void onTripCreated(Trip trip) {
        // The new trip replaces the null one, so later adds, deletes, reloads and previews use its
        // id.
        this.trip = trip;
        showTrip();
        // The view is already attached, so the first detail for a newly created trip is requested
        // here.
        getPresenter().loadTripDetail(trip.getTripId());
    }

    @Override
    public final void onTripDeleted() {
        getActivity().finish();
    }

    /**
     * A null detail leaves the list as it is.
     */
    @Override
    public final void showTripDetail(TripDetail tripDetail) {
        if (tripDetail != null) {
            this.tripDetail = tripDetail;
            // The adapter receives the trip along with its items.
            adapter.updateData(trip, tripDetail.getTripItems());
            // A null item list counts as empty.
            boolean empty = tripDetail.getTripItems() == null || tripDetail.getTripItems().isEmpty();
            binding.tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.tvAddTripHeader.setVisibility(tripDetail.isShowDownload() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onPermissionGranted() {
        // The preview row becomes visible only after a detail has arrived, and a detail is loaded
        // only for a trip, so trip is set here.
        dependency.openTripPreview(getContext(), trip);
    }

    @Override
    public final void onPermissionDenied() {
        showToastRes(1, R.string.permission_read_sd_card_denied);
    }

    /**
     * Event type "1" is a preparation note, "2" transport, and every other type (hotel, scenic
     * spot, food, other) the place form.
     */
    @Override
    public final void onTripEvent(String tripEvent, TripEventType eventType, TripItem item) {
        // The comparison puts the constant first, so a null type string falls through to the place
        // form instead of throwing.
        if ("1".equals(eventType.getEventType())) {
            dependency.openTripTypePrepare(getContext(), tripEvent, eventType, item);
        } else if ("2".equals(eventType.getEventType())) {
            dependency.openTripTypeTravel(getContext(), tripEvent, eventType, item);
        } else {
            dependency.openTripTypeMorn(getContext(), tripEvent, eventType, item);
        }
    }
}
