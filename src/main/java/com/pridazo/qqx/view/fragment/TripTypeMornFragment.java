/*
 * Edits one trip item in a form whose title, labels and visible rows depend on the event type read
 * from the host activity's intent: "3" gets the hotel title and labels plus a required phone, "4"
 * and "5" get the scenic and food titles and labels, and every other value gets starred labels,
 * contact and phone rows and an attempt to fill the address from the device location. onCreate has
 * to run before onCreateView, because the view setup reads the type and item it stores. Field
 * edits run afterTextChanged, which enables the confirm button once the required fields are
 * non-blank. Location fixes from LocationManager are reverse-geocoded on AsyncTask.SERIAL_EXECUTOR
 * and posted back to the view. A picked contact fills the phone field, and for type "6" it also
 * fills the contacts field.
 */
package com.pridazo.qqx.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.hanson.widget.timeselector.TimeSelector;
import com.pridazo.qqx.R;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.FragmentTripTypeMornBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;
import com.pridazo.qqx.presenter.TripItemEditPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.utils.android.SystemIntentUtils;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.utils.common.TimeUtils;
import com.pridazo.qqx.view.TripItemEditView;
import com.pridazo.qqx.view.widget.dialog.TipDialogFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 酒店 & 景点 & 美食 & 自定义 页面
 */
public class TripTypeMornFragment extends LifeCycleFragment<TripItemEditPresenter> implements TextWatcher, TripItemEditView {
    /**
     * Filled from the extras "Navigation_key_trip_id", "Navigation_key_trip_type" and
     * "Navigation_key_trip_item". tripType is read in onCreate, onCreateView, afterTextChanged and
     * onActivityResult with no null check, so the intent must carry a type extra.
     */
    String tripId;
    TripEventType tripType;
    /**
     * Starts as the item from the intent; showTripItem replaces it whenever it is given a non-null
     * item.
     */
    TripItem tripItem;

    /**
     * 申请权限
     */
    private RxPermissions rxPermissions;
    /**
     * Created by the first requestLocation call and null until then, so onDestroyView checks it
     * before use.
     */
    private LocationManager locationManager;
    FragmentTripTypeMornBinding binding;
    @Inject Navigator appComponent;
    @Inject UserManager userManager;

    /**
     * Each location path sets this to the network provider when it is enabled, and otherwise to
     * GPS; it stays null if neither provider is enabled.
     */
    private String locationProvider = null;
    boolean locationEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHostActivity().enableHomeAsUp();

        // Both the activity and its intent are checked; if either is missing, all three fields
        // stay null.
        if (getActivity() != null && getActivity().getIntent() != null) {
            tripId = getActivity().getIntent().getStringExtra("Navigation_key_trip_id");
            tripType = (TripEventType) getActivity().getIntent().getSerializableExtra("Navigation_key_trip_type");
            tripItem = (TripItem) getActivity().getIntent().getSerializableExtra("Navigation_key_trip_item");
        }

        // Event types "3", "4" and "5" get their own title resources; any other value, including
        // an unknown one, gets the generic title.
        if ("3".equals(tripType.getEventType())) {
            getHostActivity().setTitle(R.string.trip_type_hotel_title);
        } else if ("4".equals(tripType.getEventType())) {
            getHostActivity().setTitle(R.string.trip_type_scenic_title);
        } else if ("5".equals(tripType.getEventType())) {
            getHostActivity().setTitle(R.string.trip_type_food_title);
        } else {
            getHostActivity().setTitle(R.string.trip_type_other_title);
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trip_type_morn, container, false);
        rxPermissions = new RxPermissions(getActivity());
        binding.setPresenter(getPresenter());

        // The intent item goes to the presenter before any listener is attached, so the presenter
        // already holds the item being edited when the user first acts.
        if (tripItem != null) {
            getPresenter().tripItem = tripItem;
        }

        // The start and end fields share this one TimeSelector. Its range runs from the current
        // time to a fixed end string, and each pick goes to a callback that holds this fragment.
        final TimeSelector timeSelector = new TimeSelector(getContext(), new TripTypeMornTimeSelectCallback(this), TimeUtils.getCurrentTime(), "2030-12-31 23:59");
        // Only type "3" and the final else branch set ivEndTimePick and clContacts; types "4" and
        // "5" leave them as the layout defines them.
        if ("3".equals(tripType.getEventType())) {
            binding.clPhone.setVisibility(View.VISIBLE);
            binding.ivEndTimePick.setVisibility(View.VISIBLE);
            binding.tvNameFlag.setText("酒店名称");
            binding.tvAddressFlag.setText("酒店地址");
            binding.tvStartTimeFlag.setText("入住时间");
            binding.tvEndTimeFlag.setText("退房时间");
            binding.tvPhoneFlag.setText("联系电话");
        } else if ("4".equals(tripType.getEventType())) {
            binding.clPhone.setVisibility(View.GONE);
            binding.tvNameFlag.setText("景点名称");
            binding.tvAddressFlag.setText("景点地址");
            binding.tvStartTimeFlag.setText("开始时间");
            binding.tvEndTimeFlag.setText("结束时间");
        } else if ("5".equals(tripType.getEventType())) {
            binding.clPhone.setVisibility(View.GONE);
            binding.tvNameFlag.setText("美食名称");
            binding.tvAddressFlag.setText("美食地址");
            binding.tvStartTimeFlag.setText("开始时间");
            binding.tvEndTimeFlag.setText("结束时间");
        } else {
            // Every other type shows the contacts and phone rows, hides the end-time pick icon,
            // and prefixes each label with a star that setHighlightText paints bright red.
            binding.clContacts.setVisibility(View.VISIBLE);
            binding.clPhone.setVisibility(View.VISIBLE);
            binding.ivEndTimePick.setVisibility(View.GONE);
            binding.tvNameFlag.setText("*  名称");
            binding.tvAddressFlag.setText("*  地址");
            binding.tvStartTimeFlag.setText("*  开始时间");
            binding.tvEndTimeFlag.setText("*  结束时间");

            binding.tvNameFlag.setHighlightText("*", getResources().getColor(R.color.brightRed));
            binding.tvAddressFlag.setHighlightText("*", getResources().getColor(R.color.brightRed));
            binding.tvStartTimeFlag.setHighlightText("*", getResources().getColor(R.color.brightRed));
            binding.tvEndTimeFlag.setHighlightText("*", getResources().getColor(R.color.brightRed));

            binding.tvContactsFlag.setText("行程联系人");
            binding.tvPhoneFlag.setText("联系人电话");
            // 请求定位权限
            if (Build.VERSION.SDK_INT >= 23) {
                // Android中运行时权限的处理，需要去向用户请求权限
                if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // On API 23 and up, if both fine and coarse location are already granted, the
                    // location-pick text is shown at once.
                    setLocationLoading(true);
                } else {
                    // If either permission is missing, both are requested through RxPermissions,
                    // and each result goes to a callback that holds this fragment.
                    rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new TripTypeMornLocationPermissionCallback(this));
                }
            } else {
                // Below API 23, location permissions are granted at install time, so no runtime
                // check is needed.
                setLocationLoading(true);
            }
        }

        // All six fields share this fragment as TextWatcher, so any edit, including a setText from
        // showTripItem or a picked contact, reruns the button check. etContacts is watched, but
        // the check never reads it.
        binding.etName.addTextChangedListener(this);
        binding.etAddress.addTextChangedListener(this);
        binding.tvStartTime.addTextChangedListener(this);
        binding.tvEndTime.addTextChangedListener(this);
        binding.etContacts.addTextChangedListener(this);
        binding.etPhone.addTextChangedListener(this);

        // Both listeners receive the same TimeSelector instance.
        binding.tvStartTime.setOnClickListener(new TripTypeMornStartTimeClickListener(this, timeSelector));
        binding.tvEndTime.setOnClickListener(new TripTypeMornEndTimeClickListener(this, timeSelector));
        binding.btnConfirm.setOnClickListener(new TripTypeMornSubmitListener(this));
        return binding.getRoot();
    }

    /**
     * Passing true shows the tvLocationPick text and hides the address pick icon; passing false
     * does the reverse. Either way, exactly one of the two is visible afterwards.
     */
    public final void setLocationLoading(boolean loading) {
        if (loading) {
            binding.tvLocationPick.setVisibility(View.VISIBLE);
            binding.ivAddressPick.setVisibility(View.GONE);
        } else {
            binding.tvLocationPick.setVisibility(View.GONE);
            binding.ivAddressPick.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always updates the pick row first. It overwrites the address only when the name is
     * non-empty, so a failed lookup passed as null keeps whatever the user typed.
     */
    public final void showLocation(boolean loading, String locationName) {
        setLocationLoading(loading);
        if (!TextUtils.isEmpty(locationName)) {
            binding.etAddress.setText(locationName);
        }
    }

    @Override protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Fields are compared after trim, so a value made only of spaces counts as empty. Type "3"
     * also needs etPhone; every other type needs only name, address, start and end. Example: type
     * "4" with a name, an address, a start time and an end of "  " leaves the button disabled.
     */
    @Override public void afterTextChanged(Editable s) {
        if ("3".equals(tripType.getEventType())) {
            if (!TextUtils.isEmpty(binding.etName.getText().toString().trim()) && !TextUtils.isEmpty(binding.etAddress.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.tvStartTime.getText().toString().trim()) && !TextUtils.isEmpty(binding.tvEndTime.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
                binding.btnConfirm.setEnabled(true);
            } else {
                binding.btnConfirm.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(binding.etName.getText().toString().trim()) && !TextUtils.isEmpty(binding.etAddress.getText().toString().trim())
                    && !TextUtils.isEmpty(binding.tvStartTime.getText().toString().trim()) && !TextUtils.isEmpty(binding.tvEndTime.getText().toString().trim())) {
                binding.btnConfirm.setEnabled(true);
            } else {
                binding.btnConfirm.setEnabled(false);
            }
        }
    }

    /**
     * A null item is ignored and leaves both the form and tripItem unchanged. Each setText here
     * also passes through afterTextChanged, so the button state follows the loaded values.
     */
    @Override public final void showTripItem(TripItem item) {
        if (item != null) {
            this.tripItem = item;
            binding.etName.setText(item.getEventName());
            binding.etAddress.setText(item.getLocationTo());
            binding.tvStartTime.setText(item.getEventTime());
            binding.tvEndTime.setText(item.getFinishTime());
            binding.etContacts.setText(item.getTravelWith());
            binding.etPhone.setText(item.getHotelTel());
        }
    }

    /**
     * The toast reads "added" or "modified" depending on isAdd. The host activity is then
     * finished, and after that the keyboard is asked to close.
     */
    @Override public final void onSaveSuccess(boolean isAdd) {
        ToastUtils.show(0, isAdd ? "添加成功" : "修改成功");
        getActivity().finish();
        KeyboardUtils.hideSoftInput(getActivity(), 2);
    }

    /**
     * Updates are removed before the view goes, so no later fix reaches a listener that writes
     * into this fragment's binding.
     */
    @Override public void onDestroyView() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroyView();
    }

    /**
     * Prefers the network provider over GPS among enabled providers. If neither is enabled, it
     * shows a toast and calls showLocation(false, null) to bring back the pick icon. The last
     * known fix is only logged here; the address text comes later from onLocationChanged. Updates
     * are requested at most every 2000 ms. The minimum distance is 1 m when a last fix exists and
     * 0 m otherwise, which lets any fix through.
     */
    @Override public final void requestLocation() {
        /**
         * 获取经纬度信息
         */
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                List<String> list = locationManager.getProviders(true);

                if(list.contains(LocationManager.NETWORK_PROVIDER)){   //是否为网络位置控制器
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                    Log.v("TAG", "定位方式Network1");
                }else if (list.contains(LocationManager.GPS_PROVIDER)) {  //是否为GPS位置控制器
                    locationProvider = LocationManager.GPS_PROVIDER;
                    Log.v("TAG", "定位方式GPS1");
                }else{
                    Toast.makeText(getContext(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
                    showLocation(false, null);
                    return;
                }

                Location location;
                location = locationManager.getLastKnownLocation(locationProvider);  //从网络或GPS设备获取上次的地址
                if (location != null) {
                    Log.v("TAG", "获取上次的位置-经纬度1：" + location.getLongitude() + "   " + location.getLatitude());
                    locationManager.requestLocationUpdates(locationProvider, 2000, 1, locationListener); //注册监听函数
                } else {
                    locationManager.requestLocationUpdates(locationProvider, 2000, 0, locationListener); //注册监听函数
                }
            } else {
                // A missing permission is requested through the framework with code 3001, and the
                // answer arrives in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 3001);
            }
        } else {
            // Below API 23, the same provider choice and registration run without a permission
            // check.
            List<String> list = locationManager.getProviders(true);
            if(list.contains(LocationManager.NETWORK_PROVIDER)){   //是否为网络位置控制器
                locationProvider = LocationManager.NETWORK_PROVIDER;
                Log.v("TAG", "定位方式Network2");
            }else if (list.contains(LocationManager.GPS_PROVIDER)) {  //是否为GPS位置控制器
                locationProvider = LocationManager.GPS_PROVIDER;
                Log.v("TAG", "定位方式GPS2");
            }else{
                Toast.makeText(getContext(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
                showLocation(false, null);
                return;
            }

            Location location;
            location = locationManager.getLastKnownLocation(locationProvider);  //从网络或GPS设备获取上次的地址
            if (location != null) {
                Log.v("TAG", "获取上次的位置-经纬度2：" + location.getLongitude() + "   " + location.getLatitude());
                locationManager.requestLocationUpdates(locationProvider, 2000, 1, locationListener); //注册监听函数
            } else {
                locationManager.requestLocationUpdates(locationProvider, 2000, 0, locationListener); //注册监听函数
            }
        }
    }

    /**
     * Each non-null fix is reverse-geocoded as a task on AsyncTask.SERIAL_EXECUTOR, so lookups run
     * one after another off the main thread. A null fix brings back the pick icon. The provider
     * and status callbacks do nothing.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                Log.v("TAG", "监视地理位置变化-经纬度3：" + location.getLongitude() + "   " + location.getLatitude());
                AsyncTask.SERIAL_EXECUTOR.execute(() -> reverseGeocode(location));
            } else {
                showLocation(false, null);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    };

    /**
     * 权限申请返回的结果处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 3001:
                // Case 3001 answers the request made in requestLocation. Both results must be
                // granted: fine location at index 0 and coarse at index 1, in the order they were
                // requested.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        // Uses the locationManager that requestLocation set before asking. It
                        // picks the provider the same way, but geocodes a last known fix at once;
                        // with no such fix, it requests updates at 0 ms and 0 m so the first fix
                        // is delivered as soon as any arrives. The catch covers a
                        // SecurityException from the location calls.
                        List<String> list = locationManager.getProviders(true);
                        if (list.contains(LocationManager.NETWORK_PROVIDER)) {   //是否为网络位置控制器
                            locationProvider = LocationManager.NETWORK_PROVIDER;
                        } else if (list.contains(LocationManager.GPS_PROVIDER)) {  //是否为GPS位置控制器
                            locationProvider = LocationManager.GPS_PROVIDER;
                        } else {
                            Toast.makeText(getContext(), "没有可用的位置提供器", Toast.LENGTH_SHORT).show();
                            showLocation(false, null);
                            // This break leaves the switch, which skips the lookup but still
                            // reaches super.onRequestPermissionsResult.
                            break;
                        }

                        Location location;
                        location = locationManager.getLastKnownLocation(locationProvider);  //从网络或GPS设备获取上次的地址
                        if (location != null) {
                            Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
                            AsyncTask.SERIAL_EXECUTOR.execute(() -> reverseGeocode(location));
                        } else {
                            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener); //注册监听函数
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                } else {
                    // 提示用户使用该权限的意义, 再次请求权限
                    final TipDialogFragment.Builder builder = new TipDialogFragment.Builder(getContext());
                    // On denial, a dialog explains why location is wanted. Its allow button opens
                    // the app's permission settings, and the negative button is given only a label
                    // here.
                    builder.title = "“旅途伴侣”想访问您的地理位置";
                    builder.message = "方便您填写出发地点、到达地点等地址信息";
                    final TipDialogFragment dialogFragment = builder
                            .setNegativeText("禁止")
                            .setPositiveButton("允许", new TripTypeMornOpenSettingsClickListener(this))
                            .build();
                    dialogFragment.show(getFragmentManager(), "location_dialog");
                }
                break;
            default:
        }
        // The superclass receives every request code, including 3001.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 逆地理编码
     */
    private List<Address> reverseGeocode(Location location) {
        // Stays null when the location is null or the geocoder throws, and that null is what gets
        // returned. Geocoder.getFromLocation blocks, so the callers run this off the main thread,
        // one fix after another, and the address is shown on the main thread.
        List<Address> list = null;
        try {
            if (location != null) {
                Geocoder g = new Geocoder(getContext(), Locale.getDefault());
                list = g.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                Log.v("TAG", "获取地址信息：" + list.toString());

                if (list != null && list.get(0) != null) {
                    String line = list.get(0).getAddressLine(0);
                    binding.getRoot().post(() -> showLocation(true, line));
                }
            } else {
                binding.getRoot().post(() -> showLocation(false, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Request code 4001 ties the picker's result to the branch in onActivityResult that fills the
     * fields. Without READ_CONTACTS, the permission is requested through RxPermissions, and the
     * result goes to a callback holding this fragment. Any exception thrown here shows a toast
     * asking the user to confirm the contacts permission.
     */
    @Override public final void pickContact() {
        try {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(SystemIntentUtils.buildPickContactIntent(), 4001);
            } else {
                rxPermissions.requestEach(Manifest.permission.READ_CONTACTS).subscribe(new TripTypeMornContactPermissionCallback(this));
            }
        } catch (Exception e) {
            showToast(1, "请确认联系人权限已开启");
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Pair<String, String> contact = null;
        // A cancelled or failed pick leaves every field untouched.
        if (resultCode == Activity.RESULT_OK) {
            // read contact data
            Context context = getContext();
            // number starts empty, so a contact without a phone still produces a pair, with "" as
            // its second value.
            String number = "";
            Uri contactUri = data.getData();
            Cursor cursor = context.getContentResolver().query(contactUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex("display_name"));
                // If has_phone_number is above zero, a second query reads the phone table for rows
                // whose contact_id matches this contact's _id. In those rows, data1 is the number
                // and data2 is its type.
                if (cursor.getInt(cursor.getColumnIndex("has_phone_number")) > 0) {
                    String contactId = cursor.getString(cursor.getColumnIndex("_id"));
                    Cursor phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            "contact_id=?", new String[]{contactId}, null);
                    if (phoneCursor != null && phoneCursor.moveToFirst()) {
                        number = "";
                        while (!phoneCursor.isAfterLast()) {
                            int numberIndex = phoneCursor.getColumnIndex("data1");
                            int phoneType = phoneCursor.getInt(phoneCursor.getColumnIndex("data2"));
                            // Spaces are removed as each number is read; for example, "12 34"
                            // becomes "1234".
                            number = phoneCursor.getString(numberIndex).replaceAll(" ", "");
                            // 遇到手机号码即停止，否则取最后一个号码
                            if (phoneType == 2) {
                                break;
                            }
                            phoneCursor.moveToNext();
                        }
                        if (!phoneCursor.isClosed()) {
                            phoneCursor.close();
                        }
                    }
                }
                cursor.close();
                contact = new Pair<>(displayName, number);
            }
            // A null pair means the contact cursor was null or empty.
            if (contact == null) {
                Timber.e("can't read contact data");
            } else if (requestCode == 4001) {
                // Spaces are stripped from the name as well. The contacts field is filled only for
                // event type "6", while the phone field is filled for every type.
                final String name = contact.first.replaceAll(" ", "");
                final String phoneNumber = contact.second.replaceAll(" ", "");
                if ("6".equals(tripType.getEventType())) {
                    binding.etContacts.setText(name);
                }
                binding.etPhone.setText(phoneNumber);
            }
        }
    }
}
