package app.token;

import android.os.IInterface;
import android.os.RemoteException;

public interface ITokenService extends IInterface {

    String getToken() throws RemoteException;

    String getTokenFor(String url) throws RemoteException;

    String verifyToken(String enableFlag) throws RemoteException;
}
