// Stand-in for the Baidu face liveness SDK's camera screen (vendor download with native libraries and a
// licence): there is no camera, so the run "sees" the image handed to {@link #capture}; without one no face
// is seen and the run ends Unavailable.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    /** The image (JPEG or PNG bytes) in front of the camera for the next run. */
    public static byte[] capture;

    @Override
    protected void onResume() {
        super.onResume();
        if (capture == null) {
            onLivenessCompletion(FaceStatusNewEnum.Unavailable, null, null, null, 0);
            if (!isFinishing()) finish();
            return;
        }
        HashMap<String, ImageInfo> crop = new HashMap<>();
        crop.put("bestCropImage", new ImageInfo(Base64.encodeToString(capture, Base64.NO_WRAP)));
        onLivenessCompletion(FaceStatusNewEnum.OK, "活体检测通过", crop, new HashMap<>(crop), 1);
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
