// Stand-in for the Baidu face liveness SDK (vendor download with native libraries and a licence): the
// outcome of a liveness run: OK, or Unavailable when no face was seen.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum { OK, Unavailable }
