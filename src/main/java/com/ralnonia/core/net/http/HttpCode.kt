/*
 * Lists the numeric result codes that responses carry. BaseResponse treats only SUCCESS, 0, as
 * success, so every other constant marks some kind of failure.
 */
package com.ralnonia.core.net.http

object HttpCode {

    const val SUCCESS = 0
    const val NOT_ENOUGH_BALANCE_FAIL = 100        //余额不足

    const val NEED_VIP = 101                       //需要超级通行证
    const val NEED_REAL_MAN = 102                  //需要真人认证通过
    const val NEED_GODDESS = 103                   ////需要女神认证通过
    const val TIMES_LIMIT = 104                    ////超透卡次数限制

    /**
     * There are two frozen-account codes, 200 and 501, and a check for one does not match the
     * other.
     */
    const val TEMP_FROZEN = 200                  //冻结账号
    const val LACK_PASSWORD = 300                //缺少缺少支付密码
    const val LACK_USER_INFO = 301               //缺少完善简历
    const val TOKEN_FAIL = 500                   //token 异常
    const val BE_FROZEN = 501                    //冻结账号
    const val serviceUnavailableError = 503       // 服务不可用
    const val unknownError = 1000                   //未知错误
    const val networkError = 1001                   // 网络错误

}
