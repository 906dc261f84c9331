/*
 * Lists product details as title and subtitle rows: createItems makes one ProductDetail item per
 * pair, in list order, and bind shows pair.first as the title and pair.second as the subtitle.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.util.Pair;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailHolder extends ItemHolder {

  public static List<ItemData> createItems(List<Pair<String, String>> data) {
    final List<ItemData> items = new ArrayList<>();
    // An empty input list gives an empty result; a null list throws here.
    for (Pair<String, String> pair : data) {
      final ItemData d = ItemData.create(ViewType.ProductDetail.key);
      d.put("info", pair);
      items.add(d);
    }
    return items;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_product_detail;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    // Pair is raw here, so each side is cast to String when it is set.
    final Pair pair = (Pair) data.getExtra("info");
    helper.setText(R.id.title, (String) pair.first);
    helper.setText(R.id.subTitle, (String) pair.second);
  }

  protected ProductDetailHolder(View itemView) {
    super(itemView);
  }
}
