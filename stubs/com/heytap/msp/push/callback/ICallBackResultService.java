// Stand-in for OPPO/HeyTap Push (heytap msp push SDK, not served by the registry): push is not supported here.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    /** responseCode 0 with the registration id on success. */
    void onRegister(int responseCode, String registerID);
}
