package com.ralnonia.home.page.wish.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import app.util2.dp
import app.util2.setDebouncedClick
import app.image.loadUrl
import app.widget.rv.addDecoration
import com.ralnonia.core.bean.AttachmentBean
import com.ralnonia.core.lyx.rv.RvAdapter
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R

class DynamicPhotoWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val recyclerView: RecyclerView
    private val layoutPhoto: ConstraintLayout
    private val firstImage: ShapeableImageView
    private val secondImage: ShapeableImageView
    private val thirdImage: ShapeableImageView
    private val fourthImage: ShapeableImageView
    /**
     * At this count, the fourth slot becomes visible and both top images get equal weight.
     */
    private val gridThreshold = 4
    private var adapter: RvAdapter? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_dynamic_photo, this)
        recyclerView = findViewById(R.id.rv_photo)
        // Vertical and horizontal dividers of 4dp each space the grid cells in both directions.
        recyclerView.addDecoration {
            orientation = RvDivOrientation.VERTICAL
            spaceSize = 4.dp
        }.addDecoration {
            orientation = RvDivOrientation.HORIZONTAL
            spaceSize = 4.dp
        }
        layoutPhoto = findViewById(R.id.layout_photo)
        firstImage = view.findViewById(R.id.img_1)
        secondImage = view.findViewById(R.id.img_2)
        fourthImage = view.findViewById(R.id.img_4)
        thirdImage = view.findViewById(R.id.img_3)
    }

    private fun setWhenPhotoCountLessThan5(photoCoverList: ArrayList<AttachmentBean>?) {
        if (photoCoverList == null) {
            return
        }
        // An empty list returns here, leaving the views as they were.
        val temp = photoCoverList.ifEmpty { return }
        temp.let {
            layoutPhoto.isVisible = it.size > 0
            thirdImage.isVisible = it.size >= 3
            secondImage.isVisible = it.size >= 2
            fourthImage.isVisible = it.size >= gridThreshold
            val firstImageLayoutParams = firstImage.layoutParams as ConstraintLayout.LayoutParams
            val secondImageLayoutParams = secondImage.layoutParams as ConstraintLayout.LayoutParams
            val photoLayoutParams = layoutPhoto.layoutParams as ConstraintLayout.LayoutParams
            // One and three photos share the 382:354 box; two use the wider 382:252 and four a
            // square.
            photoLayoutParams.dimensionRatio = when (it.size) {
                2 -> "382:252"
                4 -> "1:1"
                else -> "382:354"
            }
            // Two or four photos split the top row evenly; one or three give the first image 222
            // parts against 120 for the second, about 65% of the width.
            if (it.size == 2 || it.size >= 4) {
                firstImageLayoutParams.horizontalWeight = 1f
                secondImageLayoutParams.horizontalWeight = 1f
            } else {
                firstImageLayoutParams.horizontalWeight = 222F
                secondImageLayoutParams.horizontalWeight = 120F
            }
            // Layout params are reassigned so the changed weights and ratio take effect.
            firstImage.layoutParams = firstImageLayoutParams
            secondImage.layoutParams = secondImageLayoutParams
            layoutPhoto.layoutParams = photoLayoutParams

            firstImage.loadUrl(it[0].path) {
                error(R.drawable.picture_image_placeholder)
                placeholder(R.drawable.img_placeholder_common)
            }
            // Click handlers are set again on every call, so each image previews from the latest
            // list and its own index.
            firstImage.setDebouncedClick {
                previewPhotos(0, photoCoverList)
            }

            if (it.size >= 2) {
                secondImage.loadUrl(it[1].path) { error(R.drawable.picture_image_placeholder);placeholder(R.drawable.img_placeholder_common) }
                secondImage.setDebouncedClick {
                    previewPhotos(1, photoCoverList)
                }
            }

            // Only exactly three photos load img_3 with the third photo; with four, img_3 is
            // reloaded below with the fourth photo instead.
            if (it.size == 3) {
                thirdImage.loadUrl(it[2].path) { error(R.drawable.picture_image_placeholder);placeholder(R.drawable.img_placeholder_common) }
                thirdImage.setDebouncedClick {
                    previewPhotos(2, photoCoverList)
                }
            }

            // With four photos, img_4 holds the third photo and img_3 the fourth
            if (it.size >= gridThreshold) {
                fourthImage.loadUrl(it[2].path) { error(R.drawable.picture_image_placeholder);placeholder(R.drawable.img_placeholder_common) }
                fourthImage.setDebouncedClick {
                    previewPhotos(2, photoCoverList)
                }
                thirdImage.loadUrl(it[3].path) { error(R.drawable.picture_image_placeholder);placeholder(R.drawable.img_placeholder_common) }
                thirdImage.setDebouncedClick {
                    previewPhotos(3, photoCoverList)
                }
            }

        }
    }

    private fun initAdapter(): RvAdapter {
        return RvAdapter().apply {
            dslViewType(AttachmentBean::class.java, R.layout.item_square_img) {
                onCreate {
                    itemView.setDebouncedClick {
                        // The click index is the holder's bindingAdapterPosition, so it matches
                        // the list passed to preview only while that list mirrors the adapter
                        // items in order.
                        previewPhotos(bindingAdapterPosition, getItems().filterIsInstance<AttachmentBean>() as ArrayList<AttachmentBean>)
                    }
                }
                onPayloadBinder = { holder, _ ->
                    val bean = holder.currentModel as AttachmentBean
                    holder.findViewById<ImageView>(R.id.img_square)?.let { img ->
                        Glide.with(this@DynamicPhotoWidget.context).load(bean.path).placeholder(R.drawable.img_placeholder_common).into(img)
                    }
                }
            }
        }
    }

    private fun previewPhotos(index: Int, list: ArrayList<AttachmentBean>) {
        // Preview opens only when the view's context is itself an Activity; with any other
        // context, taps do nothing.
        if (context is Activity) {
            MediaPickHelper.startPhotoView((context as Activity), list.map { it.path }, index)
        }
    }

    fun setUpWithDynamicBean(photoCoverList: ArrayList<AttachmentBean>?) {
        // Null or empty input hides both layouts; the let below is then skipped, so nothing else
        // changes.
        if (photoCoverList == null || photoCoverList.isEmpty()) {
            layoutPhoto.isVisible = false
            recyclerView.isVisible = false
        }
        photoCoverList?.ifEmpty { null }?.let {
            // More than four photos are shown in a three-column grid
            val isGridLayout = it.size > 4
            layoutPhoto.isVisible = !isGridLayout
            recyclerView.isVisible = isGridLayout
            if (isGridLayout) {
                // A fresh three-column GridLayoutManager replaces the previous one on every grid
                // call.
                recyclerView.layoutManager = GridLayoutManager(context, 3)
                // The adapter is created and attached once, then reused; later calls only swap its
                // items.
                if (adapter == null) {
                    adapter = initAdapter().also { recyclerView.adapter = it }
                }
                adapter?.setItems(it)
            } else {
                setWhenPhotoCountLessThan5(photoCoverList)
            }
        }
    }

}
