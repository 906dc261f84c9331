package com.quabevo.h5sdk.helper.event;

import com.quabevo.h5sdk.loan.model.SignedRequest;

/**
 * What the SDK hands to the host-installed reporter (SdkManager.uploadErrorHandler).
 */
public interface UploadErrorHandler {

    /**
     * A network failure to report, as the text ApiErrorHandler builds.
     */
    void onUploadError(String message);

    /**
     * The SDK user logged out.
     */
    void onLogout();

    /**
     * Sends what is still waiting to be reported.
     */
    void upload();

    /**
     * A signed tracking message from MessageSender.
     */
    void handle(SignedRequest request);
}
