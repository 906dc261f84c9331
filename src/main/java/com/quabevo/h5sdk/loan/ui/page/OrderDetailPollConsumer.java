/*
 * Turns a fetched repayment detail into rows for the order-detail list and, while the order number
 * reads "pending", schedules another load. accept casts the emitted value to Response, takes its
 * RepayDetail, and builds ItemData rows in a fixed order: status, an optional tip card, an
 * optional button, then recommended-loan records. The rows go to
 * activity.listController.showItems. It writes activity.reloadOnError and activity.router, so it
 * shares state with OrderDetailActivity.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.text.TextUtils;
import android.util.Pair;

import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.util.AutoScrollManager;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.loan.model.RepayInfo;
import com.quabevo.h5sdk.loan.ui.holder.ButtonHolder;
import com.quabevo.h5sdk.loan.ui.holder.OrderStatusHolder;
import com.quabevo.h5sdk.loan.ui.holder.OrderTipHeaderHolder;
import com.quabevo.h5sdk.loan.ui.holder.OrderTipHolder;
import com.quabevo.h5sdk.loan.ui.holder.RecommendLoanHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.model.http.response.Response;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class OrderDetailPollConsumer implements Consumer {

    /**
     * Activity whose list, router and reload flag this consumer reads and writes.
     */
    private final OrderDetailActivity activity;

    @Override
    public final void accept(Object o) {
        Response bean = (Response) o;
        // Without a list controller the whole emission is dropped, including the rescheduling at
        // the end.
        if (activity.listController != null) {
            activity.reloadOnError = false;
            List<ItemData> items = new ArrayList<>();
            RepayInfo.RepayDetail detail = (RepayInfo.RepayDetail) bean.getResponse();
            // failed is true only when orderNo equals "pending", and it alone decides whether
            // another load is scheduled.
            boolean failed = TextUtils.equals(detail.orderNo, "pending");
            MessageSender.send("1003822", detail.amount);
            items.add(OrderStatusHolder.create(detail.amount, detail.term));
            // A single spacer instance is added at two points in the list.
            ItemData spacer = Spacers.createSpace(10.0F);
            List<Pair<String, String>> pairs = detail.toPairs();
            // The tip card appears only when toPairs returns pairs; with two pairs it adds six
            // items: spacer, rounded top, header, two tip rows and rounded bottom.
            if (!pairs.isEmpty()) {
                items.add(spacer);
                items.add(Spacers.createR5Top());
                items.add(OrderTipHeaderHolder.create(detail.rate, detail.purpose));
                for (Pair pair : pairs) {
                    items.add(OrderTipHolder.create((String) pair.first, (String) pair.second));
                }
                items.add(Spacers.createR5Bottom());
            }
            items.add(spacer);
            // For every orderNo except "failed" the button is added and router is overwritten; for
            // "failed", activity.router keeps its earlier value.
            if (!TextUtils.equals(detail.orderNo, "failed")) {
                activity.router = detail.action;
                items.add(Spacers.createSpace(10.0F));
                items.add(ButtonHolder.createBlueButton(detail.footer));
            }
            if (detail.hasRecords()) {
                items.addAll(RecommendLoanHolder.createItems(detail.buildRecordItems()));
            }
            activity.listController.showItems(1, items);
            // Poll the order again later while it is still pending
            if (failed && activity.listController != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The lambda holds the activity until the delayed loadDetail call runs.
                AutoScrollManager.schedule(() -> activity.loadDetail(), 30000);
            }
        }
    }

    OrderDetailPollConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
