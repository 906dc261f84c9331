/*
 * Groups the model types behind a loan contract screen: contract links and groups, options, a
 * repayment schedule and key-value rows. ContractDetail is the hub and turns its own lists into
 * display shapes: Pair rows, a RepayPlan with formatted header and rows, and agreement text built
 * by ContractGroup.buildText.
 */
package com.quabevo.h5sdk.loan.model;

import android.util.Pair;

import com.quabevo.h5sdk.helper.util.HtmlLinkHelper;

import java.util.ArrayList;
import java.util.List;

public final class ContractInfo {
    public final static class ContractRef {
        public String name;
        public Action action;
    }

    public static final class ContractLink {
        public String name;
        public String url;
    }

    public static final class ContractGroup {
        private String title;
        public List<ContractLink> links;

        /**
         * Each group title is wrapped in 《》 unless it already contains 《 and is paired with its
         * list index as a string, so "借款合同" at index 0 becomes ("《借款合同》", "0"). The pairs and
         * title go to HtmlLinkHelper.joinLinks; null or empty groups return null without calling
         * it.
         */
        public static String buildText(String title, List<ContractGroup> groups) {
            String result = null;
            if (groups != null && !groups.isEmpty()) {
                String name;
                List<Pair<String, String>> links = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    name = groups.get(i).title;
                    name = String.format(name.contains("《") ? "%s" : "《%s》", name);
                    links.add(new Pair<>(name, String.valueOf(i)));
                }
                result = HtmlLinkHelper.joinLinks(title, links);
            }
            return result;
        }
    }

    public final static class Option {
        public String label;
        boolean selected;
    }

    public static final class Installment {
        String period;
        String amount;
        String dueDate;
    }

    public static final class Schedule {
        String title;
        String total;
        List<Installment> installments;
    }

    public final static class KeyValue {
        String key;
        String value;
    }

    public final static class ContractDetail {
        public String title;
        public String amount;
        public String term;
        public String rate;
        public String purpose;
        public String repayMethod;
        public Action action;
        public ContractRef ref;
        private List<KeyValue> pairs;
        public List<Option> options;
        public List<ContractGroup> groups;
        private Schedule schedule;

        /**
         * Returns 0 for null, non-numeric or out-of-int-range text: "12" gives 12, but "abc" or
         * "2147483648" gives 0, so a real 0 cannot be told apart from a failed parse.
         */
        public static int parseIntSafe(String text) {
            int result = 0;
            try {
                result = Integer.parseInt(text);
            } catch (Exception ignored) {
            }
            return result;
        }

        /**
         * Builds a new list on each call, empty when pairs is null or empty.
         */
        public final List<Pair<String, String>> toPairs() {
            List<Pair<String, String>> result = new ArrayList<>();
            if (pairs != null && !pairs.isEmpty()) {
                for (KeyValue pair : pairs) {
                    result.add(new Pair<>(pair.key, pair.value));
                }
            }
            return result;
        }

        /**
         * Picks the first option flagged selected; with none flagged it falls back to the last
         * option, and with no options it returns a blank Option rather than null.
         */
        public final Option selectedOption() {
            if (options != null && !options.isEmpty()) {
                for (Option option : options) {
                    if (option.selected) {
                        return option;
                    }
                }
                return options.get(options.size() - 1);
            }
            return new Option();
        }

        /**
         * Header title is the schedule title plus "元" and its amount "¥ " plus the total; each
         * installment becomes a row, e.g. period "3" and amount "200" give "第3期" and "¥200", with
         * no space after ¥ unlike the header.
         */
        public final RepayPlan buildSchedule() {
            Schedule src = schedule;
            RepayPlan result = new RepayPlan();
            String title;
            PlanTotal header = new PlanTotal();
            title = src.title + "元";
            header.title = title;
            header.amount = "¥ " + src.total;
            result.header = header;

            List<PlanItemRow> items = new ArrayList<>();
            String key;
            String value;
            String note;
            PlanItemRow info;
            for (Installment entry : src.installments) {
                key = String.format("第%s期", entry.period);
                value = "¥" + entry.amount;
                note = entry.dueDate;
                info = new PlanItemRow();
                info.period = key;
                info.amount = value;
                info.dueDate = note;
                items.add(info);
            }
            result.items = items;
            return result;
        }

        public final String agreementText() {
            return ContractGroup.buildText("阅读并同意", groups);
        }
    }
}
