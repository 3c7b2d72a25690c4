/*
 * Turns plain strings into styled text. highlightText colours every regex match of a keyword, and
 * createTopicSpannable wraps each #topic# in a TopicClickSpan that routes to a topic page when
 * tapped. Topic colours come from app resources through BaseApp's application context, so that
 * object must be initialised first.
 */
package app.share.content

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ralnonia.core.views.textview.ColorClickSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BaseApp
import com.ralnonia.beautypark.R
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object TopicSpanHelper {

    /**
     * The keyword is compiled as a regular expression, not matched literally. For "ab" in "abcab",
     * spans cover characters 0–1 and 3–4.
     */
    fun highlightText(text: String, keyword: String?, @ColorInt color: Int): Spanned {
        val string = SpannableString(text)
        // A null or blank keyword returns the text without spans.
        if (keyword.isNullOrBlank()) return string
        try {
            val pattern: Pattern = Pattern.compile(keyword)
            val matcher: Matcher = pattern.matcher(string)
            while (matcher.find()) {  //循环查找下一个，直到找不到
                val matchStart = matcher.start() //匹配到的字符串开始位置
                val matchEnd = matcher.end() //匹配到的字符串result：终点的下一个位置
                string.setSpan(
                    ForegroundColorSpan(color),
                    matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: PatternSyntaxException) {
            // An invalid pattern, such as an unclosed parenthesis, is printed and the text comes
            // back with no spans, since compile fails before any match.
            e.printStackTrace()
        }
        return string
    }

    //创建话题文本
    fun createTopicSpannable(text: String, clickable: Boolean = true): Spannable {
        // Non-greedy match of a '#', at least one character, and the next '#'. "#a# and #b#"
        // yields ranges 0..2 and 8..10, while "##" matches nothing.
        val regex = Regex("#.+?#")
        val matches = regex.findAll(text)
        val topicRanges = ArrayList<IntRange>()
        val normalCharRanges = ArrayList<IntRange>()
        matches.forEach {
            topicRanges.add(it.range)
        }
        val size = topicRanges.size
        if (size > 0) {
            topicRanges.forEachIndexed { index, intRange ->
                if (index == 0) {
                    if (topicRanges[index].first != 0) {
                        normalCharRanges.add(IntRange(0, topicRanges[index].first))
                    }
                    if (size > 1) {
                        normalCharRanges.add(IntRange(topicRanges[index].last + 1, topicRanges[index + 1].first))
                    } else {
                        normalCharRanges.add(IntRange(topicRanges[index].last + 1, text.length))
                    }
                } else if (index == size - 1) {
                    if (topicRanges[index].last != text.length - 1) {
                        normalCharRanges.add(IntRange(topicRanges[index].last + 1, text.length))
                    }
                } else {
                    normalCharRanges.add(IntRange(topicRanges[index].last + 1, topicRanges[index + 1].first))
                }
            }
        } else {
            normalCharRanges.add(IntRange(0, text.length))
        }
        val spannableStringBuilder = SpannableStringBuilder(text)
        topicRanges.forEach {
            // IntRange.last is inclusive, hence last + 1 for substring and setSpan. Every '#' is
            // stripped, so "#a#" gives topic "a".
            val topic = text.substring(it.first, it.last + 1).replace("#", "")
            val pressColor = ContextCompat.getColor(BaseApp.app.applicationContext, R.color.color_spannable_text_press)
            val normalColor = ContextCompat.getColor(BaseApp.app.applicationContext, R.color.color_spannable_text_normal)
            val span = TopicClickSpan(topic, pressColor, normalColor)
            // A non-clickable span is still attached, but its onSpanClick returns immediately.
            if (!clickable) span.setClickabled(false)
            //setSpan 范围 是 前面包括 后面不包括 少1个字符就表示没加span
            spannableStringBuilder.setSpan(span, it.first, it.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * Topic span whose tap opens the topic route with the topic text as the "topic" extra, unless
     * disabled through setClickabled(false).
     */
    class TopicClickSpan(private val topic: String, pressColor: Int, normalColor: Int) :
        ColorClickSpan(pressColor, normalColor, checkColor = 0, linkColor = 0) {
        private var clickable = true

        fun setClickabled(clickable: Boolean) {
            this.clickable = clickable
        }

        override fun onSpanClick(widget: View?) {
            if (!clickable) return
            //此处应该跳转到相关话题页面
            val postcard = ARouter.getInstance().build("/dynamic/dynamicWithTopicActivity")
            postcard.withString("topic", topic)
            postcard.navigation()
        }
    }


}
