/*
 * Parcelable.Creator for MusicObject. createFromParcel hands the Parcel to MusicObject's
 * constructor, and newArray returns an array of the requested length.
 */
package app.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.MusicObject;

public final class MusicObjectCreator implements Parcelable.Creator {
    public MusicObject createMusicObject(Parcel paramParcel) {
        return new MusicObject(paramParcel);
    }

    public MusicObject[] newMusicObjectArray(int paramInt) {
        return new MusicObject[paramInt];
    }

    /**
     * The raw Creator interface forces Object return types, so each override forwards to a typed
     * method.
     */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return createMusicObject(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // The array is filled with nulls; a negative size throws NegativeArraySizeException.
        return newMusicObjectArray(paramInt);
    }
}
