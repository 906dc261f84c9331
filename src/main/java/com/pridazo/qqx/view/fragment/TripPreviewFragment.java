/*
 * Renders a trip as one long preview page. onCreate hides the host toolbar and takes the Trip from
 * the activity's intent, and onCreateView gives that trip to the injected presenter, shows a
 * non-cancelable loading dialog and attaches a three-row adapter to the RecyclerView. When
 * showTripDetail is called, the adapter redraws header, trip list and QR footer, and 2000 ms later
 * a TripPreviewSaveCallback built with this fragment runs on the main thread. The adapter draws
 * nothing until that detail is set.
 */
package com.pridazo.qqx.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.adapter.TripListAdapter;
import com.pridazo.qqx.databinding.FragmentTripPreviewBinding;
import com.pridazo.qqx.databinding.ItemTripPreviewFooterBinding;
import com.pridazo.qqx.databinding.ItemTripPreviewHeaderBinding;
import com.pridazo.qqx.databinding.ItemTripPreviewListBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripDetail;
import com.pridazo.qqx.presenter.TripDetailPresenter;
import com.pridazo.qqx.utils.android.CallbackConsumer;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.view.TripDetailView;
import com.pridazo.qqx.view.widget.dialog.ToastDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 行程单预览页
 */
public class TripPreviewFragment extends LifeCycleFragment<TripDetailPresenter> implements TripDetailView {

    /**
     * Stays null when the intent has no trip extra.
     */
    private Trip trip = null;
    private TripPreviewAdapter adapter;
    ToastDialogFragment loadingDialog;
    FragmentTripPreviewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHostActivity().getToolbar().setVisibility(View.GONE); // 不显示topbar
        // Both the activity and its intent are checked, so a detached fragment or a missing intent
        // leaves trip null.
        if (getActivity() != null && getActivity().getIntent() != null) {
            Intent intent = getActivity().getIntent();
            trip = (Trip) intent.getSerializableExtra("Navigation_key_trip");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentTripPreviewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_trip_preview,
                container, false);
        ((TripDetailPresenter) getPresenter()).trip = trip;

        // 初始化Loading框
        ToastDialogFragment.Builder builder = new ToastDialogFragment.Builder(getContext());
        builder.message = "行程长图生成中....";
        loadingDialog = new ToastDialogFragment();
        // The loading dialog cannot be dismissed by the user and is shown as soon as the view is
        // built, before any detail arrives. It is tagged loading_flag in the fragment manager.
        loadingDialog.setCancelable(false);
        ToastDialogFragment.setBuilder(loadingDialog, builder);
        loadingDialog.show(getFragmentManager(), "loading_flag");

        // The adapter starts with no detail, so the list stays empty until showTripDetail is
        // called.
        adapter = new TripPreviewAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.nestedScrollView.setNestedScrollingEnabled(false);
        return binding.getRoot();
    }

    @Override
    protected final void setupComponent() {
        // Builds the Dagger component from the app component and this fragment's module, then
        // injects this fragment's fields.
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void showTripDetail(TripDetail tripDetail) {
        // A null detail is ignored: the list stays empty and no save is scheduled.
        if (tripDetail != null) {
            adapter.tripDetail = tripDetail;
            adapter.notifyDataSetChanged();
            TripPreviewSaveCallback callback = new TripPreviewSaveCallback(this);

            // The save callback is scheduled 2000 ms after the adapter is told to redraw, and it
            // is delivered on the main thread through CallbackConsumer.
            io.reactivex.Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CallbackConsumer(callback));
        }
    }

    /**
     * Holds the data binding generated for whichever row layout was inflated; onBindViewHolder
     * casts it to the concrete binding by view type.
     */
    final class TripViewHolder extends RecyclerView.ViewHolder {
        android.databinding.ViewDataBinding binding;

        TripViewHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }

    /**
     * Shows at most three rows, whose types come from viewTypes: header (1), trip list (2) and QR
     * footer (0), in that order.
     */
    private final class TripPreviewAdapter extends RecyclerView.Adapter {
        TripDetail tripDetail;
        // 每个子项的Item类型
        private List<Integer> viewTypes = new ArrayList<>();

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // Type 1 inflates the header, 2 the list, and every other value, which here can only
            // be 0, the footer.
            if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_preview_header, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_preview_list, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_preview_footer, parent, false);
            }
            return new TripViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TripViewHolder viewHolder = (TripViewHolder) holder;
            if (viewHolder.getItemViewType() == 0) {
                // 底部二维码
                ItemTripPreviewFooterBinding footabinding = (ItemTripPreviewFooterBinding) viewHolder.binding;
                // The QR image loads only when the code string is non-empty; otherwise the footer
                // keeps its layout default.
                if (tripDetail != null && !TextUtils.isEmpty(tripDetail.getQrCode())) {
                    ImageLoadUtils.loadImage(viewHolder.itemView.getContext(), tripDetail.getQrCode(), footabinding
                            .qrCodeImage);
                }
            } else if (viewHolder.getItemViewType() == 1) {
                // 头部属性
                ItemTripPreviewHeaderBinding headerBinding = (ItemTripPreviewHeaderBinding) viewHolder
                        .binding;
                if (tripDetail != null) {
                    // The avatar is drawn with all four corners rounded by 25.
                    ImageLoadUtils.loadTransformedImage(viewHolder.itemView.getContext(), tripDetail.getAvatar(),
                            headerBinding.avatarImage, 25, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL);
                    headerBinding.titleText.setText(tripDetail.getScreenshotTitle());
                    headerBinding.travelNameText.setText(tripDetail.getTravelName());
                }
            } else if (viewHolder.getItemViewType() == 2) {
                // 行程单列表
                ItemTripPreviewListBinding listBinding = (ItemTripPreviewListBinding) viewHolder
                        .binding;
                // A fresh nested TripListAdapter is built on every bind and filled with the trip
                // and the detail's items. tripDetail needs no null check here because this row
                // exists only when getItemCount saw a detail.
                TripListAdapter adapter = new TripListAdapter(null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
                listBinding.recyclerView.setLayoutManager(layoutManager);
                listBinding.recyclerView.setAdapter(adapter);
                adapter.updateData(trip, tripDetail.getTripItems());
            }
        }

        @Override
        public final int getItemViewType(int position) {
            // Reads the list rebuilt by the latest getItemCount call; with a detail set, positions
            // 0, 1 and 2 give types 1, 2 and 0.
            return viewTypes.get(position);
        }

        @Override
        public final int getItemCount() {
            // viewTypes is cleared and refilled on every call, so a newly set detail takes effect
            // on the next count: a null detail gives 0 rows, otherwise there are 3.
            viewTypes.clear();
            int count = 0;
            if (tripDetail != null) {
                viewTypes.add(1);
                viewTypes.add(2);
                viewTypes.add(0);
                count = viewTypes.size();
            }
            return count;
        }
    }
}
