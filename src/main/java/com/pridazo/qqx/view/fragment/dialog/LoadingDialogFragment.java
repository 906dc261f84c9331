/*
 * Loading dialog with no background dimming, which outside touches cannot cancel. It shows a
 * message from its arguments and runs an optional Action when the dialog is cancelled. The text
 * comes from a string resource under "KEY_MESSAGE_STR_RES" when present, otherwise from the
 * "KEY_MESSAGE" string that newInstance stores. show is overridden to use the same reflective add
 * as BaseDialogFragment.showSafely.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.utils.android.FragmentUtils;

import java.lang.reflect.Field;

public class LoadingDialogFragment extends BaseDialogFragment {

  public TextView messageView;
  public io.reactivex.functions.Action cancelCallback;

  public static LoadingDialogFragment newInstance(String message) {
    Bundle args = new Bundle();
    args.putString("KEY_MESSAGE", message);
    LoadingDialogFragment fragment = new LoadingDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    if (dialog.getWindow() != null) {
      // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
      dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    // Outside touches do not cancel the dialog, but back still can because cancelable keeps its
    // default. In that case onCancel runs cancelCallback.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
    if (cancelCallback != null) {
      // Exceptions from the callback are printed and swallowed, so a cancel never crashes.
      try {
        cancelCallback.run();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_loading, container, false);
    String message = "";
    // -1 marks "no resource". Because newInstance never sets KEY_MESSAGE_STR_RES, its instances
    // display the KEY_MESSAGE text; without arguments the text stays blank.
    int messageResId = -1;
    if (getArguments() != null) {
      Bundle bundle = getArguments();
      messageResId = bundle.getInt("KEY_MESSAGE_STR_RES", messageResId);
      message = bundle.getString("KEY_MESSAGE", message);
    }
    // messageView is assigned only here, so it stays null until the view has been created.
    messageView = (TextView) view.findViewById(R.id.text_message);
    if (messageResId != -1) {
      messageView.setText(messageResId);
    }else{
      messageView.setText(message);
    }
    return view;
  }

  @Override
  protected final void injectDependencies() {
    // Empty
  }

  /**
   * 通过反射设置DialogFragment内部状态后添加，失败时退回默认show()
   *
   * @param manager 控制器
   * @param tag     标签
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    // Marks the fragment as show() would, then adds it via FragmentUtils. Any exception, from
    // reflection or from the add, falls back to the framework show.
    try {
      Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
      Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
      dismissed.setAccessible(true);
      shownByMe.setAccessible(true);
      dismissed.setBoolean(this, false);
      shownByMe.setBoolean(this, true);
      FragmentUtils.addFragment(manager, this, tag);
    } catch (Exception e) {
      super.show(manager, tag);
    }
  }
}
