/*
 * Backs a user report screen: it loads report reasons into a single-choice list, records which
 * reason the user tapped, then uploads images and sends the report. queryReportItemList fills
 * mAdapter, and each tap on a different row updates selectedReport and bumps clickCount. submit
 * needs a row to have been tapped and targetId to be set beforehand; on success it sets
 * submittedData to true.
 */
package com.ralnonia.home.page.person_v2.report

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.ReportBean
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.request.UserRequest
import app.upload.FileUploadHelper
import app.user.UserSession
import app.util2.ToastUtils
import net.sydalor.chain.chainOf
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class UserReportVm : ViewModel() {
    private val userRepository by lazy { UserRequest() }
    var targetId = -1
    var remark = ""
    var selectedReport: ReportBean? = null
        private set
    private val clickCount = MutableLiveData(0)
    /**
     * -1 means no row is chosen, so convert shows no check mark on any row until the first tap.
     */
    private var selectedPosition = -1
    val clickCountData: LiveData<Int> = clickCount
    val mAdapter: BaseQuickAdapter<ReportBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.main_item_user_report) {
            override fun convert(holder: BaseViewHolder, item: ReportBean) {
                val tv = holder.getView<TextView>(R.id.tv_text)
                tv.text = item.remark
                tv.isSelected = selectedPosition == holder.bindingAdapterPosition
                val check = holder.getView<View>(R.id.img_checkFlag)
                check.visibility = if (selectedPosition == holder.bindingAdapterPosition) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }.also {
            it.setOnItemClickListener { _, _, position ->
                if (selectedPosition != position) {
                    val oldIndex = selectedPosition
                    selectedPosition = position
                    it.notifyItemChanged(selectedPosition)
                    // Refreshes both the newly chosen row and the previously chosen row, so only
                    // one row stays selected with its check mark visible.
                    it.notifyItemChanged(oldIndex)

                    selectedReport = it.getItemOrNull(position)
                    // Counts only changes of selection; tapping the row that is already chosen is
                    // ignored.
                    clickCount.value = (clickCount.value ?: 0) + 1
                }
            }
        }
    }

    private val submitted = MutableLiveData(false)
    val submittedData: LiveData<Boolean> = submitted


    /**
     * setList replaces the whole list, but selectedPosition and selectedReport are kept from
     * before.
     */
    fun queryReportItemList() {
        viewModelScope.launch {
            flow {
                emit(userRepository.getReportList())
            }
                .asApiAction()
                .onSuccess {
                    // items with value 10 are only listed when isMan() holds
                    mAdapter.setList(if (UserSession.isMan) it else it?.filter { item -> item.value != 10 })
                }
                .action()
        }
    }

    fun setClickCount(count: Int) {
        // Skips the assignment when the value is unchanged, so observers get no repeated event.
        if (clickCount.value != count) {
            clickCount.value = count
        }
    }

    /**
     * 提交,[localPath]为图片本地地址
     */
    suspend fun submit(localPath: List<String>) {
        // Without at least one image, file stays blank and the method returns at the check below
        // without sending anything.
        var file = ""
        if (localPath.isNotEmpty()) {
            val res = FileUploadHelper.uploadFiles(localPath)
            if (res.isSucceed) {
                val fName = res.fileName
                file = fName ?: ""
            } else {
                // On upload failure the error text is shown and nothing is submitted.
                ToastUtils.showToast(res.msg)
                return
            }
        }
        if (file.isBlank()) {
            return
        }

        // selectedReport must already be set by a list tap; the chosen item's value is sent with
        // the uploaded file name.
        userRepository.addUserReport(targetId, selectedReport!!.value, remark, file)
            .chainOf()
            .onSuccess {
                submitted.value = true
            }.onFailOrError {
                ToastUtils.showToast(it.msg)
            }.action()
    }

}
