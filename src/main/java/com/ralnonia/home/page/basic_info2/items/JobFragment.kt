/*
 * Lets the user pick a job from two linked lists: categories on the left, and the children of the
 * selected category on the right. Selections go straight into the activity-scoped
 * ImproveInfoViewModel. Once the view exists, the lists are wired and the job list is queried in
 * netScope. JobListCollector receives the list and preselects the stored company and profession.
 * The next-step button and its title come from the view model shared through the parent fragment.
 */
package com.ralnonia.home.page.basic_info2.items

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.lyx.scope.netScope
import app.util2.ViewClickUtil

class JobFragment: YyBaseFragment(){

    internal val viewModel: ImproveInfoViewModel by activityViewModels()

    internal val leftAdapter: LeftProfessionAdapter

    internal val rightAdapter: RightProfessionAdapter

    private lateinit var mTvNextStep: AppCompatButton
    internal lateinit var mRvLeft: RecyclerView
    internal lateinit var mRvRight: RecyclerView

    private var itemShareVM: ImproveInfoItemShareVM? = null

    init {
        // The listener reads rightAdapter, which is assigned below; this is fine because the
        // listener only runs after init has finished.
        leftAdapter = LeftProfessionAdapter().also {
            it.itemSelectListener = { bean ->
                viewModel.company = bean.value
                rightAdapter.replaceItems(bean.childList,false)
                if(bean.childList.isNotEmpty()){
                    // The first child is selected whenever the category has children; an empty
                    // child list leaves the right column empty.
                    rightAdapter.selectPosition(0)
                }
            }
        }
        rightAdapter = RightProfessionAdapter().also {
            it.itemSelectListener = { bean ->
                viewModel.education = bean.remark
                viewModel.profession = bean.value
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.frag_improve_item_job

    override fun afterViewCreated(view: View) {
        // The step view model is shared through the parent fragment
        itemShareVM = requireParentFragment().viewModels<ImproveInfoItemShareVM>().value
        mTvNextStep = view.findViewById(R.id.tv_nextStep)

        mRvLeft = view.findViewById(R.id.rv_left)
        mRvRight = view.findViewById(R.id.rv_right)

        mRvLeft.layoutManager = LinearLayoutManager(requireContext())
        mRvLeft.adapter = leftAdapter

        mRvRight.layoutManager = LinearLayoutManager(requireContext())
        mRvRight.adapter = rightAdapter


        ViewClickUtil.onClick(mTvNextStep){
            itemShareVM?.nextStep()
        }
        // This runs after both adapters are attached, because the collector selects and scrolls
        // within these lists.
        loadJobList()

        itemShareVM?.stepTitle?.observe(viewLifecycleOwner){
            setNextStepText(it)
        }
    }

    private fun setNextStepText(s:String){
        mTvNextStep.text = s
    }


    private fun loadJobList(){
        netScope {
            viewModel.queryJobList().collect(JobListCollector(this@JobFragment))
        }
    }

}
