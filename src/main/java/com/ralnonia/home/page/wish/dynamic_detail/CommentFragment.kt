/*
 * Shows the comments of one post in a pull-to-refresh list, with an optional header built from the
 * post passed in the arguments. Paging goes through queryCommentList, which asks the
 * activity-scoped PostDetailGalleryVM for page 1 on refresh or the next page on load-more, then
 * feeds setList or addData. The adapter's NodeActionListener sends expand, reply, report, praise
 * and delete actions back here, where bottom dialogs lead to calls on the view model or
 * DynamicManager. The view model's post-detail live data and comment event flow trigger reloads,
 * so this fragment and its activity share that state.
 */
package com.ralnonia.home.page.wish.dynamic_detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.DynamicReplyBean
import com.ralnonia.core.bean.NodeCommentBean
import com.ralnonia.core.bean.NodeReplyBean
import com.ralnonia.core.bean.NodeReplyMoreBean
import com.ralnonia.core.bean.OperationNodeBean
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.DynamicDetailNodeAdapter
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.page.lib.act.BaseRefreshListFragment
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryVM
import com.ralnonia.home.page.wish.wishdialog.DynamicJuBaoDialog
import app.user.SexStyled
import app.user.UserSession
import app.binding.dialog.BottomDialog
import app.image.loadUrl
import app.lyx.scope.netScope
import app.util2.clickWithDebounce
import app.util2.toast
import app.util.EmptyViewFactory
import app.dynamic.callback.NodeActionListener
import app.share.content.TopicSpanHelper
import app.util2.completeRefresh
import net.sydalor.chain.asResponseChain

/**
 * Relies on BaseRefreshListFragment for mRefreshLayout and mRv, which are first used in
 * onViewCreated.
 */
class CommentFragment : BaseRefreshListFragment() {

    /**
     * Last page that loaded successfully; it moves only on success, so a failed load-more asks for
     * the same next page again.
     */
    private var pageIndex = 1
    /**
     * Scoped to the hosting activity, so the activity and this fragment read and write one view
     * model instance.
     */
    private val viewModel by activityViewModels<PostDetailGalleryVM>()
    /**
     * Lazy because the listener uses viewModel and viewLifecycleOwner, which only hold once the
     * view exists; the first read is in onViewCreated.
     */
    private val commentAdapterLazy: Lazy<DynamicDetailNodeAdapter> = lazy {
        val commentAdapter = DynamicDetailNodeAdapter(object : NodeActionListener {
            override fun showDelete(position: Int, sId: Int, targetSId: Int?) {
                showDynamicDeleteDialog(position, sId, targetSId)
            }

            override fun onNodeExpand(node: BaseNode, adapterPosition: Int) {
                // Observed on the view lifecycle, so a result that arrives after the view is
                // destroyed is not delivered.
                viewModel.queryTrendsMessageReply(viewModel.getCurrentTrendsId(), adapterPosition)
                    .observe(viewLifecycleOwner) { responseData ->
                        if (responseData.isSucceed) {
                            // An unchecked cast; a null page becomes an empty reply list in the
                            // next statement.
                            val data = responseData.data as PageList<DynamicReplyBean>?
                            val operationNodeBean = OperationNodeBean(
                                node, true, ArrayList<DynamicReplyBean>(data?.data ?: emptyList())
                            )
                            // Skips the first three replies and wraps the rest; for example, 8
                            // replies give 5 new child nodes. subList needs at least three items.
                            val expandedData = ArrayList<NodeReplyBean>()
                            val subList = operationNodeBean.beanList.subList(
                                3, operationNodeBean.beanList.size
                            )
                            for (reply in subList) {
                                expandedData.add(NodeReplyBean(reply))
                            }
                            ((operationNodeBean.node as NodeCommentBean).footerNode as NodeReplyMoreBean).expand =
                                operationNodeBean.expand
                            // Inserts the new replies as children of the comment node from child
                            // index 3, after the footer node was given operationNodeBean.expand,
                            // which is true here.
                            commentAdapter.nodeAddData(operationNodeBean.node, 3, expandedData)
                        }
                    }
            }

            override fun onReplySent(
                pId: Int, sId: Int, content: String, mentionSId: Int?
            ) {
                // The reply is not sent from here: it is published on replyLive for its observers,
                // then the loading flag and comment input are switched on.
                val replyBean = DynamicReplyBean(
                    messageId = pId,
                    replyUserId = sId,
                    replayedUserName = content,
                    replayedId = mentionSId
                )
                viewModel.replyLive.value = replyBean
                viewModel.getLoading().value = true
                viewModel.setCommentEnabled(true)
            }

            override fun showReport(
                adapterPos: Int, sId: Int, pId: Int, position: Int, mentionSId: Int?
            ) {
                // Does nothing until the post detail has loaded; compares the post's userId with
                // the signed-in user, so the post owner gets report and delete and everyone else
                // gets report only.
                val dynamic = viewModel.trendsDetailLive.value ?: return
                if (dynamic.userId == UserSession.userId) {
                    // 评论作者
                    showCommentAuthorOperateDialog(adapterPos, pId, sId, position, mentionSId)
                } else {
                    // 其他用户
                    showCommentJubaoDialog(pId, position, mentionSId)
                }
            }

            override fun praise(position: Int, sId: Int, pId: Int?, mentionSId: Int?) {
                praiseComment(position, sId, pId, mentionSId)
            }
        })

        // Adapter-driven paging: loading starts five items before the end, and it does not start
        // when the first page leaves the screen unfilled.
        commentAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            preLoadNumber = 5

            setOnLoadMoreListener {
                queryCommentList(false)
            }
        }
        commentAdapter
    }
    private val commentAdapter: DynamicDetailNodeAdapter get() = commentAdapterLazy.value
    private var footerView: View? = null
    private var headerAdded = false
    private var dynamicBean: DynamicBean? = null
    private var juBaoDialog: DynamicJuBaoDialog? = null

    /**
     * Lazy because DynamicManager needs the activity, child fragment manager and view lifecycle
     * owner, none of which may be read before the view is created.
     */
    private val dynamicManagerLazy = lazy {
        DynamicManager(
            requireActivity(), childFragmentManager, viewLifecycleOwner
        )
    }

    private val dynamicManager get() = dynamicManagerLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The refresh layout's own load-more is off because paging runs through the adapter's
        // load-more module; pull-to-refresh follows the view model's autoRefresh flag.
        mRefreshLayout.apply {
            setEnableLoadMore(false)
            setEnableRefresh(viewModel.autoRefresh)
        }

        // A local value used only to build the header; it shadows the dynamicBean field, which
        // only the detail observer sets.
        val dynamicBean = this@CommentFragment.arguments?.getParcelable<DynamicBean>("data")

        (mRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // headerAdded marks that adapter position 0 is the header, and praiseComment relies on
        // that. With change animations off, notifyItemChanged rebinds a row in place without a
        // cross-fade.
        if (dynamicBean != null) {
            headerAdded = true
            addHeader(dynamicBean)
        }
        // When there is no header, this line is the first read of commentAdapter and builds the
        // adapter and its listener.
        mRv.adapter = commentAdapter

        observeEvents()
    }


    /**
     * Loads page 1 only while the list is empty, so coming back to the fragment keeps comments
     * that are already loaded.
     */
    override fun onResume() {
        super.onResume()
        if (commentAdapter.data.isEmpty()) {
            queryCommentList(true)
        }
    }

    override fun onRefresh() {
        queryCommentList(true)
    }

    /**
     * Inflated with no parent, so layout params from the layout's root element are not applied;
     * onViewCreated calls this when the arguments carry a post.
     */
    @SuppressLint("InflateParams")
    fun addHeader(dynamicBean: DynamicBean) {
        val headView =
            LayoutInflater.from(context).inflate(R.layout.comment_list_header, null).apply {
                val imgAvatar = findViewById<ShapeableImageView>(R.id.img_avatar)
                val tvNickName = findViewById<TextView>(R.id.tv_nickName)
                val widgetSex = findViewById<GenderWidget>(R.id.widget_sex)
                val tvContent = findViewById<TextView>(R.id.tv_content)

                imgAvatar.loadUrl(dynamicBean.avatar)
                imgAvatar.strokeColor =
                    SexStyled.getSexStrokeColorWithDefaults(dynamicBean, imgAvatar.context)

                // Opens the profile page of the post's user unless the post comes from an official
                // account; clickWithDebounce filters out rapid repeat taps.
                imgAvatar.clickWithDebounce {
                    if (!dynamicBean.isOfficeAccount()) {
                        ARouter.getInstance().build("/user/personInfoActivity")
                            .withInt("userId", dynamicBean.userId).navigation()
                    }
                }

                tvNickName.text = dynamicBean.userName
                tvNickName.isSelected = dynamicBean.isVip()

                widgetSex.bindUser(dynamicBean, isOffice = dynamicBean.isOfficeAccount())

                tvContent.text = TopicSpanHelper.createTopicSpannable(dynamicBean.content, true)
            }
        commentAdapter.setHeaderView(headView)
    }

    private fun observeEvents() {
        val activity = requireActivity()
        if (activity is TraditionDynamicDetailActivity) {
            viewModel.trendsDetailLive.observe(
                viewLifecycleOwner
            ) { trendsBeanData ->
                if (null == trendsBeanData) return@observe
                if (trendsBeanData.allowComment) {
                    EmptyViewFactory.createEmptyViewForType(requireActivity(), 3)
                } else {
                    EmptyViewFactory.createEmptyViewForType(requireActivity(), 13)
                }
            }
        }

        // Reacts only to a non-null detail that differs from the last one seen. It then clears the
        // list, reloads page 1 and picks the empty footer by allowComment (type 3 when comments
        // are allowed, 13 otherwise). Storing dynamicBean makes repeated equal emissions do
        // nothing.
        viewModel.trendsDetailLive.observe(viewLifecycleOwner) { trendsBeanData ->
            if (null == trendsBeanData || trendsBeanData == dynamicBean) return@observe
            commentAdapter.setList(listOf())
            queryCommentList(true)
            footerView = if (trendsBeanData.allowComment) {
                EmptyViewFactory.createEmptyViewForType(requireActivity(), 3)
            } else {
                EmptyViewFactory.createEmptyViewForType(requireActivity(), 13)
            }
            dynamicBean = trendsBeanData
        }

        // Collects in a scope tied to this fragment; each true event reloads page 1 and each false
        // event is ignored.
        this@CommentFragment.netScope {
            viewModel.commentEvents.collect {
                if (it) {
                    queryCommentList(true)
                }
            }
        }
    }

    /**
     * On success, stores the returned praise info on the comment or reply node at data index
     * position and redraws that row; a null result changes nothing.
     */
    private fun praiseComment(position: Int, sId: Int, pId: Int?, mentionId: Int?) {
        this@CommentFragment.netScope {
            dynamicManager.addTrendsMessagePraise(sId, pId, mentionId).asApiAction().onSuccess {
                val bean = it ?: return@onSuccess
                val node = commentAdapter.getItem(position)
                if (node is NodeCommentBean) {
                    node.bean.trendsPraiseVo = bean
                } else if (node is NodeReplyBean) {
                    node.bean.trendsPraiseVo = bean
                }
                // getItem takes a data index while notifyItemChanged counts rows; with a header,
                // data index 4 is redrawn as row 5.
                if (headerAdded) {
                    commentAdapter.apply {
                        // the header view takes the first adapter position
                        notifyItemChanged(position + 1)
                    }
                } else {
                    commentAdapter.notifyItemChanged(position)
                }
            }.onFailOrError {
                it.msg.toast()
            }.action()
        }
    }

    /**
     * Closes the report sheet and toasts the server's message whatever the outcome.
     */
    private fun reportCommentWith(dictValue: String, pId: Int, sId: Int?, mentionId: Int?) {
        viewModel.addTrendsMessageReport(dictValue, pId, sId, mentionId).observe(viewLifecycleOwner) {
            juBaoDialog?.dismiss()
            it.msg.toast()
        }
    }

    /**
     * Refresh asks for page 1 and load-more for pageIndex + 1; for example, pageIndex 2 requests
     * page 3.
     */
    private fun queryCommentList(isRefresh: Boolean) {
        this@CommentFragment.netScope {
            val queryPage = if (isRefresh) 1 else pageIndex + 1
            viewModel.queryTrendsMessageList(queryPage).asResponseChain().onSuccess { result ->
                pageIndex = queryPage
                val data = result ?: return@onSuccess
                // Each comment becomes a NodeCommentBean whose children are NodeReplyBeans for
                // every reply it carries.
                val nodeRecords = ArrayList<NodeCommentBean>()
                for (bean in data.data) {
                    val replies = bean.trendsMessageReplyVoList
                    val replyNodes = ArrayList<NodeReplyBean>()
                    for (reply in replies) {
                        replyNodes.add(NodeReplyBean(reply))
                    }
                    nodeRecords.add(NodeCommentBean(replyNodes, bean))
                }
                if (isRefresh) {
                    mRefreshLayout.completeRefresh(true)

                    commentAdapter.setList(nodeRecords)
                    // On refresh the empty footer is removed when rows came back and shown when
                    // none did; load-more pages never touch the footer.
                    if (nodeRecords.size != 0) {
                        // footerView is set only by the dynamicData observer; if that has not
                        // emitted before the first refresh result arrives, there is no footer to
                        // remove or show yet.
                        footerView?.let { commentAdapter.removeFooterView(it) }
                    } else {
                        footerView?.let { commentAdapter.setFooterView(it) }
                    }
                } else {
                    commentAdapter.addData(nodeRecords)
                }

                // loadMoreEnd(true) stops paging and hides the end view; loadMoreComplete lets the
                // next scroll load again.
                if (!data.hasNextPage) {
                    commentAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    commentAdapter.loadMoreModule.loadMoreComplete()
                }
            }.onFailOrError {
                // Stops both the refresh spinner and load-more, whichever of them started the
                // request.
                mRefreshLayout.completeRefresh(false)
                commentAdapter.loadMoreModule.loadMoreFail()
            }.action()
        }
    }
    // 评论作者的操作对话框item操作
    private fun showCommentAuthorOperateDialog(
        position: Int, sId: Int, pId: Int, targetStudentId: Int, targetSId: Int?
    ) {
        // Button keys choose the action: key 0 opens the report sheet and key 2 deletes.
        val buttons = listOf(
            BottomDialog.BottomButton("举报", R.drawable.ic_report, 0),
            BottomDialog.BottomButton("删除", R.drawable.ic_dialog_delete, 2)
        )

        BottomDialog(requireContext(), "", buttons) { bean, dialog ->
            when (bean.key) {
                0 -> showJubaoListSheet(sId, targetStudentId, targetSId)
                // deleteComment treats a null targetSId as a top-level comment.
                2 -> deleteComment(targetSId, targetStudentId, position)
            }
            dialog.dismiss()
        }.show()
    }

    /**
     * Has only the report button, so any click opens the report sheet and closes this dialog.
     */
    private fun showCommentJubaoDialog(
        sId: Int, pId: Int, targetSId: Int?,
    ) {
        val buttons = listOf(
            BottomDialog.BottomButton("举报", R.drawable.ic_report, 0),
        )
        BottomDialog(requireContext(), "", buttons) { bean, dialog ->
            showJubaoListSheet(sId, pId, targetSId)
            dialog.dismiss()
        }.show()
    }

    /**
     * The adapter opens this delete-only dialog through showDelete.
     */
    private fun showDynamicDeleteDialog(position: Int, sId: Int, targetSId: Int?) {
        val buttons = listOf(
            BottomDialog.BottomButton("删除", R.drawable.ic_dialog_delete, 0)
        )
        BottomDialog(requireContext(), "", buttons) { bean, dialog ->
            deleteComment(targetSId, sId, position)
            dialog.dismiss()
        }.show()
    }

    /**
     * A null targetSId takes the top-level comment path through DynamicManager. Otherwise the
     * reply is deleted through the view model: on success its row at data index position is
     * removed, and on failure the server message is toasted.
     */
    private fun deleteComment(targetSId: Int?, sId: Int, position: Int) {
        if (targetSId == null) {
            deleteTrendsMessage(sId, position)
            return
        }
        viewModel.deleteTrendsMessageReply(sId, targetSId).observe(viewLifecycleOwner) {
            if (!it.isSucceed) it.msg.toast()
            else {
                commentAdapter.removeAt(position)
            }
        }
    }

    private fun deleteTrendsMessage(sId: Int, position: Int) {
        this@CommentFragment.netScope {
            // The post's messageNum takes the remaining count from the server and keeps its old
            // value when that count is null; the view model is notified before the row is removed.
            dynamicManager.deleteTrendsMessage(viewModel.getCurrentTrendsId(), sId).asApiAction().onSuccess { remainCount ->
                viewModel.applyToTrendsDetail { bean ->
                    bean.messageNum = remainCount ?: bean.messageNum
                }
                viewModel.onCommentSuccess()
                commentAdapter.removeAt(position)
            }.onFailOrError {
                it.msg.toast()
            }.action()
        }
    }
    //举报列表面板
    private fun showJubaoListSheet(
        sId: Int, pId: Int, targetSId: Int?
    ) {
        // A single report dialog is reused; its select callback is replaced on every call so that
        // it reports the ids passed in this time.
        if (juBaoDialog == null) {
            juBaoDialog = DynamicJuBaoDialog()
        }
        juBaoDialog?.onJubaoItemSelect = {
            reportCommentWith(it.value, sId, pId, targetSId)
        }
        juBaoDialog?.show(childFragmentManager, "commentJubao")
    }

    /**
     * Left empty because the adapter's load-more listener drives paging and the refresh layout's
     * load-more is turned off.
     */
    override fun onLoadMore() {}
}
