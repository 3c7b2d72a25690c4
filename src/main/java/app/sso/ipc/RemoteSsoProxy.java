/*
 * Client side of RemoteSso: each call writes the interface token, makes a blocking transaction on
 * the stored IBinder and reads one string reply.
 */
package app.sso.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteSsoProxy implements RemoteSso {
    public IBinder remote;

    public RemoteSsoProxy(IBinder paramIBinder) {
        this.remote = paramIBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public String getPackageName()
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try {
            // The token must match the descriptor the remote side checks. Code 1 selects this
            // call, and flag 0 waits for the reply.
            localParcel1.writeInterfaceToken("com.sina.sso.RemoteSSO");
            this.remote.transact(1, localParcel1, localParcel2, 0);
            // Rethrows any exception the remote side wrote, before the string is read.
            localParcel2.readException();
            String str = localParcel2.readString();
            return str;
        } finally {
            // Both parcels return to the pool even when transact or readException throws.
            localParcel2.recycle();
            localParcel1.recycle();
        }
    }

    @Override
    public String getSsoVersion()
            throws RemoteException {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try {
            localParcel1.writeInterfaceToken("com.sina.sso.RemoteSSO");
            // Same sequence as getPackageName, with transaction code 2.
            this.remote.transact(2, localParcel1, localParcel2, 0);
            localParcel2.readException();
            String str = localParcel2.readString();
            return str;
        } finally {
            localParcel2.recycle();
            localParcel1.recycle();
        }
    }
}
