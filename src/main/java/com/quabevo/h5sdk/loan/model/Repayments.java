/*
 * Repayment plan data that builds selectable RepayLine rows. buildRows gives every row the same
 * Token and returns it with the rows, so setting the token's text later moves the selection across
 * all rows at once. Plan and period status both treat 1 as the only settled or paid value.
 */
package com.quabevo.h5sdk.loan.model;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class Repayments {
    public static final class RepayPlanDetail {
        public List<Period> periods;
        private int status;
        public String title;
        public String note;
        public String subtitle;
        public String amount;
        public FeeItem fee;
        public boolean autoRepay;
        public Action action;
        public Action cancelAction;

        public final boolean isSettled() {
            return status == 1;
        }

        /**
         * For a settled plan the token starts at the term of the first paid period, so that row
         * reads as selected; otherwise its text is null and no row is. Labels read "提前还款" when the
         * period amount is empty, else "%s 还款日%s" with due date and amount; principal "100" shows
         * as "¥ 100". No periods give an empty list but still a token.
         */
        public final Pair<List<RepayLine>, Token> buildRows() {
            List<RepayLine> rows = new ArrayList<>();

            Token token = new Token();
            if (periods != null && !periods.isEmpty()) {
                if (isSettled()) {
                    token.text = findNextTerm();
                }

                String point;
                String amount;
                for (Period period : periods) {
                    point = TextUtils.isEmpty(period.amount) ? "提前还款" : String.format("%s 还款日%s", period.dueDate, period.amount);
                    amount = String.format("¥ %s", period.principal);

                    RepayLine line = new RepayLine();
                    line.key = period.term;
                    line.value = period.principal;
                    line.label = point;
                    line.amountText = amount;
                    line.note = period.interest;
                    line.paid = period.isPaid();
                    line.selection = token;
                    rows.add(line);
                }
            }
            return new Pair<>(rows, token);
        }

        /**
         * Returns the term of the first paid period, or null when none is paid or periods is null.
         */
        private String findNextTerm() {
            if (periods != null) {
                for (Period period : periods) {
                    if (period.isPaid()) {
                        return period.term;
                    }
                }
            }
            return null;
        }
    }

    public final static class FeeItem {
        public String name;
        public String value;
    }

    public final static class Period {
        public String amount;
        String term;
        String dueDate;
        String principal;
        String interest;
        private int status;

        public final boolean isPaid() {
            return status == 1;
        }
    }
}
