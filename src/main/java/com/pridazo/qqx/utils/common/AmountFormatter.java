/*
 * Converts an amount string to units of ten thousand, rounded half-up to one decimal, and strips a
 * trailing ".0". For example, "125000" gives "12.5", "30000" gives "3", and null or empty gives
 * "0". Non-numeric text throws NumberFormatException from Double.valueOf.
 */
package com.pridazo.qqx.utils.common;

import android.text.TextUtils;

import java.math.BigDecimal;

public final class AmountFormatter {
  private static int scaleFactor = 100;

  private static int precision = 3;

  public static String formatAmount(String amount) {
    String newAmount;
    if (TextUtils.isEmpty(amount)) {
      newAmount = "0";
    } else {
      BigDecimal bd = BigDecimal.valueOf(Double.valueOf(amount)).divide(BigDecimal.valueOf(10000));
      newAmount = String.valueOf(bd.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue());
      if (newAmount.indexOf(".") > 0) {
        newAmount = newAmount.replaceAll("0+?$", "");//去掉多余的0
        newAmount = newAmount.replaceAll("[.]$", "");//如最后一位是.则去掉
      }
    }

    return newAmount;
  }
}
