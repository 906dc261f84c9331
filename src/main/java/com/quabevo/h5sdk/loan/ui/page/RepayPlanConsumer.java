/*
 * Turns a repayment-record response into list items. Each draft in the LoanDetailList is built and
 * shown as a record card preceded by one shared 10-unit space, and the list goes to ListView for
 * the requested page. An empty details list shows an empty page.
 */
package com.quabevo.h5sdk.loan.ui.page;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.loan.model.LoanDetails;
import com.quabevo.h5sdk.loan.ui.holder.RefundLogHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.model.http.response.Response;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class RepayPlanConsumer implements Consumer<Object> {

  private final ListView listCallback;
  private final int page;

  RepayPlanConsumer(ListView listCallback, int page) {
    this.listCallback = listCallback;
    this.page = page;
  }

  @Override public void accept(Object result) {
    final LoanDetails.LoanDetailList detailList =
        (LoanDetails.LoanDetailList) ((Response) result).getResponse();
    final List<ItemData> items = new ArrayList<>();
    final ItemData space = Spacers.createSpace(10.0F);
    // The same space item precedes every card, including the first.
    for (LoanDetails.LoanDetailDraft draft : detailList.details) {
      items.add(space);
      items.add(RefundLogHolder.createItem(draft.build()));
    }
    listCallback.showItems(page, items);
  }
}
