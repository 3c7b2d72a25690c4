/*
 * Lets the user pick one account-deletion reason from a remotely loaded two-column grid,
 * optionally type supplementary text, and then opens the account operation page. On start,
 * initData wires the character counter and the logout button, sets up the grid and requests the
 * reason list, which fills the adapter on success. Clicking a reason updates the shared
 * selectedReason and contentRequired state, leaves only that item checked and clears the text
 * field. The text watcher and the click handler both end in refreshLogoutButton, which alone
 * decides whether the button is enabled.
 */
package com.ralnonia.home.page.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LayoutState
import app.util2.DensityUtil
import app.widget.rv.applyRecyclerDefaults
import app.util2.onDebouncedClick
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import net.sydalor.chain.chainOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.LogoutReasonBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityAccountLogoutBinding

/**
 * 注销账号：选择注销原因，必要时填写补充说明后进入账号操作页
 */
@Route(path = "/setting/accountLogoutActivity")
class AccountLogoutActivity : BindingActivity<ActivityAccountLogoutBinding>() {

    //当前选中的reason
    private var selectedReason: LogoutReasonBean? = null

    //选中项是否必须填写补充内容
    private var contentRequired = false

    /**
     * Scoped to this activity through viewModels and used here only to load the reason list.
     */
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Each row is drawn purely from the bean's isCheck flag, so a selection change must update the
     * flags first and then notify the adapter.
     */
    private val reasonAdapter by lazy {
        object : BaseQuickAdapter<LogoutReasonBean, BaseViewHolder>(R.layout.item_account_logout_reason) {
            override fun convert(holder: BaseViewHolder, bean: LogoutReasonBean) {
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val ivFlag = holder.getView<ImageView>(R.id.iv_flag)
                if (bean.isCheck) {
                    tvName.setBackgroundResource(R.drawable.bg_343348_ffdfbe_4radius)
                    ivFlag.visibility = View.VISIBLE
                } else {
                    tvName.setBackgroundResource(R.drawable.bg_343348_4radius)
                    ivFlag.visibility = View.GONE
                }

                holder.setText(R.id.tv_name, bean.label)
            }
        }
    }

    override fun onInitTitleBar(titleBarLayout: LinearLayout, backIv: ImageView?, titleTv: TextView?, rightTv: View?) {
        titleTv?.text = "注销账号"
    }

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.activity_account_logout)

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        initTitleBar()
        // Starts disabled because no reason is selected yet.
        binding.btnLogout.isEnabled = false
        binding.etReasonContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The counter shows the typed length against 150, so 12 characters shows "12/150". The
            // button state is then recomputed, because required text may just have reached the
            // minimum length.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.tvReasonCount.text = "0/150"
                } else {
                    binding.tvReasonCount.text = "${s.length}/150"
                }
                refreshLogoutButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The reason and type 2 are passed on; a reason that requires supplementary text sends
        // the text typed here.
        binding.btnLogout.onDebouncedClick {
            ARouter.getInstance().build("/app/accountOperationActivity")
                    .withString("reason", if (contentRequired) binding.etReasonContent.text.toString() else selectedReason?.label)
                    .withInt("type", 2)
                    .navigation()
        }

        initRecycler()

        requestReasonList()
    }

    private fun initRecycler() {
        binding.reasonRecycler.applyRecyclerDefaults()
        // The grid has two columns. Two divider decorations are stacked, one per orientation,
        // sized 18dp and 14dp converted to pixels.
        binding.reasonRecycler.layoutManager = GridLayoutManager(this, 2)
        binding.reasonRecycler.addDecoration {
            setOrientation(RvDivOrientation.HORIZONTAL)
            setDefaultSize(DensityUtil.dp2px(18))
        }.addDecoration {
            setOrientation(RvDivOrientation.VERTICAL)
            setDefaultSize(DensityUtil.dp2px(14))
        }
        binding.reasonRecycler.adapter = reasonAdapter
        reasonAdapter.setOnItemClickListener { adapter, view, position ->
            onReasonClicked(adapter, view, position)
        }
    }

    /**
     * Walks the whole list so that exactly one item ends up with isCheck true. Only the reason
     * whose code is 298 shows the content area and makes text required.
     */
    private fun onReasonClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        reasonAdapter.data.forEachIndexed { i, it ->
            if (i == position) {
                if (it.code == 298) {
                    //该原因需要填写补充内容
                    binding.clContent.visibility = View.VISIBLE
                    contentRequired = true
                } else {
                    //无需补充内容
                    binding.clContent.visibility = View.GONE
                    contentRequired = false
                }
                it.isCheck = true
                selectedReason = it
                // setText("") fires onTextChanged, which resets the counter to "0/150" and calls
                // refreshLogoutButton. Because selectedReason and contentRequired are already
                // updated, that check sees the new selection.
                binding.etReasonContent.setText("")
            } else {
                it.isCheck = false
            }
        }
        refreshLogoutButton()
        // Rebinds every row, because both the newly checked item and the previously checked one
        // have changed.
        reasonAdapter.notifyItemRangeChanged(0, reasonAdapter.data.size)
    }

    private fun requestReasonList() {
        dialogScope {
            // Asks for the list under the key "user_logout_template_cfg". A non-null result
            // replaces the adapter data. A null result or a failure leaves the grid as it was,
            // which is empty on the first load.
            accountViewModel.loadLogoutReasons("user_logout_template_cfg")
                    .chainOf()
                    .onSuccess {
                        it?.let { remote ->
                            reasonAdapter.setList(remote)
                        }
                    }.onFailOrError {
                    }
                    .action()
        }
    }

    /**
     * 刷新注销按钮状态
     */
    private fun refreshLogoutButton() {
        // The button is enabled when a reason is selected and either no text is required or the
        // text has at least 10 characters. For example, 9 typed characters keep it disabled and 10
        // enable it.
        if (selectedReason == null) {
            binding.btnLogout.isEnabled = false
        } else {
            if (contentRequired) {
                binding.btnLogout.isEnabled = !binding.etReasonContent.text.isNullOrEmpty() && binding.etReasonContent.text!!.length >= 10
            } else {
                binding.btnLogout.isEnabled = true
            }
        }
    }

}
