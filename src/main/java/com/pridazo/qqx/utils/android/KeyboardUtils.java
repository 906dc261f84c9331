/*
 * Hides or shows the soft keyboard through the InputMethodManager system service. The two hide
 * methods act only while the manager reports itself active; one uses a view's application window
 * token and the other the activity's decor view token. The toggle method defers its work by 300 ms
 * on a Timer thread.
 */
package com.pridazo.qqx.utils.android;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import logging.core.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Utility methods to work with soft keyboard.
 */
public final class KeyboardUtils {

    /**
     * Hide soft input.
     *
     * @param view the view focusing soft keyboard
     */
    public static void hideSoftInput(View view) {
        Context context = view.getContext();
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 关闭键盘事件
     *
     * @param activity Activity
     */
    public static void hideSoftInput(Activity activity, int inputType) {
        // inputType is passed through as the flags argument of hideSoftInputFromWindow, and any
        // exception is logged and swallowed.
        try {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(
                        activity.getWindow().getDecorView().getWindowToken(), inputType);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static void toggleSoftInput(final EditText editText, final String state) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Only the exact string "open" shows the keyboard, forcing it; any other value
                // hides it, and a null state throws inside the timer thread.
                if (state.equals("open")) {
                    inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
                } else {
                    inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        }, 300);
    }
}
