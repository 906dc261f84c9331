/*
 * Maps each list row type to a string key and to the ItemHolder class that renders it, and
 * registers every pair with HolderFactory when the enum class is initialised. The holders' create
 * methods pass these keys to ItemData.create, and VerifyActionListener compares item types against
 * them.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import com.valbevex.configor.holder.base.ItemHolder;
import com.valbevex.configor.item.HolderFactory;

public enum ViewType {
    OrderStatus("order_status", OrderStatusHolder.class),
    OrderTipHeader(
            "order_tip_header",
            OrderTipHeaderHolder.class),
    OrderTip("order_tip", OrderTipHolder.class),
    LoanRecommend("loan_recommend", RecommendLoanHolder.class),
    RefundStatus("refund_status", RefundStatusHolder.class),
    RefundProgress("refund_progress", RefundProgressHolder.class),
    RefundLog("refund_log", RefundLogHolder.class),
    RefundDetailHeader("refund_detail_header", RefundDetailHeaderHolder.class),
    RefundDetailItem("refund_detail_item", RefundDetailItemHolder.class),
    RefundPlanHeader("refund_plan_header", RefundPlanHeaderHolder.class),
    RefundPlanItem("refund_plan_item", RefundPlanItemHolder.class),
    RefundPeriod("refund_period", RefundPeriodHolder.class),
    RefundMoneyTitle("refund_money_title", RefundMoneyTitleHolder.class),
    RefundMoneyItem("refund_money_item", RefundMoneyItemHolder.class),
    RefundMoneyBank("refund_money_bank", RefundMoneyBankHolder.class),
    RefundMoneyTip("refund_money_tip", RefundMoneyTipHolder.class),
    ProductDetail("product_detail", ProductDetailHolder.class),
    //贷款申请界面的四种Holder
    LoanInput("loan_input", LoanInputHolder.class),
    Privacy("privacy_ui", PrivacyHolder.class),
    Contract("contract", ContractHolder.class),
    AmountDetail("amount_detail", AmountDetailHolder.class),
    //公用的holder
    VerifyCode("verify_code", VerifyCodeHolder.class),
    TitleContent("title_content", TitleContentHolder.class),
    Title("title", TitleHolder.class),
    Button("button_blue", ButtonHolder.class),
    Test("test", TestHolder.class);

    /**
     * The string stored in ItemData as the row type. It can differ from the constant's name:
     * Button uses "button_blue" and Privacy uses "privacy_ui".
     */
    public final String key;
    private final Class<? extends ItemHolder> holderClass;

    ViewType(String key, Class<? extends ItemHolder> holderClass) {
        this.key = key;
        this.holderClass = holderClass;
    }

    // Every row key is known to the list's HolderFactory once any key here has been read.
    static {
        // Static initialisers run after all enum constants are built, so values() holds every
        // entry. All keys here are distinct, and a new constant should keep them distinct.
        for (ViewType type : values()) {
            HolderFactory.register(type.key, type.holderClass);
        }
    }
}
