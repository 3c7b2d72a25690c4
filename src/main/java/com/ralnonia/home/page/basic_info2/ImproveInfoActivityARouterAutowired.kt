/*
 * Copies the Serializable intent extra "user" into ImproveInfoActivity.loginBean, so a missing
 * extra leaves it null.
 */
package com.ralnonia.home.page.basic_info2

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.ralnonia.core.bean.LoginBean
import com.alibaba.android.arouter.launcher.ARouter

/**
* 描述  自动生成的依赖注入代理实现类
*/
class `ImproveInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any object other than ImproveInfoActivity.
        val substitute = `object` as ImproveInfoActivity
        substitute.loginBean = substitute.intent.getSerializableExtra("user") as LoginBean?
    }
}
