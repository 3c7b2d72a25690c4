/*
 * Pairs two optional photo strings in one immutable value, and either one may be null.
 */
package com.ralnonia.core.bean

data class UserAuthPhoto(
        val realAuthPhoto: String?,
        val goddessAuthPhoto: String?
)
