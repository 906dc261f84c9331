/*
 * Shows the detail of one loan order as a single refreshable list page with no load-more. A caller
 * starts it through start, which passes the order number as the "order_no" extra; createFragment
 * reads it back, and the list source's loadPage keeps the ListView and calls loadDetail, which
 * hands the response to OrderDetailPollConsumer along with this activity. Clicking the button item
 * follows the router field and closes the page. Clicking the recommendation item fires a request,
 * routes to the item's action and sets needRefresh, so onResume reloads the detail when the user
 * returns.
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
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.RepayItem;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends SingleFragmentActivity {

    private String orderNo;

    /**
     * Route followed when the button item is clicked; no method in this class assigns it, and only
     * onItemClick reads it.
     */
    Action router;

    /**
     * ListView captured in loadPage; nothing else in this class reads it.
     */
    ListView listController;

    /**
     * Set after routing to a recommended item; onResume reads it once and clears it.
     */
    boolean needRefresh;

    /**
     * An empty or null order number shows an error toast and starts nothing; otherwise the number
     * travels in the "order_no" extra that createFragment reads.
     */
    public static void start(Context context, String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showError("orderNo不能为空!");
        } else {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("order_no", orderNo);
            context.startActivity(intent);
        }
    }

    @Override
    protected final Runnable getBackAction() {
        return () -> LinkRouter.routeBack(this);
    }

    @Override
    protected final String getPageTitle() {
        return "订单详情";
    }

    @Override
    protected final Fragment createFragment() {
        // orderNo must be read here, before any loadPage call, because loadDetail puts it into the
        // request parameters.
        orderNo = getIntent().getStringExtra("order_no");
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
            public void loadPage(int page, ApiServiceImpl apiService, ListView listView) {
                // The page index is ignored because load-more is disabled, so every refresh
                // reloads the whole detail.
                listController = listView;
                loadDetail();
            }

            @Override
            public void onItemClick(ItemData itemData) {
                String tag = itemData.type;
                if (TextUtils.equals(tag, ViewType.Button.key)) {
                    // The route is started first and the page is then closed, so it does not stay
                    // under the route target.
                    LinkRouter.route(OrderDetailActivity.this, router);
                    finish();
                } else if (TextUtils.equals(tag, ViewType.LoanRecommend.key)) {
                    // The recommendation item carries its RepayItem under "info"; its number goes
                    // to loanDetailRecommend, and its action is routed at once without waiting for
                    // that request.
                    RepayItem repayItem = (RepayItem) itemData.getExtra("info");
                    Map<String, String> args = new HashMap<>();
                    args.put("number", repayItem.number);
                    AppContext.component.getHttpService().platformApis.loanDetailRecommend(args)
                            .compose(new ObserveOnTransformer<>())
                            .compose(new FlowableResponseTransformer())
                            .subscribe(OrderDetailCleanupConsumer.instance, OrderDetailSetupConsumer.instance);
                    LinkRouter.route(OrderDetailActivity.this, repayItem.action);
                    // reload the detail once the user comes back from the recommended page
                    needRefresh = true;
                }
            }
        });
    }

    /**
     * While true, a failed detail request calls refreshStatus before the error toast; no method in
     * this class sets it to false.
     */
    boolean reloadOnError = true;

    @SuppressLint("CheckResult")
    final void loadDetail() {
        ApiServiceImpl api = AppContext.component.getHttpService();
        Map<String, String> args = new HashMap<>();
        args.put("order_no", orderNo);
        // The response passes through ObserveOnTransformer and then FlowableResponseTransformer
        // before reaching the consumer; errors go through ErrorHandlers, whose handler toasts the
        // message.
        api.platformApis.loanDetail(args)
                .compose(new ObserveOnTransformer<>())
                .compose(new FlowableResponseTransformer())
                .subscribe(new OrderDetailPollConsumer(this), error -> {
                    if (reloadOnError) {
                        refreshStatus();
                    }
                    ErrorHandlers.create(e -> ToastUtils.showError(e.getMessage())).handleError(error);
                });

    }

    static final void onRecommendResult() throws Exception {
    }

    static final void onRecommendError() throws Exception {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first load comes from loadPage, not from here, because needRefresh starts false; the
        // flag is cleared on every resume, so one return from the recommended page causes exactly
        // one reload.
        if (needRefresh) {
            loadDetail();
        }
        needRefresh = false;
    }
}
