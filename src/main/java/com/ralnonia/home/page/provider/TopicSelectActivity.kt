/*
 * Screen for picking a topic. It sets the title, connects three lists (recommended, hot and search
 * results) to adapters owned by the view model, and routes search input through SearchTextWatcher.
 * A coroutine collects selectedTopic, and TopicResultCollector returns the chosen topic and closes
 * the screen. The hot-topic query then starts loading data. The adapters are detached when the
 * activity is destroyed.
 */
package com.ralnonia.home.page.provider

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainActTopicSelectBinding
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.widget.rv.addDecoration
import app.util2.dp
import app.util2.accept
import com.ralnonia.home.BR

@Route(path = "/dynamic/hotTopicActivity")
class TopicSelectActivity : BindingActivity<MainActTopicSelectBinding>() {

    override fun onInitTitleBar(
        rootView: LinearLayout,
        leftImage: ImageView?,
        titleText: TextView?,
        rightView: View?
    ) {
        titleText?.setText(R.string.main_add_topic)
    }

    /**
     * The view model is scoped to this activity's viewModelStore and built by the application
     * factory, so it survives configuration changes. It is internal because SearchTextWatcher
     * reads it.
     */
    internal val viewModel: TopicSelectVM by ViewModelLazy(
        TopicSelectVM::class,
        { viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
    )

    override fun createBindingConfig(): LayoutState {
        return LayoutState(
            layoutId = R.layout.main_act_topic_select,
            vmVarId = BR.vm,
            stateViewModel = viewModel,
        )
    }

    override fun initData(bundle: Bundle?) {
        initTitleBar()

        binding.rvRecommendTopic.apply {
            // FlexboxLayoutManager lets the recommended topics flow across rows like tags.
            layoutManager = FlexboxLayoutManager(this@TopicSelectActivity)
            adapter = viewModel.recommendTopicAdapter
        }

        binding.rvHotDynamic.apply {
            layoutManager = LinearLayoutManager(this@TopicSelectActivity)
            adapter = viewModel.hotTopicAdapter
            // Uses the same 1dp divider, indented 16dp on each side, as the search list below.
            addDecoration {
                setDividerColor(Color.parseColor("#111111"))
                setStartIndent(16.dp)
                setEndIndent(16.dp)
                setDefaultSize(1.dp)
            }
        }

        binding.rvSearch.apply {
            layoutManager = LinearLayoutManager(this@TopicSelectActivity)
            adapter = viewModel.searchAdapter
            addDecoration {
                setDividerColor(Color.parseColor("#111111"))
                setStartIndent(16.dp)
                setEndIndent(16.dp)
                setDefaultSize(1.dp)
            }
        }

        // Of the four views the callback receives, only the EditText is used.
        binding.llSearch.setUpCallback { iv, et, cv, tv ->
            et.setHint("搜索话题")
            et.addTextChangedListener(SearchTextWatcher(this))
        }

        binding.btnRefresh.accept { }

        // Return the chosen topic to the caller
        netScope {
            viewModel.selectedTopic.collect(TopicResultCollector(this@TopicSelectActivity))
        }

        // Runs last, once the adapters and the collector are in place.
        viewModel.queryHotTopic()
    }

    override fun onDestroy() {
        // The adapters live in the view model, which outlives the activity, so each RecyclerView
        // is detached from its adapter before the activity goes away.
        binding.rvRecommendTopic.adapter = null
        binding.rvHotDynamic.adapter = null
        binding.rvSearch.adapter = null
        super.onDestroy()
    }
}
