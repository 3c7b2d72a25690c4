/*
 * Shows a sign-in task page: it fetches the user's sign-in status, marks each of the seven award
 * days as signed or not, and fills a seven-column grid, a day counter and the button label.
 * querySignInfo runs requestSignData in dialogScope when a dialog may appear, or in netScope when
 * it won't. Claiming in SignInDialog posts the sign request and then queries again without a
 * dialog, so the grid is refreshed through setList. signDaysNum carries the fetched count into the
 * adapter, which is built lazily.
 */
package com.ralnonia.home.page.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutState
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util2.ToastUtils
import app.util2.click
import com.ralnonia.home.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.SignInfoBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.home.databinding.ActivityAppCenterBinding
import com.ralnonia.beautypark.R
import com.ralnonia.module_personal.widget.dialog.SignInDialog
import com.ralnonia.module_personal.widget.dialog.adapter.RecyclerVMultTypeCommonAdapter

@Route(path = "/setting/appCenterActivity")
class AppCenterActivity : BindingActivity<ActivityAppCenterBinding>() {

    private val viewModel: AppCenterViewModel by viewModels()
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Stays -1 until the first successful response sets it.
     */
    private var signDaysNum: Int = -1 //已签到天数


    override fun createBindingConfig(): LayoutState {
        return LayoutState(com.ralnonia.beautypark.R.layout.activity_app_center, BR.viewModel, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.leftBack.click { onBackPressed() } // 返回
        binding.tvTitle.text = "任务中心" // 标题
        binding.btnCheckDays.click { querySignInfo(true) }  //签到链接

        // On open the dialog appears only if today is not yet signed.
        querySignInfo(true, true) //默认查询签到状态。

    }

    /**
     * The button passes isFrist false, so after a successful query the dialog is shown whether or
     * not today is signed.
     */
    fun querySignInfo(isShowSignDialog: Boolean = false, isFrist: Boolean = false) {

        if (isShowSignDialog) {
            dialogScope {
                requestSignData(isShowSignDialog, isFrist)
            }
        } else {
            netScope {
                requestSignData(isShowSignDialog, isFrist)
            }
        }

    }

    private suspend fun requestSignData(
        isShowSignDialog: Boolean,
        isFrist: Boolean
    ) {
        val response = ApiCenter.accountApi.isOrSign()
        if (response.isSucceed) {
            // A day counts as signed when its index is below signDaysNum; for example, a count of
            // 3 marks indexes 0 to 2.
            response.data?.let {

                // 添加Item类型
                for (i in it.awardSevenDays.withIndex()) {

                    // 签到还是未签到
                    i.value.isSign = i.index < (it.signDaysNum)

                    // 日期Item
                    when (i.index) {
                        // Index 4 gets type 1 and index 6 gets type 2. The others get type 0, and
                        // indexes above 6 keep their current type.
                        0 -> i.value.mItemType = 0
                        1 -> i.value.mItemType = 0
                        2 -> i.value.mItemType = 0
                        3 -> i.value.mItemType = 0
                        4 -> i.value.mItemType = 1
                        5 -> i.value.mItemType = 0
                        6 -> i.value.mItemType = 2
                    }
                }
                // Updates the LiveData that the layout binds through BR.viewModel.
                viewModel.signState.value = it.isSign

                if (isShowSignDialog) {
                    //判断弹框
                    if (!it.isSign || !isFrist) {
                        // A copy of the list is handed to the dialog.
                        showSignDialog(it.isSign, it.signDaysNum, it.awardSevenDays.toMutableList())
                    }
                }


                this@AppCenterActivity.signDaysNum = it.signDaysNum
                // Shows the count as a number of days.
                binding.tvCheckDays.text = "${it.signDaysNum}天"

                // 列表赋值
                if (gridLayoutManager == null) {
                    // The grid is built only once; later responses replace the list on the
                    // existing adapter.
                    gridLayoutManager = GridLayoutManager(binding.recyclerView.context, 7)
                    // Each item takes one of seven columns, so the seven days fill a single row.
                    gridLayoutManager!!.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                    binding.recyclerView.layoutManager = gridLayoutManager
                    binding.recyclerView.adapter = adapter
                    it.awardSevenDays?.let { awardSevenDays ->
                        adapter.addData(awardSevenDays)

                        if (it.isSign) binding.btnCheckDays.text = "已签到"
                        else binding.btnCheckDays.text = "签到"
                    }
                }else {
                    // Refresh path: replaces the items and passes the new signed-day count to the
                    // adapter.
                    adapter.setList(it.awardSevenDays)
                    adapter.setSignPosition(this@AppCenterActivity.signDaysNum)
                    if (it.isSign) binding.btnCheckDays.text = "已签到"
                    else binding.btnCheckDays.text = "签到"
                }

            }
        }
    }

    // 领取任务
    private fun showSignDialog(
        isSign: Boolean,
        signDays: Int,
        awardSevenDays: List<SignInfoBean>
    ) {
        // Inside the callback the receiver is the dialog, kept in a variable so the coroutine can
        // dismiss it.
        SignInDialog(isSign, signDays, awardSevenDays, onClickReceiverListener = {
            val dialog = this

            // 没有签到的领取
            if (!isSign) {
                dialogScope {
                    if (isSign) {
                        dialog.dismiss()
                        return@dialogScope
                    }
                    // Posts today's sign-in.
                    val response = ApiCenter.accountApi.signData()
                    if (response.isSucceed) {
                        ToastUtils.showToast("签到成功")
                        // Queries again without a dialog so the grid, the counter and the button
                        // show the new state.
                        querySignInfo(false)
                    }else
                        ToastUtils.showToast(response.msg)
                    // The dialog closes after both success and failure.
                    dialog.dismiss()
                }
            } else {
                // Already signed: the claim button only closes the dialog.
                dialog.dismiss()
            }
        }, onCancelListener = {})
            .show(supportFragmentManager, "supportFragmentManagers")
    }

    /**
     * It is lazy, so it is first built during the first grid setup, after signDaysNum has been set
     * from the response.
     */
    private val adapter by lazy {
        RecyclerVMultTypeCommonAdapter(
            listOf(
                R.layout.layout_sign_in_day1,
                R.layout.layout_sign_in_day2,
                R.layout.layout_sign_in_day3
            ), null, signDaysNum
        )
    }

}
