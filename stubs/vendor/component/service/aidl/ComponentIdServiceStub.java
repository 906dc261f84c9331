// Stand-in for the phone maker's identifier service interface (AIDL) that cn.zenbedex.android.oaid.ServiceProbe binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package vendor.component.service.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

/**
 * Unlike an AIDL-generated stub, this attaches no interface and has no onTransact.
 */
public abstract class ComponentIdServiceStub extends Binder implements ComponentIdService {

    public static ComponentIdService asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(ObfuscatedStringResolver.decode("", "", ""));
        if (iin == null || !(iin instanceof ComponentIdService)) {
            return new ComponentIdServiceProxy(obj);
        }
        return (ComponentIdService) iin;
    }
}
