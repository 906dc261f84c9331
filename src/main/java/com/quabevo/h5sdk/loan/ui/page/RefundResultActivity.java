/*
 * Shows a repayment result by polling. The bill number and optional pay bill number come from the
 * intent. The list fragment's loadPage starts a 5-second interval cut off by a 26-second timer, so
 * at most six ticks fire, at 0, 5, 10, 15, 20 and 25 seconds. Each tick passes through
 * ResultLoadedPredicate and then runs a RefundResultLoadTask. requestResult posts the bill numbers
 * and sends the response to RefundResultConsumer. The polling subscription is kept in disposable
 * and disposed in onDestroy.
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
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.route.LinkRouter;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;
import com.quabevo.h5sdk.model.http.error.ErrorHandlers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RefundResultActivity extends SingleFragmentActivity {

  Disposable disposable;
  boolean pollingEnabled = true;
  String billNo;
  String payBillNo;

  /**
   * An empty billNo shows an error toast and starts nothing; payBillNo is attached only when
   * non-empty, so that extra may be absent.
   */
  public static void start(Context context, String billNo, String payBillNo) {
    if (TextUtils.isEmpty(billNo)) {
      ToastUtils.showError("billNo不能为空!");
    } else {
      Intent intent = new Intent(context, RefundResultActivity.class);
      intent.putExtra("bill_no", billNo);
      if (!TextUtils.isEmpty(payBillNo)) {
        intent.putExtra("pay_bill_no", payBillNo);
      }
      context.startActivity(intent);
    }
  }

  @Override protected final String getPageTitle() {
    return "还款结果";
  }

  @Override protected final Runnable getBackAction() {
    //noinspection Convert2MethodRef
    return () -> LinkRouter.routeBack(this);
  }

  /**
   * The bill numbers are read before the list source is built, because loadPage and requestResult
   * work from these fields.
   */
  @Override protected final Fragment createFragment() {
    billNo = getIntent().getStringExtra("bill_no");
    payBillNo = getIntent().getStringExtra("pay_bill_no");
    return SimpleListFragment.newInstance(new ListSource() {

      @Override public void bindAdapter(ItemListController addon) {

      }

      @Override public boolean isRefreshEnabled() {
        return false;
      }

      @Override public boolean isLoadMoreEnabled() {
        return false;
      }

      @Override public int getLayoutId() {
        return ScreenUtils.dpToPx(15);
      }

      @Override public void loadPage(int page, ApiServiceImpl api, ListView listCallback) {
        // 每5秒轮询一次，26秒后停止
        disposable = Observable.interval(0L, 5L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(Observable.timer(26L, TimeUnit.SECONDS))
            .filter(new ResultLoadedPredicate(RefundResultActivity.this))
            .subscribe(new RefundResultRunnableConsumer(new RefundResultLoadTask(RefundResultActivity.this, api, listCallback)));
      }

      // A click routes to the item's router action and then closes this page.
      @Override public void onItemClick(ItemData item) {
        LinkRouter.route(RefundResultActivity.this, (Action) item.getExtra("router"));
        finish();
      }
    });
  }

  /**
   * Sends bill_no in every request and pay_bill_no only when non-empty, matching start. Results go
   * to RefundResultConsumer, and failures become an error toast through ErrorHandlers.
   */
  static void requestResult(RefundResultActivity activity, ApiServiceImpl api, ListView listCallback) {
    final Map<String, String> params = new HashMap<>();
    params.put("bill_no", activity.billNo);
    if (!TextUtils.isEmpty(activity.payBillNo)) {
      params.put("pay_bill_no", activity.payBillNo);
    }
    api.platformApis.loanRepayResult(params)
        .compose(new ObserveOnTransformer())
        .compose(new FlowableResponseTransformer())
        .subscribe(new RefundResultConsumer(activity, listCallback),
            e -> ErrorHandlers.create(error -> ToastUtils.showError(error.getMessage())).handleError((Throwable) e));
  }

  static final void runTask(Runnable task) throws Exception {
    task.run();
  }

  @Override public void onDestroy() {
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    super.onDestroy();
  }
}
