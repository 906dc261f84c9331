/*
 * Groups fixed action strings for H5 pages, lqqx items and toolbar back handling; each value is
 * literal text and only equals the same text from elsewhere if kept exactly as written,
 * "cancleBackReturn" included.
 */
package com.pridazo.qqx.model;

public class UserAction {
    public static final String H5_GO_INDEX = "go_native_index";// 返回首页
    public static final String H5_OPEN_CAMERA = "camera";
    public static final String LQQX_PHOTO = "lqqx_photo";
    public static final String LQQX_DEVICE = "lqqx_device";
    public static final String LQQX_CONTACTS = "lqqx_contacts";
    public static final String LQQX_CALL_LOG = "lqqx_call_log";
    public static final String LQQX_GPS = "lqqx_gps";
    public static final String TOOLBAR_INTERRUPT_BACK = "backReturn";
    public static final String TOOLBAR_INTERRUPT_BACK_CANCEL = "cancleBackReturn";
}
