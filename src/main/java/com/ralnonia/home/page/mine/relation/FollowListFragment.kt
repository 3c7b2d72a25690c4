/*
 * Shows one relationship list, either the user's follows or their fans, chosen by the `followType`
 * argument, and lets a row tap follow or unfollow that user. Rows come from the view model's two
 * adapters. Searching stores a key in the view model and then reloads from the first page.
 * Pull-to-refresh and the view model's `loading` flow together drive the refresh indicator. A
 * successful toggle updates the row, then adjusts the follow count shown by the host
 * `FollowAndFansActivity`.
 */
package com.ralnonia.home.page.mine.relation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding.LayoutState
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util.EmptyViewFactory
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.FollowAndFansBean
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentFansListBinding
import com.ralnonia.home.helper.UserRelationManager
import com.ralnonia.home.page.mine.vm.FollowAndFansViewModel
import kotlinx.coroutines.cancel

/**
 * 关注列表
 */
class FollowListFragment : BindingFragment<FragmentFansListBinding>() {

    /**
     * A new tap cancels the previous request of the same kind that is still running, so only the
     * latest add or cancel request can apply its result.
     */
    private var cancelFollowJob: BuildScope? = null
    private var addFollowJob: BuildScope? = null

    private val relationManager: UserRelationManager by lazy {
        UserRelationManager(requireActivity(), requireActivity().supportFragmentManager)
    }
    private val viewModel by viewModels<FollowAndFansViewModel>()
    private var followType = 1
    /**
     * Type 1 selects the follow adapter, and any other value selects the fans adapter, so
     * `followType` must be set before this is first read.
     */
    private val adapter get() = if (followType == 1) viewModel.followAdapter else viewModel.fansAdapter

    private fun initUI() {
        viewModel.followAdapter.apply {
            itemClickListener = {
                val data = data[it] as FollowAndFansBean
                cancelFollow(data, it)
            }
            setEmptyView(EmptyViewFactory.createEmptyViewForType(requireContext(), 15))
        }

        viewModel.fansAdapter.apply {
            // In the fans list, only status 1 leads to `addFollow`, and every other status
            // unfollows.
            itemClickListener = {
                val data = data[it] as FollowAndFansBean
                // 关注
                if (data.followStatus == 1) addFollow(data, it)
                // 取消关注
                else cancelFollow(data, it)
            }
            setEmptyView(EmptyViewFactory.createEmptyViewForType(requireContext(), 16))
        }

        binding.rvList.adapter = adapter

        // Search runs only on the keyboard's search action, not on each keystroke: the key is
        // stored first, so the reload uses it.
        binding.etSearch.setUpCallback { _, text, _, _ ->
            text.hint = "输入用户ID或昵称查找"
            text.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(text.text.toString())
                    refreshList()
                }
                // Returning false leaves the editor's default action handling in place.
                false
            })
        }

        binding.refreshLayout.setOnRefreshListener {
            // The reload is flagged as a refresh in the view model before it starts.
            viewModel.isRefresh = true
            refreshList()
        }

        // Each false value from `loading` stops the pull indicator, whether the load began from a
        // pull, a search or the first load.
        netScope {
            viewModel.loading.collect {
                if (!it) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        // 初始化数据
        refreshList()
    }

    /**
     * Only types 1 and 2 load anything, and both pass true to reload from the start.
     */
    private fun refreshList() {
        if (followType == 1) {
            viewModel.loadFollow(true)
        } else if (followType == 2) {
            viewModel.loadFans(true)
        }
    }

    private fun search(s: String) {
        if (followType == 1) {
            viewModel.followSelectKey = s
        } else if (followType == 2) {
            viewModel.fansSelectKey = s
        }
    }

    companion object {
        /**
         * The type travels in the arguments, which Android restores when it recreates the
         * fragment, and it is read back in `onViewCreated`.
         */
        fun newInstance(followType: Int): FollowListFragment {
            val followListFragment = FollowListFragment()
            val bundle = Bundle().apply {
                putInt("followType", followType)
            }
            followListFragment.arguments = bundle
            return followListFragment
        }
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_fans_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before `initUI`, because the `adapter` getter and `refreshList` both read
        // `followType`; with no arguments, the type stays 1.
        arguments?.let {
            followType = it.getInt("followType", 1)
        }

        initUI()
        setEmptyHints()

        binding.etSearch.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Clearing the box resets the key to empty and reloads the full list, while
                    // other edits wait for the search action.
                    if (it.isEmpty()) {
                        search("")
                        refreshList()
                    }
                }
            }
        })
    }

    /**
     * 修改关注状态 - 添加关注
     */
    private fun addFollow(item: FollowAndFansBean, position: Int) {
        addFollowJob?.cancel()
        addFollowJob = dialogScope() {
            val followObservable = relationManager.toggleFollow(item.userId, true)
            // If `toggleFollow` returns null, neither the success handler nor `action()` runs, so
            // the row and count stay unchanged.
            followObservable?.onSuccess {
                val activity = requireActivity() as FollowAndFansActivity
                // Status 2 marks the fan as followed, so the next tap on this row goes to
                // cancelFollow; the follow tab's label shows the new count.
                activity.setFollowNum(activity.followNum + 1)
                item.followStatus = 2
                adapter.notifyItemChanged(position)
            }?.action()
        }
    }

    /**
     * 修改关注状态 - 取消关注
     */
    private fun cancelFollow(item: FollowAndFansBean, position: Int) {
        cancelFollowJob?.cancel()
        cancelFollowJob = netScope() {
            val followObservable = relationManager.toggleFollow(item.userId, false)
            followObservable?.onSuccess {
                // In the follow list, an unfollowed user leaves the list. For example, tapping row
                // 3 of 5 leaves 4 rows.
                if (followType == 1) {
                    // 如果是在关注列表中取消关注，则移除该项
                    adapter.removeAt(position)
                } else {
                    // A fan row goes back to status 1, so its next tap follows again.
                    item.followStatus = 1
                    adapter.notifyItemChanged(position)
                }
                val activity = requireActivity() as FollowAndFansActivity
                // The host must be FollowAndFansActivity; any other host makes this cast throw.
                // The follow tab's count drops on every successful unfollow in either list.
                activity.setFollowNum(activity.followNum - 1)
            }?.action()
        }
    }

    private fun setEmptyHints() {
        EmptyViewFactory.createEmptyView(requireContext(), "你还没有关注的人", R.drawable.ic_no_follows)
        EmptyViewFactory.createEmptyView(requireContext(), "没有这个搜索结果哦", R.drawable.ic_no_search_results)
    }
}
