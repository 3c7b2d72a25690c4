/*
 * Shows a read-only list of the signed-in user's session values and the device's build details,
 * one key and value per row. onCreate sets the layout and title, then gives the RecyclerView a
 * divider and one view type for KvBean rows. It then fills the list from buildInfoItems.
 * Long-pressing a value copies it to the clipboard.
 */
package com.ralnonia.home.page.setting

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beans.KvBean
import app.widget.rv.addDecoration
import app.widget.rv.initAdapter
import app.util.ClipboardUtil
import app.util.RootUtil
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.ToastUtils
import com.ralnonia.core.base.BaseLoadingActivity
import com.ralnonia.beautypark.R

/**
 * 用户手机相关数据页面
 */
class UserPhoneActivity: BaseLoadingActivity() {

    override fun onInitTitleBar(
        container: LinearLayout,
        leftImage: ImageView?,
        titleView: TextView?,
        rightView: View?
    ) {
        super.onInitTitleBar(container, leftImage, titleView, rightView)
        // titleView may be null, and then no title is set.
        titleView?.text = "用户手机相关数据"
    }
    /**
     * The list is built on each call, so it holds the session values at the moment the page is
     * created. The row with blank key and value separates user data from device data.
     */
    private fun buildInfoItems(): List<KvBean> {
        return listOf(
            KvBean("用户 token ", UserSession.token),
            KvBean("用户 Id ", UserSession.userId.toString()),
            KvBean("用户 IM账号 ", UserSession.accid),
            KvBean(" ", " "),
            KvBean("手机品牌", Build.BRAND),
            KvBean("手机厂家", Build.MANUFACTURER),
            KvBean("手机 BOARD", Build.BOARD),
            KvBean("手机 型号", Build.MODEL),
            KvBean("Android版本号", Build.VERSION.SDK_INT.toString()),
            KvBean("是否Root", RootUtil.isRooted().toString())
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_phone)

        initTitleBar()
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(this@UserPhoneActivity)
            addDecoration {
                dividerColor = DensityUtil.getColor(this@UserPhoneActivity, R.color.color_eeeeee)
                // Each divider is 1dp, converted to pixels for the current screen density.
                defaultSize = DensityUtil.dpToPx(1)
            }
            initAdapter {
                dslViewType(KvBean::class.java, R.layout.item_key_value) {
                    // The row's model is read from the holder, so one layout serves every KvBean
                    // row. The safe calls skip a row view that is missing.
                    payloadBinder = { holder, payload ->
                        val data = holder.getCurrentModel<KvBean>()
                        holder.findView<TextView>(R.id.tv_key)?.text = data.key

                        holder.findView<TextView>(R.id.tv_value)?.apply {
                            text = data.value
                            // Returning true consumes the long press, so no normal click follows
                            // it.
                            setOnLongClickListener {
                                // 复制到剪切板
                                ClipboardUtil.copyText(this@UserPhoneActivity, data.value)
                                ToastUtils.show("复制成功")

                                true
                            }
                        }
                    }
                }
                setItems(buildInfoItems())
            }
        }

    }
}
