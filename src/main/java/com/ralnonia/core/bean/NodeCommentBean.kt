/*
 * Wraps one comment as a tree node. Its replies are the children, and a footer node is added only
 * when the comment has replies.
 */
package com.ralnonia.core.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp

data class NodeCommentBean(
    var list: ArrayList<NodeReplyBean>,
    var bean: DynamicCommentBean
): BaseNode(), NodeFooterImp {
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>? get() {
        // The cast returns the same list object, so changes made through childNode land in list.
        return list as MutableList<BaseNode>
    }

    override val footerNode: BaseNode? get() {
        if (bean.hasReply) {
            // A new collapsed footer pointing back at this node is built on each read.
            return NodeReplyMoreBean(bean.messageId, bean.replyTotal, this, false)
        }else{
            return null
        }
    }

}
