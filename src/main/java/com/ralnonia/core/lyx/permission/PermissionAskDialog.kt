/*
 * Asks the user to agree before permissions are requested. It lists a title and reason per
 * permission, built by PermissionHelper from the permission strings and isRealPage, and reports
 * the choice through onGetResult. Each button calls onGetResult before dismissing, passing true
 * for confirm and false for cancel. The list is built in initViews, so it reflects permissionList
 * as it stands when the views are created.
 */
package com.ralnonia.core.lyx.permission

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.dialog.BaseDialog
import app.util2.dp2px
import app.util2.throttleClick
import app.widget.rv.addDecoration
import com.ralnonia.beautypark.R
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation

open class PermissionAskDialog(
    context: Context,
    private val permissionList: List<String>,
    private val isRealPage: Boolean = false,
    var onGetResult: (isGo: Boolean) -> Unit
) : BaseDialog(context) {

    private lateinit var mBtnCancel: TextView
    private lateinit var mBtnConfirm: TextView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvHint: TextView
    private lateinit var mRv: RecyclerView

    override fun getLayoutRes(): Int = R.layout.dialog_permission_ask

    override fun initViews(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title_text)
        mTvHint = view.findViewById(R.id.tv_hint)
        // The app name is read from resources, so the hint follows the installed app's label.
        mTvHint.text =
            "为了保证功能的正常使用，${context.getString(R.string.app_name)}将会需要向你申请以下权限"

        mBtnCancel = view.findViewById(R.id.tv_cancel)
        mBtnCancel.throttleClick {
            onGetResult(false)
            dismiss()
        }

        mBtnConfirm = view.findViewById(R.id.tv_confirm)
        mBtnConfirm.throttleClick {
            onGetResult(true)
            dismiss()
        }

        mRv = view.findViewById(R.id.list_permission)
        mRv.layoutManager = LinearLayoutManager(context)
        // This adds 8 dp spacing between permission rows through the decoration builder.
        mRv.addDecoration {
            setOrientation(RvDivOrientation.HORIZONTAL)
            setDefaultSize(dp2px(8))
        }
        mRv.adapter =
            PermissionAskAdapter(PermissionHelper.buildPermissionItems(context, permissionList, isRealPage))
    }

    /**
     * The adapter shows only title and reason; permission carries the raw permission string
     * alongside them.
     */
    data class PermissionDesc(
        val permission: String,
        val title: String,
        val reason: String
    )
}
