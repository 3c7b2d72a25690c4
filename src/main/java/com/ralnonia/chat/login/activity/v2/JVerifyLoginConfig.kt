/*
 * Wires two buttons in a custom auth-page view so that each opens the login check screen through
 * ARouter, passing a type extra.
 */
package com.ralnonia.chat.login.activity.v2

import android.view.View

import app.util2.clicks

import com.alibaba.android.arouter.launcher.ARouter

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

import com.ralnonia.beautypark.R

class JVerifyLoginConfig : AbstractPnsViewDelegate() {

    // type 1: login by verification code, type 2: login by account
    private fun openLoginCheck(type: Int) {
        ARouter
            .getInstance()
            .build("/app/newLoginCheckActivity")
            .withInt("type", type)
            .navigation()
    }

    /**
     * Runs with the delegate's inflated view, and both lookups expect the layout to contain these
     * ids.
     */
    override fun onViewCreated(view: View) {
        view.findViewById<View>(R.id.tv_code_login).clicks {
            openLoginCheck(1)
        }

        view.findViewById<View>(R.id.tv_account_login).clicks {
            openLoginCheck(2)
        }
    }
}
