package com.pridazo.qqx.view;

import com.pridazo.qqx.model.SearchInfo;

/**
 * Area-code and postcode lookup.
 */
public interface SearchView extends BaseView {
    /**
     * Null clears the shown result.
     */
    void showSearchInfo(SearchInfo info);
}
