/*
 * A stateless shared factory whose get returns a new RequestManagerProvider on every call.
 */
package com.pridazo.qqx.navigation;

import dagger.internal.Factory;

public final class RequestManagerProviderFactory implements Factory<RequestManagerProvider> {
    @Override
    public final RequestManagerProvider get(){
        return new RequestManagerProvider();
    }

    public static Factory<RequestManagerProvider> getInstance(){
        return INSTANCE;
    }

    private static final RequestManagerProviderFactory INSTANCE = new RequestManagerProviderFactory();
}
