package app.util

/**
 * Process-wide switches that start off and change only at runtime.
 */
object DebugFlags {
	var enabled: Boolean = false

	var logging: Boolean = false
}
