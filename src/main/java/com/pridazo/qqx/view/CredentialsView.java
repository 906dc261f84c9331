package com.pridazo.qqx.view;

import com.pridazo.qqx.model.CredentialsInfo;

/**
 * One credential: shown, shared, downloaded or deleted.
 */
public interface CredentialsView extends BaseView {
    void showCredentials(CredentialsInfo credentials);

    void close();

    void share();

    void download();

    void confirmDelete();
}
