package cn.zenbedex.android.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

public abstract class BinderStub extends Binder implements IdentifierService {
    public BinderStub() {
    }

    // Uses the local implementation when the binder lives in this process, otherwise wraps it in a proxy
    public static IdentifierService asInterface(IBinder binder) {
        IdentifierService result;
        if(binder == null) {
            result = null;
        } else {
            IInterface iIf = binder.queryLocalInterface(ObfuscatedStringResolver.decode("", "", ""));
            if(iIf != null && iIf instanceof IdentifierService) {
                result = (IdentifierService)iIf;
            } else {
                result = new IdServiceProxy(binder);
            }
        }

        return result;
    }

}
