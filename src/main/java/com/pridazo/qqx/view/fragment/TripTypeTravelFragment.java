/*
 * Hosts a three-tab editor (plane, train, other) for a travel trip event and fills the "other" tab
 * with the device's current address. Intent extras read in onCreate are copied into the presenter
 * in onCreateView; the presenter then calls showTripItem, which builds the tabs and selects the
 * one matching the item's travel type. The view method startLocating picks a provider (network
 * before GPS) and registers locationListener. Fixes are geocoded on AsyncTask.SERIAL_EXECUTOR, and
 * the first address line is posted back to otherFragment.fillLocation on the main thread. Failure
 * paths call fillLocation(false, isAdd, null), and a permission denial shows a dialog that leads
 * to system settings.
 */
package com.pridazo.qqx.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pridazo.qqx.R;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentTripTypeTravelBinding;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripEventPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.TripEventView;
import com.pridazo.qqx.view.widget.dialog.TipDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the TripEventView for TripEventPresenter; the sub-fragments are created here, and the
 * location flow reports back to the "other" tab.
 */
public class TripTypeTravelFragment extends LifeCycleFragment<TripEventPresenter> implements TripEventView {

    @Inject Navigator dependency;

    @Inject
    UserManager userManager;

    /**
     * Assigned in onCreateView; showTripItem and the geocoding callbacks use it, so they need the
     * view to exist.
     */
    FragmentTripTypeTravelBinding binding;

    /**
     * Null until showTripItem runs, so every location path checks otherFragment before calling it.
     */
    SubTripTypePlaneFragment planeFragment;
    SubTripTypeTrainFragment trainFragment;
    SubTripTypeTravelOtherFragment otherFragment;

    private FragmentPagerAdapter pagerAdapter;

    private String tripId;
    private TripEventType tripType;
    private TripItem tripItem;

    /**
     * Indexed with position % 2 in instantiateItem, so page 2 shares the flag of page 0.
     */
    boolean[] pageRefresh = new boolean[]{false, false};

    /**
     * Stays null until showTripItem sets it; TripPagerAdapter.getCount reads its length.
     */
    String[] pageTitles = null;

    private Fragment[] fragments;
    /**
     * Stays 0 unless showTripItem receives a non-null item, so a null item opens the plane tab.
     */
    int currentPage = 0;

    //权限
    private RxPermissions rxPermissions;

    /**
     * Assigned in startLocating; onDestroyView unregisters the listener only when it is set.
     */
    private LocationManager locationManager;
    private String provider = null;
    /**
     * Stored by startLocating so the later asynchronous callbacks pass the same flag to
     * fillLocation.
     */
    private boolean isAdd = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHostActivity().enableHomeAsUp();
        getHostActivity().setTitle(R.string.trip_type_travel_title);

        // If an extra is missing, the field stays null and the presenter receives null.
        if (getActivity() != null && getActivity().getIntent() != null) {
            tripId = getActivity().getIntent().getStringExtra("Navigation_key_trip_id");
            tripType = (TripEventType) getActivity().getIntent().getSerializableExtra("Navigation_key_trip_type");
            tripItem = (TripItem) getActivity().getIntent().getSerializableExtra("Navigation_key_trip_item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentTripTypeTravelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_trip_type_travel, container, false);

        rxPermissions = new RxPermissions(getActivity());

        // The presenter gets these values before the view is returned, so anything it loads later
        // sees the trip id, type and item.
        TripEventPresenter presenter = getPresenter();
        presenter.tripId = tripId;
        presenter.eventType = tripType;
        presenter.tripItem = tripItem;

        // Below API 23, permissions are granted at install, so no runtime request is needed.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // requestEach emits one result per permission, and LocationPermissionConsumer
                // handles each one with this fragment.
                rxPermissions
                        .requestEach(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                        .subscribe(new LocationPermissionConsumer(this));
            } else {
                //定位
                if(otherFragment != null) {
                    otherFragment.toggleLocationViews(true);
                }
            }
        } else {
            //定位
            if(otherFragment != null) {
                otherFragment.toggleLocationViews(true);
            }
        }

        return binding.getRoot();
    }

    @Override
    protected void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build().inject(this);
    }

    @Override
    public void showTripItem(TripItem tripItem) {
        // Tab order is plane, train, other; index 0, 1 and 2 also fix which fragment goes in each
        // slot.
        pageTitles = new String[]{"飞机", "火车", "其他"};
        fragments = new Fragment[pageTitles.length];

        if (null != tripItem) {
            this.tripItem = tripItem;
            // Travel type "1" opens the plane tab, "2" opens the train tab, and any other value,
            // null included, opens the other tab. For example, "2" gives currentPage 1, and only
            // trainFragment receives tripItem; the other two tabs start empty.
            if ("1".equals(tripItem.getTravelType())) {
                currentPage = 0;
                planeFragment = SubTripTypePlaneFragment.newInstance(tripId, tripType, tripItem);
                trainFragment = SubTripTypeTrainFragment.newInstance(tripId, tripType, null);
                otherFragment = SubTripTypeTravelOtherFragment.newInstance(tripId, tripType, null);
            } else if ("2".equals(tripItem.getTravelType())) {
                currentPage = 1;
                planeFragment = SubTripTypePlaneFragment.newInstance(tripId, tripType, null);
                trainFragment = SubTripTypeTrainFragment.newInstance(tripId, tripType, tripItem);
                otherFragment = SubTripTypeTravelOtherFragment.newInstance(tripId, tripType, null);
            } else {
                currentPage = 2;
                planeFragment = SubTripTypePlaneFragment.newInstance(tripId, tripType, null);
                trainFragment = SubTripTypeTrainFragment.newInstance(tripId, tripType, null);
                otherFragment = SubTripTypeTravelOtherFragment.newInstance(tripId, tripType, tripItem);
            }
        } else {
            // With no item, all three tabs start blank and currentPage keeps its earlier value.
            planeFragment = SubTripTypePlaneFragment.newInstance(tripId, tripType, null);
            trainFragment = SubTripTypeTrainFragment.newInstance(tripId, tripType, null);
            otherFragment = SubTripTypeTravelOtherFragment.newInstance(tripId, tripType, null);
        }
        fragments[0] = planeFragment;
        fragments[1] = trainFragment;
        fragments[2] = otherFragment;

        // A new adapter is built on the child fragment manager each time, reading the fragments
        // array filled just above.
        pagerAdapter = new TripPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // The tab strip is bound after the adapter is set, so it can read the page titles; the
        // selection is applied last.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(currentPage);
    }

    @Override
    public void onSubmitResult(boolean isSuccess) {
        // The flag only picks the message: true shows the "added" text, false shows the "modified"
        // text. The activity finishes in both cases.
        ToastUtils.show(Toast.LENGTH_SHORT, (isSuccess ? "添加成功" : "修改成功"));
        getActivity().finish();
        KeyboardUtils.hideSoftInput(getActivity(), 2);
    }

    @Override public void onDestroyView() {
        // Stops further fixes, so the listener no longer geocodes or posts into a destroyed view.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroyView();
    }

    /**
     * 定位
     */
    @Override
    public void startLocating(boolean isAdd) {
        // Must be set before any early return, because the failure path passes it to fillLocation.
        this.isAdd = isAdd;
        //1 获取位置管理器
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // On API 23 and above, permissions are checked first; the else branch repeats the same
        // steps without the check.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                //2、获取位置提供器，GPS或是NetWork
                List<String> providers = locationManager.getProviders(true);
                // Among enabled providers, network is preferred over GPS when both are on.
                if (providers.contains(LocationManager.NETWORK_PROVIDER)) {//2.1 如果是网络定位
                    provider = LocationManager.NETWORK_PROVIDER;
                    Log.v("TAG", "定位方式Network");
                } else if (providers.contains(LocationManager.GPS_PROVIDER)) {    //2.1 如果是GPS定位
                    provider = LocationManager.GPS_PROVIDER;
                    Log.v("TAG", "定位方式GPS");
                } else {
                    // With no enabled provider, the tab gets an empty result at once and no
                    // listener is registered.
                    Toast.makeText(getContext(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
                    //直接返回地址为空
                    if(otherFragment != null) {
                        otherFragment.fillLocation(false, this.isAdd, null);
                    }
                    return;
                }
                //3、获取上次的位置

                Location location = locationManager.getLastKnownLocation(provider);

                // The cached fix is only logged, not geocoded. It sets the minimum distance: 1
                // metre if a fix exists, 0 if not, both with a 2000 ms minimum interval.
                if (location != null) {
                    Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                    //4、监视地理位置变化,参数一表示地理位置提供器的类型；参数二表示监听的周期，单位是毫秒；参数三表示距离间隔
                    locationManager.requestLocationUpdates(provider, 2000, 1, locationListener);
                } else {                //如果上次的位置为空，设置参数为0，表示不断的监听
                    locationManager.requestLocationUpdates(provider, 2000, 0, locationListener);
                }
            } else {
                // Request code 3001 is handled in onRequestPermissionsResult, which relies on
                // locationManager having been set above.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 3001);
            }
        } else {
            //2 获取provider
            List<String> providers = locationManager.getProviders(true);
            // Same provider choice as the API 23 branch.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {//如果是网络定位
                provider = LocationManager.NETWORK_PROVIDER;
                Log.v("TAG", "定位方式Network");
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {//如果是GPS定位
                provider = LocationManager.GPS_PROVIDER;
                Log.v("TAG", "定位方式GPS");
            } else {
                Toast.makeText(getContext(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
                //直接返回地址为空
                if(otherFragment != null) {
                    otherFragment.fillLocation(false, this.isAdd, null);
                }
                return;
            }
            // 3.获取上次的位置
            Location location = locationManager.getLastKnownLocation(provider);
            //4.如果位置不等于null
            if (location != null) {
                Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                //监视地理位置变化
                locationManager.requestLocationUpdates(provider, 2000, 1, locationListener);
            } else {
                //如果上次的位置为空，设置参数为0，表示不断的监听
                locationManager.requestLocationUpdates(provider, 2000, 0, locationListener);
            }
        }
    }

    /**
     * 监听位置变化，并将新位置转换为地址
     */
    public LocationListener locationListener = new LocationListener() {
        //如果位置发生变化触发
        @Override
        public void onLocationChanged(Location location) {
            // Geocoding blocks, so it runs on the serial executor, which handles fixes one at a
            // time in arrival order.
            if (location != null) {
                Log.v("TAG", "监视地理位置变化-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                AsyncTask.SERIAL_EXECUTOR.execute(() -> geocodeLocation(location));
            } else {
                //直接返回地址为空
                if(otherFragment != null) {
                    // A null fix is reported as an empty address.
                    otherFragment.fillLocation(false, isAdd, null);
                }
            }
        }

        // Status and provider changes are ignored; only new fixes matter here.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Matches the request code that startLocating uses for the runtime request.
            case 3001:
                //用户已经同意改权限
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    //获取数据
                    try {
                        //2、获取位置提供器，GPS或是NetWork
                        List<String> providers = locationManager.getProviders(true);
                        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {//如果是网络定位
                            provider = LocationManager.NETWORK_PROVIDER;
                        } else if (providers.contains(LocationManager.GPS_PROVIDER)) { //如果是GPS定位
                            provider = LocationManager.GPS_PROVIDER;
                        } else {
                            Toast.makeText(getContext(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
                            if (otherFragment != null) {
                                otherFragment.fillLocation(false, this.isAdd, null);
                            }
                            // Leaves the switch, but super.onRequestPermissionsResult still runs
                            // below.
                            break;
                        }
                        //3、获取上次的位置
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                            //地址转换
                            AsyncTask.SERIAL_EXECUTOR.execute(() -> geocodeLocation(location));
                        } else {                //如果上次的位置为空，设置参数为0，表示不断的监听
                            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    //用户拒绝时弹出提示对话框
                    TipDialogFragment.Builder builder = new TipDialogFragment.Builder(getContext());
                    builder.title = "“旅途伴侣”想访问您的地理位置";
                    builder.message = "方便您填写出发地点、到达地点等地址信息";
                    builder.setNegativeText("禁止").setPositiveButton("允许", new LocationSettingsClickListener(this))
                            .build().show(getFragmentManager(), "location_dialog");
                }
                break;
            default:
                break;
        }
        // Runs for every request code, including 3001.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 将经纬度转换为地址信息
     */
    private List<Address> geocodeLocation(Location location) {
        // Returns null when there is no location or geocoding throws. Geocoder.getFromLocation
        // blocks, so the callers run this off the main thread, one fix after another, and the
        // address is handed to the other tab on the main thread.
        List<Address> result = null;
        try {
            if (location != null) {
                //参数1为纬度，参数2为经度，参数3表示结果的最大数目
                Geocoder g = new Geocoder(getContext(), Locale.getDefault());
                // Latitude comes before longitude, and the maximum of 1 limits the list to at most
                // one address.
                result = g.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Log.v("TAG", "获取地址信息：" + result.toString());
                if(result != null) {
                    // An empty list makes get(0) throw, which the catch below absorbs, so no
                    // fillLocation call is made in that case.
                    if(result.get(0) != null) {
                        //地址信息
                        if(otherFragment != null) {
                            // The line is read on the background thread into a local, so the
                            // posted lambda only needs that string.
                            String line = result.get(0).getAddressLine(0);
                            // Posting to the root view runs fillLocation on the main thread.
                            binding.getRoot().post(() -> otherFragment.fillLocation(true, isAdd, line));
                        }
                    }
                }
            } else {
                //直接返回地址为空
                if(otherFragment != null) {
                    binding.getRoot().post(() -> otherFragment.fillLocation(false, isAdd, null));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Serves the fixed fragments array built in showTripItem; it must not be created before that
     * array exists.
     */
    final class TripPagerAdapter extends FragmentPagerAdapter {
        /**
         * Kept so instantiateItem can run its own transactions on the same child manager.
         */
        FragmentManager fragmentManager;

        TripPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The modulo keeps the index within the array; with three pages it has no effect for
            // positions 0 to 2.
            return fragments[position % fragments.length];
        }

        /**
         * Makes the pager destroy and re-create every page on notifyDataSetChanged.
         */
        @Override
        public int getItemPosition(Object object) {
            // for the refresh of the fragment
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns the fragment already registered under the pager's tag, or calls getItem to
            // make a new one.
            Fragment item = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = item.getTag();

            // When the flag is set, the existing fragment is swapped for the current array entry
            // under the same tag, so later lookups find the new one. For example, position 2 reads
            // flag index 0.
            if (pageRefresh[position % pageRefresh.length]) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(item);

                item = fragments[position % fragments.length];
                ft.add(container.getId(), item, fragmentTag);
                ft.attach(item);
                ft.commit();
                // Clearing the flag makes the swap happen once per request.
                pageRefresh[position % pageRefresh.length] = false;
            }

            return item;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // There is no modulo here, so position must be 0 to 2.
            return pageTitles[position];
        }
    }
}
