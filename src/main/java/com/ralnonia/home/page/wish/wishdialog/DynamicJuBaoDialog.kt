package com.ralnonia.home.page.wish.wishdialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.lyx.rv.RvAdapter
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.beautypark.R
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.util2.DensityUtil
import app.util2.ToastUtils

open class DynamicJuBaoDialog : BaseBottomSheet(R.layout.dialog_bottom_list) {
    lateinit var mTvTitle: TextView
    lateinit var mImgClose: ImageView
    lateinit var mRvList: RecyclerView

    private val mAdapter by lazy {
        RvAdapter().apply {
            dslViewType(CommonDictBean::class.java, R.layout.item_text) {
                setPayloadBinder { holder, _ ->
                    val bean = holder.currentModel<CommonDictBean>()
                    holder.findView<TextView>(R.id.tv_text)?.text = bean.remark
                }
                setHolderAction { holder ->
                    holder.itemView.setOnClickListener {
                        // The model is read at click time, not bind time, so a recycled holder
                        // reports the item it currently shows.
                        onJubaoItemSelect.invoke(holder.currentModel<CommonDictBean>())
                    }
                }
            }
        }
    }

    /**
     * 举报项回调
     */
    var onJubaoItemSelect: (CommonDictBean) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvTitle = view.findViewById(R.id.tv_title)
        mImgClose = view.findViewById(R.id.img_close)
        mRvList = view.findViewById(R.id.rv_list)

        addDecoration(mRvList) {
            orientation = RvDivOrientation.HORIZONTAL
            defaultSize = DensityUtil.dp2px(1)
            dividerColor = ContextCompat.getColor(context, R.color.base_color_div)
        }
        mImgClose.setOnClickListener {
            dismiss()
        }

        initViews(mTvTitle, mRvList)

        // The adapter is lazy and outlives the view, so items loaded on an earlier view creation
        // are kept and the report list is queried only while the adapter is still empty.
        if (mAdapter.getItems().isEmpty()) {
            queryJuBaoItem()
        }
    }

    /**
     * Declared as an open extension so subclasses can change the title or adapter while the base
     * still wires the divider, close button and loading.
     */
    open fun DynamicJuBaoDialog.initViews(
        tvTitle: TextView,
        rvList: RecyclerView
    ) {
        tvTitle.text = "选择举报原因"
        rvList.adapter = this@DynamicJuBaoDialog.mAdapter
    }

    fun queryJuBaoItem() {
        netScope {
            val res = ApiCenter.dynamicApi.queryReportInfo()
            when (res.isSucceed) {
                true -> {
                    // A null data list leaves the adapter unchanged; each value becomes a string
                    // id paired with its remark as the display text.
                    res.data?.map {
                        CommonDictBean(it.value.toString(), it.remark)
                    }?.let {
                        mAdapter.setItems(it)
                    }
                }
                else -> {
                    // On failure the list stays empty, so the next view creation queries again.
                    ToastUtils.showToast(res.msg)
                }
            }
        }
    }
}
