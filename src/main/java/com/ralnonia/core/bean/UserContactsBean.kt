/*
 * Wraps a single phone number string in an immutable data value.
 */
package com.ralnonia.core.bean

data class UserContactsBean(
        val phoneNumber: String
)
