// Stand-in for the phone maker's identifier service interface (AIDL) that cn.zenbedex.android.oaid.IntentProbe binds to.
// Written from its callers: only the methods they call; the descriptor is hidden like the callers' strings,
// and the transaction codes follow the order of the methods here (the vendor's own are not known).
package vendor.intent.service.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

final class IntentIdServiceProxy implements IntentIdService {
    IntentIdServiceProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void release() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private IBinder mRemote;
}
