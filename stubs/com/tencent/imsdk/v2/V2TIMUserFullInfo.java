// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

/** Profile passed to V2TIMSDKListener.onSelfInfoUpdated; no profile is kept by the stand-in. */
public class V2TIMUserFullInfo {
}
