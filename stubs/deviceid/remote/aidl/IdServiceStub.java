// Stand-in for the device-identifier service interface (AIDL) that cn.zenbedex.android.collector.internal.DeviceIdCollector binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package deviceid.remote.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

/**
 * Without AIDL's onTransact, remote calls reach no method.
 */
public abstract class IdServiceStub extends Binder implements IdService {

    public static IdService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(ObfuscatedStringResolver.decode("", "", ""));
        if (iin == null || !(iin instanceof IdService)) {
            return new IdServiceProxy(obj);
        }
        return (IdService) iin;
    }
}
