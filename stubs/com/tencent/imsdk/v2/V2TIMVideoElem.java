// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMVideoElem implements Serializable {
    private final int duration;

    V2TIMVideoElem(int duration) {
        this.duration = duration;
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }
}
