/*
 * Copies the goddessStatusBean intent extra onto an AuthenticationGoodessResultActivity when
 * ARouter injection runs for it.
 */
package com.ralnonia.home.page.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.bean.GoddessStatusBean

class `AuthenticationGoodessResultActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as AuthenticationGoodessResultActivity
        // A missing extra yields null here, which the activity later dereferences with !!; an
        // argument that is not that activity fails the cast above.
        substitute.goddessStatusBean =
            substitute.intent.getSerializableExtra("goddessStatusBean") as GoddessStatusBean?
    }
}
