package app.status;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.zenbedex.android.shell.support.ObfuscatedStringResolver;

final class StatusServiceProxy implements IStatusService {
    StatusServiceProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(1, data, reply, 0) && StatusServiceStub.getDefaultImpl() != null) {
                return StatusServiceStub.getDefaultImpl().isReady();
            }
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getPlatform() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(2, data, reply, 0) && StatusServiceStub.getDefaultImpl() != null) {
                return StatusServiceStub.getDefaultImpl().getPlatform();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getRegion() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(3, data, reply, 0) && StatusServiceStub.getDefaultImpl() != null) {
                return StatusServiceStub.getDefaultImpl().getRegion();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getChannel() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(4, data, reply, 0) && StatusServiceStub.getDefaultImpl() != null) {
                return StatusServiceStub.getDefaultImpl().getChannel();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ObfuscatedStringResolver.decode("", "", ""));
            if (!this.mRemote.transact(5, data, reply, 0) && StatusServiceStub.getDefaultImpl() != null) {
                return StatusServiceStub.getDefaultImpl().getOaid();
            }
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private IBinder mRemote;

    public static IStatusService sDefaultImpl;
}
