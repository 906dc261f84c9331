// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), which no registry serves.
// Written from its callers: it asks Android for permissions through the activity (a headless fragment
// receives the answer) and emits the results, either one Boolean for "all granted" or one Permission each.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "permission_asker";
    /** The code the fragment asks under (a support fragment's code must fit in 8 bits). */
    private static final int REQUEST = 0x51;

    private final FragmentActivity activity;

    public RxPermissions(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    /** Emits true once if every permission is granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(results -> {
            for (Permission permission : results) {
                if (!permission.granted) {
                    return false;
                }
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission per name, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String name : permissions) {
                if (ContextCompat.checkSelfPermission(activity, name) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(name);
                }
            }
            if (missing.isEmpty()) {
                List<Permission> granted = new ArrayList<>();
                for (String name : permissions) {
                    granted.add(new Permission(name, true, false));
                }
                return Observable.fromIterable(granted);
            }
            return fragment().ask(permissions, missing.toArray(new String[0]));
        });
    }

    private RequestFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** A fragment without a view, through which the activity asks and gets the answer back. */
    public static class RequestFragment extends Fragment {

        private String[] all;
        private PublishSubject<Permission> results;

        Observable<Permission> ask(String[] all, String[] missing) {
            this.all = all;
            // A second ask before the answer replaces this subject, so the earlier caller gets
            // nothing; RxPermissions keeps one subject per permission and shares a pending one.
            this.results = PublishSubject.create();
            Observable<Permission> answer = results;
            requestPermissions(missing, REQUEST);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            PublishSubject<Permission> subject = results;
            if (requestCode != REQUEST || subject == null) {
                return;
            }
            results = null;
            for (String name : all) {
                boolean granted = ContextCompat.checkSelfPermission(getActivity(), name) == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < names.length; i++) {
                    if (names[i].equals(name)) {
                        granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                subject.onNext(new Permission(name, granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), name)));
            }
            subject.onComplete();
        }
    }
}
