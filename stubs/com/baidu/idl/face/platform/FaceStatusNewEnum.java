// Stand-in for the Baidu face liveness SDK (vendor download with native libraries and a licence): the
// outcome of a liveness run; without the SDK no run can pass, so the stand-in reports Unavailable.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum { OK, Unavailable }
