// Stand-in for Baidu face liveness SDK's ImageInfo (vendor download with native libraries and a licence).
package com.baidu.idl.face.platform.model;

/** A face image captured by the liveness check, as Base64 text. */
public class ImageInfo {

    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
