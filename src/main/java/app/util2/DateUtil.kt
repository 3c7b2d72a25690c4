/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone: age, day
 * comparisons, and parsing and formatting that fall back to empty, null or 0 on errors. A new
 * SimpleDateFormat is made on each call. DateUtil uses fully qualified names because an
 * unqualified call inside the object would resolve to its own member of the same name and recurse.
 */
package app.util2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 两个日期的年差值 这里直接用比较
 * @param birthday 出生日期
 * @param now 当前时间
 */
fun getYearDiff(birthday: Date, now: Date = Date()): Int {
    val bCal = Calendar.getInstance().apply { time = birthday }
    val by = bCal.get(Calendar.YEAR)
    val bm = bCal.get(Calendar.MONTH) + 1
    val bd = bCal.get(Calendar.DAY_OF_MONTH)

    val nCal = Calendar.getInstance().apply { time = now }

    val nm = nCal.get(Calendar.MONTH) + 1
    val nd = nCal.get(Calendar.DAY_OF_MONTH)

    var years = nCal.get(Calendar.YEAR) - by

    if (nm < bm || (nm == bm && nd < bd)) {
        // The count drops by one until the birthday's month and day are reached: born on month 3
        // day 10 and checked on month 3 day 9 twenty years later, it gives 19.
        years--
    }

    return years
}

/**
 * 格式化日期为指定字符串 默认 yyyy-MM-dd
 * @param date 需要格式化的日期
 * @param format 格式
 * @return 格式化后的日期字符串
 */
fun formatDate(date: Date, format: String = "yyyy-MM-dd"): String {
    val dateFormat = SimpleDateFormat(format, Locale.CHINA)
    return try {
        dateFormat.format(date)
    } catch (e: Exception) {
        e.printStackTrace()
        "" // 格式化失败返回空字符串
    }
}

fun isYesterday(date: Date): Boolean {
    val target = Calendar.getInstance().apply { time = date }
    val now = Calendar.getInstance().apply { time = Date() }

    val targetYear = target.get(Calendar.YEAR)
    val nowYear = now.get(Calendar.YEAR)

    val targetDay = target.get(Calendar.DAY_OF_YEAR)
    val nowDay = now.get(Calendar.DAY_OF_YEAR)

    return when {
        // 同一年
        targetYear == nowYear ->
            targetDay == nowDay - 1
        // 去年 12月31 ~ 本年1月1
        targetYear == nowYear - 1 -> {
            // Stepping now back one day handles the year boundary: on day 1 this lands on the last
            // day of the previous year, 365 or 366, which is then compared with the target.
            now.add(Calendar.DAY_OF_YEAR, -1)
            now.get(Calendar.YEAR) == targetYear && now.get(Calendar.DAY_OF_YEAR) == targetDay
        }
        else -> false
    }
}

/**
 * 字符串转Date
 */
fun parseDate(dateStr: String, format: String = "yyyy-MM-dd"): Date? {
    val dateFormat = SimpleDateFormat(format, Locale.CHINA)
    return try {
        dateFormat.parse(dateStr)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 日期转 "yyyy年MM月dd日"
 */
fun toChineseDate(dateStr: String): String {
    return if (dateStr.contains("-")) {
        // Only the first two dashes are replaced, so "yyyy-MM-dd" becomes "yyyy年MM月dd日", and text
        // with a single dash gets only 年 plus the trailing 日.
        dateStr.replaceFirst("-", "年")
            .replaceFirst("-", "月") + "日"
    } else {
        dateStr
    }
}

/**
 * 判断是否同一天
 */
fun isSameDay(d1: Date, d2: Date): Boolean {
    val c1 = Calendar.getInstance().apply { time = d1 }
    val c2 = Calendar.getInstance().apply { time = d2 }
    // Year and DAY_OF_YEAR together identify a calendar day, so two times on the same day compare
    // equal.
    return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
            && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
}

fun parseTimeMillis(time: String?, format: String = "yyyy-MM-dd HH:mm:ss"): Long {
    // Null input and a ParseException both give 0; this parser uses the default locale, unlike the
    // Locale.CHINA used by the others.
    if (time == null) return 0
    return try {
        SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time ?: 0
    } catch (e: ParseException) {
        e.printStackTrace()
        0
    }
}

fun String?.toTimeMillis(): Long = parseTimeMillis(this)

fun Long.millis(): Long = normalizeMillis(this)

fun Long.toMillis(): Long = normalizeMillis(this)

fun String?.toDate(): Date? = this?.let { parseDate(it) }

/**
 * Parses as yyyy-MM-dd and formats back, so a parse failure yields null.
 */
fun String?.dateFormat(): String? = this?.let { parseDate(it) }?.let { formatDate(it) }

object DateUtil {
    fun getAge(birthday: Date): Int = getYearDiff(birthday)
    fun toMillis(time: String?): Long = parseTimeMillis(time)
    fun formatDate(date: Date, format: String = "yyyy-MM-dd"): String = app.util2.formatDate(date, format)
    fun format(date: Date, format: String): String = app.util2.formatDate(date, format)
    fun formatBirthday(birthday: String): String = toChineseDate(birthday)
    fun parseDate(dateStr: String): Date? = app.util2.parseDate(dateStr)
    fun isSameDay(d1: Date, d2: Date): Boolean = app.util2.isSameDay(d1, d2)
    fun isYesterday(date: Date): Boolean = app.util2.isYesterday(date)
}
