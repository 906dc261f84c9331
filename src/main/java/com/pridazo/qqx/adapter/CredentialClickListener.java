/*
 * Forwards a tap on a credential row to the adapter's listener, with the credential bound to that
 * row. The listener is read at click time; while it is null, taps are ignored.
 */
package com.pridazo.qqx.adapter;

import android.view.View;

import com.pridazo.qqx.model.CredentialsInfo;

final class CredentialClickListener implements View.OnClickListener {
    private final CredentialsAdapter adapter;
    private final CredentialsInfo credential;

    CredentialClickListener(CredentialsAdapter adapter, CredentialsInfo credential) {
        this.adapter = adapter;
        this.credential = credential;
    }

    @Override
    public final void onClick(View it) {
        if (adapter.listener != null) {
            adapter.listener.onCredentialClick(credential);
        }
    }
}
