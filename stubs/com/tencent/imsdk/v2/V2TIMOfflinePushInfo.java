// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus, not served by the registry).
package com.tencent.imsdk.v2;

/** Offline push options of sendMessage; there is no push server behind the stand-in. */
public class V2TIMOfflinePushInfo {
}
