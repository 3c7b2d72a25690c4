/*
 * Groups a tree node, an expand flag and reply beans, and is not itself a BaseNode.
 */
package com.ralnonia.core.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class OperationNodeBean(
    var node: BaseNode,
    var expand: Boolean,
    var beanList: ArrayList<DynamicReplyBean>
)
