/*
 * Holds one submodule entry from a list result, with two derived flags computed from its jump
 * fields.
 */
package com.ralnonia.core.bean

/**
 * @Description: 获取子模块列表 返回结果bean
 */
data class GetSubmoduleBean(
    var moduleImagePath: String?,
    var moduleDesc: String?,
    var moduleName: String?,
    var hasCarryToken: Int,
    var iosJumpPath: String?,
    var jumpPath: String?,
    var jumpType: Int,
    var token: String?,
    var trendsPhoto: String?,
    var videoPath: String?
) {
    val isSignModule: Boolean
        get() {
            // Both flags require jumpType 2; this one matches iosJumpPath and isFaceValue matches
            // jumpPath, so a null path gives false.
            return jumpType == 2 && iosJumpPath == "签到"
        }
    val isFaceValue: Boolean
        get() {
            return jumpType == 2 && jumpPath == "JWWalletVC"
        }
}
