/*
 * Acts on a tap in the function adapter according to the tapped GetSubmoduleBean. The bean's flags
 * are checked first, face value before sign module. Only when neither flag is set does jumpType
 * choose the action: an in-app web page, a router path, an external link, a photo viewer or a
 * video player. Items of any other type, and jumpType values other than 1 to 5, do nothing.
 */
package com.ralnonia.home.page.main

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralnonia.core.bean.GetSubmoduleBean
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.home.page.main.adapter.MineFuncAdapter
import com.ralnonia.home.page.ralnonia.check.RalnoniaCheckHomeActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.ToastUtils
import app.user.UserSession
import app.util.LocationHelper

class FuncItemClickListener(
    private val fragment: MineFragmentV3,
    private val funcAdapter: MineFuncAdapter
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(fragment) {
            // The takeIf plus the safe cast give null for items of any other type, so those clicks
            // are ignored rather than throwing.
            val module = adapter.data[position].takeIf { it is GetSubmoduleBean } as? GetSubmoduleBean
            if (module != null) {
                when {
                    // If both isFaceValue and isSignModule are set, isFaceValue wins, because when
                    // takes the first true branch.
                    module.isFaceValue -> {
                        startActivity(
                            Intent(
                                fragment.requireActivity(),
                                RalnoniaCheckHomeActivity::class.java
                            )
                        )
                    }
                    module.isSignModule -> {
                        ARouter.getInstance().build("/setting/appCenterActivity").navigation()
                    }
                    else -> {
                        when (module.jumpType) {
                            1 -> {
                                var url = module.jumpPath?.trim()
                                // Any nonzero hasCarryToken appends the session token and
                                // type=android as a query string, so a path p becomes
                                // p?token=<token>&type=android.
                                if (module.hasCarryToken != 0) {
                                    url += "?token=${UserSession.instance.token}&type=android"
                                }
                                ARouter.getInstance().build("/setting/webviewActivity").withString("url", url).withString("title", "").withBoolean("header", true).navigation()
                            }
                            2 -> {
                                val path = module.jumpPath.orEmpty().trim()
                                // A router path must start with "/" and contain a second "/" after
                                // index 0. For example, "/user/info" passes, while "/user" and
                                // "user/info" show the error toast.
                                if (path.isBlank() || !path.startsWith("/") || path.indexOf("/", 1) == -1) {
                                    ToastUtils.showToast("跳转出错啦，请联系客服")
                                } else {
                                    ARouter.getInstance().build(path.trim())
                                        .navigation(funcAdapter.context, object : NavCallback() {
                                            override fun onArrival(postcard: Postcard?) = Unit

                                            override fun onLost(postcard: Postcard?) {
                                                ToastUtils.showToast("跳转出错啦，请联系客服")
                                            }
                                        })
                                }
                            }
                            3 -> {
                                // Uses the same token rule as jumpType 1, but a null path becomes
                                // an empty string first. The link goes to LocationHelper.openLink
                                // instead of the in-app web view.
                                val urlStr = module.jumpPath?.trim() ?: ""
                                val url = if (module.hasCarryToken != 0) {
                                    "$urlStr?token=${UserSession.instance.token}&type=android"
                                } else {
                                    urlStr
                                }
                                LocationHelper.openLink(funcAdapter.context, url)
                            }
                            4 -> {
                                // Shows the single trendsPhoto in the photo viewer; a null photo
                                // is passed as an empty string.
                                MediaPickHelper.startPhotoView(requireActivity(), listOf(module.trendsPhoto.orEmpty()))
                            }
                            5 -> {
                                // Passes videoPath as a serializable extra named videoUrl.
                                ARouter.getInstance().build("/dynamic/videoPlayActivity").withSerializable("videoUrl", module.videoPath).navigation()
                            }
                        }
                    }
                }
            }
        }
    }
}
