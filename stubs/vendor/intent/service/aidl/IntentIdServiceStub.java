// Stand-in for the phone maker's identifier service interface (AIDL) that cn.zenbedex.android.oaid.IntentProbe binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package vendor.intent.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

/**
 * Unlike a generated AIDL stub, this has no onTransact.
 */
public abstract class IntentIdServiceStub extends Binder implements IntentIdService {

    public static IntentIdService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(ObfuscatedStringResolver.decode("", "", ""));
        if (iin == null || !(iin instanceof IntentIdService)) {
            return new IntentIdServiceProxy(obj);
        }
        return (IntentIdService) iin;
    }
}
