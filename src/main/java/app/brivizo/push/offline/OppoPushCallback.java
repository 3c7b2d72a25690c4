/*
 * Receives the push SDK's registration result and only logs it: the push id on code 0, the
 * response code otherwise.
 */
package app.brivizo.push.offline;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * OPPO/HeyTap 推送注册结果回调
 */
public class OppoPushCallback implements ICallBackResultService {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Code 0 means the device registered and registerID is its push id.
     */
    @Override
    public void onRegister(int responseCode, String registerID) {
        if (responseCode == 0) {
            Log.i("BriviZo", "oppo push register success regId = " + registerID);
        } else {
            Log.i("BriviZo", "oppo push register fail code = " + responseCode);
        }
    }
}
