/*
 * Shows an icon and a message, each replaced by the matching StateInfo value when that value is
 * non-null. onViewCreated binds both views, which is safe because StateLayout reads rootView
 * before calling setupWithStateInfo.
 */
package com.ralnonia.home.page.statelayout.page

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.statelayout.StatePage
import page.state.StateInfo

class EmptyPage : StatePage() {
    private lateinit var mImgIcon: ImageView
    private lateinit var mTvMsg: TextView

    override fun getViewLayoutRes(): Int = R.layout.page_empty

    override fun onViewCreated(ctx: Context, rootView: View) {
        super.onViewCreated(ctx, rootView)
        mImgIcon = rootView.findViewById(R.id.img_icon)
        mTvMsg = rootView.findViewById(R.id.tv_msg)
    }

    override fun setupWithStateInfo(info: StateInfo?) {
        // Null info or null fields leave whatever was displayed before.
        info?.icon?.let {
            mImgIcon.setImageResource(it)
        }
        info?.msg?.let { mTvMsg.text = it }
    }


}
