/*
 * Lists the user's repayment records on one refreshable page with no load-more. loadPage requests
 * loanRepayLogs with an empty parameter map and hands the response, the ListView and the page
 * index to RepayPlanConsumer. A failed request calls refreshStatus and then passes the error to
 * ErrorHandlers with ErrorToastConsumer. Clicking a RefundLog item routes to its LoanDetail action
 * and sends a MessageSender message carrying the detail id.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.loan.model.LoanDetail;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import java.util.HashMap;

public class RefundLogActivity extends SingleFragmentActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RefundLogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected final String getPageTitle() {
        return "还款记录";
    }

    @Override
    protected final Fragment createFragment() {
        return SimpleListFragment.newInstance(new ListSource() {
            @Override
            public void bindAdapter(ItemListController b_) {
            }

            @Override
            public int getLayoutId() {
                return ScreenUtils.dpToPx(15);
            }

            @Override
            public boolean isRefreshEnabled() {
                return true;
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return false;
            }

            @Override
            public String getEmptyText() {
                return "-暂无还款记录-";
            }

            // The suppression covers the Disposable that subscribe returns and this code discards.
            @SuppressLint("CheckResult")
            @Override
            public void loadPage(int page, ApiServiceImpl apiService, ListView listView) {
                apiService.platformApis.loanRepayLogs(new HashMap<>())
                        .compose(new ObserveOnTransformer<>())
                        .compose(new FlowableResponseTransformer())
                        .subscribe(new RepayPlanConsumer(listView, page), e -> {
                            // refreshStatus runs before the error is handled, so it happens even
                            // when the handler's toast fails.
                            refreshStatus();
                            ErrorHandlers.create(ErrorToastConsumer.INSTANCE).handleError(e);
                        });
            }

            @Override
            public void onItemClick(ItemData itemData) {
                String tag = itemData.type;
                // Only RefundLog items react to clicks; all other item types are ignored.
                if (TextUtils.equals(tag, ViewType.RefundLog.key)) {
                    LoanDetail loanDetail = (LoanDetail) itemData.getExtra("info");
                    LinkRouter.route(RefundLogActivity.this, loanDetail.action);
                    // The message carries only the record's detail id, with no order or loan
                    // number.
                    MessageSender.send("1003826", loanDetail.detailId);
                }
            }
        });
    }
}
