/*
 * Binds the verification-code row from a RequestState: typed text is written to state.message,
 * state.url fills the mobile text, and the time button runs TimeoutRunnable. While attached it is
 * registered with AutoScrollManager, and each autoScroll call refreshes the time label from
 * endTime, a deadline in epoch seconds copied from state.timestamp.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.util.AutoScrollManager;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.RequestState;

public final class VerifyCodeHolder extends ItemHolder implements AutoScrollManager.AutoScrollable {

  private long endTime;
  private boolean counting;
  private TextWatcher codeWatcher;

  public static ItemData create(RequestState state) {
    final ItemData data = ItemData.create(ViewType.VerifyCode.key);
    data.extra = state;
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_code;
  }

  @Override
  public void onAttach() {
    super.onAttach();
    AutoScrollManager.register(this);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    AutoScrollManager.unregister(this);
  }

  @Override
  public void bind(final ItemData data, final ItemAdapter adapter) {
    final RequestState state = (RequestState) data.extra;
    // Counting is on only when state.flag exists and is enabled; otherwise the tip is hidden and
    // the time button shows the initial request label.
    counting = (state.flag != null && state.flag.enabled);
    helper.setVisible(R.id.tip, counting);
    endTime = state.timestamp;
    final EditText editText = (EditText) helper.getView(R.id.code);
    // The previous bind's watcher is removed first so typing is not written into an earlier
    // RequestState.
    editText.removeTextChangedListener(codeWatcher);
    codeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        state.message = s.toString();
      }
    };
    editText.addTextChangedListener(codeWatcher);

    helper.setText(R.id.mobile, state.url);
    helper.setOnClick(R.id.time, new TimeoutRunnable(this, adapter, data));
  }

  @Override
  public void autoScroll() {
    if (counting) {
      // During the countdown the label shows the seconds left: with endTime 1000 and a current
      // time of 940 s it reads "60s"; at exactly 1000 it reads "0s", since isExpired requires the
      // current time to be past endTime.
      if (isExpired()) {
        helper.setText(R.id.time, "重新获取");
      } else {
        // remaining seconds until endTime
        helper.setText(R.id.time, String.format("%ds", endTime - (System.currentTimeMillis() / 1000)));
      }
    } else {
      helper.setText(R.id.time, "获取验证码");
    }
  }

  boolean isExpired() {
    return endTime < (System.currentTimeMillis() / 1000);
  }

  protected VerifyCodeHolder(View itemView) {
    super(itemView);
  }
}
