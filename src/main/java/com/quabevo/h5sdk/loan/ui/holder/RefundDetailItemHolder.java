/*
 * Builds and binds a rounded group of refund detail rows: createItems frames the rows with a 10 dp
 * gap and top and bottom caps, and bind shows each DetailItem's titles, amount and date, hiding
 * the date view when the date is empty.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.text.TextUtils;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.DetailItem;

import java.util.ArrayList;
import java.util.List;

public final class RefundDetailItemHolder extends ItemHolder {

  public static List<ItemData> createItems(List<DetailItem> data) {
    // Null or empty input returns null, not an empty list, so callers must check the result before
    // adding it.
    if (data == null || data.isEmpty()) {
      return null;
    }

    final List<ItemData> items = new ArrayList<>();
    items.add(Spacers.createSpace(10));
    items.add(Spacers.createR5Top());
    // n rows give 2n+2 entries; for two rows: space 10, top cap, row, space 0.8, row, bottom cap.
    for (int i = 0; i < data.size(); i++) {
      items.add(createItem(data.get(i)));
      if (i < data.size() - 1) {
        items.add(Spacers.createSpace(0.8f));
      }
    }
    items.add(Spacers.createR5Bottom());
    return items;
  }

  public static ItemData createItem(DetailItem data) {
    final ItemData d = ItemData.create(ViewType.RefundDetailItem.key);
    d.put("info", data);
    return d;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_refund_detail_item;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final DetailItem item = (DetailItem) data.getExtra("info");
    helper.setText(R.id.title, item.title);
    helper.setText(R.id.subTitle, item.subtitle);
    helper.setFormattedText(R.id.tip, item.amount);
    helper.setFormattedText(R.id.tip2, item.date);
    helper.setVisible(R.id.tip2, !TextUtils.isEmpty(item.date));
    // Only the question button is clickable; it forwards this row's ItemData.
    helper.setOnClick(R.id.question, () -> adapter.onItemClick(data));
  }

  protected RefundDetailItemHolder(View itemView) {
    super(itemView);
  }
}
