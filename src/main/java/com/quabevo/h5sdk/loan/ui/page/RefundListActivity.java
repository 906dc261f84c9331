/*
 * Shows the user's loan bills in a pager with three tabs: applying, repaying and failed. initViews
 * builds one SimpleListFragment per tab from createListPage and hands the pages to the pager with
 * a BillSelectCallback. Each tab's key selects which list endpoint loadPage calls, and the
 * response's drafts become RefundLogHolder rows with 10f spacers between them. Clicking a row
 * routes to its action and sends a MessageSender message; the toolbar's extra action opens
 * RefundLogActivity.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Pair;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.core.AppContext;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.loan.model.LoanDetail;
import com.quabevo.h5sdk.loan.model.LoanDetails;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.loan.ui.holder.RefundLogHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;
import com.quabevo.h5sdk.model.http.response.Response;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RefundListActivity extends ViewPagerActivity {

    /**
     * Joined into the message sent on a row click; no method in this class assigns it.
     */
    String loanNo;

    public static void start(Context context) {
        Intent intent = new Intent(context, RefundListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected final String getPageTitle() {
        return "借款账单";
    }

    @Override
    protected final String getSubtitle() {
        return "还款记录";
    }

    @Override
    protected final Runnable getExtraAction() {
        return () -> RefundLogActivity.start(this);
    }

    @Override
    protected final void initViews() {
        // The base initViews runs before pager is used below.
        super.initViews();
        MessageSender.send("1003823");
        List<Pair<String, Fragment>> pages = new ArrayList<>();
        // Each tab's key must match a case in loadPage's switch: "apply", "refunding" or "fail".
        pages.add(new Pair<>("申请中", SimpleListFragment.newInstance(createListPage("apply"))));
        pages.add(new Pair<>("还款中", SimpleListFragment.newInstance(createListPage("refunding"))));
        pages.add(new Pair<>("申请失败", SimpleListFragment.newInstance(createListPage("fail"))));
        pager.setup(pages, new BillSelectCallback(this, pages));
    }

    /**
     * The key is captured by the returned ListSource. Unlike the other pages, load-more is enabled
     * here.
     */
    private ListSource createListPage(String page) {
        return new ListSource() {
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
                return true;
            }

            @Override
            public void loadPage(int position, ApiServiceImpl apiService, ListView listView) {
                // The service comes from AppContext rather than the apiService parameter, and the
                // position argument does not reach the request; every call sends an empty
                // parameter map.
                ApiServiceImpl api = AppContext.component.getHttpService();
                Flowable<Response<LoanDetails.LoanDetailList>> flowable;
                switch (page) {
                    case "apply":
                        flowable = api.platformApis.loanApply(new HashMap<>());
                        break;
                    case "refunding":
                        flowable = api.platformApis.loanRepaying(new HashMap<>());
                        break;
                    case "fail":
                        flowable = api.platformApis.loanFailed(new HashMap<>());
                        break;
                    // Any unknown key falls back to the apply endpoint.
                    default:
                        flowable = api.platformApis.loanApply(new HashMap<>());
                        break;
                }
                flowable.compose(new ObserveOnTransformer<>())
                        .compose(new FlowableResponseTransformer())
                        .subscribe((io.reactivex.functions.Consumer<Response>) it -> {
                            List<ItemData> datas = new ArrayList<>();
                            LoanDetails.LoanDetailList response = (LoanDetails.LoanDetailList) it.getResponse();
                            List<LoanDetails.LoanDetailDraft> details = response.details;
                            // One spacer instance is added before each row, so two drafts give
                            // spacer, row, spacer, row. A null or empty list still reaches
                            // showItems as an empty list.
                            if (details != null && !details.isEmpty()) {
                                ItemData spacer = Spacers.createSpace(10f);
                                for (LoanDetails.LoanDetailDraft draft : details) {
                                    datas.add(spacer);
                                    datas.add(RefundLogHolder.createItem(draft.build()));
                                }
                            }
                            // The page argument is always the constant 1, whatever position was
                            // requested.
                            listView.showItems(1, datas);
                        }, e -> ErrorHandlers.create(it -> ToastUtils.showError(it.getMessage())).handleError(e));
            }

            @Override
            public void onItemClick(ItemData itemData) {
                // Each clicked item is read as a LoanDetail under "info".
                LoanDetail loanDetail = (LoanDetail) itemData.getExtra("info");
                LinkRouter.route(RefundListActivity.this, loanDetail.action);
                // The message joins loanNo and detailId with a hyphen: loanNo "A1" and detailId
                // "7" give "A1-7".
                MessageSender.send("1003825", String.format("%s-%s", loanNo, loanDetail.detailId));
            }
        };
    }

}
