package app.share.content

import android.text.Spannable

/** [TopicSpanHelper.createTopicSpannable] 的扩展写法，null 按空文字处理 */
fun String?.createTopicSpannable(clickable: Boolean = true): Spannable =
    TopicSpanHelper.createTopicSpannable(this.orEmpty(), clickable)
