package com.pridazo.qqx.login;

import android.util.Pair;

import com.pridazo.qqx.model.Protocol;
import com.pridazo.qqx.model.Response;

import java.util.List;

import io.reactivex.functions.Consumer;

final class ProtocolLoadConsumer implements Consumer {
    private final OneKeyLoginManager login;
    private final Runnable successCallback;

    ProtocolLoadConsumer(OneKeyLoginManager login, Runnable successCallback) {
        super();
        this.login = login;
        this.successCallback = successCallback;
    }

    @Override
    public final void accept(Object response) {
        Runnable successCallback;
        successCallback = this.successCallback;
        List<Protocol> list = (List) ((Response) response).getData();
        if (list != null && list.size() == 2) {
            Protocol p1 = list.get(0);
            Protocol p2 = list.get(1);
            Pair<String, String> pEntry1 = new Pair<>(p1.getTitle(), p1.getUrl());
            Pair<String, String> pEntry2 = new Pair<>(p2.getTitle(), p2.getUrl());
            OneKeyLoginManager.protocolInfo = new Pair<>(pEntry1, pEntry2);
            if (successCallback == null) return;
            successCallback.run();
        } else {
            login.fallbackToOtherLogin();
        }
    }
}
