/*
 * Bundles the inputs for querying a post's detail, such as a DynamicBean, ids, a query type, an
 * image index, a comment-popup flag, a search key and coordinates, and copies them through an
 * Android Parcel by hand. Each nullable number or bean is written as a presence int (0 absent, 1
 * present), followed by the value only when it is present. createFromParcel must read the fields
 * in exactly the order writeToParcel writes them.
 */
package com.ralnonia.core.bean_local

import android.os.Parcel
import android.os.Parcelable
import com.ralnonia.core.bean.DynamicBean

data class PostDetailQueryBean(
    val dynamicBean: DynamicBean? = null,
    val trendId: Int? = null,//最终定位动态
    val queryType: Int,//查询数据接口方式类型
    val userId: Int? = null,
    val imgIndex: Int = 0,//图片索引
    val showComment: Boolean = false,//是否显示评论弹窗
    val searchKey: String? = null,//搜索关键字
    val longitude: Double? = null,
    val latitude: Double? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PostDetailQueryBean> {
        override fun createFromParcel(source: Parcel): PostDetailQueryBean {
            // A 0 marker skips DynamicBean's CREATOR, so no nested bytes are consumed and the next
            // read lines up with trendId's marker.
            val dynamicBean = if (source.readInt() == 0) null else DynamicBean.CREATOR.createFromParcel(source)
            val trendId = if (source.readInt() == 0) null else source.readInt()
            val queryType = source.readInt()
            val userId = if (source.readInt() == 0) null else source.readInt()
            val imgIndex = source.readInt()
            // Any non-zero int reads as true, and writeToParcel only ever writes 1 or 0.
            val showComment = source.readInt() != 0
            // searchKey has no presence marker because writeString and readString carry null
            // themselves.
            val searchKey = source.readString()
            // For example, a longitude of 12.5 is stored as 1 then 12.5, while null is stored as
            // just 0, so readDouble is skipped.
            val longitude = if (source.readInt() == 0) null else source.readDouble()
            val latitude = if (source.readInt() == 0) null else source.readDouble()
            return PostDetailQueryBean(dynamicBean, trendId, queryType, userId, imgIndex, showComment, searchKey, longitude, latitude)
        }

        override fun newArray(size: Int): Array<PostDetailQueryBean?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0

    /**
     * Adding or reordering a field requires the same change in createFromParcel, or every later
     * value is read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dynamicBean == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested bean writes inline into the same parcel, so it must write exactly what
            // its CREATOR reads back.
            dynamicBean.writeToParcel(dest, flags)
        }
        if (trendId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trendId)
        }
        dest.writeInt(queryType)
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        dest.writeInt(imgIndex)
        dest.writeInt(if (showComment) 1 else 0)
        dest.writeString(searchKey)
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
    }
}
