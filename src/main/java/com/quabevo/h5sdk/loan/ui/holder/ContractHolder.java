/*
 * Shows one contract link as a list row: create stores the ContractLink under "info" with the
 * Contract view type, and bind puts its name in the content text and passes the whole ItemData to
 * adapter.onItemClick when the row is tapped.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.ContractInfo;

public final class ContractHolder extends ItemHolder {

  public static ItemData create(ContractInfo.ContractLink link) {
    final ItemData data = ItemData.create(ViewType.Contract.key);
    data.put("info", link);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_contract;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final ContractInfo.ContractLink info = (ContractInfo.ContractLink) data.getExtra("info");
    helper.setText(R.id.content, info.name);
    helper.setOnItemClick(() -> adapter.onItemClick(data));
  }

  protected ContractHolder(View itemView) {
    super(itemView);
  }
}
