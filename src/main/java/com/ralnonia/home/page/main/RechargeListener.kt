package com.ralnonia.home.page.main

import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.home.helper.RechargeManager

/**
 * 充值监听器
 * 处理用户充值成功后的回调逻辑
 * @param fragment 动态发现Fragment实例
 */
class RechargeListener(
    private val fragment: DynamicDiscoverFragment
) : RechargeManager.RechargeCallback() {
    
    /**
     * 处理充值成功的回调
     * @param value 动态数据
     * @param consumeStoneNum 消耗的石头数量
     * @param dataBean 礼物价格信息
     */
    override fun onDynamicGiftSent(value: DynamicBean, consumeStoneNum: Float, dataBean: GiftPriceBean) {
        // 更新动态的积分数量
        value.integralNum = consumeStoneNum
        // 通知适配器指定位置的项目已更改
        fragment.getDynamicAdapter().notifyItemChanged(fragment.getClickPosition())
    }
}
