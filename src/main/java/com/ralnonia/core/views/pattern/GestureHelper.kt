package com.ralnonia.core.views.pattern

import app.user.UserSession

/**
 * 手势密码的校验流程。
 * 设置：画两次相同的图案（至少 [MIN_SIZE] 个点）后保存；校验：与已保存的图案比对。
 * [isOk] 为本次绘制是否通过，[isFinished] 为整个设置/校验流程是否已成功完成，[message] 为提示文字。
 */
class GestureHelper {

    private var message: String = ""
    private var firstPattern: String? = null
    private var ok = false
    private var finished = false

    fun message(): String = message

    fun isOk(): Boolean = ok

    fun isFinished(): Boolean = finished

    /** 设置新图案：第一次记下，第二次一致则保存 */
    fun validateForSetting(hitIndexList: List<Int>?) {
        ok = false
        finished = false
        if (hitIndexList == null || hitIndexList.size < MIN_SIZE) {
            firstPattern = null
            message = "至少连接${MIN_SIZE}个点，请重新绘制"
            return
        }
        val pattern = toPattern(hitIndexList)
        val first = firstPattern
        if (first == null) {
            firstPattern = pattern
            message = "请再次绘制开锁图案"
            ok = true
            return
        }
        if (first == pattern) {
            UserSession.setGesturePwdKey(pattern)
            message = "设置开锁图案成功"
            ok = true
            finished = true
        } else {
            firstPattern = null
            message = "与上次绘制不一致，请重新绘制"
        }
    }

    /** 校验已保存的图案 */
    fun validateForChecking(hitIndexList: List<Int>?) {
        ok = false
        finished = false
        firstPattern = null
        val saved = UserSession.instance.gesturePwdKey
        if (hitIndexList != null && hitIndexList.size >= MIN_SIZE && !saved.isNullOrEmpty() && saved == toPattern(hitIndexList)) {
            message = "图案正确"
            ok = true
            finished = true
        } else {
            message = "图案错误，请重新绘制"
        }
    }

    private fun toPattern(hitIndexList: List<Int>): String = hitIndexList.joinToString("")

    companion object {
        /** 图案至少连接的点数 */
        const val MIN_SIZE = 4
    }
}
