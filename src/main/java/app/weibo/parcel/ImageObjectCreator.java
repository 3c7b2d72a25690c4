/*
 * Parcelable.Creator for ImageObject. Reading from a Parcel goes through ImageObject's own Parcel
 * constructor, and arrays come back sized but empty.
 */
package app.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.ImageObject;

public final class ImageObjectCreator implements Parcelable.Creator {
    public ImageObject createImageObject(Parcel paramParcel) {
        return new ImageObject(paramParcel);
    }

    public ImageObject[] newImageObjectArray(int paramInt) {
        return new ImageObject[paramInt];
    }

    /**
     * Overrides of the raw interface return Object and delegate to the typed helpers above.
     */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return createImageObject(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // Every slot is null; a negative size throws NegativeArraySizeException.
        return newImageObjectArray(paramInt);
    }
}
