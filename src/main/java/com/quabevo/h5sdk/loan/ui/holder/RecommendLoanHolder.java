/*
 * Builds and binds the recommendation section: createItems wraps the RepayItems in spacers, a
 * title row and rounded top and bottom caps, and bind fills each row's brand, amount, limit and
 * details and forwards row taps to the adapter.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.RepayItem;
import com.quabevo.h5sdk.loan.ui.widget.SDKBrandView;

import java.util.ArrayList;
import java.util.List;

public final class RecommendLoanHolder extends ItemHolder {

  public static List<ItemData> createItems(List<RepayItem> data) {
    List<ItemData> items = new ArrayList<>();
    items.add(Spacers.createSpace(15));
    ItemData title = ItemData.create(ViewType.Title.key);
    title.put("title", "为你推荐");
    items.add(title);
    items.add(Spacers.createSpace(10));
    items.add(Spacers.createR5Top());
    // For three items the list is space 15, title, space 10, top cap, item, space 1, item, space
    // 1, item, bottom cap, space 10: eleven entries, with a 1 dp gap only between items.
    for (int i = 0; i < data.size(); i++) {
      RepayItem item = data.get(i);
      ItemData d = ItemData.create(ViewType.LoanRecommend.key);
      d.put("info", item);
      items.add(d);
      if (i != data.size() - 1) {
        items.add(Spacers.createSpace(1));
      }
    }
    items.add(Spacers.createR5Bottom());
    items.add(Spacers.createSpace(10));
    return items;
  }

  @Override
  public int getLayoutId() {
    return R.layout.h5_sdk_widget_recommend_loan;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final RepayItem item = (RepayItem) data.getExtra("info");
    SDKBrandView brand = (SDKBrandView) helper.getView(R.id.brand);
    brand.setBrandName(item.title);
    helper.setText(R.id.money, item.amount);
    helper.setText(R.id.tips, item.limit);
    helper.setText(R.id.middle, item.details);
    // Recommendation rows always hide the sel view and show the more view, set again on each bind.
    helper.setVisible(R.id.sel, false);
    helper.setVisible(R.id.more, true);
    helper.setOnItemClick(() -> adapter.onItemClick(data));
  }

  protected RecommendLoanHolder(View itemView) {
    super(itemView);
  }
}
