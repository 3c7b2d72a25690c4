// Stand-in for Baidu face liveness SDK's IInitCallback (vendor download with native libraries and a licence).
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {

    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
