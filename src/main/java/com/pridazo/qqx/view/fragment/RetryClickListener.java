/*
 * Click handler that calls startWorker on the UploadIDCardFragment on each tap.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final UploadIDCardFragment fragment;

    RetryClickListener(UploadIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.startWorker();
    }
}
