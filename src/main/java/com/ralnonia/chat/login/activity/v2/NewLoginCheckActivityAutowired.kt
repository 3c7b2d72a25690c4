package com.ralnonia.chat.login.activity.v2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name, so the name must stay as it is.
class `NewLoginCheckActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        val t = target as NewLoginCheckActivity
        t.type = t.intent.getIntExtra("type", t.type)
    }
}
