/*
 * Titled, subtitled group of string pairs.
 */
package com.quabevo.h5sdk.loan.model;

import android.util.Pair;

import java.util.List;

public final class OptionGroup {
    public String title;
    public String subtitle;
    public List<Pair<String, String>> options;
}
