package com.pridazo.qqx.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Binding an activity or a fragment both yield an ImageLoader tied to that screen.
 */
public interface ScreenBinder {

    ImageLoader bindActivity(Activity activity);

    ImageLoader bindFragment(Fragment fragment);

    void attachView(View view);
}
