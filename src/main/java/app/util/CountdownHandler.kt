/*
 * Runs a 60-second countdown on a TextView. start() disables the view and posts a runnable that
 * ticks each second and updates the label. finish() restores the text, re-enables the view,
 * cancels pending ticks, resets the counter and notifies the listener.
 */
package app.util

import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * The handler binds to the calling thread's looper, or the main looper if that thread has none, so
 * ticks touch the view on that thread.
 */
class CountdownHandler(private val textView: TextView) : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
	private var totalSeconds = 60
	private var remainingSeconds = 60

	private var tickRunnable: Runnable = object : Runnable {
		override fun run() {
			// The count drops before the check, so the first tick, which is posted without delay,
			// already shows 59. After the label shows 1, the next tick calls finish.
			--remainingSeconds
			if (remainingSeconds == 0) {
				finish()
			} else {
				textView.text = String.format("重新发送(%ds)", remainingSeconds)
				postDelayed(this, 1000L)
			}
		}
	}
	
	fun finish() {
		if(resetTextEnabled){
			textView.text = "重新获取"
		}
		textView.isEnabled = true
		removeCallbacks(tickRunnable)
		// Resetting the counter lets start() begin a fresh countdown.
		remainingSeconds = totalSeconds
		listener?.onTimeEnd()
	}
	fun start() {
		post(tickRunnable)
		textView.isEnabled = false
	}

	fun setTimeEndListener(listener: OnTimeEndListener) {
		this.listener = listener
	}

	private var listener: OnTimeEndListener? = null

	private var resetTextEnabled = true

	interface OnTimeEndListener {
		fun onTimeEnd()
	}
}
