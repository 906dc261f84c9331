/*
 * Shows the brand header of an order tip section: create stores a logo and a name under their own
 * keys with the OrderTipHeader view type, and bind casts the name to String and hands it to the
 * SDKBrandView found at R.id.brand.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.ui.widget.SDKBrandView;

public final class OrderTipHeaderHolder extends ItemHolder {

  public static ItemData create(String logo, String name) {
    final ItemData data = ItemData.create(ViewType.OrderTipHeader.key);
    data.put("logo", logo);
    data.put("name", name);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_order_tip_header;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    data.getExtra("logo");
    final String name = (String) data.getExtra("name");
    // The cast requires the layout's brand view to be an SDKBrandView; any other view there throws
    // ClassCastException at bind.
    final SDKBrandView brandView = (SDKBrandView) helper.getView(R.id.brand);
    brandView.setBrandName(name);
  }

  protected OrderTipHeaderHolder(View itemView) {
    super(itemView);
  }
}
