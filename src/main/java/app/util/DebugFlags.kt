/*
 * Process-wide mutable switches, both false by default; isDebug simply reads enabled.
 */
package app.util

object DebugFlags {
	val instance get() = this
	var enabled: Boolean = false

	fun isDebug() = enabled

	var logging: Boolean = false
}
