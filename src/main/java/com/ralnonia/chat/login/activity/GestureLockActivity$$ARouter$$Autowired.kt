/*
 * Copies the launching intent's "type" int extra into GestureLockActivity.lockType, falling back
 * to the field's current value (0 unless already changed) when the extra is absent.
 */
package com.ralnonia.chat.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter自动生成的注入类
 */
class `GestureLockActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // GestureLockActivity.
        val activity = o as GestureLockActivity
        val intent = activity.intent
        activity.lockType =
            intent.getIntExtra("type", activity.lockType)
    }
}
