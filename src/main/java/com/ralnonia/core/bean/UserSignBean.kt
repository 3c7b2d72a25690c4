/*
 * Wraps a single userSign string in an immutable data class.
 */
package com.ralnonia.core.bean

data class UserSignBean(val userSign: String)
