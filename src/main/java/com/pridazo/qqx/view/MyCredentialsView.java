package com.pridazo.qqx.view;

import com.pridazo.qqx.model.CredentialsInfo;

import java.util.List;

/**
 * The paged list of my credentials.
 */
public interface MyCredentialsView extends BaseView {
    void refresh();

    void showCredentials(List<CredentialsInfo> credentials);

    void appendCredentials(List<CredentialsInfo> credentials);

    void stopRefreshing();
}
