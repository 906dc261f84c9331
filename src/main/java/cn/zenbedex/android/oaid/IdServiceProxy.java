package cn.zenbedex.android.oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

class IdServiceProxy implements IdentifierService {

    public IBinder remote;

    IdServiceProxy(IBinder mRemote) {
        remote = mRemote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    String queryIdentifier(String method, String name, String argument) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            _data.writeString(method);
            _data.writeString(name);
            _data.writeString(argument);
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            return _reply.readString();

        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
