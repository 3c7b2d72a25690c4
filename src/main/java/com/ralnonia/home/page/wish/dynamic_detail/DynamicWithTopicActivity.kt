/*
 * Shows the posts for one topic under a header of that topic's details. The topic text comes from
 * the "topic" intent extra. showTopicDetail fills the header from the server. A DynamicFragment in
 * fl_dynamic lists the posts. The search box is made read-only and acts as a button that opens the
 * world search screen. search() swaps in a new topic, refreshes the header and asks the existing
 * fragment to reload, so both always follow the current value of topic.
 */
package com.ralnonia.home.page.wish.dynamic_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityDynamicWithTopicBinding
import com.ralnonia.home.page.main.DynamicFragment
import com.ralnonia.home.page.wish.PostActivityV2
import app.binding.LayoutState
import app.image.loadUrl
import app.lyx.scope.netScope
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import com.gyf.immersionbar.ImmersionBar
import java.util.WeakHashMap

@Route(path = "/dynamic/dynamicWithTopicActivity")
class DynamicWithTopicActivity:BindingActivity<ActivityDynamicWithTopicBinding>() {

    var topic = ""
    /** 主题动态列表 */
    private val topicFragment by lazy { supportFragmentManager.findFragmentById(R.id.fl_dynamic) as? DynamicFragment ?: DynamicFragment.newInstance(4, topic) }

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.activity_dynamic_with_topic)

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).titleBar(binding.llSearch).transparentStatusBar().keyboardEnable(true).init()

        // This must run before the fragment is first accessed below, or the fragment would be
        // built with an empty topic.
        topic = intent?.getStringExtra("topic") ?: ""
        /// 注册返回事件和搜索事件
        ViewClickUtil.click(binding.imgBack){ onBackPressed() }
        ViewClickUtil.click(binding.tvSearch){ search() }

        // Turning off cursor and focus keeps the keyboard from opening. A tap then opens the
        // search route with the current topic and closes this screen instead of editing in place.
        binding.etSearch.setUpCallback { status, editText, inputClearView, searchView ->
            editText.setText(topic)
            editText.run {
                isCursorVisible = false
                isFocusable = false
                isFocusableInTouchMode = false
            }
            inputClearView.visibility = View.GONE
            ViewClickUtil.click(editText){
                ARouter.getInstance().build("/dynamic/worldSearchActivity")
                    .withString("searchText", topic).navigation()
                finish()
            }
        }

        // The fragment is built here with the topic read from the intent, on first creation only
        // (on recreation the fragment manager restores it); later searches go through its search
        // method instead of a new instance.
        if (savedInstanceState == null) {
            val t = supportFragmentManager.beginTransaction()
            t.add(R.id.fl_dynamic, topicFragment)
            t.commit()
        }

        ViewClickUtil.click(binding.imgBack){ onBackPressed() }

        ViewClickUtil.click(binding.llPost){
            // The topic extra is sent only when topic is not blank, so the post screen receives no
            // preset topic otherwise.
            startActivity(Intent(this, PostActivityV2::class.java).also { if (topic.isNotBlank()) it.putExtra("topic", topic) })
        }

        /// 加载主题信息
        showTopicDetail()
    }

    fun search() {
        // topic is replaced even when the new text is blank. The header and list refresh only for
        // non-blank text.
        topic = binding.etSearch.getContent().toString()
        if (topic.isNotBlank()) {
            showTopicDetail()
            topicFragment.search(topic)
        }
    }

    private fun showTopicDetail() {
        binding.tvTopic.text = topic
        // The request sends the topic under the key "content". A failed response shows its message
        // and closes the activity.
        netScope {
            val payload = WeakHashMap<String, Any>()
            payload["content"] = topic
            val r = ApiCenter.dynamicApi.querySuperTopicDetailByContent(payload)
            if (r.isSucceed) {
                val vo = r.data
                if (vo != null) {
                    // For example, heatDegree 120 and trendsNum 8 display as "120次浏览" and "8条动态".
                    binding.tvViewNum.text = "${vo.heatDegree}次浏览"
                    binding.tvDynamicNum.text = "${vo.trendsNum}条动态"
                    // The header image uses headPhotoUrl, falling back to topicPhotoUrl when
                    // headPhotoUrl is null or empty.
                    binding.ivTopic.loadUrl(vo.headPhotoUrl.let { url -> if (url.isNullOrEmpty())  vo.topicPhotoUrl else url}){
                        error(R.drawable.main_ic_topic_holder)
                        placeholder(R.drawable.main_ic_topic_holder)
                    }
                    binding.ivMask.loadUrl(vo.topicPhotoUrl){
                        error(R.drawable.main_ic_topic_holder)
                        placeholder(R.drawable.main_ic_topic_holder)
                    }
                    // The mask shows topicPhotoUrl at half opacity behind the header.
                    binding.ivMask.alpha = 0.5f
                }
            } else {
                ToastUtils.show(r.msg)
                finish()
            }
        }
    }
}
