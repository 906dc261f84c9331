/*
 * Turns a refund detail response into the refund result list and shows it through
 * listView.showItems at position 1. It also sets the activity's pollingEnabled flag, which
 * ResultLoadedPredicate returns, so this consumer decides whether polling continues. Rows are
 * built in a fixed order: spacer, status, spacer, progress, an optional spacer-button-spacer
 * group, then a spacer and a blue service button.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.text.TextUtils;

import com.valbevex.configor.item.ItemData;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.RefundInfo;
import com.quabevo.h5sdk.loan.model.RefundProgressData;
import com.quabevo.h5sdk.loan.model.StatusInfo;
import com.quabevo.h5sdk.loan.ui.holder.ButtonHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundProgressHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundStatusHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.model.http.response.Response;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class RefundResultConsumer implements Consumer<Response<RefundInfo.RefundDetail>> {

    private final RefundResultActivity activity;
    private final ListView listView;

    RefundResultConsumer(RefundResultActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void accept(final Response<RefundInfo.RefundDetail> response) {
        final RefundResultActivity refundResultActivity = this.activity;
        final ListView listView = this.listView;
        final RefundInfo.RefundDetail refundDetail = response.getResponse();
        // With a null detail or a null list nothing changes, not even pollingEnabled.
        if (null != refundDetail && null != listView) {
            ItemData btnItem;
            // Message "1003830" is sent with the detail's title before any row is built.
            MessageSender.send("1003830", refundDetail.title);
            final List<ItemData> dataList = new ArrayList<>();
            // One spacer ItemData instance fills every spacer slot rather than a new one each
            // time.
            final ItemData spaceHolder = Spacers.createSpace(10f);
            // Polling stays on only while orderNo equals the Wait status label; any other value
            // turns it off.
            refundResultActivity.pollingEnabled = TextUtils.equals(refundDetail.orderNo, RefundInfo.RefundStatus.labelOf(RefundInfo.RefundStatus.Wait));
            dataList.add(spaceHolder);
            final StatusInfo statusInfo = new StatusInfo();
            statusInfo.code = RefundInfo.RefundStatus.iconFor(refundDetail.orderNo);
            statusInfo.title = refundDetail.title;
            statusInfo.desc = refundDetail.amount;
            statusInfo.url = refundDetail.date;
            final ItemData statusItem = RefundStatusHolder.create(statusInfo);
            dataList.add(statusItem);
            dataList.add(spaceHolder);
            String firstKey = "";
            String firstValue = "";
            String firstHint = "";
            String secondKey = "";
            String secondValue = "";
            String secondHint = "";
            // Null or empty details leave all six strings empty. Only the first entry is read
            // unless the list has exactly two entries, so with three entries the second set stays
            // empty.
            if (null != refundDetail.details && !refundDetail.details.isEmpty()) {
                final RefundInfo.RefundEntry firstEntry = refundDetail.details.get(0);
                firstKey = firstEntry.key;
                firstValue = firstEntry.value;
                firstHint = firstEntry.hint;
                if (refundDetail.details.size() == 2) {
                    final RefundInfo.RefundEntry secondEntry = refundDetail.details.get(1);
                    secondKey = secondEntry.key;
                    secondValue = secondEntry.value;
                    secondHint = secondEntry.hint;
                }
            }
            final RefundProgressData progressData = new RefundProgressData();
            // success is false only when orderNo equals the Fail label, so Wait and unknown
            // statuses count as success; completed is always true.
            progressData.success = !TextUtils.equals(refundDetail.orderNo, RefundInfo.RefundStatus.labelOf(RefundInfo.RefundStatus.Fail));
            progressData.firstKey = firstKey;
            progressData.firstValue = firstValue;
            progressData.firstHint = firstHint;
            progressData.completed = true;
            progressData.secondKey = secondKey;
            progressData.secondValue = secondValue;
            progressData.secondHint = secondHint;
            final ItemData progressItem = RefundProgressHolder.create(progressData);
            dataList.add(progressItem);
            // The yellow button needs both a non-empty url and a secondaryAction, and its "router"
            // extra carries that action.
            if (!TextUtils.isEmpty(refundDetail.url) && refundDetail.secondaryAction != null) {
                final String msUrl = refundDetail.url;
                final Action msAction = refundDetail.secondaryAction;
                btnItem = ButtonHolder.createYellowButton(msUrl);
                btnItem.put("router", msAction);
            } else {
                btnItem = null;
            }
            // Example: the finished list has 9 items with the button and 6 without it.
            if (null != btnItem) {
                dataList.add(spaceHolder);
                dataList.add(btnItem);
                dataList.add(spaceHolder);
            }
            dataList.add(spaceHolder);
            // The service button is always added, labelled from paidDate and routed by
            // refundDetail.action.
            final ItemData serviceHolder = ButtonHolder.createBlueButton(refundDetail.paidDate);
            serviceHolder.put("router", refundDetail.action);
            dataList.add(serviceHolder);
            listView.showItems(1, dataList);
        }
    }
}
