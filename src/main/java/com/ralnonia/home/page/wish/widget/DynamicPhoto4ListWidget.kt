/*
 * Binds up to four photo attachments into an inflated ConstraintLayout grid and turns taps on its
 * cells into position callbacks. setUpWithDynamicBean does all the work in one pass. It uses the
 * photo count to choose which cells are visible, sets the grid's aspect ratio and the first two
 * cells' weights, loads each image URL with a shared placeholder, and wires click and double-click
 * handlers. Those handlers route through the private dispatch methods to whichever listeners the
 * two setters last stored.
 */
package com.ralnonia.home.page.wish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.AttachmentBean
import com.ralnonia.beautypark.R

import app.util2.setOnClickAndDoubleClick

import app.image.loadRoundedUrl
import app.image.loadUrl


class DynamicPhoto4ListWidget @JvmOverloads constructor(mCtx:Context,attrSet: AttributeSet?=null) :FrameLayout(mCtx,attrSet) {
    /**
     * Cap on the cells shown; with more photos than this, the extra count appears as text on the
     * grid.
     */
    private val maxPhotoCount = 4
    private var photoClickListener: ((Int) -> Unit)? = null
    private var photoDoubleClickListener: ((Int) -> Unit)? = null
    val layoutPhoto: ConstraintLayout
    val image1: ShapeableImageView
    val image2: ShapeableImageView
    val image4: ShapeableImageView
    val imageFrame3: FrameLayout
    val image3: ShapeableImageView
    val moreImageText: TextView
    init {
        // Passing this as the root attaches the inflated layout to the widget, so the views found
        // below are children of this FrameLayout.
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_dynamic_photo_4_list,this)
        layoutPhoto = rootView.findViewById(R.id.layout_photo)
        image1 = rootView.findViewById(R.id.img_1)
        image2 = rootView.findViewById(R.id.img_2)
        image4 = rootView.findViewById(R.id.img_4)
        imageFrame3 = rootView.findViewById(R.id.imgframe_3)
        image3 = rootView.findViewById(R.id.img_3)
        moreImageText = rootView.findViewById(R.id.tv_moreImage)
    }


    /**
     * 派发图片点击
     */
    private fun dispatchPhotoClick(position:Int,photos:ArrayList<AttachmentBean>) {
        // The listener field is read when the tap happens, not when the handler is wired, so a
        // listener set after binding still receives taps; with no listener set, the tap is
        // ignored.
        photoClickListener?.invoke(position)
    }

    /**
     * 派发图片双击
     */
    private fun dispatchPhotoDoubleClick(position:Int,photos:ArrayList<AttachmentBean>) {
        photoDoubleClickListener?.invoke(position)
    }

    /**
     * 设置数据-动态
     */
    fun setUpWithDynamicBean(imageOnClickStyle:Int,photos:ArrayList<AttachmentBean>?){
        // The grid is hidden first so that a null or empty list leaves it gone, since the block
        // below is skipped in both cases.
        layoutPhoto.visibility = View.GONE
        photos?.takeIf { it.isNotEmpty() }?.also { normalPhotos->
            layoutPhoto.visibility = if(normalPhotos.size>0) View.VISIBLE else View.GONE
            imageFrame3.visibility = if(normalPhotos.size>=3) View.VISIBLE else View.GONE
            // The overflow label shows only beyond four photos; for example, six photos show "+2",
            // as set at the end of this method.
            moreImageText.visibility = if(normalPhotos.size>maxPhotoCount) View.VISIBLE else View.GONE
            image2.visibility = if(normalPhotos.size>=2) View.VISIBLE else View.GONE
            image4.visibility = if(normalPhotos.size>=maxPhotoCount) View.VISIBLE else View.GONE
            //图片大小 start
            val imageParams1 = image1.layoutParams as ConstraintLayout.LayoutParams
            val imageParams2 = image2.layoutParams as ConstraintLayout.LayoutParams
            val imageLayoutParams = layoutPhoto.layoutParams as ConstraintLayout.LayoutParams
            // The match is on the exact count: two photos give a wide 382:252 grid, exactly four
            // give a square, and one, three, five or more all get 382:354.
            imageLayoutParams.dimensionRatio = when(normalPhotos.size){
                2->"382:252"
                maxPhotoCount->"1:1"
                else->"382:354"
            }
            // Two photos, or four or more, split the first row evenly; one or three photos give
            // the first cell 222 parts against 120 for the second.
            if (normalPhotos.size == 2 || normalPhotos.size >= maxPhotoCount){
                imageParams1.horizontalWeight =  1f
                imageParams2.horizontalWeight =  1f
            }else{
                imageParams1.horizontalWeight = 222f
                imageParams2.horizontalWeight = 120f
            }

            // The edited params are assigned back so the views request a new layout with the
            // changed weights and ratio.
            image1.layoutParams = imageParams1
            image2.layoutParams = imageParams2
            layoutPhoto.layoutParams = imageLayoutParams
            //图片大小 end
            if (imageOnClickStyle == 4 || normalPhotos.size==1){
                image1.scaleType = ImageView.ScaleType.FIT_START
                image1.loadRoundedUrl(normalPhotos[0].path){
                    placeholder(R.drawable.img_placeholder_common)
                    error(R.drawable.img_placeholder_common)
                }
            }else{
                image1.scaleType = ImageView.ScaleType.CENTER_CROP
                image1.loadUrl(normalPhotos[0].path){
                    placeholder(R.drawable.img_placeholder_common)
                    error(R.drawable.img_placeholder_common)
                }
            }
            // The first cell is always wired, because the list holds at least one photo inside
            // this block.
            image1.setOnClickAndDoubleClick(click = {dispatchPhotoClick(0,normalPhotos)}, doubleClick = {dispatchPhotoDoubleClick(0,normalPhotos)})
            if (normalPhotos.size>=2){
                image2.loadUrl(normalPhotos[1].path){
                    placeholder(R.drawable.img_placeholder_common)
                    error(R.drawable.img_placeholder_common)
                }
                image2.setOnClickAndDoubleClick(click = {dispatchPhotoClick(1,normalPhotos)}, doubleClick = {dispatchPhotoDoubleClick(1,normalPhotos)})
            }
            // The third cell is wired here only for exactly three photos; with four or more, the
            // block below binds the same frame with different data.
            if (normalPhotos.size==3){

                image3.loadUrl(normalPhotos[2].path){
                    placeholder(R.drawable.img_placeholder_common)
                    error(R.drawable.img_placeholder_common)
                }
                imageFrame3.setOnClickAndDoubleClick(click = {dispatchPhotoClick(2,normalPhotos)}, doubleClick = {dispatchPhotoDoubleClick(2,normalPhotos)})
            }
            if (normalPhotos.size>=maxPhotoCount){
                image4.loadUrl(normalPhotos[2].path){
                    placeholder(R.drawable.img_placeholder_common)
                    error(R.drawable.img_placeholder_common)
                }
                image4.setOnClickAndDoubleClick(click = {dispatchPhotoClick(2,normalPhotos)}, doubleClick = {dispatchPhotoDoubleClick(2,normalPhotos)})
                image3.loadUrl(normalPhotos[3].path){
                    placeholder(R.drawable.img_placeholder_common)
                    error(R.drawable.img_placeholder_common)
                }
                imageFrame3.setOnClickAndDoubleClick(click = {dispatchPhotoClick(3,normalPhotos)}, doubleClick = {dispatchPhotoDoubleClick(3,normalPhotos)})
            }
            if (normalPhotos.size>maxPhotoCount) {
                moreImageText.text = "+${normalPhotos.size-maxPhotoCount}"
            }
        }


    }

    /**
     * Replaces any earlier listener, since only one click listener is kept.
     */
    fun setPhotoClickListener(block:((Int)->Unit)){
        this.photoClickListener = block
    }
    fun setPhotoDoubleClickListener(block:((Int)->Unit)){
        this.photoDoubleClickListener = block
    }

}
