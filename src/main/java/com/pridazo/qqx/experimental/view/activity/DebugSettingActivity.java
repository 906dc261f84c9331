package com.pridazo.qqx.experimental.view.activity;

import android.app.Activity;
import android.os.Bundle;

import com.pridazo.qqx.experimental.view.fragment.DebugSettingFragment;

/**
 * Hosts the debug preference screen; opened through navigation/DebugGuardImpl in debug builds.
 */
public final class DebugSettingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DebugSettingFragment())
                    .commit();
        }
    }
}
