/*
 * Types out each step text in turn, one character every 100 milliseconds, with every UI call
 * switched to the main dispatcher.
 */
package com.ralnonia.home.page.ralnonia.check

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 步骤文本过渡
 *
 * 本类逐条切换检测中的步骤文本，并按每个字符间隔 100 毫秒更新显示进度。
 */
class StepTextTransition(private val fragment: RalnoniaCheckUploadFragment) {

    suspend fun run() {
        fragment.stepTexts.forEachIndexed { index, text ->
            withContext(Dispatchers.Main) {
                addFirstStepChar(fragment, text)
            }
            for (i in text.indices) {
                delay(100)
                withContext(Dispatchers.Main) {
                    // i + 1 is the count of characters shown so far, so a four-character text is
                    // set at 1, 2, 3, then 4.
                    setStepText(fragment, index, text, i + 1)
                }
            }
        }
    }
}
