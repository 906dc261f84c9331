/*
 * Runs the repayment step for one bill. start passes the bill number as "bill_no"; loadPage sends
 * it to loanRepay and hands the response to RefundMoneyConsumer with this activity and the
 * ListView. A click on the title routes to the product's action. A click on a period copies its
 * key into selectedPeriod and redraws through listHolder, which bindAdapter captured. A click on
 * the confirm button either opens a VerifyCodeDialog, when the router asks for a code, or routes
 * and closes the page. getRepayParams builds the request parameters from the first selected entry
 * in periods.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.helper.util.FlowableResponseTransformer;
import com.quabevo.h5sdk.helper.util.ObserveOnTransformer;
import com.quabevo.h5sdk.loan.message.MessageSender;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.ProductInfo;
import com.quabevo.h5sdk.loan.model.RepayLine;
import com.quabevo.h5sdk.loan.model.Token;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.loan.route.VerifyCodeDialog;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.error.ApiException;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundMoneyActivity extends SingleFragmentActivity {

    /**
     * Read from the "bill_no" extra in createFragment; sent with the loan request and with
     * getRepayParams.
     */
    String billNo;

    /**
     * Sent with the title and confirm messages; no method in this class assigns it.
     */
    String repayNo;

    /**
     * Replaced by a new dialog on every confirm click that needs a verification code.
     */
    VerifyCodeDialog verifyCodeHelper;

    /**
     * Must be set before getRepayParams is called, because that loop reads it directly.
     */
    List<RepayLine> periods;

    /**
     * Receives the clicked period's key; period clicks do nothing while it is null.
     */
    Token selectedPeriod;

    ItemListController listHolder;

    /**
     * An empty or null bill number shows an error toast and starts nothing.
     */
    public static void start(Context context, String billNo) {
        if (TextUtils.isEmpty(billNo)) {
            ToastUtils.showError("billNo不能为空!");
        } else {
            Intent intent = new Intent(context, RefundMoneyActivity.class);
            intent.putExtra("bill_no", billNo);
            context.startActivity(intent);
        }
    }

    @Override
    protected final String getPageTitle() {
        return "还款";
    }

    @Override
    protected final Fragment createFragment() {
        billNo = getIntent().getStringExtra("bill_no");
        return SimpleListFragment.newInstance(new ListSource() {
            @Override
            public void bindAdapter(ItemListController b_) {
                // The only place listHolder is assigned, so period clicks redraw nothing until the
                // list has bound its adapter.
                listHolder = b_;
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
                Map<String, String> args = new HashMap<>();
                args.put("bill_no", billNo);
                apiService.platformApis.loanRepay(args)
                        .compose(new ObserveOnTransformer<>())
                        .compose(new FlowableResponseTransformer())
                        .subscribe(new RefundMoneyConsumer(RefundMoneyActivity.this, listView),
                                e -> ErrorHandlers.create(it -> ToastUtils.showError(it.getMessage())).handleError(e));
            }

            @Override
            public void onItemClick(ItemData itemData) {
                String tag = itemData.type;
                if (TextUtils.equals(tag, ViewType.RefundMoneyTitle.key)) {
                    MessageSender.send("1003828", repayNo);
                    ProductInfo productInfo = (ProductInfo) itemData.getExtra("info");
                    LinkRouter.route(RefundMoneyActivity.this, productInfo.action);
                } else if (TextUtils.equals(tag, ViewType.RefundMoneyItem.key)) {
                    if (selectedPeriod != null) {
                        RepayLine info = (RepayLine) itemData.getExtra("info");
                        // The shared Token is changed in place, and the whole adapter is refreshed
                        // so every row bound to it shows the new key.
                        selectedPeriod.text = info.key;
                        if (listHolder != null) {
                            listHolder.adapter.notifyDataSetChanged();
                        }
                    }
                } else if (TextUtils.equals(tag, ViewType.Button.key)) {
                    Boolean canConfirm = (Boolean) itemData.getExtra("canConfirm");
                    // Only a button whose "canConfirm" extra is true does anything.
                    if (canConfirm) {
                        MessageSender.send("1003829", repayNo);
                        Action router = (Action) itemData.getExtra("router");
                        // the repay router may require an SMS verification code first
                        boolean isUseVerifyCode = TextUtils.equals(router.type, "inner_native") &&
                                TextUtils.equals(router.value, "popup-repay-verify-code");
                        // A router of type "inner_native" with value "popup-repay-verify-code"
                        // builds a VerifyCodeDialog with the router's "mobile" value, and the page
                        // stays open. Any other router is followed at once, and the page closes.
                        if (isUseVerifyCode) {
                            String mobile = router.get("mobile");
                            verifyCodeHelper = new VerifyCodeDialog(RefundMoneyActivity.this,
                                    mobile,
                                    new RequestCodeRunnable(RefundMoneyActivity.this),
                                    new RepayConfirmCallback(RefundMoneyActivity.this)
                            );
                        } else {
                            LinkRouter.route(RefundMoneyActivity.this, router);
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs f once on the calling thread with no catching, so any exception f throws reaches the
     * caller.
     */
    static final void runSafely(Runnable f) throws Exception {
        f.run();
    }

    /**
     * Uses ToastUtils.show for the message, not showError.
     */
    static final void showErrorToast(Throwable e) throws Exception {
        ErrorHandlers.create(it -> ToastUtils.show(it.getMessage())).handleError(e);
    }

    /**
     * Shows the ApiException's message directly, without going through ErrorHandlers.
     */
    static final void showToastMessage(ApiException e) throws Exception {
        ToastUtils.show(e.getMessage());
    }

    /**
     * Only the first selected period counts. If the second entry is selected with key "3" and
     * value "500.00", the result is period=3, amount=500.00 and bill_no=billNo. With no selection
     * the map is empty, and even bill_no is missing.
     */
    final Map<String, String> getRepayParams() {
        Map<String, String> result = new HashMap<>();
        for (RepayLine period : periods) {
            if (period.isSelected()) {
                result.put("period", period.key);
                result.put("amount", period.value);
                result.put("bill_no", billNo);
                break;
            }
        }
        return result;
    }

}
