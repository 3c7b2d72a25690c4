/*
 * Bottom sheet showing a titled four-column grid of tags from the constructor list and reporting
 * one CommonDictBean through onConfirm. The preselection comes from the list's choose flags, and
 * tag taps replace selectedItem through the adapter callback. Both buttons call onConfirm when it
 * is set, then dismiss allowing state loss. Close always reports an empty CommonDictBean. Complete
 * reports the selection only if its choose is true, otherwise an empty one.
 */
package com.ralnonia.home.page.main.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.onSingleClick
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainDialogUserFilterBinding
import com.ralnonia.home.page.basic_info2.UserSearchTagSelectAdapter

class UserSearchFilterDialog constructor(val title: String = "", val mCommonDictBeanList: List<CommonDictBean> = emptyList()) :
    BaseBottomSheet(R.layout.main_dialog_user_filter) {

    private lateinit var mBinding: MainDialogUserFilterBinding


    private var onConfirm: ((CommonDictBean) -> Unit)? = null
    /**
     * Null until preselection or a tag tap sets it.
     */
    private var selectedItem: CommonDictBean? = null

    override fun getAnimationStyle(): Int {
        return R.style.windowAnimBottomEnter
    }

    fun setOnConfirm(onConfirm: (CommonDictBean) -> Unit) {
        this.onConfirm = onConfirm
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = MainDialogUserFilterBinding.bind(view)

        mBinding.ivClose.onSingleClick {
            // Closing discards any selection and reports an empty bean.
            selectedItem = CommonDictBean("", "", false)
            selectedItem?.let { onConfirm?.invoke(it) }
            dismissAllowingStateLoss()
        }

        mBinding.tvComplete.onSingleClick {
            // A null selection, or a tapped bean whose choose is false, becomes an empty bean.
            if (selectedItem?.choose != true) {
                selectedItem =  CommonDictBean("", "",false)
            }
            selectedItem?.let { onConfirm?.invoke(it) }
            dismissAllowingStateLoss()
        }

        // If several items are chosen, the last one wins.
        mCommonDictBeanList.forEach {
            if (it.choose) {
                selectedItem =  it
            }
        }

        mBinding.tvDialogTitle?.text = title
        mBinding.rvMakeFriend?.apply {
            val adapter = UserSearchTagSelectAdapter(1, 0)
            adapter.setOnTagClick(object :UserSearchTagSelectAdapter.UserSearchTagClickListener{
                override fun onTagClick(bean: CommonDictBean) {
                    // Only the reference is stored; choose is checked later when complete is
                    // tapped.
                    selectedItem = bean
                }
            })
            this.adapter = adapter
            layoutManager = GridLayoutManager(context, 4)
            adapter.setList(mCommonDictBeanList)
        }
    }
}
