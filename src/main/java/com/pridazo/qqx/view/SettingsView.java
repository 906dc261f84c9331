package com.pridazo.qqx.view;

/**
 * View of the face-liveness failure step; it needs nothing beyond BaseView.
 */
public interface SettingsView extends BaseView {
}
