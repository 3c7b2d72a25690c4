/*
 * Hosts a VipDialog inside an activity reached by the /core/transportVipActivity route. It passes
 * the Intent's "type" extra, or -1 when the extra is absent, to VipDialog.newInstance. The
 * activity finishes either when the dialog is dismissed or when globalInfoViewModel.rechargeFlow
 * emits.
 */
package com.ralnonia.core.function.vip

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BaseLoadingActivity
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.common.GlobalInfoViewModel
import app.lyx.scope.netScope

@Route(path = "/core/transportVipActivity")
class VipDialogPlusActivity : BaseLoadingActivity() {

    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", -1)
        VipDialog.newInstance(type).apply {
            setDismissCallback {
                finish()
            }
        }.showWithUniqueTag(supportFragmentManager)

        // Each emission calls finish, so the first value collected in netScope ends the activity.
        netScope {
            globalInfoViewModel.rechargeFlow
                .collect {
                    finish()
                }
        }
    }


}
