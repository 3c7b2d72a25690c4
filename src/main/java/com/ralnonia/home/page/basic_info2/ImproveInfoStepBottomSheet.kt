/*
 * A bottom sheet that walks the user through a fixed sequence of profile-input pages, one at a
 * time. newInstance packs the title, step lists and a flag into the arguments Bundle.
 * loadArguments reads them back, builds one page fragment per step for a ViewPager2, and fills a
 * horizontal progress row from iconSteps. The current page is driven only by
 * shareViewModel.pageIndex: onStepChanged moves the pager, updates the "cur/total" text and the
 * progress row, and dismisses once the index runs past the last page. The activity-scoped
 * viewModel has finishItem called before each step change and again on destroy.
 */
package com.ralnonia.home.page.basic_info2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.util2.clickView
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragImproveInfoStep1BottomSheetBinding
import com.ralnonia.home.page.basic_info2.items.BirthDayFragment
import com.ralnonia.home.page.basic_info2.items.BodySizeFragment
import com.ralnonia.home.page.basic_info2.items.ImproveInfoItemBean
import com.ralnonia.home.page.basic_info2.items.InputCodeFragment
import com.ralnonia.home.page.basic_info2.items.JobFragment
import com.ralnonia.home.page.basic_info2.items.LiveCityFragment
import com.ralnonia.home.page.basic_info2.items.MakeFriendFragment
import com.ralnonia.home.page.basic_info2.items.NickNameFragment
import com.ralnonia.home.page.basic_info2.items.TagsFragment
import com.ralnonia.home.page.basic_info2.items.WechatNumberFragment
import app.util.KeyboardHelper

class ImproveInfoStepBottomSheet : BaseBottomSheet(R.layout.frag_improve_info_step_1_bottom_sheet) {

    companion object {
        /**
         * The Bundle keys written here must match the ones loadArguments reads back.
         */
        fun newInstance(
            title: String,
            steps: ArrayList<ImproveInfoItemBean>,
            iconSteps: ArrayList<ImproveInfoItemBean>,
            isShowStepIndexText: Boolean = true,  // 默认显示步骤索引
        ): ImproveInfoStepBottomSheet {
            return ImproveInfoStepBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putParcelableArrayList("steps", steps)
                    putParcelableArrayList("iconSteps", iconSteps)
                    putBoolean("isShowStepIndexText", isShowStepIndexText)
                }
            }
        }
    }

    /**
     * Holds the "steps" argument, and loadArguments adds pages in the same order, so tagList[i]
     * describes pager page i.
     */
    private lateinit var tagList: ArrayList<ImproveInfoItemBean>
    /**
     * Feeds the progress row, and its size is compared with tagList's size to choose the completed
     * flag.
     */
    private lateinit var iconSteps: ArrayList<ImproveInfoItemBean>

    private lateinit var mBinding: FragImproveInfoStep1BottomSheetBinding

    /**
     * Height is four fifths of the width in integer math, so a width of 1080 gives 864.
     */
    override fun getDialogHeight(width: Int, height: Int): Int = 4*width / 5

    /**
     * Scoped to the hosting activity, so it outlives this sheet, while shareViewModel below is
     * scoped to this fragment.
     */
    private val viewModel: ImproveInfoViewModel by activityViewModels()
    private val shareViewModel: ImproveInfoItemShareVM by viewModels()

    private var showStepIndexText: Boolean = true

    private val mStepAdapter by lazy { ImproveStepAdapter() }

    /**
     * Number of pages, set in loadArguments and used to detect the last page.
     */
    private var stepCount: Int = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: FragImproveInfoStep1BottomSheetBinding =
            DataBindingUtil.bind(view) ?: return
        this.mBinding = binding

        // 点击空白处，隐藏键盘
        binding.root.setOnTouchListener { view, _ ->
            hideKeyboardOnTouch(view)
        }

        // 点击关闭按钮，关闭弹框
        binding.imgClose.clickView {
            dismiss()
        }

        binding.rvStep.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.rvStep.adapter = mStepAdapter

        // Turns off swiping, so pages change only through pageIndex.
        binding.viewPager2.isUserInputEnabled = false

        // onStepChanged reads tagList and the pager adapter, both set here, so this must run
        // before the observer is registered.
        loadArguments()

        // 观察当前页面变化
        shareViewModel.pageIndex.observe(viewLifecycleOwner, Observer(::onStepChanged))

        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                // With 3 pages, position 2 gives 3 == stepCount, so the label becomes 保存, and
                // every earlier page gets 下一步.
                val string = if (position + 1 == stepCount) "保存" else "下一步"
                shareViewModel.setStepTitle(string)
            }
        })

    }

    /**
     * 页面切换
     */
    private fun onStepChanged(index: Int) {
        // An index equal to the page count ends the flow, so with 3 pages, index 3 closes the
        // sheet. A missing adapter counts as 0 pages, so it also dismisses.
        if (index >= mBinding.viewPager2.adapter?.itemCount ?: 0) {
            dismiss()
        } else {
            // finishItem runs on the activity view model before every page move.
            resetViewModel()
            mBinding.viewPager2.setCurrentItem(index, true)

            // The index must be non-negative here, since tagList is read directly.
            val itemBean = tagList[index]

            if (showStepIndexText) {
                mBinding.tvStepIndex.text = "${itemBean.curStep}/${itemBean.totalStep}"
            }

            // curStep is 1-based, so curStep 2 highlights row 1. The completed flag is true
            // whenever the two lists differ in size, for example 3 steps against 5 icons.
            mStepAdapter.updateProgress(itemBean.curStep - 1, tagList.size != iconSteps.size)
        }
    }

    private fun hideKeyboardOnTouch(view: View?): Boolean {
        KeyboardHelper.hideKeyboard(view?.windowToken, requireContext())
        // Returning true consumes the touch on the root view.
        return true
    }

    private fun resetViewModel() {
        this.viewModel.finishItem()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs finishItem once more when the sheet is destroyed, not only on each page change.
        resetViewModel()
    }

    private fun loadArguments() {
        arguments?.let {
            mBinding.tvTitle.text = it.getString("title")
            tagList = (it.getParcelableArrayList<ImproveInfoItemBean>("steps")
                ?: emptyList<ImproveInfoItemBean>()) as ArrayList<ImproveInfoItemBean>
            iconSteps = (it.getParcelableArrayList<ImproveInfoItemBean>("iconSteps")
                ?: emptyList<ImproveInfoItemBean>()) as ArrayList<ImproveInfoItemBean>
            showStepIndexText = it.getBoolean("isShowStepIndexText")

            val fragmentList: ArrayList<Fragment> = arrayListOf()

            // Each entry is matched by equality to a page type. Unmatched entries still get a
            // blank Fragment, so the page count stays equal to tagList's size and indexes stay
            // aligned.
            tagList.forEach {
                val fragment: Fragment = when (it) {
                    ImproveInfoItemBean.NAME -> {
                        NickNameFragment()
                    }

                    ImproveInfoItemBean.BIRTH -> {
                        BirthDayFragment()
                    }

                    ImproveInfoItemBean.BODY_SIZE -> {
                        BodySizeFragment()
                    }

                    ImproveInfoItemBean.CODE -> {
                        InputCodeFragment()
                    }

                    ImproveInfoItemBean.WECHAT -> {
                        WechatNumberFragment()
                    }

                    ImproveInfoItemBean.STATUS -> {
                        MakeFriendFragment()
                    }

                    ImproveInfoItemBean.JOB -> {
                        JobFragment()
                    }

                    ImproveInfoItemBean.CITY -> {
                        LiveCityFragment()
                    }

                    ImproveInfoItemBean.TAG -> {
                        TagsFragment()
                    }

                    else -> {
                        Fragment()
                    }
                }

                fragmentList.add(fragment)
            }


            mStepAdapter.setList(iconSteps)
            stepCount = fragmentList.size
            mBinding.viewPager2.adapter = ViewPager2FragmentAdapter(this, fragmentList)


            mBinding.tvStepIndex.visibility = if (showStepIndexText) View.VISIBLE else View.GONE

            if (showStepIndexText) {
                // Sets the text from the first entry so it shows before any page change arrives.
                mBinding.tvStepIndex.text = "${tagList[0].curStep}/${tagList[0].totalStep}"
            }

            // Called last, once the adapter and lists exist, because onStepChanged depends on
            // both.
            shareViewModel.resetPageIndex()
        }
    }


}
