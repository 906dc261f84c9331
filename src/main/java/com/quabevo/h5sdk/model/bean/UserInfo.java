/*
 * Gson-mapped snapshot of a user's account. Each field is filled from the JSON key named in its
 * @SerializedName, and nested beans carry the name, ID card, mobile, rights, bank card and credit
 * line sections. Besides plain getters and setters, the class turns string flags into booleans:
 * the verification checks test each nested bean's authentication against "yes", and the gift bag,
 * risk challenge and award limit checks compare raw strings held here. Keys absent from the JSON
 * leave Strings and beans null and ints 0, so each derived check returns false on null rather than
 * throwing.
 */
package com.quabevo.h5sdk.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {
    public final static String OPERATOR_MOBILE = "移动";
    public final static String OPERATOR_UNICOM = "联通";
    public final static String OPERATOR_TELECOM = "电信";
    /**
     * YES is matched case-sensitively by the three verification checks but case-insensitively by
     * isShowGiftBag and isDidRiskChallenge, so "Yes" passes only the latter two.
     */
    private static final String YES = "yes";
    /**
     * Compared with cashStatus in isAwardLimit: "01" gives true, while "02" or a null status gives
     * false.
     */
    private static final String HAS_LIMIT = "01";

    @SerializedName("user_id")
    private String userId;
    @SerializedName("risk_user_id")
    private String riskUserId;
    @SerializedName("auth_info")
    private String authInfo;
    @SerializedName("portrait")
    private String portrait;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("name")
    private NameBean name;
    @SerializedName("id_card_number")
    private IdCardNumberBean idCardNumber;
    @SerializedName("mobile")
    private MobileBean mobile;
    @SerializedName("my_rights")
    private MyRightsInfo myRights;
    @SerializedName("operators")
    private String operators;
    /**
     * The level, score, mileage coin and cash amount fields are ints, so an absent key reads as 0,
     * and a JSON value that is not a number makes the Gson parse fail instead of defaulting.
     */
    @SerializedName("level")
    private int level;
    @SerializedName("level_score")
    private int levelScore;
    @SerializedName("mileage_coin")
    private int mileageCoin;
    @SerializedName("already_mileage_coin")
    private int alreadyMileageCoin;
    @SerializedName("may_mileage_coin")
    private int mayMileageCoin;
    @SerializedName("cash_available_amt")
    private int cashAvailableAmt;
    @SerializedName("bank_card_list")
    private List<BankCardListBean> bankCardList;  //bank_card_list
    @SerializedName("is_sdk")
    private int isSdk; //is_sdk
    @SerializedName("credit_cash_line")
    private CreditCashLine creditCashLine; //credit_cash_line
    @SerializedName("loan_type")
    private String loanType;
    @SerializedName("auditing_switch")
    private String auditingSwitch;
    /**
     * The gift bag and risk challenge fields stay raw strings; isShowGiftBag and
     * isDidRiskChallenge apply the case-insensitive yes test to them.
     */
    @SerializedName("gift_bag_hint")
    private String giftBagHint;
    @SerializedName("did_risk_challenge")
    private String didRiskChallenge;
    @SerializedName("consume_loan_url")
    private String consumeLoanUrl;
    @SerializedName("consume_bill_action")
    private String consumeBillAction;
    @SerializedName("utm_source")
    private String utmSource;

    @SerializedName("cash_status")
    private String cashStatus;  //01：已领完 02：空缺


    /**
     * True only when all three sections are present and authenticated; one null bean or one "no"
     * makes the whole result false, and each check stops at its first failure.
     */
    public boolean isVerified() {
        return isNameVerified() && isIdCardVerified() && isMobileVerified();
    }

    /**
     * The null check runs first so getAuthentication is never called on a missing bean, and the
     * constant-first equals keeps a null authentication from throwing; "no" and "Yes" both give
     * false.
     */
    public boolean isNameVerified(){
        return getName() != null && YES.equals(getName().getAuthentication());
    }

    /**
     * Same test as isNameVerified, applied to the ID card bean.
     */
    public boolean isIdCardVerified(){
        return getIdCardNumber() != null && YES.equals(getIdCardNumber().getAuthentication());
    }

    /**
     * Same test as isNameVerified, applied to the mobile bean.
     */
    public boolean isMobileVerified(){
        return getMobile() != null && YES.equals(getMobile().getAuthentication());
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRiskUserId() {
        return riskUserId;
    }

    public void setRiskUserId(String riskUserId) {
        this.riskUserId = riskUserId;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public NameBean getName() {
        return name;
    }

    public void setName(NameBean name) {
        this.name = name;
    }

    public IdCardNumberBean getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(IdCardNumberBean idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public MobileBean getMobile() {
        return mobile;
    }

    public void setMobile(MobileBean mobile) {
        this.mobile = mobile;
    }

    public MyRightsInfo getMyRights() {
        return myRights;
    }

    public void setMyRights(MyRightsInfo myRights) {
        this.myRights = myRights;
    }

    /**
     * Returns the stored list itself with no copy, so a caller's changes alter this object; it is
     * null rather than empty when bank_card_list is absent.
     */
    public List<BankCardListBean> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCardListBean> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public String getOperators() {
        return operators;
    }

    public void setOperators(String operators) {
        this.operators = operators;
    }

    public String getAuditingSwitch() {
        return auditingSwitch;
    }

    public void setAuditingSwitch(String auditingSwitch) {
        this.auditingSwitch = auditingSwitch;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public int getMileageCoin() {
        return mileageCoin;
    }

    public void setMileageCoin(int mileageCoin) {
        this.mileageCoin = mileageCoin;
    }

    public int getAlreadyMileageCoin() {
        return alreadyMileageCoin;
    }

    public void setAlreadyMileageCoin(int alreadyMileageCoin) {
        this.alreadyMileageCoin = alreadyMileageCoin;
    }

    public int getMayMileageCoin() {
        return mayMileageCoin;
    }

    public void setMayMileageCoin(int mayMileageCoin) {
        this.mayMileageCoin = mayMileageCoin;
    }

    public int getCashAvailableAmt() {
        return cashAvailableAmt;
    }

    public void setCashAvailableAmt(int cashAvailableAmt) {
        this.cashAvailableAmt = cashAvailableAmt;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }


    /**
     * Kept as an int with no boolean helper, so a missing is_sdk key reads as 0.
     */
    public int getIsSdk() {
        return isSdk;
    }

    public void setIsSdk(int isSdk) {
        this.isSdk = isSdk;
    }

    public CreditCashLine getCreditCashLine() {
        return creditCashLine;
    }

    public void setCreditCashLine(CreditCashLine creditCashLine) {
        this.creditCashLine = creditCashLine;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public void setCashStatus(String cashStatus) {
        this.cashStatus = cashStatus;
    }

    public String getGiftBagHint() {
        return giftBagHint;
    }

    public void setGiftBagHint(String giftBagHint) {
        this.giftBagHint = giftBagHint;
    }

    public String getDidRiskChallenge() {
        return didRiskChallenge;
    }

    public void setDidRiskChallenge(String didRiskChallenge) {
        this.didRiskChallenge = didRiskChallenge;
    }


    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getConsumeLoanUrl() {
        return consumeLoanUrl;
    }

    public void setConsumeLoanUrl(String consumeLoanUrl) {
        this.consumeLoanUrl = consumeLoanUrl;
    }

    public String getConsumeBillAction() {
        return consumeBillAction;
    }

    public void setConsumeBillAction(String consumeBillAction) {
        this.consumeBillAction = consumeBillAction;
    }

    /**
     * Case-insensitive, so "yes", "YES" and "Yes" all return true; null, "no" or an empty string
     * return false.
     */
    public boolean isShowGiftBag() {
        return YES.equalsIgnoreCase(giftBagHint);
    }

    /**
     * Same case-insensitive yes test as isShowGiftBag, applied to didRiskChallenge.
     */
    public boolean isDidRiskChallenge() {
        return YES.equalsIgnoreCase(didRiskChallenge);
    }

    /**
     * Uses the top-level cashStatus, not the one inside CreditCashLine; case folding has no effect
     * on the digits, so only the exact string "01" matches.
     */
    public boolean isAwardLimit() {
        return HAS_LIMIT.equalsIgnoreCase(cashStatus);
    }


    /**
     * Non-static inner class, so each instance belongs to an enclosing UserInfo. It carries its
     * own cash_status with valid and invalid values, kept apart from the outer 01 and 02
     * cashStatus, so the two checks can disagree.
     */
    public class CreditCashLine implements Serializable {
        @SerializedName("cash_repay_count")
        private int mCashRepayCount; //今日是否有待还提现账单
        @SerializedName("credit_repay_count")
        private int mCreditRepayCount; //今日是否有待还信用账单

        /**
         * Stored as sent; nothing here sums or compares it with the cash and credit repay counts.
         */
        @SerializedName("repay_count")
        private int mRepayCount;
        /**
         * Amounts are plain ints taken as given, and no code here checks that an available amount
         * stays at or below its total.
         */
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
        @SerializedName("cash_status")
        private String mCashStatus; //提现状态 invalid 不可提现  valid 可提现

        public int getCashRepayCount() {
            return mCashRepayCount;
        }

        public void setCashRepayCount(int mCashRepayCount) {
            this.mCashRepayCount = mCashRepayCount;
        }

        public int getCreditRepayCount() {
            return mCreditRepayCount;
        }

        public void setCreditRepayCount(int mCreditRepayCount) {
            this.mCreditRepayCount = mCreditRepayCount;
        }

        public int getRepayCount() {
            return mRepayCount;
        }

        public void setRepayCount(int mRepayCount) {
            this.mRepayCount = mRepayCount;
        }

        public int getTotalAmount() {
            return mTotalAmount;
        }

        public void setTotalAmount(int mTotalAmount) {
            this.mTotalAmount = mTotalAmount;
        }

        public int getAvailableAmount() {
            return mAvailableAmount;
        }

        public void setAvailableAmount(int mAvailableAmount) {
            this.mAvailableAmount = mAvailableAmount;
        }

        public int getCashTotalAmount() {
            return mCashTotalAmount;
        }

        public void setCashTotalAmount(int mCashTotalAmount) {
            this.mCashTotalAmount = mCashTotalAmount;
        }

        public int getCashAvailableAmount() {
            return mCashAvailableAmount;
        }

        public void setCashAvailableAmount(int mCashAvailableAmount) {
            this.mCashAvailableAmount = mCashAvailableAmount;
        }

        public int getCreditAvailableAmount() {
            return mCreditAvailableAmount;
        }

        public void setCreditAvailableAmount(int mCreditAvailableAmount) {
            this.mCreditAvailableAmount = mCreditAvailableAmount;
        }

        public String getCashStatus() {
            return mCashStatus;
        }

        public void setCashStatus(String cashStatus) {
            this.mCashStatus = cashStatus;
        }

        /**
         * Exact, case-sensitive match: "valid" gives true, while "invalid", "VALID" and null all
         * give false.
         */
        public boolean isCashVaild() {
            return "valid".equals(mCashStatus);
        }
    }

    /**
     * Static nested bean pairing the mobile value with its authentication flag; isMobileVerified
     * reads only the flag, never the value.
     */
    public static class MobileBean implements Serializable {
        @SerializedName("value")
        private String value;
        @SerializedName("authentication")
        private String authentication;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getAuthentication() {
            return authentication;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }
    }

    /**
     * Same value and authentication shape as MobileBean; an authentication of "no", as in the
     * sample above, makes isIdCardVerified false.
     */
    public static class IdCardNumberBean implements Serializable {
        /**
         * value :
         * authentication : no
         */

        @SerializedName("value")
        private String value;
        @SerializedName("authentication")
        private String authentication;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getAuthentication() {
            return authentication;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }
    }

    /**
     * Same shape as IdCardNumberBean; isNameVerified tests only its authentication field.
     */
    public static class NameBean implements Serializable {
        /**
         * value :
         * authentication : no
         */

        @SerializedName("value")
        private String value;
        @SerializedName("authentication")
        private String authentication;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getAuthentication() {
            return authentication;
        }

        public void setAuthentication(String authentication) {
            this.authentication = authentication;
        }
    }

    /**
     * Non-static inner class, like CreditCashLine and unlike the static beans, holding the
     * my_rights section's card name and url.
     */
    public class MyRightsInfo implements Serializable {
        /**
         * recent_card_name : 无可用
         * url :
         */

        @SerializedName("recent_card_name")
        private String recentCardName;
        @SerializedName("url")
        private String url;

        public String getRecentCardName() {
            return recentCardName;
        }

        public void setRecentCardName(String recentCardName) {
            this.recentCardName = recentCardName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


    /**
     * One entry of bank_card_list, with each field filled from its own JSON key.
     */
    public static class BankCardListBean implements Serializable {
        @SerializedName("bank_name")
        private String bankName;
        @SerializedName("card_number")
        private String cardNumber;
        @SerializedName("logo")
        private String icon;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }
    }
}
