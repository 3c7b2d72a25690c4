/*
 * Copies the position, followNum and fansNum intent extras into a FollowAndFansActivity's fields.
 * Each field keeps its current value when its extra is absent.
 */
package com.ralnonia.home.page.mine.relation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FollowAndFansActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target fails the non-null assertion, and a target of another type fails the cast,
        // so neither case is skipped quietly.
        val substitute = target as FollowAndFansActivity?
        substitute!!.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.followNum = substitute.intent.getIntExtra("followNum", substitute.followNum)
        substitute.fansNum = substitute.intent.getIntExtra("fansNum", substitute.fansNum)
    }
}
