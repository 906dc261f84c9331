package com.pridazo.qqx.view;

/**
 * A credential's photos.
 */
public interface LookCredentialsView extends BaseView {
    void onFrontPhotoClick();

    void onBackPhotoClick();

    void onSaveClick();
}
