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
import com.ralnonia.core.bean.NodeReplyBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.DynamicDetailNodeAdapter
import com.ralnonia.home.databinding.ItemNodeReplyBinding
import com.ralnonia.home.page.person_v2.UserDetailActivity
import java.lang.StringBuffer

class ReplyNodeProvider : BaseNodeProvider() {

    init {
        addChildClickViewIds(R.id.ll_comment_like)
    }

    /**
     * Must stay distinct from the comment provider's type 1.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_node_reply

    fun getNameColor(context: Context, vipStatus: Int) =
        ContextCompat.getColor(context, if (vipStatus == 1) R.color.color_ffde88 else R.color.color_eeeeee)

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val vb = ItemNodeReplyBinding.bind(holder.itemView)
        val node = (item as NodeReplyBean).bean
        vb.ivAvatar.run {
            loadUrl(node.replyUserAvatar)
            setStrokeColor(node.getSexStrokeColorDefault(context))
            singleClick {
                // 自己的头像、官方账号不能点击进入
                if (node.replyUserId != UserSession.instance.userId && !node.isOfficeAccount()) {
                    UserDetailActivity.start(context, node.replyUserId)
                }
            }
        }

        val buffer = StringBuffer()
        // The "回复 name : " prefix is added only when replayedId is non-null; for example replying
        // to a user named A with text "hi" shows "回复 A : hi".
        node.replayedId?.let {
            // If replayedUserName is null while replayedId is set, string templating prints "null"
            // in the prefix.
            val replyName = node.replayedUserName
            buffer.append("回复 $replyName : ")
        }
        buffer.append(node.content)
        vb.tvCommentContent.text = buffer.toString()

        vb.tvCommentName.run {
            text = node.replyUserName
            setTextColor(getNameColor(context, node.vipStatus))
        }
        vb.tvCommentLike.text = node.trendsPraiseVo.praiseNum.toString()
        vb.layoutSexLogo.bindUser(node, isOfficeAccount = node.isOfficeAccount())
        vb.imgAuthor.isVisible = node.author
        vb.tvCommentReply.text = DateUtils.instance.formatSmart(node.createTimeStamp).plus("  回复")
        vb.llCommentLike.isSelected = node.trendsPraiseVo.praise
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        when (view.id) {
            R.id.ll_comment_like -> {
                (adapter as? DynamicDetailNodeAdapter)?.let {
                    val node = data as NodeReplyBean
                    // Type 2 marks a reply like, identified by reply id rather than message id.
                    it.callback.praise(position, 2, replyId = node.bean.replyId)
                }
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        (adapter as? DynamicDetailNodeAdapter)?.let {
            val node = data as NodeReplyBean
            // The replier becomes the target and the reply id is passed so the new reply threads
            // under this reply within the same message.
            it.callback.onReplySent(node.bean.messageId, node.bean.replyUserId, node.bean.replyUserName, node.bean.replyId)
        }
    }

    override fun onLongClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int): Boolean {
        (adapter as? DynamicDetailNodeAdapter)?.let {
            val node = data as NodeReplyBean
            //自己的回复
            if (node.bean.replyUserId == UserSession.instance.userId) {
                it.callback.showDelete(position, node.bean.messageId, node.bean.replyId)
            } else if (node.bean.replyUserId != UserSession.instance.userId) {
                //除了自己的回复都可以举报
                it.callback.showReport(position, node.bean.replyUserId, 3, node.bean.messageId, node.bean.replyId)
            }
        }
        return super.onLongClick(helper, view, data, position)
    }
}
