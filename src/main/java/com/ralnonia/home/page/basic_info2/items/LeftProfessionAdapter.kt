/*
 * Left-column adapter showing each ProfessionBean by its remark through the shared text-select
 * adapter.
 */
package com.ralnonia.home.page.basic_info2.items

import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.home.adapter.CommonTextSelectAdapter

class LeftProfessionAdapter:CommonTextSelectAdapter<ProfessionBean>() {
    override fun getItemText(bean: ProfessionBean): String {
        return bean.remark
    }
}
