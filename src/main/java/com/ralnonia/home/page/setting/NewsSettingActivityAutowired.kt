/*
 * Copies NewsSettingActivity's route parameters from its launching intent into the systemSet and
 * pageType fields. Each field stays unchanged when its extra is missing.
 */
package com.ralnonia.home.page.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralnonia.core.bean.SystemSetBean
import com.alibaba.android.arouter.launcher.ARouter

class `NewsSettingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null;

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is given any other object.
        val targetActivity = target as NewsSettingActivity
        // Settings opens this page with "type" only; a missing "systemSet" keeps the default until the server answers.
        (targetActivity.intent.getSerializableExtra("systemSet") as SystemSetBean?)?.let { targetActivity.systemSet = it }
        // Without a "type" extra, pageType keeps its default of -1.
        targetActivity.pageType = targetActivity.intent.getIntExtra("type", targetActivity.pageType)
    }
}
