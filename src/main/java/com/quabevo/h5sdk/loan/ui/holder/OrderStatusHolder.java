/*
 * Shows an order status row with a title and a tip taken from the ItemData extras, and, as an
 * ItemDecorator, asks for 10 dp of space above the row.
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

public final class OrderStatusHolder extends ItemHolder implements ItemDecorator {

  public static ItemData create(String title, String tip) {
    final ItemData data = ItemData.create(ViewType.OrderStatus.key);
    data.put("title", title);
    data.put("tip", tip);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_order_status;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final String title = (String) data.getExtra("title");
    final String tip = (String) data.getExtra("tip");
    helper.setText(R.id.title, title);
    helper.setText(R.id.tip, tip);
  }

  @Override
  public void getOffsets(Rect rect) {
    // Only the top inset is set; left, right and bottom keep whatever values the rect arrived
    // with.
    rect.top = ScreenUtils.dpToPx(10);
  }

  protected OrderStatusHolder(View itemView) {
    super(itemView);
  }
}
