// Stand-in for the phone maker's device-identifier service interface (AIDL) that cn.zenbedex.android.oaid.OaidServiceClient binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package vendor.identifier.service.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdProviderService extends IInterface {

    String getUniqueId() throws RemoteException;

    String getDeviceId(String packageName) throws RemoteException;

    String getSerial(String packageName) throws RemoteException;
}
