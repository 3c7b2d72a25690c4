/*
 * Parcelable.Creator for VoiceObject. createFromParcel uses VoiceObject's Parcel constructor to
 * rebuild the object, and newArray returns a typed array of the given size.
 */
package app.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.VoiceObject;

public final class VoiceObjectCreator implements Parcelable.Creator {
    public VoiceObject createVoiceObject(Parcel paramParcel) {
        return new VoiceObject(paramParcel);
    }

    public VoiceObject[] newVoiceObjectArray(int paramInt) {
        return new VoiceObject[paramInt];
    }

    /**
     * The raw interface fixes Object as the return type; the real work is in createVoiceObject.
     */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return createVoiceObject(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // Every element is null; a negative size throws NegativeArraySizeException.
        return newVoiceObjectArray(paramInt);
    }
}
