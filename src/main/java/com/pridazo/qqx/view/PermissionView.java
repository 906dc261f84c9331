package com.pridazo.qqx.view;

import com.pridazo.qqx.model.PermissionBean;

import java.util.List;

/**
 * Permission guide.
 */
public interface PermissionView extends BaseView {
    void showPermissions(List<PermissionBean> permissions);
}
