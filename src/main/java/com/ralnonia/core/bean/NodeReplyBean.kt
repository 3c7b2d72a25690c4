/*
 * Wraps one reply as a leaf tree node whose childNode is always null.
 */
package com.ralnonia.core.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class NodeReplyBean (
    var bean:DynamicReplyBean
):BaseNode(){
    override val childNode: MutableList<BaseNode>? get() {
        return  null
    }
}
