/*
 * Renders the row that expands or collapses a reply list and reacts to clicks on it. The label and
 * arrow follow the node's expand flag. A click flips that flag, redraws the label at once, then
 * either asks the adapter's callback to expand the node or removes nodes through the adapter.
 */
package app.dynamic.reply.node

import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.NodeReplyMoreBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.DynamicDetailNodeAdapter
import com.ralnonia.home.databinding.ItemNodeReplyMoreBinding

import app.util.setTextDrawable

class ReplyMoreNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_node_reply_more

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        val binding = ItemNodeReplyMoreBinding.bind(helper.itemView)
        val moreNode = data as NodeReplyMoreBean

        if (moreNode.expand) {
            binding.tvReplyExpand.text = "收起"
            binding.tvReplyExpand.setTextDrawable(R.drawable.ic_reply_arrow_up)
        } else {
            // The count shown is messageNum minus 3, so messageNum 8 gives a label for 5 replies.
            binding.tvReplyExpand.text = "展开${moreNode.messageNum - 3}条回复"
            binding.tvReplyExpand.setTextDrawable(R.drawable.ic_reply_arrow_down)
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)

        val moreNode = data as NodeReplyMoreBean
        moreNode.expand = !moreNode.expand

        // 更新箭头和文本
        updateExpandText(helper, moreNode)

        // 调用适配器的展开或收起方法
        val adapter = getAdapter() as DynamicDetailNodeAdapter? ?: return
        if (moreNode.expand) {
            adapter.callback.onNodeExpand(moreNode.node, moreNode.messageId)
        } else {
            // Indices passed run from messageNum down to 3, highest first: messageNum 5 removes 5,
            // 4, then 3. When messageNum is below 3 the range is empty and nothing is removed.
            for (i in 0..moreNode.messageNum - 3) {
                adapter.nodeRemoveData(moreNode.node, moreNode.messageNum - i)
            }
        }
    }

    /**
     * Applies the same label rule as convert to the clicked holder, so the text changes before the
     * row is bound again.
     */
    fun updateExpandText(helper: BaseViewHolder, moreNode: NodeReplyMoreBean) {
        val binding = ItemNodeReplyMoreBinding.bind(helper.itemView)
        if (moreNode.expand) {
            binding.tvReplyExpand.text = "收起"
            binding.tvReplyExpand.setTextDrawable(R.drawable.ic_reply_arrow_up)
        } else {
            binding.tvReplyExpand.text = "展开${moreNode.messageNum - 3}条回复"
            binding.tvReplyExpand.setTextDrawable(R.drawable.ic_reply_arrow_down)
        }
    }
}
