package com.ralnonia.home.page.album

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.loadResource
import app.image.loadUrl
import app.user.UserSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.beautypark.R
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.min

class UserPhotoMiniAdapter(
    val myAlbum: Boolean, val dimensionRatio: String = "124:164",
    var maxCount: Int = -1,
    var totalCount: Int = 0,
    var _showAuditStatus: Boolean = false,
    var isMan: Boolean = UserSession.instance.isMan
) :
    BaseQuickAdapter<UserAlbumBean, BaseViewHolder>(R.layout.main_item_user_photo_mini),
    DraggableModule {
    /**
     * 0表示不带选择
     * 1表示用于阅后即焚选择
     * 2表示用于红包拍选择
     */
    var selectMode = 0
    private val blur by lazy { BlurTransformation(15, 10) }
    var auditStatusVisible = _showAuditStatus//是否显示审核状态栏

    init {
        addChildClickViewIds(R.id.iv_choose)
    }

    /**
     * A positive maxCount caps the rows shown without trimming data; zero or negative shows every
     * item.
     */
    override fun getDefItemCount(): Int {
        return if (maxCount > 0) min(maxCount, super.getDefItemCount()) else super.getDefItemCount()
    }

    /**
     * Resets every item's selection to match the mode: mode 1 preselects burn-after-read photos,
     * mode 2 red-packet photos, any other value clears all.
     */
    fun applySelectMode(selectMode: Int) {
        this.selectMode = selectMode
        data.forEach {
            it.isSelect = when (selectMode) {
                0 -> false
                1 -> it.isBurningAfterRead()
                2 -> it.isRedPacketPhoto()
                else -> false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * In modes 1 and 2 only photos with audit status 1 toggle; other taps are ignored without a
     * refresh.
     */
    fun toggleSelect(position: Int) {
        val item = data[position]
        if (selectMode == 1 || selectMode == 2) {
            //1表示用于阅后即焚选择
            //2表示用于红包拍选择
            if (item.auditStatus == 1) {
                //通过
                item.isSelect = !item.isSelect
                notifyItemChanged(position)
            }
        } else {
            //其他情况，任何照片都可以选择
            item.isSelect = !item.isSelect
            notifyItemChanged(position)
        }

    }

    override fun convert(holder: BaseViewHolder, item: UserAlbumBean) {
        val layParams =
            (holder.getView<ConstraintLayout>(R.id.cl_whRatio).layoutParams) as ConstraintLayout.LayoutParams
        layParams.dimensionRatio = dimensionRatio
        val view = holder.getView<View>(R.id.cl_mask)
        // The last visible cell gets the overflow mask only when the list is capped (maxCount > 0)
        // and more photos exist than the cap.
        view.visibility =
            if (maxCount > 0 && totalCount > maxCount && holder.bindingAdapterPosition == maxCount - 1) View.VISIBLE
            else View.GONE
        // Set on every bind, but only read while cl_mask is shown; e.g. maxCount 6, totalCount 10
        // gives "+4" on the sixth cell.
        holder.getView<TextView>(R.id.tv_extra).text = "+" + (totalCount - maxCount)
        val iv = holder.getView<ImageView>(R.id.iv_choose)
        //判断显示选择
        iv.visibility = if (selectMode == 3) {
            View.VISIBLE
        } else if (selectMode == 1 && item.auditStatus == 1) {
            View.VISIBLE
        } else if (selectMode == 2 && item.auditStatus == 1 && item.hasRealCode) {
            //通过且已实名的照片可以选择
            View.VISIBLE
        } else View.GONE
        iv.isSelected = item.isSelect

        //显示图片
        holder.getView<ImageView>(R.id.img_photo).loadUrl(item.path) {
            // Blur applies only to other users' locked red-packet or burn-after-read photos; the
            // owner sees them clear.
            if (!myAlbum) {
                //不是我的相册，才显示模糊
                if (item.isLockRedPackedPhoto() || item.isBurningAfterRead()) {
                    it.transform(blur)
                }
            }
            it.placeholder(R.drawable.img_placeholder_common)
        }
        //审核状态
        with(holder.getView<View>(R.id.cl_auditStatus)) {
            visibility = if (auditStatusVisible && item.showAuditStatusBar()) View.VISIBLE else View.GONE
        }
        holder.getView<TextView>(R.id.tv_auditStatus).text = item.auditStatusStr
        //阅后即焚和红包拍标记
        val img = holder.getView<ImageView>(R.id.img_photoTypeAfterRead)
        img.visibility = if (item.isUnlockRedPacketPhoto()) View.VISIBLE else View.GONE
        //真人标记
        with(holder.getView<ImageView>(R.id.img_realPersonFlag)) {
            visibility = if (item.hasRealCode) View.VISIBLE else View.GONE
            loadResource(if (isMan) R.drawable.ic_sex_real_male else R.drawable.ic_sex_real_female)
        }
        //普通照片类型标记
        val imgType = holder.getView<ImageView>(R.id.img_photoTypeIcon)
        val resId = item.photoTypeIconSmall
        // A zero icon id hides the view, and setImageResource(0) then leaves it without an image.
        imgType.visibility =
            if (resId == 0 || item.isUnlockRedPacketPhoto() || myAlbum) View.GONE
            else View.VISIBLE
        imgType.setImageResource(resId)
    }

    /**
     * Returns the unselected items that the current mode would preselect; modes 0, 3 and others
     * yield an empty list.
     */
    fun getSelectableItems(): MutableList<UserAlbumBean> {
        return data.filter {
            //获取所有未选中的可选项，默认表示所有不可选
            return@filter when (selectMode) {
                0 -> false
                1 -> it.isBurningAfterRead() && !it.isSelect
                2 -> it.isRedPacketPhoto() && !it.isSelect
                else -> false
            }
        }.toMutableList()
    }

    fun getSelectedItems(): MutableList<UserAlbumBean> {
        return data.filter { it.isSelect }.toMutableList()
    }

    /**
     * 根据提供的规则选择（任何模式）
     */
    fun selectBy(filter: (UserAlbumBean) -> Boolean = { true }) {
        data.forEach {
            it.isSelect = filter.invoke(it)
        }
        notifyDataSetChanged()
    }
}
