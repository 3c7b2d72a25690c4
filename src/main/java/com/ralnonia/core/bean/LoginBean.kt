/*
 * Mutable user and token pair; serializing it also needs UserBean to be Serializable.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class LoginBean (var user:UserBean, var token:String): Serializable
