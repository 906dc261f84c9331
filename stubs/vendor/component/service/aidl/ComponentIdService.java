// Stand-in for the phone maker's identifier service interface (AIDL) that cn.zenbedex.android.oaid.ServiceProbe binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package vendor.component.service.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface ComponentIdService extends IInterface {

    String getDeviceId() throws RemoteException;

    String getUniqueId() throws RemoteException;

    String getSerial() throws RemoteException;
}
