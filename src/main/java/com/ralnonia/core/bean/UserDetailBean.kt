/*
 * Holds one user's profile as a mutable data class, with dictionary-entry lists for city, tags,
 * hobbies and profession; only the two audit statuses may be null.
 */
package com.ralnonia.core.bean

data class UserDetailBean(
    var userId: Int,
    var userIdentification: String,
    var sex: Int,
    var avatar: String,
    var birthday: String,
    var userName: String,
    var residentCity: List<CommonDictBean>,
    var residentProvince: String,
    var height: String,
    var weight: String,
    var introduction: String,
    var expectedObject: List<CommonDictBean>,
    var characterTag: List<CommonDictBean>,
    var hobbies: List<CommonDictBean>,
    var profession: List<CommonDictBean>,
    var wxNumber: String,
    var dataPerfection: Int,
    var improveNum: Int,
    var wxAuditStatus: Int?,
    var auditStatus: Int?
)
