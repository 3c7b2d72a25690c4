/*
 * Turns a JumpInfo into navigation by its adapterJumpType: type 1 opens an H5 page through the
 * ARouter web view route, type 2 navigates to a native ARouter path, and type 3 hands a URI to
 * another app with an ACTION_VIEW intent. Invalid entries show a toast and stop. A null path or an
 * unknown type does nothing.
 */
package app.router.jump

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.beautypark.R
import com.ralnonia.core.lyx.toast.ToastStore

import app.jump.JumpInfo
import app.user.UserSession

//跳转服务
object AppJumpUtil {

    fun jump(context: Context, d: JumpInfo) {

        if(!d.isValid){
            ToastStore.show("活动已过期")
            return
        }
        Log.i("AppJumpUtil", "jumpPath: ${d.adapterJumpPath}")

        // Without a jump path no branch runs and the call ends silently.
        d.adapterJumpPath?.let {
            when (d.adapterJumpType) { // 1-h5 2-原生 3-唤起第三权app
                1 -> {//h5跳转
                    // When a token is needed it is added as a query, so a path p becomes
                    // p?token=<session token>&type=android.
                    var url: String = if(d.needToken()) {
                        "${it.trim()}?token=${UserSession.instance.token}&type=android"
                    } else {
                        it
                    }

                    ARouter.getInstance().build("/setting/webviewActivity")
                        .withString("url", url)
                        .withString("title", d.h5Title ?: "")
                        .withBoolean("header", d.needTitleBar())
                        .navigation()


                }
                2 -> {//原生
                    //此处要进行判断防止传入无效的jumpPath
                    val jumpPath=it.trim()
                    // ARouter paths need a leading slash and at least two segments: "/user/info"
                    // passes, while "/user" and "user/info" are rejected before navigation.
                    if (jumpPath.isBlank() || !jumpPath.startsWith("/") || jumpPath.indexOf("/",1) == -1) {
                        ToastStore.show("跳转出错啦，请联系客服")
                        return
                    }
                    ARouter.getInstance().build(jumpPath)
                        .navigation(context, object : NavCallback() {
                            override fun onArrival(postcard: Postcard?) {
                            }

                            // Called when no registered route matches the path, so the user gets
                            // an error toast instead of nothing happening.
                            override fun onLost(postcard: Postcard?) {
                                ToastStore.show(context.getString(R.string.banner_jump_error))
                            }
                        })
                }
                3 -> {//其它APP
                    val v: Uri = if(d.needToken()) {
                        Uri.parse(("$it?token=${UserSession.instance.token}&type=android"))
                    } else {
                        Uri.parse(it.trim())
                    }

                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the URI; this is caught and shown as a toast.
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, v))
                    } catch (e: ActivityNotFoundException) {
                        ToastStore.show(context.getString(R.string.banner_jump_error))
                    }
                }
            }

        }
    }


}
