/*
 * As a data class, its equality, hashing and copy depend on accid alone.
 */
package com.ralnonia.core.bean

data class MessageFriendBean( var accid: String)
