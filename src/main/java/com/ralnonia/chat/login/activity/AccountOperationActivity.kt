/*
 * Screen for one account action, picked by the integer extra "type": 0 binds a phone number, 1
 * changes the password, 2 cancels the account and gets the "reason" extra. The same code chooses
 * both the title text and the fragment, and any other value gives an empty title and a blank
 * Fragment. When the extra is missing, type defaults to 0.
 */
package com.ralnonia.chat.login.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.beautypark.R
import com.ralnonia.chat.login.fragment.CancellationFragment
import com.ralnonia.chat.login.fragment.ChangePasswordFragment
import com.ralnonia.chat.login.fragment.ChangePhoneFragment
import com.ralnonia.core.base.BaseLoadingActivity

/**
 * 帐号操作
 */
@Route(path = "/app/accountOperationActivity")
class AccountOperationActivity : BaseLoadingActivity(){

    companion object {
    }
    /**
     * Set from the intent in onCreate before initTitleBar and showContentFragment run, since both
     * of them branch on it.
     */
    var type = 0
    var reason : String? = null
    /**
     * Uses the same type codes as showContentFragment; the title is left unchanged when the bar
     * has no center text view.
     */
    override fun onInitTitleBar(
        titleBar: LinearLayout,
        leftImageView: ImageView?,
        centerTextView: TextView?,
        rightTextView: View?
    ) {
        if (centerTextView != null) {
            centerTextView.text  = when (type) {
                0 -> {
                    "绑定手机号"
                }
                1 -> {
                    "修改密码"
                }
                2 -> {
                    "注销账号"
                }
                else -> {
                    ""
                }
            }
        }
    }


    fun showContentFragment() {
        val fragment: Fragment = when(type){
            0 -> {
                ChangePhoneFragment()
            }
            1 -> {
                ChangePasswordFragment()
            }
            2 -> {
                // The reason is passed through the constructor and is null when the intent had no
                // "reason" extra.
                CancellationFragment(reason)
            }
            else -> {
                Fragment()
            }
        }
        // The fragment is added on first creation only; on recreation the fragment manager
        // restores the previous one.
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Uses add rather than replace, so a second call would stack another fragment in the same
        // container.
        transaction.add(R.id.fragment_container, fragment)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_opreation)
        val intent = intent
        // With a null intent, type stays 0 and reason stays null.
        if(intent != null){
            type  = intent.getIntExtra("type",0)
            reason = intent.getStringExtra("reason")
        }
        initTitleBar()
        if (savedInstanceState == null) {
            showContentFragment()
        }
    }
}
