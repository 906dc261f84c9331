/*
 * Shows the header of a refund detail page from an OrderInfo: bind maps its order number, title,
 * date and channel onto title through title3, and its amount, status and remark onto tip1 through
 * tip3. As an ItemDecorator it requests 10 dp above the row.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.graphics.Rect;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.item.ItemDecorator;
import com.valbevex.configor.holder.base.ItemHolder;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.OrderInfo;

public final class RefundDetailHeaderHolder extends ItemHolder implements ItemDecorator {

  public static ItemData create(OrderInfo info) {
    final ItemData data = ItemData.create(ViewType.RefundDetailHeader.key);
    data.put("info", info);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_refund_detail_header;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    // Every bind writes all seven views, so a row bound again keeps nothing from an earlier order.
    final OrderInfo info = (OrderInfo) data.getExtra("info");
    helper.setText(R.id.title, info.orderNo);
    helper.setText(R.id.title1, info.title);
    helper.setText(R.id.title2, info.date);
    helper.setText(R.id.title3, info.channel);
    helper.setText(R.id.tip1, info.amount);
    helper.setText(R.id.tip2, info.status);
    helper.setText(R.id.tip3, info.remark);
  }

  @Override
  public void getOffsets(Rect rect) {
    rect.top = ScreenUtils.dpToPx(10);
  }

  protected RefundDetailHeaderHolder(View itemView) {
    super(itemView);
  }
}
