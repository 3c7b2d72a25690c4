/*
 * Shows a two-level profession picker and returns the chosen child item to the caller. The left
 * list holds categories loaded over the network, and the right list shows the children of the
 * selected category. The incoming professionKey preselects the category whose children contain a
 * matching value.
 */
package com.ralnonia.home.page.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.ProfessionAdapter
import com.ralnonia.home.adapter.ProfessionDetailAdapter
import com.ralnonia.home.request.SystemRequest
import app.util2.onItemClick
import app.lyx.scope.netScope

@Route(path = "/user/professionActivity")
class JobActivity : BaseActivity() {

    /**
     * Compared against each child's value to pick the starting category; it stays empty unless a
     * value is passed in.
     */
    @Autowired(name = "professionKey")
    @JvmField
    var professionKey = ""

    private lateinit var professionAdapter: ProfessionAdapter

    private lateinit var professionDetailAdapter: ProfessionDetailAdapter

    private val systemRequest = SystemRequest()

    /**
     * 初始化UI
     */
    private fun initUI() {

        //设置头部
        TitleLayout(this, this.findViewById(R.id.ll_title))
            .setTitleText("\u804c\u4e1a")
            .addLeftImage(R.drawable.ic_back_arrow) {
                this.onBackPressed()
            }

        //职业列表
        professionAdapter = ProfessionAdapter(null)
        findViewById<RecyclerView>(R.id.rcv_profession).adapter = professionAdapter
        // The handler uses professionDetailAdapter, which is assigned below; this works because
        // taps only arrive after initUI returns.
        professionAdapter.onItemClick { _, _, position ->
            professionAdapter.updateSelectedPosition(position)
            professionDetailAdapter.setList((professionAdapter.data[position] as ProfessionBean).childList)
        }

        //职业详情列表
        professionDetailAdapter = ProfessionDetailAdapter(null, professionKey)
        findViewById<RecyclerView>(R.id.rcv_profession_detail).adapter = professionDetailAdapter
        professionDetailAdapter.onItemClick { _, _, position ->
            val intent = Intent()
            // The tapped child goes back under the extra "data" with RESULT_OK, so the caller
            // reads it from its activity result.
            intent.putExtra("data", professionDetailAdapter.data[position])
            this.setResult(Activity.RESULT_OK, intent)
            this.finish()
        }
    }

    /**
     * 查询职业
     */
    private fun queryProfessionList() {
        netScope {
            val response = systemRequest.queryProfessionList()
            // On failure or null data nothing is shown, and both lists stay empty.
            if (response.isSucceed)
                response.data?.apply {
                    professionAdapter.setList(this)
                    // When a child matches professionKey, that category's children fill the right
                    // list and its index is selected.
                    this.forEachIndexed { index, professionBean ->
                        professionBean.childList.forEach {
                            if (it.value == professionKey) {
                                //默认显示当前职业值
                                professionDetailAdapter.setList(professionBean.childList)
                                professionAdapter.updateSelectedPosition(index)
                                // This leaves only the current category's loop, so later
                                // categories are still scanned and a later match replaces the
                                // selection.
                                return@forEachIndexed
                            }
                        }
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profession)
        initUI()
        // Runs after initUI, because the query writes into both adapters.
        queryProfessionList()
    }
}
