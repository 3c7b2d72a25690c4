/*
 * Hosts the user detail screen as a single UserDetailFragment inside a container. The launching
 * intent's userId is stored in UserDetailVM before the fragment is set up. trendsId is also read
 * from the intent and passed to the fragment as its source type, both on first creation and after
 * recreation. Two collectors on the view model's event flows close the activity whenever either
 * flow emits.
 */
package com.ralnonia.home.page.person_v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainActFragmentContainerBinding
import com.gyf.immersionbar.ImmersionBar
import app.binding.LayoutState
import app.lyx.scope.netScope

@Route(path = "/user/personInfoActivity")
class UserDetailActivity : BindingActivity<MainActFragmentContainerBinding>() {
    private val viewModel
        get() = viewModelLazy.value

    private val viewModelLazy = viewModels<UserDetailVM>()
    var trendsId: Int? = 0

    companion object {
        /**
         * Only userId is put in the intent, so an activity opened this way reads trendsId as the
         * default 0.
         */
        fun start(context: Context, userId: Int) {
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_act_fragment_container)
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentBar().keyboardEnable(true).init()
        //拿到userId
        val userId = intent.getIntExtra("userId", 0)
        viewModel.userId = userId
        trendsId =intent.getIntExtra("trendsId", 0)
        // On recreation the fragment manager has already restored the fragment, so adding another
        // would stack a duplicate; the else branch only reapplies the source type.
        if (savedInstanceState == null) {
            val fragment: UserDetailFragment = UserDetailFragment()
            fragment.setSourceType(trendsId!!)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment_container, fragment)
            transaction.commit()
        } else {
            (supportFragmentManager.findFragmentById(R.id.fragment_container) as? UserDetailFragment)?.setSourceType(trendsId!!)
        }


        netScope {
            viewModel.blockGayEvent.collect {
                finish()
            }
        }

        netScope {
            viewModel.backPressEvent.collect {
                finish()
            }
        }
    }

}
