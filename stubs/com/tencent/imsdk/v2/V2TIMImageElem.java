// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMImageElem implements Serializable {
    private final String path;

    V2TIMImageElem(String path) {
        this.path = path;
    }

    /** The image file or address the message was made from. */
    public String getPath() {
        return path;
    }
}
