// Stand-in for the device-identifier service interface (AIDL) that cn.zenbedex.android.collector.internal.DeviceIdCollector binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package deviceid.remote.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdService extends IInterface {

    String getDeviceId() throws RemoteException;

    String getSerial() throws RemoteException;

    String getUniqueId() throws RemoteException;
}
