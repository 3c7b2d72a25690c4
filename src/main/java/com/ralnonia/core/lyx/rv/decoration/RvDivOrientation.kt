/*
 * Defines exactly two orientation constants, vertical and horizontal, without any behavior.
 */
package com.ralnonia.core.lyx.rv.decoration

enum class RvDivOrientation {
    VERTICAL, HORIZONTAL
}
