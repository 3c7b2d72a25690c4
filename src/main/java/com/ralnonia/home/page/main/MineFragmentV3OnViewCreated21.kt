/*
 * Adds floating ads to this fragment through AdDialogHelper, and skips the call when the list is
 * null or empty.
 */
package com.ralnonia.home.page.main

import com.ralnonia.core.bean.AdBean
import com.ralnonia.home.page.ad.AdDialogHelper

private fun MineFragmentV3.addFloatAdsFor(floatAds: List<AdBean>?) {
    if (floatAds.isNullOrEmpty()) return
    AdDialogHelper.addFloatAds(this, floatAds)
}
