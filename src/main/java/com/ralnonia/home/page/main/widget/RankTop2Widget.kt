/*
 * Fills the first two ranking slots from a list of rank entries. Each slot gets an avatar, a score
 * with the unit appended, a name, a type icon chosen from sex, and two debounced click handlers.
 * setupWithInfo does all the binding and writes every view each time it is called. If the list is
 * shorter than two, clicks on a missing slot do nothing.
 */
package com.ralnonia.home.page.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.TopRankBean
import com.ralnonia.beautypark.R
import app.image.loadUrl
import app.util2.onDebounceClick

class RankTop2Widget @JvmOverloads constructor(
    mCtx: Context,
    attrSet: AttributeSet? = null
) : FrameLayout(mCtx, attrSet) {

    private val avatarTop1: ShapeableImageView
    private val scoreTop1: TextView
    private val avatarTop2: ShapeableImageView
    private val scoreTop2: TextView
    private val nameTop1: TextView
    private val nameTop2: TextView
    private val typeTop1: ImageView
    private val typeTop2: ImageView

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.widget_rank_top_2, this)
        avatarTop1 = layout.findViewById(R.id.img_top1)
        scoreTop1 = layout.findViewById(R.id.tv_top1Score)

        avatarTop2 = layout.findViewById(R.id.img_top2)
        scoreTop2 = layout.findViewById(R.id.tv_top2Score)

        nameTop1 = layout.findViewById(R.id.tv_top1UserName)
        nameTop2 = layout.findViewById(R.id.tv_top2UserName)

        typeTop1 = layout.findViewById(R.id.iv_type1)
        typeTop2 = layout.findViewById(R.id.iv_type2)
    }

    fun setupWithInfo(
        topRankList: List<TopRankBean>,
        rankUnit: String,
        onTopItemClick: (TopRankBean) -> Unit,
        onTopRankClick: (TopRankBean) -> Unit
    ) {
        // firstOrNull and getOrNull keep an empty or one-item list from throwing. A missing entry
        // becomes null name text and a 0 score.
        val top1 = topRankList.firstOrNull()

        avatarTop1.loadUrl(url = top1?.avatar) {
            placeholder(R.drawable.img_default_avatar)
            error(R.drawable.img_default_avatar)
        }
        // Popularity is used before wealth. With popularity null and wealth 1234.7, the text is
        // "1234 <unit>" because toInt truncates. A missing entry shows "0 <unit>".
        scoreTop1.text = "${(top1?.popularityValue ?: top1?.wealthValue ?: 0.0).toInt()} $rankUnit"
        nameTop1.text = top1?.userName

        // A null entry, or any sex other than 0, gets the ranking drawable.
        val isMale = top1?.sex == 0
        typeTop1.setImageResource(
            if (isMale) R.drawable.img_nearby_popularitytop else R.drawable.img_ranking
        )

        // top1 is captured at setup, so these handlers act on the entry bound here and ignore the
        // click when that entry was null.
        avatarTop1.onDebounceClick {
            if (top1 != null) onTopItemClick(top1)
        }
        typeTop1.onDebounceClick {
            if (top1 != null) onTopRankClick(top1)
        }

        val top2 = topRankList.getOrNull(1)
        avatarTop2.loadUrl(url = top2?.avatar) {
            placeholder(R.drawable.img_default_avatar)
            error(R.drawable.img_default_avatar)
        }
        scoreTop2.text = "${(top2?.popularityValue ?: top2?.wealthValue ?: 0.0).toInt()} $rankUnit"
        nameTop2.text = top2?.userName

        val isMale2 = top2?.sex == 0
        typeTop2.setImageResource(
            if (isMale2) R.drawable.img_nearby_popularitytop else R.drawable.img_ranking
        )

        // The second entry is looked up again at click time.
        avatarTop2.onDebounceClick {
            topRankList.getOrNull(1)?.let { onTopItemClick(it) }
        }
        typeTop2.onDebounceClick {
            topRankList.getOrNull(1)?.let { onTopRankClick(it) }
        }
    }
}
