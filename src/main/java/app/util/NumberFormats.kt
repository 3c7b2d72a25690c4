/*
 * Thin wrappers that send counts to formatCount and prices to formatCoin. formatNumber parses the
 * text first, returns non-numeric text as given, and turns null into empty text.
 */
package app.util

import app.util2.formatCoin
import app.util2.formatCount

/** 数量显示：一万及以上写成 "1.23w" */
object NumberFormatUtils {
    fun format(count: Int): String = count.formatCount()

    /** 非数字的文字原样返回 */
    fun formatNumber(count: String?): String = count?.toIntOrNull()?.formatCount() ?: count.orEmpty()
}

/** 金额显示：数字加颜值币单位 */
object CountFormatter {
    fun format(price: Int): String = formatCoin(price)
}

/** 消耗金额显示：数字加颜值币单位 */
object ConsumeUtils {
    fun formatCost(price: Int): String = formatCoin(price)
}
