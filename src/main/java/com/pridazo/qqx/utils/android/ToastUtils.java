/*
 * Shows custom toasts built from one layout with a success or caution icon, using a static context
 * that setContext must install first. showToast, showAt and showFormattedAt return without showing
 * anything while that context is null. Every public method ends in showToast, which first cancels
 * the toasts tracked in a queue of weak references, so earlier toasts from this class are
 * dismissed when a new one appears. showAt and showFormattedAt add a vertical offset when an input
 * method is active, centring the toast over the visible part of the window.
 */
package com.pridazo.qqx.utils.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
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

import com.pridazo.qqx.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * description:Toast 吐司工具类
 */
public final class ToastUtils {
  @SuppressLint("StaticFieldLeak")
  private static Context context;
  /**
   * Weak references let finished toasts be garbage collected while still letting the next call
   * cancel one that is still showing.
   */
  private static ConcurrentLinkedQueue<WeakReference<Toast>> toastQueue = new ConcurrentLinkedQueue<>();
  /**
   * Scratch rectangle reused by each showAt call to receive the visible display frame.
   */
  private static Rect tempRect = new Rect();

  public static void setContext(Context context) {
    ToastUtils.context = context;
  }

  public static void showSuccess(String message) {
    showToast(ToastType.SUCCESS, message, 0);
  }

  public static void showError(String message) {
    showToast(ToastType.ERROR, message, 0);
  }

  public static void show(@ToastType int type, CharSequence message) {
    showToast(type, message, 0);
  }

  public static void showFormatted(@ToastType int type, @StringRes int format, Object... args) {
    showToast(type, context.getString(format, args), 0);
  }

  public static void showFormattedAt(@ToastType int type, @StringRes int format,
      @NonNull Window window, Object... args) {
    if (context == null) return;
    showAt(type, context.getString(format, args), window);
  }

  public static void showAt(@ToastType int type, CharSequence message, @NonNull Window window) {
    if (context == null) return;
    int tempY = 0;
    InputMethodManager inputMethodManager = (InputMethodManager) context
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    // isActive() with no view argument reports whether any input method is active. For example,
    // with a 1920-pixel decor view and a 1200-pixel visible frame, (1200 - 1920) >> 1 = -360. That
    // moves the toast's centre from 960 to 600, the middle of the visible area.
    if (inputMethodManager.isActive()) {
      window.getDecorView().getWindowVisibleDisplayFrame(tempRect);
      tempY = ((tempRect.bottom - tempRect.top) - window.getDecorView().getHeight()) >> 1;
    }
    showToast(type, message, tempY);
  }


  @SuppressLint("ShowToast")
  private static void showToast(@ToastType int type, CharSequence message, int y) {
    if (context == null) return;
    Toast toast = new Toast(context);

    // 避免重复过多创建 toast
    WeakReference<Toast> tempToast;
    // Draining the whole queue cancels every earlier toast still referenced, leaving only the new
    // toast tracked once it is offered.
    while (toastQueue.peek() != null) {
      tempToast = toastQueue.poll();
      if (tempToast.get() != null) {
        tempToast.get().cancel();
      }
    }
    toastQueue.offer(new WeakReference<>(toast));

    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, y);
    // Both types inflate toast_error; only the sign drawable differs. Any type other than SUCCESS,
    // including unknown values, gets the caution icon.
    View view = LayoutInflater.from(context).inflate(R.layout.toast_error, null);
    TextView tvMessage = (TextView) view.findViewById(R.id.toast_message);
    ImageView ivSign = (ImageView) view.findViewById(R.id.toast_sign);
    Drawable signDrawable;
    switch (type) {
      case ToastType.SUCCESS:
        signDrawable = AppCompatResources.getDrawable(view.getContext(), R.drawable.svg_done);
        break;
      case ToastType.ERROR:
      default:
        signDrawable = AppCompatResources.getDrawable(view.getContext(), R.drawable.svg_caution);
        break;
    }
    ivSign.setImageDrawable(signDrawable);
    tvMessage.setText(message);
    toast.setView(view);
    toast.setDuration(Toast.LENGTH_SHORT);
    toast.show();
  }


  /**
   * The IntDef lets lint check type arguments against these two values. SOURCE retention keeps the
   * annotation out of the runtime.
   */
  @IntDef({ToastType.SUCCESS, ToastType.ERROR})
  @Retention(RetentionPolicy.SOURCE)
  public @interface ToastType {
    int SUCCESS = 0;
    int ERROR = 1;
  }
}
