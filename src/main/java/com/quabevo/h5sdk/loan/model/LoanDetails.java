/*
 * Loan detail drafts that convert into LoanDetail objects, plus a list wrapper holding them.
 */
package com.quabevo.h5sdk.loan.model;

import java.util.List;

public final class LoanDetails {
    public static final class LoanDetailDraft {
        private Action action;
        private String title;
        private String amount;
        private String purpose;
        private String term;
        private String rate;

        /**
         * Copies each draft field into a new LoanDetail and sets subtitle to an empty string,
         * since the draft carries no subtitle.
         */
        public final LoanDetail build() {
            LoanDetail detail = new LoanDetail();
            detail.title = title;
            detail.amount = amount;
            detail.term = term;
            detail.rate = rate;
            detail.purpose = purpose;
            detail.subtitle = "";
            detail.action = action;
            return detail;
        }
    }

    public static final class LoanDetailList {
        public List<LoanDetailDraft> details;
    }
}
