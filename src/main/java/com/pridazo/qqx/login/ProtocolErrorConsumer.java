package com.pridazo.qqx.login;

import io.reactivex.functions.Consumer;

final class ProtocolErrorConsumer implements Consumer {
    private final OneKeyLoginManager login;

    ProtocolErrorConsumer(OneKeyLoginManager login) {
        super();
        this.login = login;
    }

    @Override
    public final void accept(Object error) {
        login.fallbackToOtherLogin();
    }
}
