/*
 * Repayment details that turn into display rows: key-value pairs become Pair lists, and each
 * RepayRecord becomes a RepayItem with its detail lines joined and its link wrapped in an inner_h5
 * Action. hasRecords guards buildRecordItems, which returns null rather than an empty list when
 * there is nothing to show.
 */
package com.quabevo.h5sdk.loan.model;

import android.text.TextUtils;
import android.util.Pair;

import com.evvera.common.utils.misc.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public final class RepayInfo {
    public static final class RepayPair {
        String key;
        String value;
    }

    public static final class RepayRecord {
        String title;
        String subtitle;
        String detailA;
        String detailB;
        String detailC;
        String amount;
        String status;
        /**
         * Default text kept unless the record supplies its own; it is copied to each RepayItem as
         * is.
         */
        String limit = "额度范围";
        String link;
        String number;
    }

    public static final class RepayDetail {
        public String orderNo;
        public String amount;
        public String rate;
        public String term;
        public String purpose;
        private List<RepayPair> pairs;
        private List<RepayRecord> records;
        public String footer;
        public Action action;

        /**
         * Builds a new list on each call, empty when pairs is null or empty.
         */
        public final List<Pair<String, String>> toPairs() {
            List<Pair<String, String>> result = new ArrayList<>();
            if (pairs != null && !pairs.isEmpty()) {
                for (RepayPair pair : pairs) {
                    result.add(new Pair<>(pair.key, pair.value));
                }
            }
            return result;
        }

        public final boolean hasRecords() {
            return records != null && !records.isEmpty();
        }

        /**
         * Per record only the non-empty detailA, detailB and detailC are kept, in that order, and
         * joined by newlines: "a", empty and "c" give "a\nc". A fresh Action of type "inner_h5"
         * carries the record link even when it is empty, and has no extras. Returns null with no
         * records.
         */
        public final List<RepayItem> buildRecordItems() {
            List<RepayItem> result = null;
            if (hasRecords()) {
                result = new ArrayList<>();
                Action action;
                List<String> details;
                for (RepayRecord record : records) {
                    details = new ArrayList<>();
                    if (!TextUtils.isEmpty(record.detailA)) {
                        details.add(record.detailA);
                    }
                    if (!TextUtils.isEmpty(record.detailB)) {
                        details.add(record.detailB);
                    }
                    if (!TextUtils.isEmpty(record.detailC)) {
                        details.add(record.detailC);
                    }

                    action = new Action();
                    action.type = "inner_h5";
                    action.value = record.link;

                    RepayItem item = new RepayItem();
                    item.title = record.title;
                    item.subtitle = record.subtitle;
                    item.amount = record.amount;
                    item.status = record.status;
                    item.details = UrlUtils.join("\n", details);
                    item.limit = record.limit;
                    item.action = action;
                    item.number = record.number;
                    result.add(item);
                }
            }
            return result;
        }
    }
}
