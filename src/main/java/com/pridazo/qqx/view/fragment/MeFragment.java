/*
 * Drives the personal-center tab: a header with avatar and name, plus a list of modules built from
 * the presenter's MeItems. When the tab is selected, onTabSelected binds the view and asks the
 * presenter to load data. The presenter then calls showUserInfo or showLoggedOutState for the
 * header and showItems for the list. MeAdapter turns the trip, config, banner and group data into
 * an ordered list of view types, and taps on items are posted as RouteLimitEvent objects on RxBus.
 * Debug builds also get an account-switch button.
 */
package com.pridazo.qqx.view.fragment;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.App;
import com.pridazo.qqx.R;
import com.pridazo.qqx.adapter.BannerAdapter;
import com.pridazo.qqx.bus.RxBus;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.ContextChecker;
import com.pridazo.qqx.core.ImageLoader;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.ServiceLocator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentMeBinding;
import com.pridazo.qqx.databinding.ItemMeConfigBinding;
import com.pridazo.qqx.databinding.ItemMeGroupBinding;
import com.pridazo.qqx.databinding.ItemMeNormalSlideBinding;
import com.pridazo.qqx.databinding.ItemMeTripBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.event.RouteLimitEvent;
import com.pridazo.qqx.model.ActionLinkRoute;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.model.MeItems;
import com.pridazo.qqx.model.UserInfo;
import com.pridazo.qqx.presenter.MePresenter;
import com.pridazo.qqx.utils.android.BannerUtils;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.utils.android.MainTabManager;
import com.pridazo.qqx.utils.android.ViewUtils;
import com.pridazo.qqx.view.MeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeFragment extends LifeCycleFragment<MePresenter> implements MainTabManager.TabSelectListener, MeView { // 个人中心页面

    /**
     * These injected fields are filled by setupComponent; onCreateView already reads appConfig, so
     * injection must come before it.
     */
    @Inject
    AppConfig appConfig;
    @Inject
    Navigator dataStore;
    @Inject
    UserManager userManager;
    @Inject
    ContextChecker tracker;

    FragmentMeBinding binding;
    private MeAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_me, container, false);

        // The change button exists only in non-release builds, with both a long-click and a click
        // listener attached.
        if (!appConfig.isRelease()) {
            binding.changeButton.setVisibility(View.VISIBLE);
            binding.changeButton.setOnLongClickListener(new MeFragmentLongClickListener(this));
            binding.changeButton.setOnClickListener(new MeFragmentAccountClickListener(this));
        } else {
            binding.changeButton.setVisibility(View.GONE);
        }

        // 点击头部信息
        binding.userHeaderLayout.setOnClickListener(new MeFragmentLoginClickListener(this));

        binding.scrollView.setOnScrollChangeListener(new MeFragmentScrollListener(this));

        // The adapter starts with no data and shows zero rows until showItems supplies lists.
        adapter = new MeAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public final void onTabSelected() {
        ViewUtils.fitStatusBar(binding.toolBar, true);
        App.bindView(getActivity(), this);
        // The presenter can be null here, in which case the tab is shown without loading data.
        if (getPresenter() != null) {
            getPresenter().loadMeData();
        }
    }

    @Override
    public final void showLoggedOutState() {
        // The screen binder is used when present; otherwise ImageLoader.DEFAULT loads the error
        // and placeholder images into the avatar.
        if (ServiceLocator.screenBinder != null) {
            ServiceLocator.screenBinder.attachView(binding.portraitImage);
        }
        (ServiceLocator.screenBinder != null ? ServiceLocator.screenBinder.bindFragment(this) : ImageLoader.DEFAULT).load("")
                .error().placeholder().into(binding.portraitImage);
        binding.userNameText.setText(R.string.text_me_login);
    }

    @Override
    public final void showUserInfo(UserInfo info) {
        if (info != null) {
            if (!TextUtils.isEmpty(info.getNickname())) {
                binding.userNameText.setText(info.getNickname());
            } else {
                // With no nickname, the mobile is shown with characters 3 to 6 replaced, e.g.
                // 12345678901 becomes 123****8901; this needs a mobile of at least three
                // characters.
                StringBuilder name = new StringBuilder(info.getMobile());
                name.replace(3, 7, "****");// 隐藏手机号中间四位
                binding.userNameText.setText(name.toString());
            }
            if (!TextUtils.isEmpty(info.getPortrait())) {
                // The avatar is drawn with all four corners rounded by 30.
                ImageLoadUtils.loadTransformedImage(getContext(), info.getPortrait(), binding.portraitImage, 30, jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType.ALL);
            } else {
                binding.portraitImage.setImageResource(R.drawable.icon_default_header);
            }
        } else {
            // A null user is treated the same as a logged-out user.
            showLoggedOutState();
        }
    }

    @Override
    public final void showItems(MeItems items) {
        // Only the fields are replaced here; notifyDataSetChanged makes the RecyclerView call
        // getItemCount, which rebuilds the view-type list from them.
        adapter.trip = items.getTrip();
        adapter.configs = items.getConfigs();
        adapter.banners = items.banners();
        adapter.groups = items.getGroups();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()//
                .appComponent(getAppComponent())//
                .fragmentModule(getFragmentModule())//
                .build()//
                .inject(this);
    }

    /**
     * View types: 4 trip, 1 config pair, 3 banner slider, 2 one group, any other value the footer
     * layout. Rows appear in that order, and the types are rebuilt on every getItemCount call.
     */
    static final class MeAdapter extends RecyclerView.Adapter {
        final Context context;
        /**
         * Holds one view type per row, in row order; it is only valid after buildViewTypes has
         * run.
         */
        private final List<Integer> viewTypes = new ArrayList<>();
        private List<Banner> configs;
        private List<Banner> banners;
        private List<List<Banner>> groups;
        Banner trip;
        /**
         * Counts the rows placed before the first group row, so that a group row's position can be
         * turned back into a group index.
         */
        private int groupStart;

        private MeAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final int getItemViewType(int position) {
            // Reads the list filled by the last getItemCount call; RecyclerView asks for the count
            // before it asks for types by position.
            return viewTypes.get(position);
        }

        /**
         * Wraps the clicked layout and its banner in an ActionLinkRoute and posts it on RxBus,
         * leaving the navigation to whoever receives RouteLimitEvent.
         */
        static final void openPrimaryLink(ItemMeConfigBinding binding, Banner first) {
            ActionLinkRoute primary = new ActionLinkRoute();
            primary.setView(binding.layout1);
            primary.setBanner(first);
            RxBus.post(new RouteLimitEvent(primary));
        }

        /**
         * Same as openPrimaryLink, but for the second config slot and its layout2 view.
         */
        static final void openSecondaryLink(ItemMeConfigBinding binding, Banner second) {
            ActionLinkRoute secondary = new ActionLinkRoute();
            secondary.setView(binding.layout2);
            secondary.setBanner(second);
            RxBus.post(new RouteLimitEvent(secondary));
        }

        @Override
        public final int getItemCount() {
            // The count and the view types are produced in one pass, so the two always match.
            return buildViewTypes();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            if (viewHolder.getItemViewType() == 0) {
                // 不需要任何东西
            } else if (viewHolder.getItemViewType() == 4) {
                ItemMeTripBinding binding = (ItemMeTripBinding) viewHolder.binding;
                // trip is non-null here, because type 4 is only added when the trip has a
                // non-empty trip id.
                binding.tripTitle.setText(trip.getTitle());
                binding.tripSubtitle.setText(trip.getTips());
                binding.rootLayout.setOnClickListener(new MeFragmentTripClickListener(this));
            } else if (viewHolder.getItemViewType() == 1) {
                ItemMeConfigBinding binding = (ItemMeConfigBinding) viewHolder.binding;
                // configs has at least one item, since type 1 is only added for a non-empty list;
                // the second slot is filled only when there are two or more.
                Banner first = configs.get(0);
                ImageLoadUtils.loadImage(context, first.getImage(), binding.acIcon1);
                binding.acText1.setText(first.getTitle());
                binding.layout1.setOnClickListener(new MeFragmentBannerClickListener(binding, first));
                if (configs.size() > 1) {
                    Banner second = configs.get(1);
                    ImageLoadUtils.loadImage(context, second.getImage(), binding.acIcon2);
                    binding.acText2.setText(second.getTitle());
                    binding.layout2.setOnClickListener(new MeFragmentBannerBindListener(binding, second));
                }
            } else if (viewHolder.getItemViewType() == 3) {
                ItemMeNormalSlideBinding normalSlideBinding = (ItemMeNormalSlideBinding) viewHolder.binding;
                // The slider gets the whole banner list along with a fixed string argument.
                BannerUtils.setupBanner(normalSlideBinding.banner, banners, "1003714");
            } else if (viewHolder.getItemViewType() == 2) {
                ItemMeGroupBinding groupBinding = (ItemMeGroupBinding) viewHolder.binding;
                // A new child adapter and layout manager are created on every bind, so a recycled
                // group row never keeps the previous group's items.
                BannerAdapter childAdapter = new BannerAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                groupBinding.recyclerView.setLayoutManager(layoutManager);
                groupBinding.recyclerView.setAdapter(childAdapter);
                // The group index is the position minus groupStart, counting only the non-null,
                // non-empty groups, as buildViewTypes does.
                childAdapter.items = nonEmptyGroup(position - groupStart);
                childAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            if (viewType == 4) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_trip, parent, false);
            } else if (viewType == 1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_config, parent, false);
            } else if (viewType == 3) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_normal_slide, parent, false);
            } else if (viewType == 2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_group, parent, false);
            } else {
                // Any type not matched above, including 0, gets the footer layout.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_footer, parent, false);
            }
            return new ItemViewHolder(view);
        }

        /**
         * Example: a trip with an id, no configs, two banners and groups [A, null, B] give types
         * [4, 3, 2, 2], groupStart 2 and a count of 4.
         */
        private int buildViewTypes() {
            int count = 0;
            // Reset on every call so that the values from the last data set do not carry over.
            groupStart = 0;
            viewTypes.clear();

            // 跳转行程模块
            if (trip != null && !TextUtils.isEmpty(trip.getTripId())) {
                count++;
                groupStart++;
                viewTypes.add(4);
            }
            // 配置模块
            if (configs != null && configs.size() > 0) {
                count++;
                groupStart++;
                viewTypes.add(1);
            }
            // banner模块
            if (banners != null && banners.size() > 0) {
                count++;
                groupStart++;
                viewTypes.add(3);
            }
            // 配置信息模块
            if (groups != null && groups.size() > 0) {
                // Null or empty groups get no row, and groupStart is not increased for groups.
                for (List<Banner> itemGroup : groups) {
                    if (itemGroup != null && !itemGroup.isEmpty()) {
                        count++;
                        viewTypes.add(2);
                    }
                }
            }
            return count;
        }

        /**
         * Returns the group at that index, counting only non-null, non-empty groups. In the
         * example above, index 1 skips the null and returns B; an index past the last one returns
         * null.
         */
        private List<Banner> nonEmptyGroup(int index) {
            for (List<Banner> itemGroup : groups) {
                // The post-decrement runs only for groups that pass the null and empty checks, so
                // skipped groups do not use up the index.
                if (itemGroup != null && !itemGroup.isEmpty() && index-- == 0) {
                    return itemGroup;
                }
            }
            return null;
        }
    }

    private static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The generic binding is later cast to the concrete binding type that matches the
            // row's view type.
            binding = android.databinding.DataBindingUtil.bind(itemView);
        }
    }
}
