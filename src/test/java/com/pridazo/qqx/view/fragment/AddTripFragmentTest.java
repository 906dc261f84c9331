package com.pridazo.qqx.view.fragment;

import static com.pridazo.qqx.AccountSteps.logIn;
import static com.pridazo.qqx.AccountSteps.next;
import static com.pridazo.qqx.AccountSteps.page;
import static com.pridazo.qqx.AccountSteps.toast;
import static com.pridazo.qqx.Screens.await;
import static com.pridazo.qqx.Screens.pull;
import static com.pridazo.qqx.Screens.text;
import static com.pridazo.qqx.view.fragment.TripSteps.back;
import static com.pridazo.qqx.view.fragment.TripSteps.child;
import static com.pridazo.qqx.view.fragment.TripSteps.choose;
import static com.pridazo.qqx.view.fragment.TripSteps.openTrip;
import static com.pridazo.qqx.view.fragment.TripSteps.pickTime;
import static com.pridazo.qqx.view.fragment.TripSteps.shown;
import static com.pridazo.qqx.view.fragment.TripSteps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pridazo.qqx.R;
import com.pridazo.qqx.Screens;
import com.pridazo.qqx.StandInApp;
import com.pridazo.qqx.view.activity.AddTripActivity;
import com.pridazo.qqx.view.activity.MainActivity;
import com.pridazo.qqx.view.activity.TripTypeMornActivity;
import com.pridazo.qqx.view.activity.TripTypePrepareActivity;
import com.pridazo.qqx.view.activity.TripTypeTravelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.StandInServer;
import standin.TripState;

/** A trip: creating it, adding its events of each type, editing one and deleting the trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTripFragmentTest {
    private final TripState trips = StandInServer.state().trips;
    /** The account the test logged in. */
    private String userId;

    @Test
    public void creatingATripNeedsLoginAndATitleAndTheTripShowsInMyTrips() throws Exception {
        MainActivity main = TripSteps.main();
        main.findViewById(R.id.btn_add_trip).performClick();
        // The login dialog shows its first page once the token it asked for has come; the login
        // below goes out with that token.
        await(() -> Screens.dialog(main, "login") != null
                && !Screens.dialog(main, "login").getChildFragmentManager().getFragments().isEmpty());
        assertNull("no trip screen while logged out", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        userId = logIn("13800000201", "trip1234", "旅行者");
        main.findViewById(R.id.btn_add_trip).performClick();
        AddTripFragment add = shown(next(AddTripActivity.class), AddTripFragment.class);

        add.binding.btnNext.performClick();
        await(() -> "请输入行程名称".equals(toast()));
        assertEquals(View.VISIBLE, add.binding.clCreate.getVisibility());
        assertTrue(trips.tripTitles(userId).isEmpty());

        add.binding.etCreateTitle.setText("春节回家");
        add.binding.btnNext.performClick();
        await(() -> add.binding.clCreate.getVisibility() == View.GONE);
        assertEquals("春节回家", add.binding.tvTripTitle.getText().toString());
        assertEquals(Collections.singletonList("春节回家"), trips.tripTitles(userId));

        MyStrokeFragment mine = child(page(main, HomeFragment.class), MyStrokeFragment.class);
        pull(mine.swipeRefreshLayout);
        await(() -> text(mine.getView()).contains("春节回家"));
    }

    @Test
    @Config(shadows = AddTripFragmentTest.Places.class)
    public void eventsOfEachTypeTheDialogOffersShowInTheTripAsEntered() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS);
        MainActivity main = TripSteps.main();
        userId = logIn("13800000202", "trip1234", "旅行者");
        ActivityController<AddTripActivity> screen = openTrip(main, userId, "云南七日");
        AddTripFragment add = shown(screen.get(), AddTripFragment.class);

        TripTypePrepareFragment prepare = shown(choose(add, "行前准备", TripTypePrepareActivity.class), TripTypePrepareFragment.class);
        prepare.binding.etTitle.setText("证件");
        prepare.binding.etContent.setText("身份证和护照");
        prepare.binding.btnConfirm.performClick();
        back(screen, prepare, "身份证和护照");

        TripTypeMornFragment hotel = shown(choose(add, "酒店", TripTypeMornActivity.class), TripTypeMornFragment.class);
        hotel.binding.etName.setText("翠湖宾馆");
        hotel.binding.etAddress.setText("昆明翠湖南路6号");
        String checkIn = pickTime(hotel.binding.tvStartTime, 1);
        pickTime(hotel.binding.tvEndTime, 2);
        hotel.binding.etPhone.setText("13912345678");
        hotel.binding.btnConfirm.performClick();
        back(screen, hotel, "翠湖宾馆");
        assertTrue(text(add.getView()).contains("昆明翠湖南路6号\n" + checkIn));

        TripTypeMornFragment other = shown(choose(add, "其他", TripTypeMornActivity.class), TripTypeMornFragment.class);
        other.binding.etName.setText("古城夜游");
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        other.binding.tvLocationPick.performClick();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(26.87);
        fix.setLongitude(100.23);
        shadowOf(locations).simulateLocation(fix);
        await(() -> "丽江古城五一街".equals(other.binding.etAddress.getText().toString()));
        assertFalse("the lookup blocks the screen", Places.onMainThread);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        other.binding.tvContactPick.performClick();
        Intent pick = shadowOf(other.getActivity()).getNextStartedActivityForResult().intent;
        shadowOf(other.getActivity()).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        assertEquals("王导游", other.binding.etContacts.getText().toString());
        pickTime(other.binding.tvStartTime, 6);
        pickTime(other.binding.tvEndTime, 6);
        other.binding.btnConfirm.performClick();
        back(screen, other, "古城夜游\n丽江古城五一街\n行程联系人：王导游  13712345678");

        TripTypeTravelFragment travel = shown(choose(add, "交通", TripTypeTravelActivity.class), TripTypeTravelFragment.class);
        SubTripTypePlaneFragment plane = travel.planeFragment;
        await(() -> plane.binding != null);
        plane.binding.flightNumEdit.setText("MU5701");
        plane.binding.flightNameEdit.setText("东方航空");
        plane.binding.departEdit.setText("上海虹桥");
        plane.binding.arriveEdit.setText("昆明长水");
        pickTime(plane.binding.startTimeText, 1);
        pickTime(plane.binding.endTimeText, 1);
        plane.binding.confirmButton.performClick();
        back(screen, travel, "东方航空 MU5701\n上海虹桥");

        travel = shown(choose(add, "交通", TripTypeTravelActivity.class), TripTypeTravelFragment.class);
        travel.binding.viewPager.setCurrentItem(1);
        SubTripTypeTrainFragment train = travel.trainFragment;
        await(() -> train.binding != null);
        train.binding.trainNumEdit.setText("K9685");
        train.binding.departEdit.setText("昆明");
        train.binding.arriveEdit.setText("大理");
        pickTime(train.binding.startTimeText, 4);
        pickTime(train.binding.endTimeText, 4);
        train.binding.confirmButton.performClick();
        back(screen, travel, "K9685\n昆明");

        travel = shown(choose(add, "交通", TripTypeTravelActivity.class), TripTypeTravelFragment.class);
        travel.binding.viewPager.setCurrentItem(2);
        SubTripTypeTravelOtherFragment car = travel.otherFragment;
        await(() -> car.binding != null);
        car.binding.etTravelType.setText("包车");
        car.binding.etDepart.setText("大理");
        car.binding.etArrive.setText("丽江");
        pickTime(car.binding.tvStartTime, 5);
        pickTime(car.binding.tvEndTime, 5);
        car.binding.btnConfirm.performClick();
        back(screen, travel, "包车\n大理");
    }

    @Test
    public void anEventOpenedFromTheTripIsChangedAndTheTripDeleted() throws Exception {
        MainActivity main = TripSteps.main();
        userId = logIn("13800000203", "trip1234", "旅行者");
        ActivityController<AddTripActivity> screen = openTrip(main, userId, "厦门三日");
        AddTripFragment add = shown(screen.get(), AddTripFragment.class);
        TripTypePrepareFragment note = shown(choose(add, "行前准备", TripTypePrepareActivity.class), TripTypePrepareFragment.class);
        note.binding.etTitle.setText("防晒");
        note.binding.etContent.setText("带伞");
        note.binding.btnConfirm.performClick();
        back(screen, note, "防晒\n带伞");

        tapRow(add.getView(), "防晒");
        TripTypePrepareFragment edit = shown(next(TripTypePrepareActivity.class), TripTypePrepareFragment.class);
        await(() -> "带伞".equals(edit.binding.etContent.getText().toString()));
        edit.binding.etContent.setText("带伞和防晒霜");
        edit.binding.btnConfirm.performClick();
        back(screen, edit, "防晒\n带伞和防晒霜");
        assertEquals("修改成功", toast());

        add.getView().findViewById(R.id.tv_delete_trip).performClick();
        await(() -> screen.get().isFinishing());
        assertTrue(trips.tripTitles(userId).isEmpty());
    }

    @Test
    public void aPlaceIsSavedOnlyWithItsRequiredFieldsAnEndAfterItsStartAndAMobileNumber() throws Exception {
        MainActivity main = TripSteps.main();
        userId = logIn("13800000204", "trip1234", "旅行者");
        ActivityController<AddTripActivity> screen = openTrip(main, userId, "成都美食");
        TripTypeMornFragment hotel = shown(choose(shown(screen.get(), AddTripFragment.class), "酒店", TripTypeMornActivity.class),
                TripTypeMornFragment.class);
        hotel.binding.etName.setText("锦江宾馆");
        hotel.binding.etAddress.setText("人民南路二段80号");
        pickTime(hotel.binding.tvStartTime, 2);
        pickTime(hotel.binding.tvEndTime, 1);
        assertFalse("a hotel needs its phone", hotel.binding.btnConfirm.isEnabled());
        hotel.binding.etPhone.setText("028-8511");
        assertTrue(hotel.binding.btnConfirm.isEnabled());

        hotel.binding.btnConfirm.performClick();
        assertEquals("结束时间不能小于开始时间", toast());
        pickTime(hotel.binding.tvEndTime, 3);
        hotel.binding.btnConfirm.performClick();
        assertEquals("请输入正确的手机号", toast());
        hotel.binding.etName.setText(" ");
        assertFalse(hotel.binding.btnConfirm.isEnabled());
        assertFalse(hotel.getActivity().isFinishing());
        assertTrue(trips.events(userId).isEmpty());
    }

    /** The geocoder: one place, 丽江古城五一街, near 26.87 N 100.23 E. */
    @Implements(Geocoder.class)
    public static class Places {
        static boolean onMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            onMainThread = Looper.getMainLooper().isCurrentThread();
            List<Address> found = new ArrayList<>();
            if (Math.abs(latitude - 26.87) < 0.01 && Math.abs(longitude - 100.23) < 0.01 && max > 0) {
                Address address = new Address(Locale.CHINA);
                address.setAddressLine(0, "丽江古城五一街");
                found.add(address);
            }
            return found;
        }
    }

    /** The phone's contacts: one contact, 王导游, with a mobile number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().startsWith("/contacts/")) {
                MatrixCursor contact = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
                contact.addRow(new Object[]{"7", "王 导游", 1});
                return contact;
            }
            MatrixCursor phones = new MatrixCursor(new String[]{"data1", "data2"});
            phones.addRow(new Object[]{"137 1234 5678", 2});
            return phones;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
