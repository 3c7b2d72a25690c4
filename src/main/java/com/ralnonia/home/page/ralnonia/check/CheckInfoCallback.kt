/*
 * Takes the fetched check info and records it on the view model. It then refreshes the
 * remaining-free-count label and, when built with toCheck, passes the info to the fragment to
 * continue the check.
 */
package com.ralnonia.home.page.ralnonia.check

import app.user.UserSession
import com.ralnonia.core.bean.RalnoniaCheckInfoBean

class CheckInfoCallback(private val fragment: RalnoniaCheckUploadFragment, private val toCheck: Boolean) : Function1<RalnoniaCheckInfoBean?, Unit> {
    override fun invoke(check: RalnoniaCheckInfoBean?) {

        // The info is stored even when it is null, so a null result clears any earlier info and
        // leaves the label and handleCheckInfo untouched.
        fragment.ralnoniaCheckVM.checkInfo = check
        check?.let {


            // VIP users see a daily remaining count and other users a monthly one, both taken from
            // couldFreeNum.
            fragment.binding.tvAvailableCount.text = if (UserSession.instance.hasVip()) {
                "今日剩余${check.couldFreeNum}次免费AI颜值检测"
            } else {
                val text = "本月剩余${check.couldFreeNum}次免费AI颜值检测"
                text
            }

            if (toCheck) {
                fragment.handleCheckInfo(check)
            }
        }
    }
}
