/*
 * Parcelable.Creator for VideoObject. Unmarshalling is left to VideoObject's Parcel constructor,
 * and newArray allocates a typed array of the requested length.
 */
package app.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.VideoObject;

public final class VideoObjectCreator implements Parcelable.Creator {
    public VideoObject createVideoObject(Parcel paramParcel) {
        return new VideoObject(paramParcel);
    }

    public VideoObject[] newVideoObjectArray(int paramInt) {
        return new VideoObject[paramInt];
    }

    /**
     * Because the interface is raw, the override returns Object and forwards to createVideoObject.
     */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return createVideoObject(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // Slots are null after allocation; a negative size throws NegativeArraySizeException.
        return newVideoObjectArray(paramInt);
    }
}
