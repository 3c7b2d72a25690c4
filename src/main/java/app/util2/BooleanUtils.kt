/*
 * Small conversions for 0/1 flags, time units, text truncation and number display, with
 * BooleanUtils forwarding to the top-level functions. Number formatting goes through
 * formatDecimal, whose DecimalFormat is built from the pattern alone and so uses the default
 * locale's symbols.
 */
package app.util2

import java.text.DecimalFormat

fun normalizeMillis(time: Long): Long {
    val now = System.currentTimeMillis()
    // Values no larger than now/1000 are taken as seconds. With now at 2,000,000,000,000 ms,
    // 1,500,000,000 becomes 1,500,000,000,000, while a value already in milliseconds passes
    // unchanged.
    return if (time <= now / 1000) time * 1000 else time
}

fun invertFlag(value: Int): Int {
    return if (value == 0) 1 else 0
}

fun intToBoolean(value: Int): Boolean {
    return value != 0
}

fun booleanToInt(value: Boolean): Int {
    return if (value) 1 else 0
}

fun String?.truncate(maxLength: Int): String? {
    if (this == null) return null
    return if (length > maxLength) substring(0, maxLength) + "..." else this
}

fun String?.truncateWithTail(maxLength: Int): String? {
    if (this == null) return null
    if (maxLength <= 0) return this
    return if (length > maxLength) {
        // Keeps maxLength-1 leading characters plus the last one: "abcdef" with 4 gives "abc...f".
        substring(0, maxLength - 1) + "..." + last()
    } else {
        this
    }
}

fun Double.formatDecimal(
    pattern: String = "0.##"
): String {
    return DecimalFormat(pattern).format(this)
}

fun Int?.formatCount(): String {
    if (this == null) return ""
    // 12345 becomes 1.2345, which the 0.## pattern shows as "1.23w"; 9999 stays "9999".
    return if (this >= 10000) (this / 10000.0).formatDecimal() + "w" else toString()
}

@JvmName("formatCountOf")
fun formatCount(count: Int?): String = count.formatCount()

fun Int?.formatCountCapped(
    max: Int = 99,
    suffix: String = "+"
): String {
    if (this == null) return ""
    // With the defaults, 100 gives "99+" and 99 stays "99".
    return if (this > max) "$max$suffix" else toString()
}

fun Long.formatFileSize(): String {
    return when {
        // The comparisons are strict and the division truncates, so 1024 gives "1024B" and 1536
        // gives "1KB".
        this > 1024 * 1024 * 1024 -> "${this / (1024 * 1024 * 1024)}G"
        this > 1024 * 1024 -> "${this / (1024 * 1024)}M"
        this > 1024 -> "${this / 1024}KB"
        else -> "${this}B"
    }
}

fun Float.formatDistance(): String {
    // 1500f gives "1.5km", while 999.9f is truncated by toInt to "999m".
    return if (this > 1000) {
        (this / 1000).toDouble().formatDecimal() + "km"
    } else {
        "${toInt()}m"
    }
}

fun Double.formatTwoDecimals(): String {
    return formatDecimal("0.00")
}

fun Boolean.toInt(): Int = booleanToInt(this)

fun Int?.isTrue(): Boolean = this != null && intToBoolean(this)

fun Number?.format(): String = (this ?: 0).toDouble().formatDecimal()

fun displayNumber(value: Number?): String = value.format()

fun String.ellipsize(maxLength: Int): String = truncate(maxLength) ?: this

fun String.limitLength(maxLength: Int): String = truncate(maxLength) ?: this

val Double.formatted: String get() = formatTwoDecimals()

/**
 * Text that is not an Int, such as "abc", is returned unchanged.
 */
fun String.numberIntMaxUnit(): String = toIntOrNull()?.formatCount() ?: this

object BooleanUtils {
    fun formatDistance(distance: Float): String = distance.formatDistance()
    fun formatDecimal(value: Double): String = value.formatDecimal()
    fun formatSize(size: Long): String = size.formatFileSize()
    fun toggle(value: Int): Int = invertFlag(value)
    fun toInt(value: Boolean): Int = booleanToInt(value)
    fun orZero(value: Long?): Long = value ?: 0L
    fun limitLength(text: String, maxLength: Int): String = text.limitLength(maxLength)
}
