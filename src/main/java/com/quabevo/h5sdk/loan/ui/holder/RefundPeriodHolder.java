/*
 * Shows one selectable repayment period: create stores the SelectableText directly in data.extra
 * rather than under a key, and bind reads it back to set the title, mark it selected when
 * isDefault() is true and forward row taps to the adapter.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.SelectableText;

public final class RefundPeriodHolder extends ItemHolder {

  public static ItemData create(SelectableText text) {
    final ItemData data = ItemData.create(ViewType.RefundPeriod.key);
    data.extra = text;
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_period;
  }

  @Override
  public void bind(final ItemData data, final ItemAdapter adapter) {
    final SelectableText selectableText = (SelectableText) data.extra;
    helper.setText(R.id.title, selectableText.text);
    helper.setSelected(R.id.title, selectableText.isDefault());
    helper.setOnItemClick(() -> adapter.onItemClick(data));
  }

  protected RefundPeriodHolder(View itemView) {
    super(itemView);
  }
}
