package com.pridazo.qqx.view;

import com.pridazo.qqx.model.CredentialsInfo;

/**
 * ID card upload.
 */
public interface IdCardView extends BaseView {
    void startRecognition();

    void reset();

    void onUploadSuccess(CredentialsInfo info);

    void showError(String message);
}
