/*
 * Shows an icon and a message like the empty page does. Clicking anywhere on the root view invokes
 * the reload listener with that view.
 */
package com.ralnonia.home.page.statelayout.page

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.statelayout.StatePage
import page.state.StateInfo

class ErrorPage : StatePage() {
    override fun getViewLayoutRes(): Int = R.layout.page_error

    private lateinit var mImgIcon: ImageView
    private lateinit var mTvMsg: TextView


    override fun onViewCreated(ctx: Context, rootView: View) {
        super.onViewCreated(ctx, rootView)
        mImgIcon = rootView.findViewById(R.id.img_icon)
        mTvMsg = rootView.findViewById(R.id.tv_msg)
        // The listener is read at click time, so one set after the view was created is still used.
        rootView.setOnClickListener { mReloadListener?.invoke(rootView) }
    }


    override fun setupWithStateInfo(info: StateInfo?) {
        // Null fields leave the previous icon or message in place.
        info?.icon?.let {
            mImgIcon.setImageResource(it)
        }
        info?.msg?.let { mTvMsg.text = it }
    }


}
