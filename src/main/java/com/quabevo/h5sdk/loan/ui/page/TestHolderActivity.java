/*
 * Shows a fixed set of sample list items for checking how each holder renders. buildTestItems
 * assembles a header card, three identical repay rows separated by small spaces, an order status
 * card and a privacy notice with its flag disabled. The list fragment allows pull-to-refresh but
 * no paging. Each load posts a TestHolderTask after a one-second delay, and any item click just
 * shows a toast.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.valbevex.configor.ItemListController;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.util.AutoScrollManager;
import com.evvera.common.utils.android.ScreenUtils;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.loan.model.DetailItem;
import com.quabevo.h5sdk.loan.model.Flag;
import com.quabevo.h5sdk.loan.model.OrderInfo;
import com.quabevo.h5sdk.loan.model.Result;
import com.quabevo.h5sdk.loan.ui.holder.OrderStatusHolder;
import com.quabevo.h5sdk.loan.ui.holder.PrivacyHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundDetailHeaderHolder;
import com.quabevo.h5sdk.loan.ui.holder.RefundDetailItemHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.loan.ui.list.ListSource;
import com.quabevo.h5sdk.loan.ui.list.ListView;
import com.quabevo.h5sdk.loan.ui.list.SimpleListFragment;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import java.util.ArrayList;
import java.util.List;

public class TestHolderActivity extends SingleFragmentActivity {

  static List<ItemData> buildTestItems() {
    final List<ItemData> items = new ArrayList<>();
    items.add(RefundDetailHeaderHolder.create(
        OrderInfo.create("示例平台 2021-09-01的借款", "借款金额", "¥5000.00", "已还/总期数", "0/12期",
            "剩余待还", "¥5000.00")
    ));
    items.add(buildRepayItem());
    // The 0.8 spacers separate the three repay rows; none follows the last row.
    items.add(Spacers.createSpace(0.8F));
    items.add(buildRepayItem());
    items.add(Spacers.createSpace(0.8F));
    items.add(buildRepayItem());
    items.add(OrderStatusHolder.create("放款成功", "记得按时还款哦～"));
    // The notice text holds HTML links, and its flag is set to disabled.
    final Result privacy = new Result();
    privacy.flag = new Flag();
    privacy.message = "登录即表示同意<a href='https://m.app.example/#/subPackages/agreement/index?bizName=用户使用协议&bizType=userUse' style='color:#3fd5ea'>《用户使用协议》</a>和<a href='https://m.app.example/#/subPackages/agreement/index?bizName=隐私政策&bizType=privacyPolicy' style='color:#3fd5ea'>《隐私政策》</a>";
    privacy.flag.enabled = false;
    items.add(PrivacyHolder.create(privacy));
    return items;
  }

  /**
   * No extras are needed, because the page content does not depend on the caller.
   */
  public static void start(Context context) {
    final Intent intent = new Intent(context, TestHolderActivity.class);
    context.startActivity(intent);
  }

  @Override protected final String getPageTitle() {
    return "测试Holder";
  }

  @Override protected final Fragment createFragment() {
    return SimpleListFragment.newInstance(new ListSource() {

      @Override public void bindAdapter(ItemListController addon) {

      }

      @Override public boolean isRefreshEnabled() {
        return true;
      }

      @Override public boolean isLoadMoreEnabled() {
        return false;
      }

      @Override public int getLayoutId() {
        return ScreenUtils.dpToPx(15);
      }

      // Inside the anonymous class, this is the ListSource, not the activity, so TestHolderTask
      // receives the source together with the callback and page.
      @Override public void loadPage(int page, ApiServiceImpl api, ListView listCallback) {
        AutoScrollManager.postDelayed(new TestHolderTask(this, listCallback, page), 1000);
      }

      @Override public void onItemClick(ItemData item) {
        ToastUtils.show("点击有效!");
      }
    });
  }

  /**
   * Returns a new item on each call, always with the same fixed first-period content, paid status,
   * empty fourth field and empty list.
   */
  static ItemData buildRepayItem() {
    return RefundDetailItemHolder.createItem(
        DetailItem.create("第1期 还款日2021-09-21", "还款日2021-09-21", "已还清", "", new ArrayList<>())
    );
  }
}
