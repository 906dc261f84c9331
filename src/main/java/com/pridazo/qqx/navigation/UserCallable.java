/*
 * A Callable whose call runs the given DataCollector's infoPipeline.load and returns the result.
 */
package com.pridazo.qqx.navigation;

import java.util.concurrent.Callable;

final class UserCallable implements Callable {
    private final DataCollector provider;
    @Override
    public final Object call(){
        return this.provider.infoPipeline.load();
    }

    UserCallable(DataCollector provider){
        this.provider = provider;
    }
}
