package com.pridazo.qqx.view;

/**
 * Checking an uploaded credential.
 */
public interface TripAddView extends BaseView {
    void onSuccess();
}
