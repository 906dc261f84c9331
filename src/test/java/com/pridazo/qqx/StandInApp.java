package com.pridazo.qqx;

import android.preference.PreferenceManager;

import java.io.IOException;

import standin.StandInServer;

/**
 * The real App, pointed at the stand-in server before it starts: the "environment_url" setting that
 * ApiUrls reads replaces the environment's web URL with the server's.
 */
public class StandInApp extends App {
    @Override
    public void onCreate() {
        try {
            String base = StandInServer.start();
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("environment_url", base + StandInServer.WEB_BASE).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
