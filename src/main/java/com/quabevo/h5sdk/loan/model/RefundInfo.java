/*
 * Refund detail data plus a status enum that maps status strings to drawable icons. RefundDetail
 * carries a primary and a secondary Action and lists its rows as RefundEntry items.
 */
package com.quabevo.h5sdk.loan.model;

import android.text.TextUtils;

import com.quabevo.h5sdk.R;

import java.util.List;

public final class RefundInfo {
    public final static class RefundDetail {
        public String orderNo;
        public String amount;
        public String title;
        public String url;
        public String date;
        public String paidDate;
        public List<RefundEntry> details;
        public Action action;
        public Action secondaryAction;
    }

    public enum RefundStatus {
        Wait("wait", R.drawable.sdk_refunding),
        Success("success", R.drawable.sdk_refund_success),
        /**
         * Shares the success icon, so a partial refund looks the same as a full one.
         */
        Part("part", R.drawable.sdk_refund_success),
        Fail("failed", R.drawable.sdk_refund_fail);
        private final String label;
        private final int iconRes;

        public static String labelOf(RefundStatus status) {
            return status.label;
        }

        RefundStatus(String label, int iconRes) {
            this.label = label;
            this.iconRes = iconRes;
        }

        /**
         * Compares the string with each label exactly; a null or unknown string falls back to
         * Wait's icon, so "failed" gives sdk_refund_fail while "fail" gives sdk_refunding.
         */
        public static int iconFor(String status) {
            for (RefundStatus item : RefundStatus.values()) {
                if (TextUtils.equals(item.label, status)) {
                    return item.iconRes;
                }
            }
            return Wait.iconRes;
        }
    }

    public final static class RefundEntry {
        public String key;
        public String value;
        public String hint;
    }
}
