/*
 * Bundles the province area choices, the profession choices and a tag bundle into one value.
 */
package com.ralnonia.core.bean

import java.util.ArrayList

data class UserImproveBaseInfo (
    var areaList: ArrayList<ProvinceWheelBean>,
    var professionList: ArrayList<ProfessionBean>,
    var improveInfo: UserInfoCompleteTagBundleBean
)
