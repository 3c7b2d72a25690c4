/*
 * Full-screen pager that shows a list of image paths or URLs, one per page, starting at a chosen
 * position. createIntent packs the list and the start index into an intent. initData reads them
 * back, feeds them to a PhotoViewAdapter and keeps a position/total label in step with page
 * changes. The window is marked secure, so the system blocks screenshots and screen recording of
 * it.
 */
package com.ralnonia.core.picture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import app.binding.LayoutState
import app.util2.setDebouncedClick
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.databinding.ActPhotoViewBinding

/**
 * 图片预览
 */
class PhotoViewActivity : BindingActivity<ActPhotoViewBinding>(){

    companion object IntentFactory {
        fun createIntent(context: Context, list: List<String>, index: Int): Intent {
            // Wraps non-ArrayList input in a copy because putStringArrayListExtra accepts only an
            // ArrayList.
            val arrayList = if(list is ArrayList<String>){
                list
            }else{
                ArrayList(list)
            }

            return Intent(context, PhotoViewActivity::class.java).apply {
                putStringArrayListExtra("list",arrayList)
                putExtra("index",index)
            }
        }
    }

    private lateinit var mPhotoList:List<String>

    private var index = 0
    private lateinit var mAdapter: PhotoViewAdapter<String>
    override fun createBindingConfig() = LayoutState (R.layout.act_photo_view)

    override fun initData(bundle: Bundle?) {

        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        binding.btnBack.setDebouncedClick {
            onBackPressed()
        }

        intent?.let {
            // A missing list becomes an empty pager.
            mPhotoList = it.getStringArrayListExtra("list") ?: emptyList()
            index = it.getIntExtra("index",0)
        }

        mAdapter = object:PhotoViewAdapter<String>(this,mPhotoList){
            override fun getImageUrl(urlData: String): String {
                return urlData
            }
        }

        binding.vpGallery.adapter = mAdapter

        binding.vpGallery.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                binding.tvPhotoIndex.text = "${position + 1}/${mAdapter.itemCount}张"
            }
        })

        binding.vpGallery.setCurrentItem(index,false)
        // The label is 1-based, so index 2 of 5 reads "3/5张". It is also set here because moving
        // to page 0, which is already current, fires no page change.
        binding.tvPhotoIndex.text = "${index + 1}/${mAdapter.itemCount}张"
        // The label is hidden when there are zero images or one.
        binding.tvPhotoIndex.isVisible = mAdapter.itemCount > 1


    }
}
