/*
 * Immutable pair of flags, manualAudit and realStatus, set only at construction.
 */
package com.ralnonia.core.bean

data class RealAuthBean(val manualAudit: Boolean, val realStatus: Boolean)
