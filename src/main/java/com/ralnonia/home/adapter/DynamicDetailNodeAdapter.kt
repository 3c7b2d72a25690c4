/*
 * Shows a thread of comments, their replies and "load more replies" rows in one tree list, with
 * paging through LoadMoreModule. getItemType maps each node's class to a type number. The
 * providers registered in init render the rows. The callback given to the constructor is stored
 * for other code to use.
 */
package com.ralnonia.home.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ralnonia.core.bean.NodeCommentBean
import com.ralnonia.core.bean.NodeReplyBean
import com.ralnonia.core.bean.NodeReplyMoreBean
import com.ralnonia.home.adapter.provide.CommentNodeProvider
import com.ralnonia.home.adapter.provide.ReplyNodeProvider
import app.dynamic.callback.NodeActionListener
import app.dynamic.reply.node.ReplyMoreNodeProvider

/**
 * 闯荡详情评论 回复 加载更多适配器
 */
class DynamicDetailNodeAdapter(val callback: NodeActionListener) : BaseNodeAdapter(null),
    LoadMoreModule {

    /**
     * Comment nodes map to 1, reply nodes to 2 and reply-more nodes to 3. Any other node class
     * returns -1.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        return when (node) {
            //评论
            is NodeCommentBean -> 1
            //回复
            is NodeReplyBean -> 2
            //回复更多
            is NodeReplyMoreBean -> 3
            else -> -1

        }
    }

    /**
     * The reply-more provider is registered as a footer provider, so the library treats it
     * differently from the two plain providers.
     */
    init {
        addNodeProvider(
            CommentNodeProvider()
        )
        addNodeProvider(
            ReplyNodeProvider()
        )
        addFooterNodeProvider(
            ReplyMoreNodeProvider()
        )


    }
}
