/*
 * Callback contract with two hooks, retry and empty, for implementers.
 */
package ui.callback

interface StateListener {
    fun onRetry()
    fun onEmpty()
}
