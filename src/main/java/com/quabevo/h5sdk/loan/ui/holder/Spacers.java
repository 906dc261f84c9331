/*
 * Factories for spacing items: blank Occupy items and white Divider items sized in dp, plus the
 * R5Top and R5Bottom caps that bracket a rounded group of rows.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.graphics.Color;

import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.ItemType;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.core.AppContext;

public final class Spacers {

  public static ItemData createSpace(float height) {
    final ItemData data = ItemData.create(ItemType.Occupy.key);
    // Takes a float so fractional heights such as 0.8 dp can be requested, converting through the
    // AppContext overload of dpToPx.
    data.height = ScreenUtils.dpToPx(AppContext.getInstance(), height);
    return data;
  }

  public static ItemData createDivider(int height) {
    final ItemData data = ItemData.create(ItemType.Divider.key);
    data.put("bg_color", Color.WHITE);
    data.height = ScreenUtils.dpToPx(height);
    return data;
  }

  public static ItemData createR5Top() {
    return ItemData.create(ItemType.R5Top.key);
  }

  public static ItemData createR5Bottom() {
    return ItemData.create(ItemType.R5Bottom.key);
  }
}
