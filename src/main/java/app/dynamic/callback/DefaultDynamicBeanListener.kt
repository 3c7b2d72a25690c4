/*
 * Gives every DynamicBeanListener callback an empty body; because the class is open, a subclass
 * can override only the events it handles.
 */
package app.dynamic.callback

import com.ralnonia.core.bean.DynamicBean

open class DefaultDynamicBeanListener : DynamicBeanListener {
    override fun onCommentCountChanged(dynamic: DynamicBean, position: Int, count: Int) {}
    override fun onLikeStateChanged(dynamic: DynamicBean, position: Int, isLiked: Boolean) {}
    override fun onAvatarClick(dynamic: DynamicBean, position: Int) {}
    override fun onContentClick(dynamic: DynamicBean, position: Int) {}
    override fun onReplyClick(dynamic: DynamicBean, position: Int) {}
}
