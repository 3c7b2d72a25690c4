package com.ralnonia.home.page.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralnonia.core.bean.SystemSetBean
import com.alibaba.android.arouter.launcher.ARouter

class `NewsSettingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null;

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = target as NewsSettingActivity
        // The cast has no null check, so the activity must be opened with a "systemSet"
        // Serializable extra or injection fails here.
        targetActivity.systemSet = targetActivity.intent.getSerializableExtra("systemSet") as SystemSetBean
        // A missing "type" extra keeps the field's default of -1.
        targetActivity.pageType = targetActivity.intent.getIntExtra("type", targetActivity.pageType)
    }
}
