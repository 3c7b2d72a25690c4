/*
 * Starts activities for a result through a ProxyFragment with no view, added to the activity under
 * a fixed tag so later calls find and reuse the same instance. startForResult gets or creates that
 * fragment, stores the callback on it, then launches the intent with a fixed request code.
 */
package app.lyx.result

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralnonia.core.lyx.start.ProxyFragment

class ResultRequester(val activity: FragmentActivity) {

    /**
     * 通过查找FragmentManager获取ProxyFragment
     */
    fun findRequester(activity: FragmentActivity): ProxyFragment? {
        return activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as? ProxyFragment
    }

    fun getOrCreateRequester(): ProxyFragment {
        var fragment = findRequester(activity)
        if (fragment == null) {
            fragment = ProxyFragment()
            // 配置变更时保留实例
            fragment.retainInstance = true
            val fragmentManager = activity.supportFragmentManager
            fragmentManager.beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss()
            // Runs the add right away, so the next findRequester call finds this fragment instead
            // of building a second one under the same tag.
            fragmentManager.executePendingTransactions()
        }
        return fragment
    }

    fun startForResult(intent: Intent, callback: (intent: Intent?, resultCode: Int) -> Unit) {
        // The callback must be set before launching, so it is in place when the result comes back.
        getOrCreateRequester().setResultCallback(callback)
        getOrCreateRequester().launchForResult(intent, REQUEST_CODE)
    }

    companion object {
        private const val FRAGMENT_TAG = "wow.what.a.smart.code.ResultRequester"
        private const val REQUEST_CODE = 619826
    }
}
