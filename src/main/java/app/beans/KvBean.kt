/*
 * Immutable key/value pair; the key is required, the value may be null.
 */
package app.beans

data class KvBean(val key: String, val value: String?)
