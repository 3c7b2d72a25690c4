/*
 * Turns an IBinder into a RemoteSso: a null binder gives null, a same-process object that
 * implements RemoteSso is returned as it is, and anything else is wrapped in RemoteSsoProxy.
 */
package app.sso.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class RemoteSsoStub extends Binder
        implements RemoteSso {
    public static RemoteSso asInterface(IBinder paramIBinder) {
        if (paramIBinder == null) {
            return null;
        }
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.sina.sso.RemoteSSO");
        if ((localIInterface != null) && ((localIInterface instanceof RemoteSso)))
            return (RemoteSso) localIInterface;
        return new RemoteSsoProxy(paramIBinder);
    }
}
