package app.config;

import android.os.IInterface;
import android.os.RemoteException;

public interface IConfigService extends IInterface {

    boolean isActive() throws RemoteException;

    String getSessionId() throws RemoteException;

    String getUserAgent() throws RemoteException;

    String getLocale() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    void reset() throws RemoteException;
}
