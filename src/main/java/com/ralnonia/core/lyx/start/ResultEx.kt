package com.ralnonia.core.lyx.start

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.lyx.result.ResultRequester

/**
 * result 返回
 */


/**
 * 跳转Activity 并获取返回结果
 * @param activity Activity 需要为 FragmentActivity 及其子类
 * @param configure 设置 intent 逻辑
 * @param onResult 返回逻辑
 */
fun startForResult(
    activity: FragmentActivity,
    activityClass: Class<out Activity>,
    configure: (Intent.() -> Unit)? = null,
    onResult: (data: Intent?, resultCode: Int) -> Unit,
) {
    val intent = Intent(activity, activityClass)
    // The configure block runs on the intent before launch, so extras it adds reach the target
    // activity.
    configure?.invoke(intent)
    launchForResult(intent, activity, onResult)
}

/**
 * 跳转Activity 并获取返回结果
 * @param fragment
 * @param configure 设置 intent 逻辑
 * @param onResultOk 返回逻辑
 */
fun startOkForResultFromFragment(
    fragment: Fragment,
    activityClass: Class<out Activity>,
    configure: (Intent.() -> Unit)? = null,
    onResultOk: (Intent?) -> Unit,
) {

    val intent = Intent(fragment.requireActivity(), activityClass)
    configure?.invoke(intent)
    // The host activity is used rather than the fragment, so requireActivity throws if the
    // fragment is not attached.
    launchForResult(intent, fragment.requireActivity()) { data, resultCode ->
        if (resultCode == Activity.RESULT_OK) {
            onResultOk(data)
        }
    }
}


/**
 * 跳转Activity 并获取返回结果
 * @param activity Activity 需要为 FragmentActivity 及其子类
 * @param configure 设置 intent 逻辑
 * @param onResultOk 返回逻辑
 */
fun startOkForResult(
    activity: FragmentActivity,
    activityClass: Class<out Activity>,
    configure: (Intent.() -> Unit)? = null,
    onResultOk: (data: Intent?) -> Unit,
) {

    val intent = Intent(activity, activityClass)
    configure?.invoke(intent)
    // Results other than Activity.RESULT_OK, such as a cancel, are dropped and onResultOk is never
    // called.
    launchForResult(intent, activity) { data, resultCode ->
        if (resultCode == Activity.RESULT_OK) {
            onResultOk(data)
        }
    }
}

/** [startForResult] started from this activity. */
@JvmName("startForResultFromReceiver")
fun FragmentActivity.startForResult(
    activityClass: Class<out Activity>,
    configure: (Intent.() -> Unit)? = null,
    onResult: (data: Intent?, resultCode: Int) -> Unit,
) = startForResult(this, activityClass, configure, onResult)

/** [startOkForResult] started from this activity. */
@JvmName("startOkForResultFromReceiver")
fun FragmentActivity.startOkForResult(
    activityClass: Class<out Activity>,
    configure: (Intent.() -> Unit)? = null,
    onResultOk: (data: Intent?) -> Unit,
) = startOkForResult(this, activityClass, configure, onResultOk)

/** [startOkForResultFromFragment] started from this fragment. */
@JvmName("startOkForResultFromFragmentFromReceiver")
fun Fragment.startOkForResultFromFragment(
    activityClass: Class<out Activity>,
    configure: (Intent.() -> Unit)? = null,
    onResultOk: (Intent?) -> Unit,
) = startOkForResultFromFragment(this, activityClass, configure, onResultOk)

/**
 * 通过 ResultRequester 发起跳转并回调结果
 */
fun launchForResult(
    intent: Intent,
    activity: FragmentActivity,
    callback: (data: Intent?, resultCode: Int) -> Unit,
) {
    // A new ResultRequester is built on every call; the callback receives the result data and the
    // raw result code.
    ResultRequester(activity).startForResult(intent, callback)
}
