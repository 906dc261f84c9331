package com.pridazo.qqx.view;

import com.pridazo.qqx.model.IdentityInfo;

/**
 * Identity info check (name and ID number).
 */
public interface IdentityVerifyView extends BaseView {
    void showIdentityInfo(IdentityInfo info);

    void onValidationPassed();
}
