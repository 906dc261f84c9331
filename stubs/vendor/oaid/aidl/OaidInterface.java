// Stand-in for the phone maker's OAID service interface (AIDL) that cn.zenbedex.android.oaid.AidlIdProvider binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package vendor.oaid.aidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface OaidInterface extends IInterface {

    String getOaid() throws RemoteException;

    String getVaid(String packageName) throws RemoteException;

    String getAaid(String packageName) throws RemoteException;
}
