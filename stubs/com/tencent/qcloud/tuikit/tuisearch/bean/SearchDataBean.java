// Stand-in for TUIKit TUISearch (com.tencent.liteav.tuikit:tuisearch, not served by the registry): what
// a search screen is opened with; the app only passes it along.
package com.tencent.qcloud.tuikit.tuisearch.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchDataBean implements Parcelable {
    public static final Creator<SearchDataBean> CREATOR = new Creator<SearchDataBean>() {
        @Override
        public SearchDataBean createFromParcel(Parcel source) {
            return new SearchDataBean();
        }

        @Override
        public SearchDataBean[] newArray(int size) {
            return new SearchDataBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and CREATOR returns an empty bean, so nothing survives a parcel here. The
     * TUISearch bean carries its search fields across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
