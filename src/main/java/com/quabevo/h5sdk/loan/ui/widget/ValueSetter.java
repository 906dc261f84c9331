/*
 * Lets a view take a text value and a selected flag, as TabView does.
 */
package com.quabevo.h5sdk.loan.ui.widget;

public interface ValueSetter {

    void set(String text);

    void set(boolean selected);
}
