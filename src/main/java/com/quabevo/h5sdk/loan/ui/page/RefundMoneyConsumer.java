/*
 * Builds the repay-now page from a plan response and shares its state with RefundMoneyActivity. It
 * records the repay number (the plan's subtitle), sends it through MessageSender, and stores the
 * rows and preselected token from buildRows on the activity. It then lays out a title card, one
 * row per period with dividers, an optional fee row, a tip and an action button. The finished list
 * is always shown as page 1.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.util.Pair;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.ProductInfo;
import com.quabevo.h5sdk.loan.model.RepayLine;
import com.quabevo.h5sdk.loan.model.Repayments;
import com.quabevo.h5sdk.loan.model.SelectorItem;
import com.quabevo.h5sdk.loan.model.Token;
import com.quabevo.h5sdk.loan.ui.holder.ButtonHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundMoneyBankHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundMoneyItemHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundMoneyTipHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundMoneyTitleHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.model.http.response.Response;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class RefundMoneyConsumer implements Consumer<Object> {

  private final RefundMoneyActivity activity;
  private final ListView listCallback;

  RefundMoneyConsumer(RefundMoneyActivity activity, ListView listCallback) {
    this.activity = activity;
    this.listCallback = listCallback;
  }

  @Override public void accept(Object result) {
    final Repayments.RepayPlanDetail planDetail =
        (Repayments.RepayPlanDetail) ((Response) result).getResponse();
    activity.repayNo = planDetail.subtitle;
    MessageSender.send("1003827", activity.repayNo);
    // These two items are reused at several positions in the list rather than created anew each
    // time.
    final ItemData space = Spacers.createSpace(10.0F);
    final ItemData divider = Spacers.createDivider(10);
    final List<ItemData> items = new ArrayList<>();
    items.add(space);
    final String title = planDetail.title;
    final String subtitle = planDetail.subtitle;
    // A null or empty periods list leaves the title description null; otherwise the first period's
    // amount is used.
    final String desc = planDetail.periods == null || planDetail.periods.isEmpty()
        ? null
        : planDetail.periods.get(0).amount;
    final Action action = planDetail.action;
    final ProductInfo info = new ProductInfo();
    info.code = title;
    info.name = subtitle;
    info.desc = desc;
    info.action = action;
    items.add(RefundMoneyTitleHolder.create(info));
    items.add(space);
    items.add(Spacers.createR5Top());
    items.add(divider);
    // The activity's periods and selectedPeriod are replaced here on each response, so they match
    // the rows this call shows.
    final Pair<List<RepayLine>, Token> rowsPair = planDetail.buildRows();
    activity.periods = rowsPair.first;
    activity.selectedPeriod = rowsPair.second;
    for (RepayLine row : activity.periods) {
      items.add(RefundMoneyItemHolder.create(row));
      items.add(divider);
    }
    // The fee block (a small divider, a 1-unit space and a bank row with the fee name and value)
    // appears only when the plan has a fee.
    final boolean hasFee = planDetail.fee != null;
    if (hasFee) {
      items.add(Spacers.createDivider(5));
      items.add(Spacers.createSpace(1.0F));
      items.add(RefundMoneyBankHolder.create(planDetail.fee.name, planDetail.fee.value));
    }
    items.add(Spacers.createR5Bottom());
    items.add(space);
    // For a settled plan the tip text is wrapped in grey font markup; otherwise the amount is
    // shown as is.
    items.add(RefundMoneyTipHolder.create(planDetail.isSettled()
        ? String.format("<font color= %s>%s</font>", "#9D9D9D", planDetail.amount)
        : planDetail.amount));
    items.add(space);
    items.add(space);
    final int background = R.drawable.h5sdk_selector_blue;
    final SelectorItem button = SelectorItem.create(planDetail.note, background);
    // The button's selected flag is the inverse of autoRepay, while canConfirm carries autoRepay
    // itself; its router extra is the plan's cancelAction.
    button.selected = !planDetail.autoRepay;
    final ItemData expRepay = ButtonHolder.createButton(button);
    expRepay.put("router", planDetail.cancelAction);
    expRepay.put("canConfirm", planDetail.autoRepay);
    items.add(expRepay);
    listCallback.showItems(1, items);
  }
}
