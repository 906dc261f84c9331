package com.valbevex.configor.item;

/**
 * Load state the controller shares with the footer item: whether another page can be loaded.
 */
public final class FooterState {
    /**
     * A plain field shared by reference: every holder of this object sees the same value.
     */
    public boolean hasMore;
}
