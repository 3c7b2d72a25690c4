/*
 * Singleton factory that returns a new VipDialog.newInstance(3) on each call.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.ralnonia.core.function.vip.VipDialog

internal object VipDialogForPrivilegeProvider : () -> VipDialog {
    override fun invoke(): VipDialog {
        return VipDialog.newInstance(3)
    }
}
