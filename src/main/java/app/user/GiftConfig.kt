package app.user

/**
 * 送礼相关的配置
 */
object GiftConfig {
    /** 查看红包照片需要送的礼物金额（颜值币，存于 AppPrefs 的 needIntegral） */
    fun redPhotoGiftPrice(): Int = AppPrefs.getNeedIntegral().toInt()
}
