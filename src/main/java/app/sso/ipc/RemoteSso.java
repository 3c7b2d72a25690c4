/*
 * Binder interface whose two calls each return a string and may throw RemoteException.
 */
package app.sso.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteSso extends IInterface {
    String getPackageName() throws RemoteException;

    String getSsoVersion() throws RemoteException;
}
