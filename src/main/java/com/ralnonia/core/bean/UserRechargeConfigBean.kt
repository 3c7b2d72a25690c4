/*
 * Holds recharge prompt settings as strings, including the open flag and an H5 link.
 */
package com.ralnonia.core.bean

data class UserRechargeConfigBean(
    var rechargeJumpCopyType: String,
    var rechargeIsOpen: String,
    var rechargeButtonTextShow: String,
    var rechargeTitleShow: String,
    var rechargeJumpH5Url: String,
    var rechargeJumpCopyContent: String
)
