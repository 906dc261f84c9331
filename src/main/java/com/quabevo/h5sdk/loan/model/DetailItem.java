/*
 * Display row of title, subtitle, amount, date and key-value details.
 */
package com.quabevo.h5sdk.loan.model;

import android.util.Pair;

import java.util.List;

public final class DetailItem {
    public String title;
    public String subtitle;
    public String amount;
    public String date;
    public List<Pair<String, String>> details;

    /**
     * Stores the given details list itself, so later changes to that list show through the item.
     */
    public static DetailItem create(String title, String subtitle, String amount, String date, List<Pair<String, String>> details) {
        DetailItem item = new DetailItem();
        item.title = title;
        item.subtitle = subtitle;
        item.amount = amount;
        item.date = date;
        item.details = details;
        return item;
    }
}
