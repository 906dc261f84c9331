/*
 * Bank card record with a factory for its three text fields.
 */
package com.quabevo.h5sdk.loan.model;

public final class BankCard {
    public boolean isDefault;
    public String cardNo;
    public String bankName;
    public String holderName;

    /**
     * isDefault stays false here; callers set it separately.
     */
    public static BankCard create(String cardNo, String bankName, String holderName) {
        BankCard info = new BankCard();
        info.cardNo = cardNo;
        info.bankName = bankName;
        info.holderName = holderName;
        return info;
    }
}
