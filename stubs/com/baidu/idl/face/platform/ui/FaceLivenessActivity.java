// Stand-in for the Baidu face liveness SDK's camera screen (vendor download with native libraries and a
// licence): no liveness run is possible, so it reports Unavailable at once and closes.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    @Override
    protected void onResume() {
        super.onResume();
        onLivenessCompletion(FaceStatusNewEnum.Unavailable, null, null, null, 0);
        if (!isFinishing()) finish();
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
