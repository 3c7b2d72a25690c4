/*
 * Fixed IM user ids for the official accounts, plus several alias constants that all equal
 * CUSTOMER_SERVICE_ID. isCustomerService compares by value, so null or any other id gives false,
 * and @JvmStatic lets Java call it on the class.
 */
package app.im.kit.config.service

/**
 * IM 里的官方账号：客服、官方通知、互动消息、钱包消息、系统消息。
 * 真实账号 id 由 IM 后台分配，源码里没有；下面的值是占位，上线前按后台配置替换。
 */
object CustomerServiceConfig {
    /** 客服账号 */
    const val CUSTOMER_SERVICE_ID = "customer_service"

    /** 官方通知账号（标题用 app_name） */
    const val OFFICIAL_ACCOUNT = "official"

    /** 互动消息账号 */
    const val INTERACTIVE_ACCOUNT = "interactive"

    /** 钱包消息账号 */
    const val WALLET_ACCOUNT = "wallet"

    /** 系统消息账号 */
    const val SYSTEM_ACCOUNT = "system"

    // 客服账号在各页面的其他叫法
    const val SERVICE_USER_ID = CUSTOMER_SERVICE_ID
    const val serviceId = CUSTOMER_SERVICE_ID
    const val customerServiceId = CUSTOMER_SERVICE_ID
    const val customerId = CUSTOMER_SERVICE_ID
    const val serviceAccount = CUSTOMER_SERVICE_ID
    const val account = CUSTOMER_SERVICE_ID

    /** 是否为客服账号 */
    @JvmStatic
    fun isCustomerService(id: String?): Boolean = id == CUSTOMER_SERVICE_ID
}
