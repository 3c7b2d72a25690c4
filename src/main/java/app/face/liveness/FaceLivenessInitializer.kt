/*
 * Prepares the face liveness SDK in two steps that run in order: configureFaceConfig reads the
 * saved quality level, loads its thresholds and writes them, together with fixed detection
 * settings, into the SDK's config. initFaceSdk calls the SDK's initialize only after that
 * succeeds. The caller learns the outcome through one Boolean callback, and a toast is shown on
 * each failure path.
 */
package app.face.liveness

import android.content.Context

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.ralnonia.home.page.auth.util.QualityConfigManager

import app.user.AppPrefs
import app.lyx.toast.showToast

/**
 * `FaceSdk`统一初始化与配置入口。
 *
 */
object FaceLivenessInitializer {

    /**
     * 应用识别质量配置后初始化人脸 SDK。
     */
    fun initFaceSdk(
        context: Context,
        function: (Boolean) -> Unit,
    ) {
        // A missing quality config stops here, so initialize is never attempted and the callback
        // gets false at once.
        if (!configureFaceConfig(context)) {
            showToast("初始配置读取失败")
            function(false)
            return
        }
        FaceSDKManager.getInstance().initialize(
            context,
            "YOUR_LICENSE_ID",
            "idl-license.face-android",
            object : IInitCallback {
                override fun initSuccess() {
                    function(true)
                }

                override fun initFailure(errCode: Int, errMsg: String) {
                    showToast(errMsg)
                    function(false)
                }
            },
        )
    }

    /**
     * 将保存的质量等级映射为`FaceSdk`配置。
     */
    fun configureFaceConfig(context: Context): Boolean {
        val manager = FaceSDKManager.getInstance()
        val faceConfig = manager.faceConfig
        val levelPref = AppPrefs.instance.store
        // With no saved level the read gives -1, which becomes level 2; any other stored value,
        // including 0, is used unchanged.
        val levelValue = levelPref.getInt("quality_save", -1)
        val levelToUse = if (levelValue == -1) 2 else levelValue
        // The config is loaded for the chosen level and read back; a null result returns false
        // before any field of faceConfig is changed.
        val qualityConfig = QualityConfigManager.getInstance().run {
            loadConfig(context, levelToUse)
            getConfig()
        } ?: return false

        faceConfig.setBlurnessValue(qualityConfig.blurnessValue)
        faceConfig.setBrightnessValue(qualityConfig.brightnessValue)
        faceConfig.setBrightnessMaxValue(qualityConfig.brightnessMaxValue)
        faceConfig.setOcclusionLeftEyeValue(qualityConfig.occlusionLeftEyeValue)
        faceConfig.setOcclusionRightEyeValue(qualityConfig.occlusionRightEyeValue)
        faceConfig.setOcclusionNoseValue(qualityConfig.occlusionNoseValue)
        faceConfig.setOcclusionMouthValue(qualityConfig.occlusionMouthValue)
        faceConfig.setOcclusionLeftContourValue(qualityConfig.occlusionLeftContourValue)
        faceConfig.setOcclusionRightContourValue(qualityConfig.occlusionRightContourValue)
        faceConfig.setOcclusionChinValue(qualityConfig.occlusionChinValue)
        faceConfig.setHeadPitchValue(qualityConfig.headPitchValue)
        faceConfig.setHeadYawValue(qualityConfig.headYawValue)
        faceConfig.setHeadRollValue(qualityConfig.headRollValue)
        // The settings from here on are fixed and do not depend on the saved level, e.g. a minimum
        // face size of 200 and a crop 480 wide by 640 high.
        faceConfig.minFaceSize = 200
        faceConfig.setNotFaceValue(0.6f)
        faceConfig.setEyeClosedValue(0.7f)
        faceConfig.cacheImageNum = 3
        // Six liveness actions are listed, and the random flag is set just below.
        faceConfig.setLivenessTypeList(
            listOf(
                LivenessTypeEnum.Mouth,
                LivenessTypeEnum.HeadUp,
                LivenessTypeEnum.HeadLeft,
                LivenessTypeEnum.HeadDown,
                LivenessTypeEnum.HeadRight,
                LivenessTypeEnum.Eye,
            )
        )
        faceConfig.isLivenessRandom = true
        faceConfig.isSound = true
        faceConfig.scale = 1.0f
        faceConfig.cropHeight = 640
        faceConfig.cropWidth = 480
        faceConfig.setEnlargeRatio(1.5f)
        faceConfig.secType = 0
        faceConfig.timeDetectModule = 15_000
        faceConfig.setFaceFarRatio(0.4f)
        faceConfig.setFaceClosedRatio(1.0f)
        // The edited config is assigned back to the manager before success is reported.
        manager.faceConfig = faceConfig
        return true
    }
}
