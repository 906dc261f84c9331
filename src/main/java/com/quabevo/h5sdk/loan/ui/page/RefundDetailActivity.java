/*
 * Shows the repayment breakdown of one order as a single refreshable list. start passes the order
 * number as "order_no"; createFragment reads it, and loadPage sends it to loanRepayDetail, handing
 * the result to RefundDetailConsumer together with this activity, the ListView and the page index.
 * Clicking a privacy item opens an agreement chosen by position from repayItems. Clicking a detail
 * item opens a centered, cancelable dialog that lists that item's amount pairs between top and
 * bottom frame rows.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Pair;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.ItemType;
import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.model.ContractInfo;
import com.quabevo.h5sdk.loan.model.DetailItem;
import com.quabevo.h5sdk.loan.ui.holder.AmountDetailHolder;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.loan.ui.widget.ListDialog;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundDetailActivity extends SingleFragmentActivity {

    /**
     * Contract groups passed to LoanApplyActivity.showAgreement; no method in this class assigns
     * it, and only onItemClick reads it.
     */
    List<ContractInfo.ContractGroup> repayItems;

    String orderNo;

    /**
     * An empty or null order number shows an error toast and starts nothing; otherwise it travels
     * in the "order_no" extra.
     */
    public static void start(Context context, String orderNo) {
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.showError("orderNo不能为空!");
        } else {
            Intent intent = new Intent(context, RefundDetailActivity.class);
            intent.putExtra("order_no", orderNo);
            context.startActivity(intent);
        }
    }

    @Override
    protected final String getPageTitle() {
        return "还款明细";
    }

    @Override
    protected final Fragment createFragment() {
        // Read before the list source exists, because loadPage puts orderNo into each request.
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
                // Each refresh sends only the order number; load-more is off, so the page index
                // passed to the consumer comes from refreshes alone.
                Map<String, String> args = new HashMap<>();
                args.put("order_no", orderNo);
                apiService.platformApis.loanRepayDetail(args)
                        .compose(new ObserveOnTransformer<>())
                        .compose(new FlowableResponseTransformer())
                        .subscribe(new RefundDetailConsumer(RefundDetailActivity.this, listView, page), e -> {
                            // On failure, refreshStatus runs before the error goes to
                            // ErrorHandlers, whose handler toasts the message.
                            refreshStatus();
                            ErrorHandlers.create(it -> ToastUtils.showError(it.getMessage())).handleError(e);
                        });
            }

            @Override
            public void onItemClick(ItemData itemData) {
                String tag = itemData.type;
                if (TextUtils.equals(tag, ViewType.Privacy.key)) {
                    // Only Privacy items whose "type" extra equals "privacy" open an agreement.
                    // The "pos" extra is a String index: "2" opens index 2, while a non-numeric
                    // value makes Integer.parseInt throw, and the catch turns that, like any
                    // exception from showAgreement, into an error toast.
                    if (TextUtils.equals((String) itemData.getExtra("type"), "privacy")) {
                        String position = (String) itemData.getExtra("pos");
                        try {
                            LoanApplyActivity.showAgreement(RefundDetailActivity.this, Integer.parseInt(position), repayItems);
                        } catch (Exception e) {
                            ToastUtils.showError(e.getMessage());
                        }
                    }
                } else if (TextUtils.equals(tag, ViewType.RefundDetailItem.key)) {
                    DetailItem detail = (DetailItem) itemData.getExtra("info");
                    List<Pair<String, String>> details = detail.details;
                    // A null or empty detail list shows no dialog.
                    if (details != null && !details.isEmpty()) {
                        // The list is framed by an R10Top item, then one AmountDetailHolder row
                        // per pair in order, then an R10Bottom item; three pairs give five items.
                        List<ItemData> datas = new ArrayList<>();
                        datas.add(ItemData.create(ItemType.R10Top.key));
                        for (Pair<String, String> pair : details) {
                            datas.add(AmountDetailHolder.create(pair));
                        }
                        datas.add(ItemData.create(ItemType.R10Bottom.key));
                        // The dialog takes 0.733 of the width, is centered rather than
                        // bottom-aligned, has a fully transparent background (alpha 00) and can be
                        // cancelled.
                        ListDialog dialog = new ListDialog(RefundDetailActivity.this, 0.0f) {
                            @Override
                            public float getWidthRatio() {
                                return 0.733f;
                            }

                            @Override
                            public boolean isBottomGravity() {
                                return false;
                            }

                            @Override
                            public int getBackgroundColor() {
                                return Color.parseColor("#00FFFFFF");
                            }

                            @Override
                            public boolean isCancelable() {
                                return true;
                            }
                        };
                        dialog.show();
                        dialog.setItems(datas);
                    }
                }
            }
        });
    }
}
