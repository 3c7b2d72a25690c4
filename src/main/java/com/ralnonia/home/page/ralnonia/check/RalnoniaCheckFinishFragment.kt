/*
 * Builds the result views in code, appends them to the layout's root and fills them from the
 * activity-scoped view model. The views are created in onViewCreated, so onResume can assume they
 * are initialized. The page is refilled on every resume, so a result replaced in the view model
 * shows up when the page returns to the front.
 */
package com.ralnonia.home.page.ralnonia.check

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.binding.LayoutState
import app.image.loadUrl
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.home.databinding.FragmentRalnoniaCheckFinishBinding

/**
 * 颜值检测的结果页（检测页之后的第二页）：显示检测后的颜值图和分数，数据取自宿主的 [RalnoniaCheckVM.checkResult]
 */
class RalnoniaCheckFinishFragment : BindingFragment<FragmentRalnoniaCheckFinishBinding>() {

    /**
     * activityViewModels returns the instance owned by the host activity, so a result stored by
     * the earlier check page is visible here.
     */
    private val ralnoniaCheckVM: RalnoniaCheckVM by activityViewModels()

    private lateinit var imgResult: ImageView
    private lateinit var tvScore: TextView

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.fragment_ralnonia_check_finish)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must be a LinearLayout or this cast throws.
        val root = mBinding.root as LinearLayout
        root.gravity = Gravity.CENTER_HORIZONTAL
        imgResult = ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
        }
        tvScore = TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            textSize = 20f
        }
        // Height 0 with weight 1 gives the image the leftover height in a vertical root, after the
        // score text takes its wrapped height.
        root.addView(imgResult, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(tvScore, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    override fun onResume() {
        super.onResume()
        // 进入这一页时检测已完成，每次显示都取最新结果
        val result = ralnoniaCheckVM.checkResult ?: return
        imgResult.loadUrl(result.appearancePath)
        // A score of 85 gives the text 颜值 85 分.
        tvScore.text = "颜值 ${result.appearanceScore} 分"
    }
}
