/*
 * Starts an activity from this fragment and passes its result to one stored callback. Call
 * setResultCallback before the result arrives, because the callback is only read inside
 * onActivityResult.
 */
package com.ralnonia.core.lyx.start

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * 一个用于临时承接 result 回调的 Fragment，便于方法封装
 */
class ProxyFragment : Fragment() {
    private var resultCallback: ((Intent?, Int) -> Unit)? = null
    private var pendingRequestCode: Int? = null

    fun setResultCallback(callback: ((Intent?, Int) -> Unit)?) {
        resultCallback = callback
    }

    fun launchForResult(intent: Intent, requestCode: Int) {
        pendingRequestCode = requestCode
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pendingRequestCode.let {
            // Results with a request code other than the one last given to launchForResult are
            // ignored; before any launch the stored code is null, so nothing matches.
            if (requestCode == it) {
                resultCallback?.invoke(data, resultCode)
            }
        }
    }
}
