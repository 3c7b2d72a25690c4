/*
 * Sends each edit of the search field to the activity's view model as a trimmed query; only
 * afterTextChanged does any work.
 */
package com.ralnonia.home.page.provider

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val activity: TopicSelectActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Nothing is queried when the framework passes a null Editable.
        s ?: return
        val content = s.toString().trim()
        activity.viewModel.queryTopic(content)
    }

}
