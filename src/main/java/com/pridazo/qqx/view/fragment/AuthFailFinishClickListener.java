/*
 * Click handler that calls finish on the activity hosting the AuthFaceLiveResultFailFragment,
 * closing that screen.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

final class AuthFailFinishClickListener implements View.OnClickListener {
    private final AuthFaceLiveResultFailFragment fragment;

    AuthFailFinishClickListener(AuthFaceLiveResultFailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().finish();
    }
}
