package app.status;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStatusService extends IInterface {

    boolean isReady() throws RemoteException;

    String getPlatform() throws RemoteException;

    String getRegion() throws RemoteException;

    String getChannel() throws RemoteException;

    String getOaid() throws RemoteException;
}
