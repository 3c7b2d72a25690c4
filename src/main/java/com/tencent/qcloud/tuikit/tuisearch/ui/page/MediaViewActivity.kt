/*
 * Shows a swipeable pager of image and video messages handed over in the launch intent, opening at
 * a chosen index with a "position/total" counter. The companion start packs the list as an
 * ArrayList extra plus an index, and initView reads both back before anything else uses them.
 * initView then attaches the video helper to the pager, fills the adapter and jumps to the index.
 * The adapter and helper meet through their lazy properties: a start click in a page passes that
 * page's position to the helper's togglePlayback, and the helper's source provider reads URLs and
 * views from the adapter's data and item views.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.video.VideoSourceProvider
import app.util2.clickNoRepeat
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity
import com.tencent.qcloud.tuikit.tuisearch.R
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo
import com.tencent.qcloud.brivizo.tuisearch.ui.page.video.VideoViewPagerAttachHelper
import xyz.doikki.videoplayer.controller.IControlComponent

class MediaViewActivity : BaseLightActivity() {
    /**
     * Set only in initView from the "list" extra, so the activity must be launched through start
     * for it to be filled.
     */
    private lateinit var mPhotoList : List<MessageInfo>
    private var currentIndex : Int = 0

    private val vpGallery by lazy {
        findViewById<ViewPager2>(R.id.vp_gallery)
    }
    private val btnBack by lazy {
        findViewById<ImageView>(R.id.btn_back)
    }
    private val tvIndex by lazy {
        findViewById<TextView>(R.id.tv_photoIndex)
    }

    /**
     * Both properties are lazy and the lambda runs only on a click, so the adapter can refer to
     * the helper declared below it without an ordering problem.
     */
    private val mAdapter by lazy {
        MediaViewAdapter {
            mVideoVpAttachHelper.togglePlayback(it)
        }
    }

    private val mVideoVpAttachHelper by lazy {
        VideoViewPagerAttachHelper(this,this, doubleTapAction = { true })
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        intent?.let {
            mPhotoList = it.getSerializableExtra("list") as List<MessageInfo>
            currentIndex = it.getIntExtra("index", 0)
        }

        mVideoVpAttachHelper.attachViewPager(vpGallery, offscreenPageLimit = 4,
            object : VideoSourceProvider {
                override fun getVideoUrl(position: Int): String {
                    // The position indexes the adapter's data, which is filled by setList further
                    // down in initView. Videos use the remote videoUrl, and anything else uses the
                    // local dataPath. A null becomes an empty string.
                    val message = mAdapter.data[position]
                    return if (message.msgType == MessageInfo.MSG_TYPE_VIDEO) {
                        message.videoUrl ?: ""
                    } else {
                        message.dataPath ?: ""
                    }
                }

                override fun getVideoContainer(itemView: View): View? {
                    return itemView.findViewById(R.id.fl_video)
                }

                override fun getController(itemView: View): IControlComponent {
                    return itemView.findViewById<View>(R.id.pv_video) as IControlComponent
                }

            })

        btnBack.clickNoRepeat {
            finish()
        }

        // The list is given to the adapter before the adapter is set on the pager, so the pager's
        // first layout already has every page.
        mAdapter.setList(mPhotoList)
        vpGallery.adapter  = mAdapter
        vpGallery.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 5 items, selecting position 2 shows "3/5".
                tvIndex.text = "${position + 1}/${mAdapter.itemCount}"
            }
        })
        vpGallery.setCurrentItem(currentIndex, false)
        // Written directly because the callback may not fire for the initial jump. An index of 2
        // in a 5-item list shows "3/5" at once.
        tvIndex.text = "${currentIndex + 1}/${mAdapter.itemCount}"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.act_media_view)

        initView()
    }

    companion object Launcher {
        fun start(context: Context, list: List<MessageInfo>, index: Int) {
            context.startActivity(Intent(context, MediaViewActivity::class.java).apply {
                // Intent extras need a Serializable value. An ArrayList is passed as it is, and
                // any other List is copied into one.
                putExtra("list", list as? ArrayList<MessageInfo> ?: ArrayList(list))
                // An index of -1 opens the first item. Every other value is passed on unchanged.
                putExtra("index", if (index == -1) {
                    0
                } else {
                    index
                })
            })
        }
    }

}
