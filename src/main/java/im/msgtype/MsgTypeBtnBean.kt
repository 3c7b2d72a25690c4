/*
 * Display data for one message-type button: icon, title, unread count and an optional IM message.
 */
package im.msgtype

import androidx.annotation.DrawableRes
import com.tencent.imsdk.v2.V2TIMMessage

data class MsgTypeBtnBean(
        val accId: String,
        @DrawableRes val icon: Int,
        val title: String,
        var unReadCount: Int){
    var message:V2TIMMessage? = null

}
