/*
 * Copies the "professionKey" routing parameter from a JobActivity's intent into its field.
 */
package com.ralnonia.home.page.account

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `JobActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        //从 Intent 读取路由参数，缺省时保留原值
        val substitute = target as JobActivity
        // Without extras or without that key, the field keeps its current value, which is an empty
        // string by default.
        substitute.professionKey = substitute.intent.extras?.getString("professionKey", substitute.professionKey) ?: substitute.professionKey
    }
}
