/*
 * Holds one home carousel entry and lets jump handling read its type, path, title and token needs
 * through the JumpAdapter interface.
 */
package com.ralnonia.core.bean

import app.jump.JumpInfo as JumpAdapter

/**
 * 首页轮播Bean，根据jumpType跳转
 */
class BannerBean(
    val noticeId: Int,
    val noticeTitle: String,
    val noticeType: String,
    val noticeContent: String,
    val status: String,
    val remark: String,
    val orderNum: Int = 0,
    val noticeUrl: String?,
    val noticePhotoUrl: String,
    val jumpType: Int,
    val jumpPath: String,
    val hasCarryToken: Int, //1：携带token信息,0：不携带token信息
    val effectTime: String?,
    val effectTimeStr: String?,
    val startTime: String?,
    val endTime: String?
) : JumpAdapter {
    /**
     * A title bar is requested only when noticeTitle is non-blank, so an empty or all-space title
     * gives false.
     */
    override fun needTitleBar(): Boolean {
        return !getH5Title().isNullOrBlank()
    }

    override fun isValid(): Boolean {
        return true
    }

    /**
     * Any non-zero hasCarryToken counts as carrying the token, not just 1.
     */
    override fun needToken(): Boolean {
        return hasCarryToken != 0
    }

    override fun getH5Title(): String? = noticeTitle

    override fun getAdapterJumpType(): Int = jumpType

    override fun getAdapterJumpPath(): String? = jumpPath

    fun isFaceValue(): Boolean {
        return jumpType == 2 && jumpPath.equals("/main/ralnoniaCheckHomeActivity")
    }
}
