/*
 * Builds the repayment-detail list from a plan response. It unwraps the Response into a PlanBundle
 * and stores its contracts on RefundDetailActivity as repayItems. It then assembles a header card,
 * one row per detail item and an optional contract notice, and hands the list to ListView for the
 * requested page.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.loan.model.OrderInfo;
import com.quabevo.h5sdk.loan.model.PlanDetails;
import com.quabevo.h5sdk.loan.model.Result;
import com.quabevo.h5sdk.loan.ui.holder.PrivacyHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundDetailHeaderHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundDetailItemHolder;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.model.http.response.Response;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class RefundDetailConsumer implements Consumer<Object> {

  private final RefundDetailActivity activity;
  private final ListView listCallback;
  private final int page;

  RefundDetailConsumer(RefundDetailActivity activity, ListView listCallback, int page) {
    this.activity = activity;
    this.listCallback = listCallback;
    this.page = page;
  }

  @Override public void accept(Object result) {
    final PlanDetails.PlanBundle planDetails =
        (PlanDetails.PlanBundle) ((Response) result).getResponse();
    activity.repayItems = planDetails.contracts;
    final List<ItemData> items = new ArrayList<>();
    final PlanDetails.PlanData header = planDetails.header;
    // Header fields map as follows: name and type form the title, and text is the loan amount.
    // Amount and date give paid/total periods (amount 3 and date 12 show 3/12期), and remark is the
    // remaining balance.
    items.add(RefundDetailHeaderHolder.create(
        OrderInfo.create(
            String.format("%s %s的借款", header.name, header.type),
            "借款金额",
            String.format("¥%s", header.text),
            "已还/总期数",
            String.format("%s/%s期", header.amount, header.date),
            "剩余待还",
            String.format("¥%s", header.remark)
        )
    ));
    items.addAll(RefundDetailItemHolder.createItems(planDetails.toDetailItems()));
    final Result contractInfo = planDetails.buildContractInfo();
    // The contract notice is left out when buildContractInfo returns null.
    if (contractInfo != null) items.add(PrivacyHolder.create(contractInfo));
    listCallback.showItems(page, items);
  }
}
