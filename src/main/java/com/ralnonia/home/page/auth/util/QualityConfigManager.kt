package com.ralnonia.home.page.auth.util

import android.content.Context

/**
 * 活体检测时的人脸质量阈值：模糊度、光照范围、各部位遮挡、头部角度。
 * 三档：[LEVEL_NORMAL] 正常、[LEVEL_LOOSE] 宽松、[LEVEL_STRICT] 严格（阈值越严，拍得越清楚、越正才通过）。
 */
class QualityConfigManager private constructor() {

    data class QualityConfig(
        val blurnessValue: Float,
        val brightnessValue: Float,
        val brightnessMaxValue: Float,
        val occlusionLeftEyeValue: Float,
        val occlusionRightEyeValue: Float,
        val occlusionNoseValue: Float,
        val occlusionMouthValue: Float,
        val occlusionLeftContourValue: Float,
        val occlusionRightContourValue: Float,
        val occlusionChinValue: Float,
        val headPitchValue: Int,
        val headYawValue: Int,
        val headRollValue: Int
    )

    private var config: QualityConfig? = null

    /** 载入某一档的阈值；未知的档位不载入（[getConfig] 为 null） */
    fun loadConfig(context: Context, level: Int) {
        config = when (level) {
            LEVEL_LOOSE -> QualityConfig(0.8f, 30f, 240f, 0.95f, 0.95f, 0.9f, 0.9f, 0.9f, 0.9f, 0.9f, 30, 18, 20)
            LEVEL_NORMAL -> QualityConfig(0.6f, 40f, 220f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.8f, 0.6f, 20, 18, 20)
            LEVEL_STRICT -> QualityConfig(0.5f, 50f, 200f, 0.6f, 0.6f, 0.6f, 0.6f, 0.6f, 0.6f, 0.5f, 10, 10, 10)
            else -> null
        }
    }

    fun getConfig(): QualityConfig? = config

    companion object {
        const val LEVEL_NORMAL = 0
        const val LEVEL_LOOSE = 1
        const val LEVEL_STRICT = 2

        private val INSTANCE by lazy { QualityConfigManager() }

        @JvmStatic
        fun getInstance(): QualityConfigManager = INSTANCE
    }
}
