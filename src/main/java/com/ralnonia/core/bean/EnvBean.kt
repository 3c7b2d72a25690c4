/*
 * Serializable record of an environment URL, a pass code and a type.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class EnvBean(
    val envUrl: String?,
    val pass: Int,
    val envType: String
) : Serializable
