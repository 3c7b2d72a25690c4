/*
 * Formats Unix timestamps as zodiac names, dates, times and relative labels written in Chinese.
 * Most methods take seconds and multiply by 1000 for Calendar and Date. secondsAgo accepts either
 * seconds or milliseconds and feeds the relative formatters. startOfDay, endOfDay and
 * endOfYesterday give local-time day bounds that formatSmart uses to detect today and yesterday.
 */
package app.util

import app.util2.DateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val ZODIAC_NAMES = arrayOf(
	"水瓶座", "双鱼座", "牡羊座", "金牛座",
	"双子座", "巨蟹座", "狮子座", "处女座",
	"天秤座", "天蝎座", "射手座", "魔羯座"
)

/**
 * Indexed by Calendar.MONTH: each entry is the day of that month on which the sign at the same
 * index of ZODIAC_NAMES begins.
 */
val ZODIAC_START_DAYS = intArrayOf(
	20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22
)
object DateUtils {
	val instance get() = this
	fun getZodiac(date: Date): String {
		val calendar = Calendar.getInstance()
		calendar.time = date

		var month = calendar.get(Calendar.MONTH)
		val day = calendar.get(Calendar.DAY_OF_MONTH)
		// Before the start day, the previous index applies. For example, 10 January gives month 0,
		// and since 10 < 20 the month becomes -1, which maps to index 11. On 25 January the month
		// stays at 0.
		if (day < ZODIAC_START_DAYS[month]) {
			month--
		}
		return if (month >= 0) {
			ZODIAC_NAMES[month]
		} else {
			ZODIAC_NAMES[11] // month == -1
		}
	}

	fun elapsedMillis(milliseconds: Long): Long {
		// Positive for past instants and negative for future ones.
		return Calendar.getInstance().timeInMillis - milliseconds
	}

	fun formatDate(seconds: Long): String {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = seconds * 1000
		// This formatter uses the default locale and time zone, and a new one is built on every
		// call.
		val formatter = SimpleDateFormat("yyyy-MM-dd")
		return formatter.format(calendar.time)
	}

	/**
	 * 获取今日开始时间
	 */
	fun startOfDay(): Date {
		val calendar = Calendar.getInstance()
		// Clearing every field below the day gives local midnight today.
		calendar[Calendar.HOUR_OF_DAY] = 0
		calendar[Calendar.MINUTE] = 0
		calendar[Calendar.SECOND] = 0
		calendar[Calendar.MILLISECOND] = 0
		return calendar.time
	}

	/**
	 * 获取今日时间结尾
	 */
	fun endOfDay(): Date {
		val calendar = Calendar.getInstance()
		// Milliseconds keep their current value, so the result falls within today's last second.
		calendar[Calendar.HOUR_OF_DAY] = 23
		calendar[Calendar.MINUTE] = 59
		calendar[Calendar.SECOND] = 59
		return calendar.time
	}

	/**
	 * 获取昨日时间结尾
	 */
	fun endOfYesterday(): Date {
		val calendar = Calendar.getInstance()
		calendar.time = endOfDay()
		// Moving back one date keeps the 23:59:59 time, now on yesterday.
		calendar.add(Calendar.DATE, -1)
		return calendar.time
	}

	fun formatTime(seconds: Long): String {
		val calendar = Calendar.getInstance()
		calendar.timeInMillis = seconds * 1000
		val formatter = SimpleDateFormat("HH:mm")
		return formatter.format(calendar.time)
	}

	//一天以内
	fun isRecent(seconds: Long): Boolean {
		val diffTime = secondsAgo(seconds)
		// This is true whenever the age is under 86400 seconds, which includes future times
		// because their age is negative.
		return diffTime < 60 || diffTime < 3600 || diffTime < 86400
	}

	/**
	 * 格式化指定发布时间
	 *
	 * 小于等于今日 显示 12:12 小于两天 显示昨天 12:12 否则 显示 yyyy年MM月dd日
	 *
	 * @param timestamp
	 * @return String
	 */
	fun formatTimestamp(
		timestamp: Long?,
		shortPattern: String = "HH:mm",  // 当天
		longPattern: String = "yyyy年MM月dd日 HH:mm" // 更早

	): String {
		if (timestamp == null) return ""
		// timestamp is in seconds here and is always scaled to milliseconds.
		val date = Date(timestamp * 1000)
		val offset = elapsedMillis(timestamp * 1000)
		val diffTime = offset / 1000
		val shortFormat = SimpleDateFormat(shortPattern, Locale.getDefault())
		val longFormat = SimpleDateFormat(longPattern, Locale.getDefault())
		try {
			return when {
				// 两天内
				diffTime < 172800L -> {
					// Within 48 hours, the same calendar day shows shortPattern and the previous
					// day gets a "昨天" prefix. Anything else uses longPattern; for example, at
					// 01:00 a post from 40 hours earlier is two calendar days back.
					when {
						// 是否当日
						DateUtil.isSameDay(date, Date()) -> shortFormat.format(date)
						// 是否是昨日
						DateUtil.isYesterday(date) -> "昨天 ${shortFormat.format(date)}"
						else -> longFormat.format(date)
					}
				}
				// 两天前
				else -> longFormat.format(date)
			}
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
			return ""
		}
	}
	/**
	 * 获取更新的状态
	 */
	fun formatRelative(seconds:Long):String{
		// Integer division sets each bucket. For example, 5400 seconds is at least 3600 but under
		// 86400, so it shows 5400/3600 = 1 hour. Ages of four days (345600 s) or more show "离线".
		val diffTime = secondsAgo(seconds)
		return when {
			diffTime < 60 -> {
				"刚刚"
			}
			diffTime < 3600 -> {
				"${diffTime / 60}分钟前"
			}
			diffTime < 86400 -> {
				"${diffTime / 3600}小时前"
			}
			diffTime < 172800 -> {
				"昨天"
			}
			diffTime < 259200 -> {
				"两天前"
			}
			diffTime < 345600 -> {
				"三天前"
			}
			else -> {
				"离线"
			}
		}
	}
	/**
	 * 获取更新的状态
	 */
	fun formatSmart(seconds:Long):String{
		val diffTime = secondsAgo(seconds)
		val todayStart = startOfDay().time / 1000
		val todayEnd = endOfDay().time / 1000
		val yesterdayEnd = endOfYesterday().time / 1000
		// Yesterday's start is today's midnight moved back one date.
		val yesterdayStart = Calendar.getInstance().apply { time = startOfDay(); add(Calendar.DATE, -1) }.time.time / 1000
		return when {
			// Inside today's bounds, ages under a minute still read as one minute, and ages under
			// an hour read as whole minutes.
			todayStart <= seconds && seconds < todayEnd -> {
				when {
					diffTime < 60 -> {
						"1分钟前"

					}
					diffTime < 3600 -> {
						"${diffTime / 60}分钟前"
					}
					diffTime < 86400 -> {
						"${diffTime / 3600}小时前"
					}
					else -> {
						formatDate(seconds)
					}
				}
			}
			// The yesterday label needs the timestamp inside yesterday's bounds and an age under
			// 48 hours. Everything else falls through to a plain date.
			yesterdayStart <= seconds && yesterdayEnd > seconds && diffTime < 172800 -> {
				"昨天 " + formatTime(seconds)
			}
			else -> {
				formatDate(seconds)
			}
		}
	}

	/**
	 * 获取发布时间距离当前时间多少秒
	 *
	 * @param seconds 发布时间
	 * @return Int
	 */
	fun secondsAgo(seconds: Long): Int {
		// Values up to the current epoch seconds are treated as seconds and scaled to
		// milliseconds; larger values are taken as milliseconds already.
		val nowDate = System.currentTimeMillis()
		var secondDate = seconds
		//秒与毫秒统一
		if (seconds <= nowDate / 1000)
			secondDate *= 1000
		val ago = System.currentTimeMillis() - secondDate
		val seconds = ago / 1000
		// Whole seconds, truncated toward zero, and negative for future times.
		return seconds.toInt()
	}
}
