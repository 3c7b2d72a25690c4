/*
 * A leaf footer node that carries a message id, a count, its owning node and an expand flag.
 */
package com.ralnonia.core.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class NodeReplyMoreBean(
    var messageId:Int,
    var messageNum:Int,
    var node: BaseNode,
    var expand:Boolean
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() {
        return  null
    }
}
