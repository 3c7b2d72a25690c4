/*
 * Holds a parsed push message (platform, title, content, an optional string extras map, and sender
 * fields) and flattens it into a Parcel by hand. writeToParcel and createFromParcel mirror each
 * other. They handle three strings, then a presence int for the map followed by its size and
 * alternating key and value strings, then sender and senderName.
 */
package com.ralnonia.core.bean_local

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class PushMsgParseBean(
    var platfrom: String = "",
    var title: String = "",
    var content: String = "",
    var extra: MutableMap<String, String?>? = null,
    val sender: String? = null,
    val senderName: String? = null,
) : Parcelable {
    companion object CREATOR :
        Parcelable.Creator<PushMsgParseBean> {
        override fun createFromParcel(source: Parcel): PushMsgParseBean {
            // Null strings read back as "", so the non-null constructor parameters are satisfied.
            val platform = source.readString() ?: ""
            val title = source.readString() ?: ""
            val content = source.readString() ?: ""
            // For example, the extra map {"a" to "1"} parcels as 1, 1, "a", "1", while a null map
            // parcels as just 0. The size and entries are read only after a non-zero marker.
            val extra = if (source.readInt() == 0) null else run {
                val size = source.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<String, String?>(size)
                repeat(size) {
                    // The key is read before the value, matching the write order, and a null value
                    // stays null.
                    map[source.readString() ?: ""] = source.readString()
                }
                map
            }
            val sender = source.readString()
            val senderName = source.readString()
            return PushMsgParseBean(
                platform,
                title,
                content,
                extra,
                sender,
                senderName
            )
        }

        override fun newArray(size: Int): Array<PushMsgParseBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PushMsgParseBean(platfrom=$platfrom, title=$title, content=$content, extra=$extra, sender=$sender, senderName=$senderName)"
    }

    /**
     * The order of writes here must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(platfrom)
        dest.writeString(title)
        dest.writeString(content)
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written ahead of the entries so that the reader knows how many key-value
            // pairs to consume.
            dest.writeInt(extra!!.size)
            for (entry in extra!!) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }
        dest.writeString(sender)
        dest.writeString(senderName)
    }

}
