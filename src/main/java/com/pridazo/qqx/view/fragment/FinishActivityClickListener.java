/*
 * Click handler that calls finish on the activity hosting an UploadIDCardFragment, closing the ID
 * card upload screen.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class FinishActivityClickListener implements View.OnClickListener {
    private final UploadIDCardFragment fragment;

    FinishActivityClickListener(UploadIDCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
