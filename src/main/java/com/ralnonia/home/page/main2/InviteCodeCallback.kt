/*
 * Submits an invite code through the host fragment's view model, in a network scope tied to that
 * fragment; success hides the invite banner, and failure shows the server's message.
 */
package com.ralnonia.home.page.main2

import android.view.View

import app.lyx.scope.netScope
import app.util2.ToastUtils

/**
 * 提交邀请码进行绑定
 */
class InviteCodeCallback(private val fragment: HomePageFragment) : (String) -> Unit {

    override operator fun invoke(code: String) {
        netScope(fragment) {

            val response = fragment.viewModel.addInvitationCode(code)
            if (response.isSucceed) {

                fragment.binding.clInvite.visibility = View.GONE
                ToastUtils.show("绑定成功")
            } else {
                ToastUtils.show(response.msg)
            }
        }

    }

}
