/*
 * Models a loan-limit response parsed by Gson: top-level display fields such as amount, titles,
 * tags, url and button text, and three nested objects, CreditBean for credit totals, CashBean for
 * cash-loan totals, orders and repayment, and CreditCashLine for combined totals and repayment
 * counts. Flags arrive as strings and are read through helpers that compare against fixed literals
 * such as "yes" and "valid"; the constants at the top are further string and int codes kept in one
 * place. isNeedRefresh is the only field without a response key and starts false.
 */
package com.pridazo.qqx.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLimit {

    public static final String BIND_CARD = "bind_card";//绑卡
    /**
     * Limit codes are two-character strings, so they must be compared with equals(): "0" or an int
     * 0 never matches NO_LIMIT, and "1" differs from "01".
     */
    public static final String NO_LIMIT = "00";
    public static final String HAS_LIMIT = "01";
    public static final String LIMIT_FAILED = "02";
    /**
     * Lower-case literals; nothing in this class compares mPaydaySwitch to them, so a check
     * against getPaydaySwitch() has to use equals() with the exact case.
     */
    public static final String PAYDAY_SWITCH_OPEN = "open";
    public static final String PAYDAY_SWITCH_CLOSE = "close";
    //贷超的icon
    public static final int CASH_ICON_TYPE_0 = 0;
    /**
     * Icon types are ints, unlike the other codes here, matching the int cashIconType in CashBean;
     * a missing cash_icon_type leaves 0, which equals CASH_ICON_TYPE_0.
     */
    public static final int CASH_ICON_TYPE_1 = 1;
    public static final int CASH_ICON_TYPE_2 = 2;

    // 贷超贷款类型支援
    public static final String BIG_AMOUNT_TYPE = "cash_loan";// 大額
    /**
     * Both the top-level loanType and CashBean's loanType are plain Strings; neither getter
     * converts them to these constants, so comparisons are done with equals().
     */
    public static final String SMALL_AMOUNT_TYPE = "payday_loan";// 小額

    //贷招订单
    public static final String ORDER = "order";
    /**
     * ORDER_PROCESSING uses a hyphen while the STATUS_ values use underscores or none, so one code
     * cannot be built from another by a naming rule.
     */
    public static final String ORDER_PROCESSING = "order-processing";
    public static final String STATUS_REPAY = "repay";// repay-repaying 還款訂單
    public static final String STATUS_AUDIT = "audit";// audit-poring 審核中
    /**
     * The value is "audit2th" as written, and a comparison has to use that exact text.
     */
    public static final String STATUS_AUDIT_2ND = "audit2th";// audit-poring(audit2th) 二次審核
    public static final String STATUS_OPEN_ACCOUNT = "open_account";// open_account-to be opened 待开户
    public static final String STATUS_WITHDRAW = "withdraw";// withdraw-withdrawed 待提现
    public static final String STATUS_WITHDRAWING = "withdrawing";// 提现处理中

    /**
     * The literal "none" is a real status value, distinct from a status field that is null.
     */
    public static final String STATUS_NONE = "none";

    //授信账单
    public static final String BILL_UNPAID = "bill-unpaid";// 待还款账单
    /**
     * The bill codes share the "bill-" prefix with hyphens, and each is matched as a separate
     * exact string.
     */
    public static final String BILL_PAID = "bill-paid";// 历史账单
    public static final String BILL_OVERDUE = "bill-overdue";// 逾期账单
    //贷款申请中
    public static final String APPLY = "apply";// 贷款申请中

    @SerializedName("loan_type")
    private String loanType;

    /**
     * Amounts at this level are kept as Strings while the nested classes use ints, so nothing is
     * parsed here and a caller doing arithmetic must convert first.
     */
    @SerializedName("amount")
    private String amount;
    /**
     * getRaiseAmount() returns the value of the amount_before_raise key.
     */
    @SerializedName("amount_before_raise")
    private String raiseAmount;                                   //提额后原额度
    @SerializedName("button")
    private String buttonText;
    @SerializedName("title")
    private String title;
    @SerializedName("sub_title")
    private String subTitle;
    @SerializedName("amount_title")
    private String amountTitle;
    @SerializedName("tags")
    private List<String> tags;
    @SerializedName("url")
    private String url;
    /**
     * The raw string stays in this field; isHidden() is the boolean view of it.
     */
    @SerializedName("hidden")
    private String hidden;
    @SerializedName("credit")
    private CreditBean mCredit;
    @SerializedName("cash")
    private CashBean mCash;
    /**
     * Kept as the raw string from failed_record; isActiveFail() turns it into a boolean.
     */
    @SerializedName("failed_record")
    private String mFailedRecord;//是否显示申请失败记录
    @SerializedName("credit_cash_line")
    private CreditCashLine mCreditCashLine;
    @SerializedName("total_loan_money")
    private String totalLoanMoney;
    @SerializedName("apply_condition")
    private String applyCondition;
    //自定义字段

    private boolean isNeedRefresh = false;


    public boolean isNeedRefresh() {
        return isNeedRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRaiseAmount() {
        return raiseAmount;
    }

    public void setRaiseAmount(String raiseAmount) {
        this.raiseAmount = raiseAmount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAmountTitle() {
        return amountTitle;
    }

    public void setAmountTitle(String amountTitle) {
        this.amountTitle = amountTitle;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public CreditBean getCredit() {
        return mCredit;
    }

    public void setCredit(CreditBean credit) {
        mCredit = credit;
    }

    public CashBean getCash() {
        return mCash;
    }

    public void setCash(CashBean cash) {
        mCash = cash;
    }

    public String getFailedRecord() {
        return mFailedRecord;
    }

    public void setFailedRecord(String failedRecord) {
        mFailedRecord = failedRecord;
    }

    public CreditCashLine getCreditCashLine() {
        return mCreditCashLine;
    }

    public void setCreditCashLine(CreditCashLine creditCashLine) {
        mCreditCashLine = creditCashLine;

    }

    public String getTotalLoanMoney() {
        return totalLoanMoney;
    }

    public void setTotalLoanMoney(String totalLoanMoney) {
        this.totalLoanMoney = totalLoanMoney;
    }

    public String getApplyCondition() {
        return applyCondition;
    }

    public void setApplyCondition(String applyCondition) {
        this.applyCondition = applyCondition;
    }

    /**
     * Only the exact lower-case "yes" gives true; null, "YES", "no" or "1" give false, and calling
     * equals on the literal keeps a null field from throwing.
     */
    public boolean isHidden() {
        return "yes".equals(hidden);
    }

    /**
     * Same rule as isHidden() but for failed_record: only "yes" is true, and null reads as false.
     */
    public boolean isActiveFail() {
        return "yes".equals(mFailedRecord);
    }


    /**
     * CreditBean, CashBean and CreditCashLine are non-static inner classes, so creating one by
     * hand needs an enclosing UserLimit, as in outer.new CreditBean(). Every number in CreditBean
     * is an int, so a missing key reads as 0, not null, and a 0 from the server cannot be told
     * apart from an absent value.
     */
    public class CreditBean {

        /**
         * total and available are separate keys; getAvailable() returns the value sent and is not
         * computed from mTotal.
         */
        @SerializedName("total")
        private int mTotal;
        @SerializedName("available")
        private int mAvailable;
        @SerializedName("status")
        private String mStatus;
        @SerializedName("order_count")
        private int mOrderCount;
        @SerializedName("total_unpaid_amount")
        private int mTotalUnpaidAmount;

        public int getTotal() {
            return mTotal;
        }

        public void setTotal(int total) {
            mTotal = total;
        }

        public int getAvailable() {
            return mAvailable;
        }

        public void setAvailable(int available) {
            mAvailable = available;
        }

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public int getOrderCount() {
            return mOrderCount;
        }

        public void setOrderCount(int orderCount) {
            mOrderCount = orderCount;
        }

        public int getTotalUnpaidAmount() {
            return mTotalUnpaidAmount;
        }

        public void setTotalUnpaidAmount(int totalUnpaidAmount) {
            mTotalUnpaidAmount = totalUnpaidAmount;
        }
    }

    /**
     * Holds the cash side: totals, loan type and icon type, day rate and allowed period as
     * strings, three separate status strings, order figures, repayment progress and a nested
     * order-status object. As in CreditBean, int fields read 0 when their key is absent.
     */
    public class CashBean {

        @SerializedName("total")
        private int mTotal;
        @SerializedName("available")
        private int mAvailable;
        @SerializedName("loan_type")
        private String loanType;//区分大额，小额
        @SerializedName("cash_icon_type")
        private int cashIconType;//区分大额，小额icon
        @SerializedName("cash_amount_floor")
        private int cashAmountFloor;
        @SerializedName("product_type")
        private String mProductType;
        @SerializedName("day_rate")
        private String mDayRate;
        @SerializedName("allowed_period")
        private String mAllowedPeriod;
        /**
         * status, loan_status and biz_status are three distinct keys with their own getters; none
         * is derived from another here.
         */
        @SerializedName("status")
        private String mStatus;
        @SerializedName("loan_status")
        private String mLoanStatus;
        @SerializedName("biz_status")
        private String mBizStatus;
        @SerializedName("payday_switch")
        private String mPaydaySwitch;
        @SerializedName("order_count")
        private int mOrderCount;
        @SerializedName("order_number")
        private String mOrderNumber;
        @SerializedName("order_amount")
        private int mOrderAmount;
        /**
         * repay_total and repay_current are independent ints stored as received, with no range
         * check, so a pair such as 3 of 6 is kept just as the server sends it.
         */
        @SerializedName("repay_total")
        private int mRepayTotal;
        @SerializedName("repay_current")
        private int mRepayCurrent;
        /**
         * The deadline stays a string in whatever format the server sends; it is not parsed into a
         * date here.
         */
        @SerializedName("repay_deadline")
        private String mRepayDeadline;
        @SerializedName("repay_periods")
        private int mRepayPeriods;
        /**
         * repay_order_count is separate from order_count; getRepayOrderCount() and getOrderCount()
         * each return their own key's value.
         */
        @SerializedName("repay_order_count")
        private int repayOrderCount;
        //贷款订单状态
        @SerializedName("order_status_info")
        private OrderStatusInfoBean mOrderStatusInfo;

        public int getTotal() {
            return mTotal;
        }

        public void setTotal(int total) {
            mTotal = total;
        }

        public int getAvailable() {
            return mAvailable;
        }

        public void setAvailable(int available) {
            mAvailable = available;
        }

        public String getProductType() {
            return mProductType;
        }

        public void setProductType(String productType) {
            mProductType = productType;
        }

        public String getDayRate() {
            return mDayRate;
        }

        public void setDayRate(String dayRate) {
            mDayRate = dayRate;
        }

        public String getAllowedPeriod() {
            return mAllowedPeriod;
        }

        public void setAllowedPeriod(String allowedPeriod) {
            mAllowedPeriod = allowedPeriod;
        }

        public String getStatus() {
            return mStatus;
        }

        public void setStatus(String status) {
            mStatus = status;
        }

        public String getLoanStatus() {
            return mLoanStatus;
        }

        public void setLoanStatus(String loanStatus) {
            mLoanStatus = loanStatus;
        }

        public String getBizStatus() {
            return mBizStatus;
        }

        public void setBizStatus(String bizStatus) {
            mBizStatus = bizStatus;
        }

        public String getPaydaySwitch() {
            return mPaydaySwitch;
        }

        public void setPaydaySwitch(String paydaySwitch) {
            mPaydaySwitch = paydaySwitch;
        }

        public int getOrderCount() {
            return mOrderCount;
        }

        public void setOrderCount(int orderCount) {
            mOrderCount = orderCount;
        }

        public String getOrderNumber() {
            return mOrderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            mOrderNumber = orderNumber;
        }

        public int getOrderAmount() {
            return mOrderAmount;
        }

        public void setOrderAmount(int orderAmount) {
            mOrderAmount = orderAmount;
        }

        public int getRepayTotal() {
            return mRepayTotal;
        }

        public void setRepayTotal(int repayTotal) {
            mRepayTotal = repayTotal;
        }

        public int getRepayCurrent() {
            return mRepayCurrent;
        }

        public void setRepayCurrent(int repayCurrent) {
            mRepayCurrent = repayCurrent;
        }

        public String getRepayDeadline() {
            return mRepayDeadline;
        }

        public void setRepayDeadline(String repayDeadline) {
            mRepayDeadline = repayDeadline;
        }

        public int getRepayPeriods() {
            return mRepayPeriods;
        }

        public void setRepayPeriods(int repayPeriods) {
            mRepayPeriods = repayPeriods;
        }

        public String getLoanType() {
            return loanType;
        }

        public void setLoanType(String loanType) {
            this.loanType = loanType;
        }

        public int getCashIconType() {
            return cashIconType;
        }

        public void setCashIconType(int cashIconType) {
            this.cashIconType = cashIconType;
        }

        public int getRepayOrderCount() {
            return repayOrderCount;
        }

        public void setRepayOrderCount(int repayOrderCount) {
            this.repayOrderCount = repayOrderCount;
        }

        public int getCashAmountFloor() {
            return cashAmountFloor;
        }

        public void setCashAmountFloor(int cashAmountFloor) {
            this.cashAmountFloor = cashAmountFloor;
        }

        public OrderStatusInfoBean getOrderStatusInfo() {
            return mOrderStatusInfo;
        }

        /**
         * The setter for mOrderStatusInfo is named setOrder_status_info while the getter is
         * getOrderStatusInfo, so a search for setOrderStatusInfo finds nothing.
         */
        public void setOrder_status_info(OrderStatusInfoBean orderStatusInfo) {
            mOrderStatusInfo = orderStatusInfo;
        }

        /**
         * An inner class of the inner CashBean, so creating one by hand needs a CashBean instance;
         * it carries a status, a name and a url, all as strings.
         */
        public class OrderStatusInfoBean {

            @SerializedName("status")
            private String status;
            @SerializedName("name")
            private String name;
            @SerializedName("url")
            private String url;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * Combines credit and cash figures: overall total and available amounts, cash total and
     * available, credit available, repay counts split into overall, cash, credit and insurance,
     * and a cash status string read by isCashVaild().
     */
    public class CreditCashLine {

        @SerializedName("total_amount")
        private int mTotalAmount;
        @SerializedName("available_amount")
        private int mAvailableAmount;

        @SerializedName("cash_total_amount")
        private int mCashTotalAmount;
        @SerializedName("cash_available_amount")
        private int mCashAvailableAmount;

        @SerializedName("credit_available_amount")
        private int mCreditAvailableAmount;
        /**
         * repay_count is its own key; getRepayCount() returns it as sent and does not add up the
         * cash, credit and insurance counts.
         */
        @SerializedName("repay_count")
        private int mRepayCount;


        @SerializedName("cash_repay_count")
        private int mCashRepayCount;

        @SerializedName("credit_repay_count")
        private int mCreditRepayCount;

        /**
         * The field named insuranceRepayCount is filled from the accident_insurance_count key.
         */
        @SerializedName("accident_insurance_count")
        private int insuranceRepayCount;
        @SerializedName("cash_status")
        private String mCashStatus;

        public int getCashRepayCount() {
            return mCashRepayCount;
        }

        public void setCashRepayCount(int cashRepayCount) {
            mCashRepayCount = cashRepayCount;
        }

        public int getCreditRepayCount() {
            return mCreditRepayCount;
        }

        public void setCreditRepayCount(int creditRepayCount) {
            mCreditRepayCount = creditRepayCount;
        }

        public int getInsuranceRepayCount() {
            return insuranceRepayCount;
        }

        public void setInsuranceRepayCount(int insuranceRepayCount) {
            this.insuranceRepayCount = insuranceRepayCount;
        }

        public int getRepayCount() {
            return mRepayCount;
        }

        public void setRepayCount(int repayCount) {
            mRepayCount = repayCount;
        }

        public int getTotalAmount() {
            return mTotalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            mTotalAmount = totalAmount;
        }

        public int getAvailableAmount() {
            return mAvailableAmount;
        }

        public void setAvailableAmount(int availableAmount) {
            mAvailableAmount = availableAmount;
        }

        public int getCashTotalAmount() {
            return mCashTotalAmount;
        }

        public void setCashTotalAmount(int cashTotalAmount) {
            mCashTotalAmount = cashTotalAmount;
        }

        public int getCashAvailableAmount() {
            return mCashAvailableAmount;
        }

        public void setCashAvailableAmount(int cashAvailableAmount) {
            mCashAvailableAmount = cashAvailableAmount;
        }

        public int getCreditAvailableAmount() {
            return mCreditAvailableAmount;
        }

        public void setCreditAvailableAmount(int creditAvailableAmount) {
            mCreditAvailableAmount = creditAvailableAmount;
        }

        public String getCashStatus() {
            return mCashStatus;
        }

        public void setCashStatus(String cashStatus) {
            mCashStatus = cashStatus;
        }

        /**
         * Only the exact string "valid" is true; null, "VALID" or "invalid" give false, and
         * calling equals on the literal keeps a null status from throwing.
         */
        public boolean isCashVaild() {
            return "valid".equals(mCashStatus);
        }
    }
}
