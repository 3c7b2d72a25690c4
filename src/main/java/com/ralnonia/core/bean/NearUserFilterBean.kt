/*
 * Immutable filter option whose value decides whether it needs VIP.
 */
package com.ralnonia.core.bean

data class NearUserFilterBean(
    val name: String,
    val value: String,
    val nameKey: String,
) {
    /**
     * The match ignores case, so "VIP" and "Vip" both return true.
     */
    fun needVip() = value.equals("vip", true)

    override fun toString(): String {
        return "NearUserFilterBean(name='$name', value='$value', nameKey='$nameKey',needvip=${needVip()})"
    }
}
