// Stand-in for Baidu face liveness SDK's LivenessTypeEnum (vendor download with native libraries and a licence).
package com.baidu.idl.face.platform;

/** The actions a liveness check can ask the user for. */
public enum LivenessTypeEnum { Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight }
