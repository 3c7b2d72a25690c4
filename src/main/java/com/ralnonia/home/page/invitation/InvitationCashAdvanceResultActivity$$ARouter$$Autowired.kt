/*
 * Copies intent extras into InvitationCashAdvanceResultActivity's fields during ARouter injection.
 * Each field is read under its own key, and an absent extra leaves the field unchanged, so the
 * activity's initializers act as the defaults.
 */
package com.ralnonia.home.page.invitation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * auto generate, do not modify it
 */
class `InvitationCashAdvanceResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException if the target is any other type.
        val substitute = target as InvitationCashAdvanceResultActivity
        // Primitive extras are read with the current field value as the default, so a missing key
        // keeps it (orderCode stays -1L).
        substitute.orderCode = substitute.intent.getLongExtra("orderCode", substitute.orderCode)
        substitute.transactionType = substitute.intent.getIntExtra("transactionType", substitute.transactionType)
        substitute.payWay = substitute.intent.getIntExtra("payWay", substitute.payWay)
        // String extras are read through extras, which may be null. Both a missing bundle and a
        // null result fall back to the current field value.
        substitute.payWayChn = substitute.intent.extras?.getString("payWayChn", substitute.payWayChn)?: substitute.payWayChn
        substitute.orderNo = substitute.intent.extras?.getString("orderNo", substitute.orderNo)?: substitute.orderNo
        substitute.payTime = substitute.intent.extras?.getString("payTime", substitute.payTime)?: substitute.payTime
        substitute.integralNum = substitute.intent.getIntExtra("integralNum", substitute.integralNum)
        substitute.dateNum = substitute.intent.getIntExtra("dateNum", substitute.dateNum)
        substitute.dateType = substitute.intent.getIntExtra("dateType", substitute.dateType)
    }
}
