/*
 * Displays one order tip as a title and a body: create stores both strings under "title" and
 * "content" with the OrderTip view type, and bind copies them into the matching text views without
 * any click handling.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;

public final class OrderTipHolder extends ItemHolder {

  public static ItemData create(String title, String content) {
    final ItemData data = ItemData.create(ViewType.OrderTip.key);
    data.put("title", title);
    data.put("content", content);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_order_tip;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final String title = (String) data.getExtra("title");
    final String content = (String) data.getExtra("content");
    helper.setText(R.id.title, title);
    helper.setText(R.id.content, content);
  }

  protected OrderTipHolder(View itemView) {
    super(itemView);
  }
}
