package com.pridazo.qqx.view;

import com.pridazo.qqx.model.IndexData;

/**
 * Loan-market index.
 */
public interface IndexView extends BaseView {
    void selectTab(int position);

    void showIndexData(IndexData data);

    void finishRefresh();
}
