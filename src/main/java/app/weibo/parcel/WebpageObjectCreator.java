/*
 * Parcelable.Creator for WebpageObject. Reading is done by WebpageObject's Parcel constructor, and
 * newArray allocates a typed array of the requested size.
 */
package app.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.WebpageObject;

public final class WebpageObjectCreator implements Parcelable.Creator {
    public WebpageObject createWebpageObject(Parcel paramParcel) {
        return new WebpageObject(paramParcel);
    }

    public WebpageObject[] newWebpageObjectArray(int paramInt) {
        return new WebpageObject[paramInt];
    }

    /**
     * Overrides of the raw-typed Creator return Object and delegate to createWebpageObject.
     */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return createWebpageObject(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // The array starts with every slot null; a negative size throws
        // NegativeArraySizeException.
        return newWebpageObjectArray(paramInt);
    }
}
