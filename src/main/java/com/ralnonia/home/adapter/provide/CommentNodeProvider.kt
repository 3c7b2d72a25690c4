package com.ralnonia.home.adapter.provide

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.image.loadUrl
import app.user.UserSession
import app.util.DateUtils
import app.util2.singleClick
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.NodeCommentBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.DynamicDetailNodeAdapter
import com.ralnonia.home.databinding.ItemNodeCommentBinding
import com.ralnonia.home.page.person_v2.UserDetailActivity

class CommentNodeProvider : BaseNodeProvider() {

    init {
        addChildClickViewIds(R.id.ll_comment_like)
    }

    /**
     * Must differ from the reply provider's type 2 so the node adapter picks the right layout.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_node_comment

    /**
     * Vip status 1 gets the highlight color; any other value gets the default.
     */
    fun getNameColor(context: Context, vipStatus: Int) =
        ContextCompat.getColor(context, if (vipStatus == 1) R.color.color_ffde88 else R.color.color_eeeeee)

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val vb = ItemNodeCommentBinding.bind(holder.itemView)
        val node = (item as NodeCommentBean).bean
        vb.ivAvatar.run {
            loadUrl(node.avatar)
            setStrokeColor(node.getSexStrokeColorDefault(context))
            singleClick {
                // 自己的头像、官方账号不能点击进入
                if (node.userId != UserSession.instance.userId && !node.isOfficeAccount()) {
                    UserDetailActivity.start(context, node.userId)
                }
            }
        }

        vb.layoutSexLogo.bindUser(node, isOfficeAccount = node.isOfficeAccount())
        vb.imgAuthor.isVisible = node.author
        vb.tvCommentContent.text = node.content
        vb.tvCommentName.run {
            text = node.userName
            setTextColor(getNameColor(context, node.vipStatus))
        }
        vb.tvCommentLike.text = node.trendsPraiseVo.praiseNum.toString()
        vb.tvCommentReply.text = DateUtils.instance.formatSmart(node.createTimeStamp).plus("  回复")
        vb.llCommentLike.isSelected = node.trendsPraiseVo.praise
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.ll_comment_like -> {
                (adapter as? DynamicDetailNodeAdapter)?.let {
                    val node = data as NodeCommentBean
                    // The type code 1 marks a comment like; replies pass 2 together with the reply
                    // id.
                    it.callback.praise(position, 1, node.bean.messageId)
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        (adapter as? DynamicDetailNodeAdapter)?.let {
            val node = data as NodeCommentBean
            // A null reply id means the reply is aimed at the top-level comment itself.
            it.callback.onReplySent(node.bean.messageId, node.bean.userId, node.bean.userName, null)
        }
    }

    /**
     * Exactly one menu is offered: delete for the current user's own comment, report for anyone
     * else's; the second condition is always true when reached.
     */
    override fun onLongClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int): Boolean {
        (adapter as? DynamicDetailNodeAdapter)?.let {
            val node = data as NodeCommentBean
            //自己的评论
            if (node.bean.userId == UserSession.instance.userId) {
                it.callback.showDelete(position, node.bean.messageId)
            } else if (node.bean.userId != UserSession.instance.userId) {
                //除了自己的评论都可以举报
                it.callback.showReport(position, node.bean.userId, 2, node.bean.messageId)
            }
        }
        return super.onLongClick(helper, view, data, position)
    }
}
