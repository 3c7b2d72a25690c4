/*
 * Holds sign-in state: whether signed, the day count, and the list of SignInfoBean awards.
 */
package com.ralnonia.core.bean

data class HasSignBean(
    val isSign: Boolean,
    val signDaysNum: Int,
    val awardSevenDays: List<SignInfoBean>
)
