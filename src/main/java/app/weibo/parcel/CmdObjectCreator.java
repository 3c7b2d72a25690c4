/*
 * Parcelable.Creator for the Weibo SDK CmdObject. createFromParcel rebuilds an object through
 * CmdObject's Parcel constructor, and newArray allocates a typed array.
 */
package app.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.CmdObject;

public final class CmdObjectCreator implements Parcelable.Creator {
    public CmdObject createCmdObject(Parcel paramParcel) {
        return new CmdObject(paramParcel);
    }

    public CmdObject[] newCmdObjectArray(int paramInt) {
        return new CmdObject[paramInt];
    }

    /**
     * The interface is raw-typed, so these overrides return Object and delegate to the typed
     * helpers.
     */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return createCmdObject(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // Elements start as null; a negative size throws NegativeArraySizeException.
        return newCmdObjectArray(paramInt);
    }
}
