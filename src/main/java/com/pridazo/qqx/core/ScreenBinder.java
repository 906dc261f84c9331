package com.pridazo.qqx.core;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Binding an activity or a fragment both yield an ImageLoader2 tied to that screen.
 */
public interface ScreenBinder {

    ImageLoader2 bindActivity(Activity activity);

    ImageLoader2 bindFragment(Fragment fragment);

    void attachView(View view);
}
