/*
 * Turns a picked index into a loan number. It takes the label of that entry in the label/fragment
 * pairs, stores it as the activity's loanNo and sends it through MessageSender.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.support.v4.app.Fragment;
import android.util.Pair;
import android.webkit.ValueCallback;

import com.quabevo.h5sdk.helper.util.LogUtil;
import com.quabevo.h5sdk.loan.message.MessageSender;

import java.util.List;

final class BillSelectCallback implements ValueCallback<Integer> {

  private final RefundListActivity activity;
  private final List<Pair<String, Fragment>> pairs;

  BillSelectCallback(RefundListActivity activity, List<Pair<String, Fragment>> pairs) {
    this.activity = activity;
    this.pairs = pairs;
  }

  @Override
  public void onReceiveValue(Integer index) {
    try {
      activity.loanNo = pairs.get(index).first;
      MessageSender.send("1003824", activity.loanNo);
    } catch (Exception e) {
      // An index outside the list or a null index fails inside the try and is only logged; loanNo
      // keeps its old value if the lookup failed.
      LogUtil.logTagged(e.getMessage());
    }
  }
}
