package com.evvera.common.utils.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.content.res.AppCompatResources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quabevo.h5sdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Every method silently does nothing until setContext has supplied a context. Each new toast
 * cancels the previous ones, so toasts replace each other instead of queueing.
 */
@Keep
public class ToastUtils {
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int NONE = 2;
    /**
     * Keeps whatever context is passed in for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    /**
     * This one scratch Rect is reused by every call to toastFitSoftKeyboard, so callers must stay
     * on the main thread as the method docs require.
     */
    private static Rect sRect = new Rect();
    /**
     * Holds weak references so a finished toast can still be garbage collected. makeText empties
     * this queue before adding the new toast, so it normally holds at most one entry.
     */
    private static ConcurrentLinkedQueue<WeakReference<Toast>> mToastQueue =
            new ConcurrentLinkedQueue<>();

    /**
     * Sets the context used to build and show toasts.
     *
     * @param context the context used for toasts
     */
    public static void setContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }

    public static void toast(@ToastType int type, CharSequence msg) {
        toast(type, msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg) {
        toast(NONE, msg);
    }

    public static void showSuccess(String msg) {
        toast(SUCCESS, msg);
    }

    public static void showError(String msg) {
        toast(ERROR, msg);
    }

    public static void showDebug(String msg) {
    }

    /**
     * The resource is formatted with args through getString. Without a context the call returns
     * before the resource is looked up.
     */
    public static void toast(@ToastType int type, @StringRes int msg, Object... args) {
        if (sContext == null) {
            return;
        }
        toast(type, sContext.getString(msg, args), Toast.LENGTH_SHORT);
    }

    /**
     * Shows a toast shifted to fit the soft keyboard if the input method is active, otherwise
     * just behaves as a general toast.
     *
     * <pre><strong>NOTICE: You should assure you are in main thread before calling this method.</strong></pre>
     *
     * @param type   toast type
     * @param msg    toast message string resource.
     * @param window the window whose visible frame is measured
     * @param args   the parameters that are referred in msg.
     */
    public static void toastFitSoftKeyboard(@ToastType int type, @StringRes int msg,
                                            @NonNull Window window, Object... args) {
        if (sContext == null) {
            return;
        }
        toastFitSoftKeyboard(type, sContext.getString(msg, args), window);
    }

    /**
     * Shows a toast shifted to fit the soft keyboard if the input method is active, otherwise
     * just behaves as a general toast.
     *
     * <pre><strong>NOTICE: You should assure you are in main thread before calling this method.</strong></pre>
     *
     * @param type   toast type
     * @param msg    toast message.
     * @param window the window whose visible frame is measured
     */
    public static void toastFitSoftKeyboard(@ToastType int type, CharSequence msg,
                                            @NonNull Window window) {
        toastFitSoftKeyboard(type, msg, Toast.LENGTH_SHORT, window);
    }

    public static void longToast(@ToastType int type, CharSequence msg) {
        toast(type, msg, Toast.LENGTH_LONG);
    }

    public static void longToast(@ToastType int type, @StringRes int msg, Object... args) {
        if (sContext == null) {
            return;
        }
        toast(type, sContext.getString(msg, args), Toast.LENGTH_LONG);
    }

    /**
     * <pre><strong>NOTICE: You should assure you are in main thread before calling this method.</strong></pre>
     *
     * @param type     the type of the toast which means the toast should be with ERROR / SUCCESS /
     *                 NONE icon.
     * @param msg      the actual showing message
     * @param duration in {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     * @param window   the window whose visible frame is measured
     */
    private static void toastFitSoftKeyboard(@ToastType int type, CharSequence msg,
                                             int duration,
                                             @NonNull Window window) {
        if (sContext == null) {
            return;
        }
        // Stays 0 when no input method is active, so the toast sits exactly at the centre.
        int pinRect = 0;
        final InputMethodManager manager =
                (InputMethodManager) sContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Worked example: a visible frame from 0 to 1200 with a decor height of 1920 gives 1200 -
        // 1920 = -720. Shifting right by one keeps the sign, giving -360, so the centred toast
        // moves 360 px up and stays above the keyboard.
        if (manager.isActive()) {
            window.getDecorView().getWindowVisibleDisplayFrame(sRect);
            final int displayHeight = sRect.bottom - sRect.top;
            final int windowTitleBarHeight = displayHeight - window.getDecorView().getHeight();
            pinRect = windowTitleBarHeight >> 1;
        }
        toast(type, msg, duration, pinRect);
    }

    /**
     * <pre><strong>NOTICE: You should assure you are in main thread before calling this method.</strong></pre>
     *
     * @param type     the type of the toast which means the toast should be with ERROR / SUCCESS /
     *                 NONE icon.
     * @param msg      the actual showing message
     * @param duration in {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     */
    private static void toast(@ToastType int type, CharSequence msg, int duration) {
        toast(type, msg, duration, 0);
    }

    /**
     * <pre><strong>NOTICE: You should assure you are in main thread before calling this method.</strong></pre>
     *
     * @param type     the type of the toast which means the toast should be with ERROR / SUCCESS /
     *                 NONE icon.
     * @param msg      the actual showing message
     * @param duration in {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
     * @param pinRect  toast window on the y-axis
     */
    private static void toast(@ToastType int type, CharSequence msg, int duration,
                              int pinRect) {
        if (sContext == null) {
            return;
        }
        makeText(type, msg, duration, pinRect).show();
    }

    private static Toast makeText(@ToastType int type, CharSequence text, int duration) {
        return makeText(type, text, duration, 0);
    }

    private static Toast makeText(@ToastType int type, CharSequence text, int duration,
                                  int pinRect) {

        // Every earlier toast that is still alive is cancelled before the new one is queued. A
        // rapid series of calls therefore shows only the latest message.
        Toast result = new Toast(sContext);
        while (mToastQueue.peek() != null) {
            Toast toast = mToastQueue.poll().get();
            if (toast != null) {
                toast.cancel();
            }
        }

        mToastQueue.offer(new WeakReference<>(result));

        // pinRect is a vertical pixel offset from the centre. Negative values move the toast up.
        result.setGravity(Gravity.CENTER, 0, pinRect);

        View v = LayoutInflater.from(sContext).inflate(R.layout.h5sdk_toast_error, null);
        TextView toastMessage = (TextView) v.findViewById(R.id.toast_message);
        ImageView ivDrawable = (ImageView) v.findViewById(R.id.toast_sign);

        Drawable drawable = null;
        // NONE and any unlisted value both leave drawable null, so the toast shows no icon.
        switch (type) {
            case SUCCESS:
                drawable = AppCompatResources
                        .getDrawable(v.getContext(), R.drawable.h5sdk_svg_done);
                break;
            case ERROR:
                drawable = AppCompatResources
                        .getDrawable(v.getContext(), R.drawable.h5sdk_svg_caution);
                break;
            case NONE:
            default:
                break;
        }

        // GONE rather than INVISIBLE, so an icon-less toast does not keep empty space for the
        // image.
        if (drawable == null) {
            ivDrawable.setVisibility(View.GONE);
        } else {
            ivDrawable.setVisibility(View.VISIBLE);
        }
        // Passing null here also clears any image the layout itself declares.
        ivDrawable.setImageDrawable(drawable);

        toastMessage.setText(text);

        result.setView(v);
        result.setDuration(duration);

        return result;
    }

    /**
     * SOURCE retention: the annotation exists only at compile time and adds nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ToastType {
    }
}
