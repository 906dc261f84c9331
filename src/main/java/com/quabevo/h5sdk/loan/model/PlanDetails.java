/*
 * Repayment plan data that converts into DetailItem rows and contract text. PlanBundle holds the
 * header, per-period PlanItems and contract groups; toDetailItems maps each item through
 * toDetailItem, and buildContractInfo wraps the group text in a Result.
 */
package com.quabevo.h5sdk.loan.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class PlanDetails {
    public static final class PlanEntry {
        String key;
        String value;
    }

    public static final class PlanData {
        public String amount;
        public String date;
        public String name;
        public String type;
        public String text;
        public String remark;
    }

    public final static class PlanItem {
        private String period;
        private String amountText;
        private String dateText;
        private String name;
        private String note;
        private List<PlanEntry> details;

        /**
         * Arguments reach DetailItem.create by position: title is period and dateText joined by a
         * space, subtitle is "¥ " plus amountText, the amount field gets name and the date field
         * gets note. Period "第1期" with dateText "X" gives title "第1期 X".
         */
        public final DetailItem toDetailItem() {
            String point = String.format("%s %s", period, dateText);
            String amount = String.format("¥ %s", amountText);

            List<Pair<String, String>> pairs = new ArrayList<>();
            if (details != null && !details.isEmpty()) {
                for (PlanEntry pair : details) {
                    pairs.add(new Pair<>(pair.key, pair.value));
                }
            }
            return DetailItem.create(point, amount, name, note, pairs);
        }
    }

    public static final class PlanBundle {
        public PlanData header;
        private List<PlanItem> items;
        public List<ContractInfo.ContractGroup> contracts;

        /**
         * Returns an empty list, not null, when there are no items.
         */
        public final List<DetailItem> toDetailItems() {
            List<DetailItem> result = new ArrayList<>();
            if (items != null && !items.isEmpty()) {
                for (PlanItem item : items) {
                    result.add(item.toDetailItem());
                }
            }
            return result;
        }

        /**
         * Returns null when there are no contract groups; otherwise a success Result whose Flag
         * stays false and whose message is the group text built with a null title.
         */
        public final Result buildContractInfo() {
            Result result = null;
            if (contracts != null && !contracts.isEmpty()) {
                result = new Result();
                result.flag = new Flag();
                result.success = true;
                result.message = ContractInfo.ContractGroup.buildText(null, contracts);
            }
            return result;
        }
    }
}
