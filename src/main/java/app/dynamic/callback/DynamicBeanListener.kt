/*
 * Callbacks for a DynamicBean at a given position: comment count and like state changes, plus
 * avatar, content and reply clicks.
 */
package app.dynamic.callback

import com.ralnonia.core.bean.DynamicBean

interface DynamicBeanListener {
    fun onCommentCountChanged(dynamic: DynamicBean, position: Int, count: Int)
    fun onLikeStateChanged(dynamic: DynamicBean, position: Int, isLiked: Boolean)
    fun onAvatarClick(dynamic: DynamicBean, position: Int)
    fun onContentClick(dynamic: DynamicBean, position: Int)
    fun onReplyClick(dynamic: DynamicBean, position: Int)
}
