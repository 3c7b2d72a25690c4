// Stand-in for Baidu face liveness SDK's FaceSDKManager (vendor download with native libraries and a licence): initialisation always fails.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

/** Holds the face configuration; without the vendor SDK, initialize reports failure to the callback. */
public class FaceSDKManager {

    /** Error code reported by {@link #initialize}: the face SDK is not part of this build. */
    public static final int ERROR_SDK_UNAVAILABLE = -1;

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        callback.initFailure(ERROR_SDK_UNAVAILABLE, "人脸识别服务不可用");
    }
}
