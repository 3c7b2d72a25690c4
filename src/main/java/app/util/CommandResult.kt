/*
 * Mutable command outcome holding a result code and optional success and error messages.
 */
package app.util

data class CommandResult(
	var result: Int = 0,
	var successMsg: String? = null,
	var errorMsg: String? = null
)
