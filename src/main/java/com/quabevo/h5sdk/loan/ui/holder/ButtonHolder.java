/*
 * Builds and binds a tappable button row for the item list: each static factory wraps a
 * SelectorItem (label plus background drawable) under the "info" key of a Button-type ItemData,
 * and bind reads it back to set the label, selected state and background, then forwards taps to
 * the adapter with the same data.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.SelectorItem;

public final class ButtonHolder extends ItemHolder {

  public static ItemData createBlueButton(String label) {
    return createButton(SelectorItem.create(label, R.drawable.h5sdk_selector_blue));
  }

  public static ItemData createYellowButton(String label) {
    return createButton(SelectorItem.create(label, R.drawable.h5sdk_selector_yellow_r5));
  }

  public static ItemData createButton(SelectorItem item) {
    final ItemData data = ItemData.create(ViewType.Button.key);
    data.put("info", item);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_button;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final SelectorItem item = (SelectorItem) data.getExtra("info");
    helper.setSelected(R.id.root, item.selected);
    helper.setText(R.id.confirm, item.label);
    // The background is set again on every bind from item.drawableRes, so a row that is bound
    // again shows the drawable of its current item.
    helper.getView(R.id.root).setBackground(helper.view
        .getContext()
        .getDrawable(item.drawableRes));
    helper.setOnItemClick(() -> adapter.onItemClick(data));
  }

  protected ButtonHolder(View itemView) {
    super(itemView);
  }
}
