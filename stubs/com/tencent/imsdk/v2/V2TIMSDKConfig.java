// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

/** SDK options; the local stand-in has none to set. */
public class V2TIMSDKConfig {
}
