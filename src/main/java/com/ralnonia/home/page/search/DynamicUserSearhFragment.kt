/*
 * Shows a paged list of users matching a search keyword, with a horizontal row of suggested users
 * above it. The keyword comes from an activity-scoped SearchResultViewModel, and each non-null
 * value reloads the list from page one. Pull-to-refresh and load-more both go through requestList,
 * which records in page the last page that loaded successfully. Taps on rows open a profile
 * through ARouter, start a private chat through DynamicManager, or follow or unfollow the user. A
 * successful follow or unfollow changes the bean in place and redraws only that row, so the list
 * is not fetched again.
 */
package com.ralnonia.home.page.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.bean.InterestedPerson
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.DynamicUserSearchAdapter
import com.ralnonia.home.helper.DynamicManager
import com.ralnonia.home.page.search.vm.DynamicUserSearchViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.binding.dialog.BottomDialog
import app.util2.dp
import app.util2.setOnItemChildClick
import app.util2.setOnItemClick
import app.lyx.toast.showToast
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util.EmptyViewFactory
import ui.refresh.syncRefreshState

class DynamicUserSearhFragment : BaseFragment() {
    private val userSearchViewModel by viewModels<DynamicUserSearchViewModel>()
    private val userAdapter by lazy { DynamicUserSearchAdapter() }
    /**
     * Lazy, and it reads viewLifecycleOwner on first use, so it must first be touched while the
     * view exists; the click handlers that use it only run after the view is created.
     */
    private val mDynamicManager by lazy { DynamicManager(requireActivity(), childFragmentManager, viewLifecycleOwner) }
    var keyword: String = ""
    /**
     * These getters call requireView and findViewById on every read, so they only work between
     * onViewCreated and onDestroyView.
     */
    private val mRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
    private val mRvList: RecyclerView get() = requireView().findViewById(R.id.rv_list)
    private val searchResultViewModel by activityViewModels<SearchResultViewModel>()
    /**
     * Created once and shown again each time a follow fails with code 101.
     */
    private val mVipOfFollow by lazy { VipDialog.newInstance(4) }
    /**
     * The last page that loaded successfully; load-more asks for page + 1.
     */
    private var page: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(requireActivity()).inflate(R.layout.fragment_dynamic_user_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs before any request starts, so both RecyclerViews have their adapters before
        // a response arrives.
        initUI()
        initRefreshListener()
        queryTop()
        // Observing with viewLifecycleOwner also replays the current keyword when the view is
        // recreated, which reloads page one; null keywords are skipped.
        searchResultViewModel.keywordLiveData.observe(viewLifecycleOwner) {
            it?.run {
                keyword = it
                requestList(true)
            }
        }
    }

    private fun initRefreshListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestList(false)
            }
        })
    }

    /**
     * 初始化UI
     */
    private fun initUI() {
        userAdapter.setEmptyView(EmptyViewFactory.createEmptyViewForTypeWithGuide(requireContext(), 5))
        mRvList.layoutManager = LinearLayoutManager(requireContext())
        mRvList.adapter = userAdapter
        //点击用户跳转到达个人空间
        userAdapter.setOnItemClick { _, _, position ->
            ARouter.getInstance().build("/user/personInfoActivity").withInt("userId", userAdapter.data[position].userId).navigation()
        }
        //点击私聊/关注按钮
        userAdapter.setOnItemChildClick { _, view, position ->
            when (view.id) {
                R.id.btn_chat -> {
                    val item = userAdapter.data[position]
                    val tid = item.accid
                    val userId = item.userId
                    val nickName = item.userName

                    // A null accid is passed on as an empty string, not as null.
                    mDynamicManager.startPrivateChatByUser(tid ?: "", userId, nickName)
                }

                R.id.btn_follow -> {
                    val item = userAdapter.data[position]
                    // 1 or 2 asks for confirmation before unfollowing, while 3 or 4 follows at
                    // once; any other followType ignores the tap.
                    when (item.followType) {
                        1, 2 -> {//取消关注
                            showCancelFollowDialog(position, item)
                        }

                        3, 4 -> {//关注
                            addFollow(item, position)
                        }
                    }

                }
            }
        }
        // Reading mTopAdapter here creates the lazy adapter, and its click handlers are set up at
        // that moment.
        requireView().findViewById<RecyclerView>(R.id.rcv_top_user).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mTopAdapter
            addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = 12.dp
                setEndEdgeEnabled(true)

            }
        }
    }

    /**
     * Runs once for each view creation and is never refreshed; if it fails, the header views keep
     * their visibility from the layout.
     */
    private fun queryTop() {
        netScope {
            val response = userSearchViewModel.queryInterestedPersons()
            if (response.isSucceed) {
                val its = response.data
                val size = its.size
                mTopAdapter.setList(its)

                // The header row and the result title are shown or hidden together, so zero
                // suggested users hides both.
                requireView().findViewById<View>(R.id.ll_top).isVisible = size > 0
                requireView().findViewById<View>(R.id.tv_result_title).isVisible = size > 0
            }
        }
    }

    private fun requestList(refresh: Boolean) {
        netScope {
            // For example, with page at 3, load-more asks for 4 and refresh asks for 1; page
            // changes only on success, so a failed load-more asks for 4 again next time.
            val queryPage = if (refresh) 1 else page + 1
            userSearchViewModel.queryInfoByType(queryPage, keyword).asApiAction().onSuccess { res ->
                val list = res?.data ?: emptyList()
                this@DynamicUserSearhFragment.page = queryPage
                if (refresh) {
                    userAdapter.setList(list)
                } else {
                    userAdapter.addData(list)
                }
                // The refresh layout is told whether the request succeeded, on success here and on
                // failure or error below.
                mRefreshLayout.syncRefreshState(true)
            }.onFailOrError {
                mRefreshLayout.syncRefreshState(false)
            }.action()
        }
    }


    private fun showCancelFollowDialog(position: Int, user: DynamicUserSearchBean) {
        // Builds a bottom sheet with no title and one unfollow button; the callback runs when that
        // button is tapped.
        BottomDialog(
            requireContext(), "", listOf(BottomDialog.BottomButton("取消关注", R.drawable.ic_no_follow, 1))
        ) { _, dialog ->
            dialog.dismiss()
            netScope {
                val resp = userSearchViewModel.userRequest.cancelUserFollow(user.userId)
                if (resp.isSucceed) {
                    // position is the index captured when the row was tapped; the bean is changed
                    // in place and only that row is redrawn.
                    user.unfollow()
                    userAdapter.notifyItemChanged(position)
                } else {
                    showToast(resp.msg)
                }
            }
        }.show()
    }

    private fun addFollow(person: DynamicUserSearchBean, position: Int) {
        dialogScope {
            val resp = userSearchViewModel.userRequest.addUserFollow(person.userId)
            if (resp.isSucceed) {
                person.follow()
                userAdapter.notifyItemChanged(position)
            } else {
                // Any other failure code shows the server message as a toast.
                if (resp.code == 101) {//显示会员不足
                    mVipOfFollow.showWithUniqueTag(childFragmentManager)
                } else {
                    showToast(resp.msg)
                }
            }
        }
    }

    /**
     * This is declared below initUI but is lazy, so it is first created when initUI assigns it;
     * the handlers read the adapter's own data list.
     */
    private val mTopAdapter by lazy {
        DynamicUserTopAdapter().apply {
            //点击用户跳转到达个人空间
            setOnItemClick { _, _, position ->
                ARouter.getInstance().build("/user/personInfoActivity").withInt("userId", data[position].userId).navigation()
            }

            //点击私聊按钮
            setOnItemChildClick { _, view, position ->
                when (view.id) {
                    R.id.btn_chat -> {
                        val item = data[position]
                        mDynamicManager.startPrivateChatByUser(item.accid ?: "", item.userId, item.userName)
                    }
                }
            }
        }
    }

    /**
     * Unfollows a suggested user in the top row. It implements the BottomDialog button callback
     * type, so an instance can be passed where a lambda would be, and it redraws the row in
     * mTopAdapter instead of userAdapter.
     */
    private inner class ShowCancelFollowDialog2(
        private val user: InterestedPerson,
        private val position: Int,
    ) : (BottomDialog.BottomButton, BottomDialog) -> Unit {
        override fun invoke(button: BottomDialog.BottomButton, dialog: BottomDialog) {
            dialog.dismiss()
            netScope {
                val resp = userSearchViewModel.userRequest.cancelUserFollow(user.userId)
                if (resp.isSucceed) {
                    user.unfollow()
                    mTopAdapter.notifyItemChanged(position)
                } else {
                    showToast(resp.msg)
                }
            }
        }
    }


    /**
     * Follows a suggested user in the top row; call an instance with (). Failures are handled as
     * in addFollow, but the request runs in netScope and the row is redrawn in mTopAdapter.
     */
    private inner class AddFollow2(
        private val person: InterestedPerson,
        private val position: Int,
    ) {
        operator fun invoke() {
            netScope {
                val resp = userSearchViewModel.userRequest.addUserFollow(person.userId)
                if (resp.isSucceed) {
                    person.follow()
                    mTopAdapter.notifyItemChanged(position)
                } else {
                    if (resp.code == 101) {//显示会员不足
                        mVipOfFollow.showWithUniqueTag(childFragmentManager)
                    } else {
                        showToast(resp.msg)
                    }
                }
            }
        }
    }
}
