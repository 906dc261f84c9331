package com.valbevex.configor.item;

/**
 * Receives the taps (and footer binds) that holders report for their item.
 */
public interface ItemAdapter {
    /**
     * data.type tells which kind of row reported, and its extras carry the payload.
     */
    void onItemClick(ItemData data);
}
