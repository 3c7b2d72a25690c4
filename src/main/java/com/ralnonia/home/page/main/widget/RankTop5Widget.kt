/*
 * Shows the first five entries of a ranking as avatar images, with a score text for first place
 * only. The constructor inflates the layout into this frame and keeps references to the child
 * views. setupWithInfo then binds each slot by list index, loads its avatar with a default image
 * as placeholder and error image, and sets a single-click handler that passes that slot's entry to
 * the caller.
 */
package com.ralnonia.home.page.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.TopRankBean
import com.ralnonia.beautypark.R
import app.util2.onSingleClick
import app.image.loadUrl

class RankTop5Widget @JvmOverloads constructor(
  mCtx: Context,
  attrSet: AttributeSet? = null
) : FrameLayout(mCtx, attrSet) {

  private val top1Avatar: ShapeableImageView
  private val top1Score: TextView
  private val top2Avatar: ShapeableImageView
  private val top3Avatar: ShapeableImageView
  private val top4Avatar: ShapeableImageView
  private val top5Avatar: ShapeableImageView

  init {
    // Passing this as the root attaches the inflated layout to the frame, so the returned view is
    // this frame and the lookups below search its children.
    val view = LayoutInflater.from(context).inflate(R.layout.widget_rank_top_5, this)
    top1Avatar = view.findViewById(R.id.img_top1)
    top1Score = view.findViewById(R.id.tv_top1Score)
    top2Avatar = view.findViewById(R.id.img_top2)
    top3Avatar = view.findViewById(R.id.img_top3)
    top4Avatar = view.findViewById(R.id.img_top4)
    top5Avatar = view.findViewById(R.id.img_top5)
  }

  /**
   * Slots past the end of the list get a null avatar URL and a click handler that does nothing.
   */
  fun setupWithInfo(topRankList: List<TopRankBean>, unitSuffix: String, onTopRankClick: (TopRankBean) -> Unit) {

    // For example, popularityValue 1234.9 shows as "1234" and the suffix, because toInt truncates;
    // an empty list shows "0" and the suffix.
    topRankList.firstOrNull().also { top1 ->
      top1Avatar.loadUrl(top1?.avatar) {
        error(R.drawable.img_default_avatar)
        placeholder(R.drawable.img_default_avatar)
      }
      // Score falls back to the wealth value when there is no popularity value
      top1Score.text = "${(top1?.popularityValue ?: top1?.wealthValue ?: 0.0).toInt()} $unitSuffix"
      top1Avatar.onSingleClick {
        if (top1 != null) onTopRankClick(top1)
      }
    }

    topRankList.getOrNull(1).also { top2 ->
      top2Avatar.loadUrl(top2?.avatar) {
        error(R.drawable.img_default_avatar)
        placeholder(R.drawable.img_default_avatar)
      }
      top2Avatar.onSingleClick {
        // Unlike the first slot, this handler looks up the entry again when clicked rather than
        // using the entry captured while binding.
        topRankList.getOrNull(1)?.let(onTopRankClick)
      }
    }

    topRankList.getOrNull(2).also { top3 ->
      top3Avatar.loadUrl(top3?.avatar) {
        error(R.drawable.img_default_avatar)
        placeholder(R.drawable.img_default_avatar)
      }
      top3Avatar.onSingleClick {
        topRankList.getOrNull(2)?.let(onTopRankClick)
      }
    }

    topRankList.getOrNull(3).also { top4 ->
      top4Avatar.loadUrl(top4?.avatar) {
        error(R.drawable.img_default_avatar)
        placeholder(R.drawable.img_default_avatar)
      }
      top4Avatar.onSingleClick {
        topRankList.getOrNull(3)?.let(onTopRankClick)
      }
    }

    topRankList.getOrNull(4).also { top5 ->
      top5Avatar.loadUrl(top5?.avatar) {
        error(R.drawable.img_default_avatar)
        placeholder(R.drawable.img_default_avatar)
      }
      top5Avatar.onSingleClick {
        topRankList.getOrNull(4)?.let(onTopRankClick)
      }
    }
  }
}
