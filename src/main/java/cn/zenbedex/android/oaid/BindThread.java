package cn.zenbedex.android.oaid;

import cn.zenbedex.android.collector.internal.IdClientCallback;

class BindThread extends Thread {
    final ReflectIdProvider owner;
    final IdClientCallback stub;

    BindThread(ReflectIdProvider owner, IdClientCallback cb) {
        this.owner = owner;
        this.stub = cb;
    }

    @Override
    public void run() {
        stub.notifyReady(owner);
    }
}
