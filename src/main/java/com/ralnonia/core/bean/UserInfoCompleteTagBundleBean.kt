/*
 * Holds four read-only lists of dictionary entries, with separate character tags for each sex.
 */
package com.ralnonia.core.bean

data class UserInfoCompleteTagBundleBean(
        val dailyHobbies: List<CommonDictBean>,
        val characterTagMale:List<CommonDictBean>,
        val characterTagFemale: List<CommonDictBean>,
        val makeFriends:List<CommonDictBean>
)
