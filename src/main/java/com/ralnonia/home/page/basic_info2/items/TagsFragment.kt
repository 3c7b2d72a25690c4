/*
 * Lets the user pick tags in three categories (character, hobbies, friendship purpose), each shown
 * in its own tab as a wrapping flex list, plus a combined list of every chosen tag. All tag
 * adapters belong to an activity-scoped ImproveInfoViewModel, so selections outlive this
 * fragment's views. A view model scoped to the parent fragment supplies the save button's title
 * and moves the flow to the next step. Clicking a tag adds it to or removes it from the combined
 * adapter, and updateChooseCount then refreshes the counter and the button. Saving checks each
 * category in tab order and copies the chosen remarks into the view model.
 */
package com.ralnonia.home.page.basic_info2.items

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FrgTagsBinding
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import com.ralnonia.home.page.basic_info2.TagSelectAdapter
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.util2.ToastUtils
import app.util2.singleClick
import ui.tab.TabSelectedAdapter

class TagsFragment : YyBaseFragment() {

    private lateinit var binding: FrgTagsBinding
    /**
     * Index i is shown only when tab i is selected, so this order must match tagTitles and the tab
     * indices used in the save checks.
     */
    private lateinit var rvList: Array<RecyclerView>
    /**
     * Uses the activity's ViewModelStore, so the adapters and their selections survive this
     * fragment being destroyed and recreated.
     */
    private val viewModel: ImproveInfoViewModel by createViewModelLazy(
        ImproveInfoViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
    )

    //各页面共享的viewModel
    private var shareViewModel: ImproveInfoItemShareVM? = null

    private val tagTitles = arrayOf("性格", "兴趣爱好", "交友目的")

    override fun getLayoutId() = R.layout.frg_tags

    override fun afterViewCreated(view: View) {
        binding = FrgTagsBinding.bind(view)
        // requireParentFragment throws IllegalStateException unless this fragment is nested inside
        // a parent fragment.
        shareViewModel = requireParentFragment().createViewModelLazy(
            ImproveInfoItemShareVM::class,
            { requireParentFragment().viewModelStore }
        ).value

        initTabs()
        initRecyclerViews()
    }

    private fun initTabs() {
        // Starts disabled, but the call to updateChooseCount at the end of this method sets the
        // final state from the combined list.
        binding.btnSave.isEnabled = false
        rvList = arrayOf(binding.rvCharacter, binding.rvHobby, binding.rvMakeFriend)

        binding.tabLayout.apply {
            tagTitles.forEach {
                addTab(newTab().setText(it))
            }
            // Registered after the tabs are added, so the automatic selection of the first added
            // tab does not reach this listener.
            addOnTabSelectedListener(object : TabSelectedAdapter() {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // For example, selecting tab 1 shows rvHobby and hides rvCharacter and
                    // rvMakeFriend.
                    rvList.forEachIndexed { index, recyclerView ->
                        recyclerView.visibility =
                            if (tab.position == index) View.VISIBLE else View.GONE
                    }
                }
            })
        }
        binding.btnSave.singleClick {
            // Checks run in tab order, so only the first invalid category is reported and its tab
            // is brought forward. Later categories are not checked until it passes.
            if (!viewModel.characterTagAdapter.isSelectionValid()) {
                ToastUtils.show("${viewModel.characterTagAdapter.getSelectionHint()}性格标签")
                binding.tabLayout.let { it.selectTab(it.getTabAt(0)) }
                return@singleClick
            }
            if (!viewModel.dailyHobbyAdapter.isSelectionValid()) {
                ToastUtils.show("${viewModel.dailyHobbyAdapter.getSelectionHint()}兴趣爱好标签")
                binding.tabLayout.let { it.selectTab(it.getTabAt(1)) }
                return@singleClick
            }
            if (!viewModel.makeFriendAdapter.isSelectionValid()) {
                ToastUtils.show("${viewModel.makeFriendAdapter.getSelectionHint()}交友目的标签")
                binding.tabLayout.let { it.selectTab(it.getTabAt(2)) }
                return@singleClick
            }

            // Only each selected item's remark is stored, as an array per category.
            viewModel.run {
                characterTags = characterTagAdapter.selectedItems.map { it.remark }
                    .toTypedArray()
                dailyHobbyTags = dailyHobbyAdapter.selectedItems.map { it.remark }
                    .toTypedArray()
                makeFriendTags = makeFriendAdapter.selectedItems.map { it.remark }
                    .toTypedArray()
            }
            // If the shared view model is null, the remarks are still saved but the step does not
            // advance.
            shareViewModel?.nextStep()
        }
        shareViewModel?.stepTitle?.observe(viewLifecycleOwner) {
            binding.btnSave.text = it
        }

        //lastData
        if (viewModel.tagsDeleteAdapter.data.isNotEmpty()) binding.btnSave.isEnabled = true
        // Restores the counter for selections kept in the activity-scoped view model from an
        // earlier visit.
        updateChooseCount()
    }

    private fun initRecyclerViews() {
        binding.rvTags.apply {
            adapter = viewModel.tagsDeleteAdapter
            layoutManager = createLayoutManager()
        }
        // The remark sent with the event is not used. The event only triggers a recount of the
        // combined list.
        LiveEventBus.get("deleteTag", String::class.java).observe(this) { remark ->
            updateChooseCount()
        }

        binding.rvCharacter.apply {
            adapter = viewModel.characterTagAdapter.apply {
                setOnTagClick(object : TagSelectAdapter.TagClickListener {
                    override fun onTagClick(bean: CommonDictBean) {
                        // Here choose already holds the tag's new state. Unchosen tags are matched
                        // by remark, and only the first match is removed. For example, deselecting
                        // a tag whose remark is absent from the combined list removes nothing.
                        if (!bean.choose) {
                            val removeAt =
                                viewModel.tagsDeleteAdapter.data.indexOfFirst { it.remark == bean.remark }
                            if (removeAt != -1) viewModel.tagsDeleteAdapter.removeAt(removeAt)
                        } else {
                            viewModel.tagsDeleteAdapter.addData(bean)
                        }
                        updateChooseCount()
                    }
                })
            }
            layoutManager = createLayoutManager()
        }

        binding.rvHobby.apply {
            // Same add-or-remove wiring as the character list, applied to the hobby adapter.
            adapter = viewModel.dailyHobbyAdapter.apply {
                setOnTagClick(object : TagSelectAdapter.TagClickListener {
                    override fun onTagClick(bean: CommonDictBean) {
                        if (!bean.choose) {
                            val removeAt =
                                viewModel.tagsDeleteAdapter.data.indexOfFirst { it.remark == bean.remark }
                            if (removeAt != -1) viewModel.tagsDeleteAdapter.removeAt(removeAt)
                        } else {
                            viewModel.tagsDeleteAdapter.addData(bean)
                        }
                        updateChooseCount()
                    }
                })
            }
            layoutManager = createLayoutManager()
        }

        binding.rvMakeFriend.apply {
            // Same add-or-remove wiring as the character list, applied to the friendship-purpose
            // adapter.
            adapter = viewModel.makeFriendAdapter.apply {
                setOnTagClick(object : TagSelectAdapter.TagClickListener {
                    override fun onTagClick(bean: CommonDictBean) {
                        if (!bean.choose) {
                            val removeAt =
                                viewModel.tagsDeleteAdapter.data.indexOfFirst { it.remark == bean.remark }
                            if (removeAt != -1) viewModel.tagsDeleteAdapter.removeAt(removeAt)
                        } else {
                            viewModel.tagsDeleteAdapter.addData(bean)
                        }
                        updateChooseCount()
                    }
                })
            }
            layoutManager = createLayoutManager()
        }

        // The result is only logged and does not change any view.
        viewModel.getUserImproveBaseInfo().observe(viewLifecycleOwner){
            Log.e("TagsFrg", "getUserImproveBaseInfo $it")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateChooseCount() {
        // For example, 3 combined tags enable the button and show 3/12. With 0 tags the counter is
        // hidden and the button is disabled. The 12 appears only in the text and is not enforced
        // here.
        val totalSize = viewModel.tagsDeleteAdapter.data.size
        binding.btnSave.isEnabled = totalSize > 0
        binding.tvChooseLen.visibility = if (totalSize <= 0) View.GONE else View.VISIBLE
        binding.tvChooseLen.text = "已选$totalSize/12"
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first.
        viewModel.onSexChanged()
    }

    override fun onDestroy() {
        // If no tags remain, the stored remarks are cleared and all three category adapters are
        // emptied. Otherwise the current selections are saved the same way as the save button
        // does, but without the validity checks.
        if (viewModel.tagsDeleteAdapter.data.isEmpty()) {
            viewModel.run {
                characterTags = null
                dailyHobbyTags = null
                makeFriendTags = null

                characterTagAdapter.setList(null)
                dailyHobbyAdapter.setList(null)
                makeFriendAdapter.setList(null)
            }
        } else {
            viewModel.run {
                characterTags = characterTagAdapter.selectedItems.map { it.remark }
                    .toTypedArray()
                dailyHobbyTags = dailyHobbyAdapter.selectedItems.map { it.remark }.toTypedArray()
                makeFriendTags = makeFriendAdapter.selectedItems.map { it.remark }.toTypedArray()
            }
        }
        super.onDestroy()
    }

    /**
     * Builds a new manager on each call, because one LayoutManager instance cannot be attached to
     * more than one RecyclerView.
     */
    private fun createLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(requireContext()).apply {
            flexWrap = FlexWrap.WRAP
            // 主轴方向
            flexDirection = FlexDirection.ROW
            //子布局在交叉轴上的对齐方式，这里子布局采用拉伸的方式，所以子布局不能setHeight,只能设置Width
            alignItems = AlignItems.STRETCH
            // Items wrap into rows that are packed from the start of each line.
            justifyContent = JustifyContent.FLEX_START
        }
    }
}
