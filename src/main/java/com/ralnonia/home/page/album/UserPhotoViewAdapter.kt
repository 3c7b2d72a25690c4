package com.ralnonia.home.page.album

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.picture.GlideEngine
import com.ralnonia.beautypark.R
import app.util.CountFormatter
import app.util2.onClick
import app.image.loadUrl
import app.user.AppPrefs
import app.user.UserSession
import jp.wasabeef.glide.transformations.BlurTransformation





/**
 * 用户相册列表
 */
class UserPhotoViewAdapter(
    val context: Context,
    val items: List<UserAlbumBean>,
    private val preview: Boolean,
    val listener: ItemActionListener
) : RecyclerView.Adapter<UserPhotoViewAdapter.UserPhotoViewVH>() {

    /**
     * One blur transformation is built lazily and shared by every row, so it is created only if
     * some item is shown blurred.
     */
    private val mBlur by lazy { BlurTransformation(25, 10) }

    /**
     * The same path goes to both a PhotoView and a SubsamplingScaleImageView, and GlideEngine
     * decides which of them shows it.
     */
    fun loadImage2(path: String, imageView: PhotoView, ssiv: SubsamplingScaleImageView) {
        GlideEngine.instance.loadImage(context, path, imageView, ssiv)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: UserPhotoViewVH, position: Int) {
        val item = items[position]
        // In preview mode the image is always loaded unblurred and both blur and mask are hidden.
        // setWithUserPhoto is skipped, so the mask's listeners and texts are never bound here.
        if(preview ){
        loadImage2(item.path, holder.previewImage, holder.longImage)
            holder.blurImage.visibility = View.GONE
            holder.maskLayout.visibility = View.GONE
        }else {
            // Blur and sharp views are toggled in both branches because holders are recycled. A
            // holder last used for a blurred item would otherwise keep the wrong views visible.
            if (item.showInBlur()) {
                holder.blurImage.visibility = View.VISIBLE
                holder.previewImage.visibility = View.GONE
                holder.longImage.visibility = View.GONE
                holder.blurImage.loadUrl(item.path) {
                    it.transform(mBlur)
                }
            } else {
                holder.blurImage.visibility = View.GONE
                holder.previewImage.visibility = View.VISIBLE
                holder.longImage.visibility = View.VISIBLE
                loadImage2(item.path, holder.previewImage, holder.longImage)
            }
            holder.setWithUserPhoto(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPhotoViewVH =
        UserPhotoViewVH(LayoutInflater.from(context).inflate(R.layout.main_item_user_photo_view, parent, false))

    /**
     * 查看图片列表
     */
    inner class UserPhotoViewVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val previewImage: PhotoView = itemView.findViewById(R.id.preview_image)
        val longImage: SubsamplingScaleImageView = itemView.findViewById(R.id.longImg)
        val blurImage: ImageView = itemView.findViewById(R.id.img_blurImg)
        val maskLayout: LinearLayout = itemView.findViewById(R.id.ll_mask)
        private val typeIcon: ImageView = itemView.findViewById(R.id.img_photoTypeIcon)
        private val typeText: TextView = itemView.findViewById(R.id.tv_photoType)
        private val descText: TextView = itemView.findViewById(R.id.tv_someDesc)
        private val actionButton: Button = itemView.findViewById(R.id.btn_op1)
        private val burnedFlag: LinearLayout = itemView.findViewById(R.id.tv_burnedFlag)

        fun setWithUserPhoto(item: UserAlbumBean) {

            //遮罩层消费点击事件
            maskLayout.onClick {}
            // Long-press is the only way through the mask to reveal a photo. It fires onPhotoClick
            // only for type 1 not yet being read, or type 3 not yet being read whose red envelope
            // is already sent. It always returns true so the press is consumed either way.
            maskLayout.setOnLongClickListener {
                if (item.pictureType == 1 && !item.reading) {
                    listener.onPhotoClick(this.bindingAdapterPosition)
                } else if (item.pictureType == 3 && !item.reading && item.redEnvelopes) {
                    listener.onPhotoClick(this.bindingAdapterPosition)
                }
                return@setOnLongClickListener true
            }

            // Set on every bind, not only when true, so a recycled row never keeps a stale burned
            // flag.
            burnedFlag.visibility = if (item.isBurnedPhoto4View()) View.VISIBLE else View.GONE

            typeIcon.setImageResource(item.photoTypeIconBig)
            when (item.pictureType) {
                1, 3 -> {
                    maskLayout.visibility = View.VISIBLE
                    typeIcon.visibility = if (item.reading) View.GONE else View.VISIBLE
                    typeText.visibility = if (item.reading) View.GONE else View.VISIBLE
                    val session = UserSession
                    // The view time depends on the current VIP state. The VIP button below always
                    // quotes the VIP time by passing true.
                    descText.text = "按住屏幕查看${item.burnedPhotoReadTime(session.hasVip())}秒"
                    if (item.pictureType == 1) {
                        typeText.text = context.getString(R.string.main_photo_oneoff_desc)
                        descText.visibility = if (item.reading) View.GONE else View.VISIBLE
                        // Type 1 hides the button once reading has started or the user is already
                        // VIP, since becoming a member is its only action.
                        actionButton.visibility =
                            if (item.reading || session.hasVip()) View.GONE else View.VISIBLE
                        actionButton.text = "成为会员查看${item.burnedPhotoReadTime(true)}秒"
                        actionButton.onClick {
                            listener.onVipClick(this.bindingAdapterPosition)
                        }
                    } else {
                        typeText.text = context.getString(R.string.main_photo_oneoff_redpacket_desc)
                        descText.visibility = if (!item.reading && item.redEnvelopes) View.VISIBLE else View.GONE
                        // Type 3 needs the envelope sent and VIP before the button can hide. Until
                        // the envelope is sent, the button asks for it first, whatever the VIP
                        // state.
                        actionButton.visibility =
                            if ((item.redEnvelopes && session.hasVip()) || item.reading) View.GONE else View.VISIBLE
                        // When the envelope is sent and the user is VIP, neither branch runs. The
                        // button is hidden above, but its text and click listener are left as set
                        // by whatever row last used this holder.
                        if (!item.redEnvelopes) {
                            // The price comes from stored prefs, not from the item, so every row
                            // shows the same amount. toInt truncates any fractional part.
                            actionButton.text = "发红包（${
                                CountFormatter.format(
                                    AppPrefs.getNeedIntegral().toInt()
                                )
                            }）"
                            actionButton.onClick {
                                listener.onRedPacketClick(this.bindingAdapterPosition)
                            }
                        } else if (!session.hasVip()) {
                            actionButton.text = "成为会员查看${item.burnedPhotoReadTime(true)}秒"
                            actionButton.onClick {
                                listener.onVipClick(this.bindingAdapterPosition)
                            }
                        }
                    }
                }

                2 -> {
                    typeIcon.visibility = View.VISIBLE
                    // Type 2 drops the mask once the red envelope is sent, while the button stays
                    // visible.
                    maskLayout.visibility = if (item.redEnvelopes) View.GONE else View.VISIBLE
                    typeText.text = context.getString(R.string.main_photo_redpacket_desc)
                    descText.visibility = View.GONE
                    actionButton.visibility = View.VISIBLE
                    actionButton.text = "发红包（${
                        CountFormatter.format(AppPrefs.getNeedIntegral().toInt())
                    }）"
                    actionButton.onClick {
                        listener.onRedPacketClick(this.bindingAdapterPosition)
                    }
                }

                else -> {
                    // Any other type shows no mask. Its icon, texts and button are left untouched,
                    // so they keep whatever state the holder had before.
                    maskLayout.visibility = View.GONE
                }

            }
        }
    }

    /**
     * Item事件
     */
    interface ItemActionListener {
        //点击发红包
        fun onRedPacketClick(index: Int)

        //点击成为会员查看
        fun onVipClick(index: Int)

        //展示图片
        fun onPhotoClick(index: Int)
    }
}
