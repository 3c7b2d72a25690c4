/*
 * Parcelable.Creator for TextObject. The Parcel is read by TextObject's Parcel constructor, and
 * newArray makes a typed array of the given size.
 */
package app.weibo.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sina.weibo.sdk.api.TextObject;

public final class TextObjectCreator implements Parcelable.Creator {
    public TextObject createTextObject(Parcel paramParcel) {
        return new TextObject(paramParcel);
    }

    public TextObject[] newTextObjectArray(int paramInt) {
        return new TextObject[paramInt];
    }

    /**
     * Overrides of the raw-typed interface return Object and delegate to the typed helpers.
     */
    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        return createTextObject(paramParcel);
    }

    @Override
    public final Object[] newArray(int paramInt) {
        // Slots start as null; a negative size throws NegativeArraySizeException.
        return newTextObjectArray(paramInt);
    }
}
