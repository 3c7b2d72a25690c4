/*
 * Three holder objects that each forward to AgreementUrls, giving several names to the same three
 * addresses. They call it on every use and cache nothing, so each call returns whatever
 * AgreementUrls gives at that moment.
 */
package app.core

/**
 * 各页面对协议网址的叫法，都取自 [AgreementUrls]：
 * 平台使用规范 = PlatformUserAgreement，用户使用协议 = UserUseAgreement，隐私政策 = PrivacyAgreement。
 */
object AppConfig {
    /** 平台规范（冻结说明里的"平台规则"） */
    fun ruleUrl(): String = AgreementUrls.getPlatformAgreementUrl()

    fun getPrivacyPolicyUrl(): String = AgreementUrls.getPrivacyAgreementUrl()

    fun getUserAgreementUrl(): String = AgreementUrls.getUserUseAgreementUrl()

    /** 会员服务协议：没有单独的网址，用用户使用协议 */
    fun serviceUrl(): String = AgreementUrls.getUserUseAgreementUrl()
}

object WebUrls {
    /**
     * Both the platform rules and usage specification names resolve to the platform agreement.
     */
    fun platformRulesUrl(): String = AgreementUrls.getPlatformAgreementUrl()

    fun usageSpecificationUrl(): String = AgreementUrls.getPlatformAgreementUrl()

    fun userAgreementUrl(): String = AgreementUrls.getUserUseAgreementUrl()

    fun privacyPolicyUrl(): String = AgreementUrls.getPrivacyAgreementUrl()
}

/**
 * Offers only the privacy and user agreement addresses.
 */
object UrlConfig {
    fun privacyUrl(): String = AgreementUrls.getPrivacyAgreementUrl()

    fun userAgreementUrl(): String = AgreementUrls.getUserUseAgreementUrl()
}
