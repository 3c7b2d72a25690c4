/*
 * Shows the how-to-get-ranked page as a data-bound layout whose only custom setup is its title bar
 * text.
 */
package com.ralnonia.home.page.toprank

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityTopHowRankListBinding
import app.binding.LayoutState
import com.ralnonia.home.BR

@Route(path = "/main/topHowRankListActivity")
class TopHowRankListActivity : BindingActivity<ActivityTopHowRankListBinding>() {

    private val viewModel by viewModels<TopRankListViewModel>()

    override fun onInitTitleBar(
        containerTitle: LinearLayout,
        backImage: ImageView?,
        titleTv: TextView?,
        rightView: View?,
    ) {
        // titleTv may be null, in which case no title is set.
        super.onInitTitleBar(containerTitle, backImage, titleTv, rightView)
        titleTv?.text = "如何上榜"
    }

    override fun createBindingConfig(): LayoutState {
        // The layout receives viewModel through the BR.viewModel binding variable, and this
        // ViewModel instance is scoped to this activity, not shared with the rank list screen.
        return LayoutState(R.layout.activity_top_how_rank_list, BR.viewModel, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
