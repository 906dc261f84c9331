package com.pridazo.qqx.share;

/**
 * The outcome of one share, each with the message to show.
 */
public interface ShareCallback {
    /**
     * msg is ready to show as it is; the caller adds nothing.
     */
    void onSuccess(String msg);

    void onFailure(String msg);
}
